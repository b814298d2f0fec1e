// Stand-in for the PayFort (Amazon Payment Services) SDK, not served here (a billing service); it answers declined.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PayfortPayButton extends Button {

    public PayfortPayButton(Context context) {
        super(context);
    }

    public PayfortPayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
