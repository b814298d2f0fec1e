/*
 * A yes/no dialog that reports the user's choice as the string "yes" or "no" to the supplied
 * GeneralCallListener. onCreate sets up the window and content, then initDialog sizes the window
 * against the activity's screen and wires the two buttons.
 */
package com.soltalin.support.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.soltalin.R;
import com.soltalin.base.common.listner.GeneralCallListener;

public class RatingTicketDialog extends Dialog {
    
    
    public Activity activity;
    GeneralCallListener generalCallListener;
    
    public RatingTicketDialog(Activity activity, GeneralCallListener generalCallListenerCustom) {
        super(activity);
        this.activity = activity;
        this.generalCallListener = generalCallListenerCustom;
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_ticket);
        
        // Runs after setContentView so that findViewById can locate the two buttons.
        initDialog();
    }
    
    
    private void initDialog() {
        // For a 1080 by 2400 pixel screen this gives a 972 by 720 window.
        int widthScreen = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.90);
        int heightScreen = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.3);
        
        getWindow().setGravity(Gravity.CENTER);
        
        // Back presses and outside touches do not close it, and the click handlers here do not
        // dismiss it, so closing is left to the listener.
        setCancelable(false);
        // Transparent so only the layout's own background shows around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(widthScreen, heightScreen);
        getWindow().setLayout(widthScreen, heightScreen);
        
        TextView yesId, noId;
        
        yesId = (TextView) findViewById(R.id.yes_id);
        noId = (TextView) findViewById(R.id.no_id);
        
        yesId.setOnClickListener(view -> {
            generalCallListener.onClick("yes");
        });
        noId.setOnClickListener(view -> {
            generalCallListener.onClick("no");
        });
    }
}
