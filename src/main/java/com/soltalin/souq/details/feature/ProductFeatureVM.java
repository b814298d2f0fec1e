/*
 * Tells a row's binding whether its position is even: positions 0 and 2 set isEvenLine true, and 1
 * sets it false.
 */
package com.soltalin.souq.details.feature;

import androidx.databinding.ObservableBoolean;

public class ProductFeatureVM {
    public ObservableBoolean isEvenLine;
    int position;

    public ProductFeatureVM(int position) {
        isEvenLine = new ObservableBoolean(false);
        this.position = position;

        if (position % 2 == 0) {
            isEvenLine.set(true);
        } else {
            isEvenLine.set(false);
        }
    }
}
