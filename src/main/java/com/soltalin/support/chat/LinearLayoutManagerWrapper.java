/*
 * A LinearLayoutManager that passes its constructor arguments through unchanged and turns off
 * predictive item animations by returning false.
 */
package com.soltalin.support.chat;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    
    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
