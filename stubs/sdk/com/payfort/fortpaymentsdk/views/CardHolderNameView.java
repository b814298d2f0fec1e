// Stand-in for the PayFort (Amazon Payment Services) SDK, not served here (a billing service); it answers declined.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardHolderNameView extends EditText {

    public CardHolderNameView(Context context) {
        super(context);
    }

    public CardHolderNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
