/*
 * Shows a cancelable, untitled dialog with one text message that closes when its close image is
 * tapped. The constructor only stores the activity and text. onCreate inflates the layout, then
 * initDialog sizes the window and wires the views, so the text is applied only when the dialog is
 * first created.
 */
package com.soltalin.souq;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class SimpleNoteDialog extends Dialog {
    String msgTxt;
    public Activity activity;

    public SimpleNoteDialog(Activity a, String text) {
        super(a);
        this.activity = a;
        this.msgTxt = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_note);
        initDialog();
    }

    private void initDialog() {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // The window takes 90% of screen width and 80% of height; on a 1080x1920 screen that is
        // 972x1536, with casts truncating any fraction.
        int width = (int) (displayMetrics.widthPixels * 0.9);
        int heigth = (int) (displayMetrics.heightPixels * 0.8);
        getWindow().setGravity(Gravity.CENTER);

        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(width, heigth);
        getWindow().setLayout(width, heigth);

        TextView textView = findViewById(R.id.text_1);
        textView.setText(msgTxt);
        ImageView close = findViewById(R.id.cancel);
        close.setOnClickListener(v -> {
            dismiss();
        });
    }
}
