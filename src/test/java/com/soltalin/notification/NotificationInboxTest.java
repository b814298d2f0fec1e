/*
 * Tests user 3's notification inbox, which inbox() opens on the home screen. The first test
 * expects eight pending actions and a request sent for user "3". Each payment-type row has to open
 * PartialAndFinalPaymentDialog with the four flags listed in its case, and closing each sheet
 * unpaid leaves all eight rows. The second test taps the B2B row, which must start
 * PartnerServiceActivity with order B2B-601 and close the inbox.
 */
package com.soltalin.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.soltalin.base.old_remote.model.notification.entity.OrderDetails;
import com.soltalin.common.order.payment.PartialAndFinalPaymentDialog;
import com.soltalin.home.main.MainActivity;
import com.soltalin.service.b2b.PartnerServiceActivity;

import org.junit.Test;

public class NotificationInboxTest extends InboxScreens {

    @Test
    public void theInboxListsThePendingActionsAndEachPaymentTypeOpensThePaymentSheet() {
        MainActivity main = inbox();
        assertEquals(8, rows(main));
        assertEquals("3", lastBody("customer/my-notifications").get("user_id").getAsString());

        // title → partial payment, Marafiq confirmation, warranty, unpaid B2B order
        Object[][] cases = {
                {"Partial payment", new boolean[]{true, false, false, false}},
                {"Final payment", new boolean[]{false, false, false, false}},
                {"Confirm the work", new boolean[]{true, true, false, false}},
                {"Confirm the warranty visit", new boolean[]{true, true, true, false}},
                {"Unpaid order", new boolean[]{false, false, false, true}},
        };
        // Cases run in order on the same inbox, so each one relies on the sheet before it being
        // closed.
        for (Object[] c : cases) {
            tapRow(main, (String) c[0]);
            PartialAndFinalPaymentDialog payment = waitShown(main, PartialAndFinalPaymentDialog.class);
            // The title is passed as the assertion message, so a failure shows which row had the
            // wrong flags.
            assertArrayEquals((String) c[0], (boolean[]) c[1], new boolean[]{payment.isPartialPayment(),
                    payment.isMarafeqConfirmation(), payment.isMarafeqWarrantyOrder(), payment.isNotPaidB2BOrder()});
            // The sheet is dismissed and the app idled, so the next tapRow finds the inbox list
            // again.
            payment.dismiss();
            idleFor(100);
        }
        // Closing the payment sheet unpaid keeps the actions pending.
        assertEquals(8, rows(main));
    }

    @Test
    public void aB2BOrderOpensThePartnerOrderAndClosesTheInbox() {
        MainActivity main = inbox();
        tapRow(main, "Confirm your order");

        // The partner order opens as a new activity, so the test reads the started intent and its
        // serialized order.
        Intent next = nextIntent(main);
        assertEquals(PartnerServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B2B-601", ((OrderDetails) next.getSerializableExtra("p2pOrder")).getOrder_no());
        waitFor("the inbox to close", () -> shown(main, NotificationDialog.class) == null);
    }
}
