package com.soltalin.base.old_remote.model.order.partner.entity;

import java.io.Serializable;

/**
 * One entry of a partner order's details list. Nothing reads its fields yet; it is Serializable
 * because PartnerOrder is passed whole in an intent.
 */
public class PartnerOrderDetails implements Serializable {
}
