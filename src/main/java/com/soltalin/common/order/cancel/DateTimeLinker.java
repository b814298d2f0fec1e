/*
 * Callback through which the day strip reports a tapped day to its host dialog.
 */
package com.soltalin.common.order.cancel;

public interface DateTimeLinker {

    public void onDayDateSelected(DayDate item);
}
