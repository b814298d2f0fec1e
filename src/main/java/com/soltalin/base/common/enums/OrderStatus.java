/*
 * Holds integer order-status codes for two numbering schemes, ARGB text colors, and static helpers
 * that turn a code into a coarse enum or into a localized label and color on a TextView. The
 * service-order codes and the B2B/Souq codes reuse the same range 0 to 6 with different meanings,
 * so a caller must pick the helper that matches the scheme of its code. The three view helpers
 * only write to the given view, and for a code they do not handle they leave its current text and
 * color in place.
 */
package com.soltalin.base.common.enums;

import android.widget.TextView;

import com.soltalin.base.R;

public interface OrderStatus {
    // Order status
    int RequestOrder = 0;
    int InProgressOrder = 1;
    int ConfirmOrder = 2;
    int CompletedOrder = 3;
    int CancelledOrder = 4;
    int CancelledOrder1 = 5;
    int OnTheWayOrder = 6;
    int VisitFeeOrder = 7;

    //B2B Order
    int B2B_SOUQ_Pending = 0;
    /**
     * These codes overlap the service codes by value: 2 is both ConfirmOrder and B2B_SOUQ_Confirm,
     * but 3 is both CompletedOrder and B2B_SOUQ_OnTheWay, so a value only means something with the
     * helper for its own scheme.
     */
    int B2B_SOUQ_Requested = 1;
    int B2B_SOUQ_Confirm = 2;
    int B2B_SOUQ_OnTheWay = 3;
    int B2B_SOUQ_InProgress = 4;
    int B2B_SOUQ_Completed = 5;
    int B2B_SOUQ_Cancelled = 6;
    // Order Status colors
    int approvalSentColor = 0xFFE9C510;
    /**
     * Each color is a 32-bit ARGB int with full alpha, so it can go straight to
     * TextView.setTextColor.
     */
    int PrimaryColor = 0xFF13B7F4;
    int YellowColor = 0xFFFFEB3B;
    int OrangeColor = 0xFFFF9800;
    int BlueColor = 0xFF1976D2;
    int GreenColor = 0xFF42CB51;
    int RedColor = 0xFFEA335E;
    int PurpleColor = 0xFF844487;

    /**
     * Maps a service-order code to the coarse enum: 4 and 5 both give CANCELED, and 0, 6, 7 or any
     * other value fall to REQUEST, so an unknown code looks the same as a request; NOSTATUS is not
     * produced here.
     */
    static OrderStatusEnum getOrderStatusName(int statusId) {
        switch (statusId) {
            case 1:
                return OrderStatusEnum.INPROGRESS;
            case 2:
                return OrderStatusEnum.CONFIRM;
            case 3:
                return OrderStatusEnum.COMPLETE;
            case 4:
            case 5:
                return OrderStatusEnum.CANCELED;
            default:
                return OrderStatusEnum.REQUEST;
        }
    }

    enum OrderStatusEnum {
        REQUEST, INPROGRESS, CONFIRM, COMPLETE, NOSTATUS, CANCELED
    }


    /**
     * @param view        the view that shows the status
     * @param statusTitle the order status, which selects the title and its color
     */
    static void viewStatusOrderWithColor(TextView view, int statusTitle) {

        // VisitFeeOrder (7) has no case, so like any unknown code it leaves the view with its
        // previous text and color.
        switch (statusTitle) {
            case InProgressOrder:
                view.setText(R.string.order_in_progress);
                view.setTextColor(YellowColor);
                break;
            case ConfirmOrder:
                view.setText(R.string.order_confirm);
                view.setTextColor(OrangeColor);
                break;

            case CancelledOrder:
            case CancelledOrder1:
                view.setText(R.string.canceled_order);
                view.setTextColor(RedColor);
                break;

            case CompletedOrder:
                view.setText(R.string.order_complete);
                view.setTextColor(GreenColor);
                break;
            case RequestOrder:
                view.setText(R.string.order_received);
                view.setTextColor(PrimaryColor);
                break;
            // OnTheWayOrder reuses the confirm label but in PrimaryColor, which is what tells it
            // apart on screen from ConfirmOrder in OrangeColor.
            case OnTheWayOrder:
                view.setText(R.string.order_confirm);
                view.setTextColor(PrimaryColor);
                break;

            default: /*** UnDefine **/
        }
    }

    /**
     * On-the-way and confirm share the confirm label and differ only by BlueColor versus
     * OrangeColor; pending and requested share the received label in PurpleColor versus
     * PrimaryColor.
     */
    static void viewStatusB2BOrderWithColor(TextView view, int statusTitle) {
        switch (statusTitle) {
            case B2B_SOUQ_Requested:
                view.setText(R.string.order_received);
                view.setTextColor(PrimaryColor);
                break;
            case B2B_SOUQ_Confirm:
                view.setText(R.string.order_confirm);
                view.setTextColor(OrangeColor);
                break;
            case B2B_SOUQ_OnTheWay:
                view.setText(R.string.order_confirm);
                view.setTextColor(BlueColor);
                break;

            case B2B_SOUQ_InProgress:
                view.setText(R.string.order_in_progress);
                view.setTextColor(OrangeColor);
                break;
            case B2B_SOUQ_Pending:
                view.setText(R.string.order_received);
                view.setTextColor(PurpleColor);
                break;

            case B2B_SOUQ_Completed:
                view.setText(R.string.order_complete);
                view.setTextColor(GreenColor);
                break;
            case B2B_SOUQ_Cancelled:
                view.setText(R.string.canceled_order);
                view.setTextColor(RedColor);
                break;

            default: /*** UnDefine **/
        }
    }


    /**
     * Same mapping as the B2B helper except that B2B_SOUQ_Requested shows
     * R.string.orderd_product_2 instead of the received label.
     */
    static void viewStatusSouqOrderWithColor(TextView view, int statusTitle) {
        switch (statusTitle) {
            case B2B_SOUQ_Requested:
                view.setText(R.string.orderd_product_2);
                view.setTextColor(PrimaryColor);
                break;
            case B2B_SOUQ_Confirm:
                view.setText(R.string.order_confirm);
                view.setTextColor(OrangeColor);
                break;
            case B2B_SOUQ_OnTheWay:
                view.setText(R.string.order_confirm);
                view.setTextColor(BlueColor);
                break;
            case B2B_SOUQ_InProgress:
                view.setText(R.string.order_in_progress);
                view.setTextColor(OrangeColor);
                break;
            case B2B_SOUQ_Pending:
                view.setText(R.string.order_received);
                view.setTextColor(PurpleColor);
                break;
            case B2B_SOUQ_Completed:
                view.setText(R.string.order_complete);
                view.setTextColor(GreenColor);
                break;
            case B2B_SOUQ_Cancelled:
                view.setText(R.string.canceled_order);
                view.setTextColor(RedColor);
                break;
            default:  /*** UnDefine **/
        }
    }
}
