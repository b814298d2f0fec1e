/*
 * Immutable bundle of an amount, a merchant reference and an STCPaymentDialog.STCType value,
 * passed around as one object; its final fields are set once in the constructor.
 */
package com.soltalin.base.old_remote.model.payment.entity;

import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog;

public class StcPayData {

    public final float amount;
    public final String merchantReference;
    public final STCPaymentDialog.STCType stcType;

    public StcPayData(float amount, String merchantReference, STCPaymentDialog.STCType stcType) {
        this.amount = amount;
        this.merchantReference = merchantReference;
        this.stcType = stcType;
    }
}
