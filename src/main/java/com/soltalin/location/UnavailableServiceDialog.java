/*
 * Dialog telling the user a service is unavailable, sized to most of the screen, with three
 * actions: the close icon dismisses it, the contact button dismisses it and opens the support
 * screen, and the register button opens a registration dialog for the location given at
 * construction.
 */
package com.soltalin.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.soltalin.R;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.settings.support.SupportActivity;

public class UnavailableServiceDialog extends Dialog {
    public Activity activity;
    LatLng lastSelectedLocation ;


    public UnavailableServiceDialog(Activity activity, LatLng lastSelectedLocation) {
        super(activity);
        this.activity = activity;
        this.lastSelectedLocation=lastSelectedLocation;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_unavailable_service);

        initDialog();
    }

    private void initDialog() {
        // Sizes the window to 90% of screen width and 80% of height, truncated by the cast; a 1080
        // by 1920 screen gives 972 by 1536.
        int Width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        int Height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);

        getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(Width, Height);
        getWindow().setLayout(Width, Height);

        ImageView cancel = (ImageView) this.findViewById(R.id.cancel);

        cancel.setOnClickListener( v ->{ dismiss();} ) ;



        TextView btn_register =(TextView) this.findViewById(R.id.btn_register);
        TextView btn_contact =(TextView) this.findViewById(R.id.btn_contact);

        btn_register.setOnClickListener( v ->{ openRegisterDialog();} ) ;
        btn_contact.setOnClickListener( v ->{
            // Dismissed first so this dialog, owned by the activity, is not still showing when the
            // user comes back from support.
            this.dismiss();
            activity.startActivity(new Intent(activity, SupportActivity.class) ) ;
        } ) ;






    }
    /**
     * Does nothing when no location was given; otherwise passes the coordinates as decimal
     * strings, so 24.5 becomes "24.5", and ignores the callback result.
     */
    public void openRegisterDialog(){
        if(lastSelectedLocation!=null)
            RegistrationDialog.view(activity, lastSelectedLocation.latitude+"", lastSelectedLocation.longitude+"", true, false,false, isSuccess -> {


            });
    }



}
