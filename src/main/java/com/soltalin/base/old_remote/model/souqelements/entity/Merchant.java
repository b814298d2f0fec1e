package com.soltalin.base.old_remote.model.souqelements.entity;

import java.io.Serializable;

/**
 * The merchant of a partner order. The app reads no field of it; Serializable because
 * PartnerOrder is.
 */
public class Merchant implements Serializable {
}
