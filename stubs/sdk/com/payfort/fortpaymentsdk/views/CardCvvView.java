// Stand-in for the PayFort (Amazon Payment Services) SDK, not served here (a billing service); it answers declined.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardCvvView extends EditText {

    public CardCvvView(Context context) {
        super(context);
    }

    public CardCvvView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
