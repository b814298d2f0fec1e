/*
 * Tests the pending quotation sheet opened from user 3's inbox row "New quotation". The sheet
 * shows request R-501 and a total of 287.50, and the material's invoice opens full screen.
 * Approving sends action 1 for quotation 71 and marks inbox item n1 accepted. Rejecting with
 * "Other" requires non-blank text before action 2 is sent. A quotation already answered on the
 * backend is refused while the sheet stays open. Recreating the activity closes the sheet and
 * brings the inbox back. Any answered quotation drops the inbox from eight rows to seven.
 */
package com.soltalin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.views.activities.browsers.FullScreenViewActivity;
import com.soltalin.home.main.MainActivity;
import com.soltalin.service.quotation.PendingQuotationDialog;
import com.soltalin.service.quotation.PendingQuotationRejectionDialog;

import org.junit.Test;

public class QuotationTest extends InboxScreens {

    @Test
    public void aQuotationIsReviewedAndAccepted() {
        MainActivity main = inbox();
        tapRow(main, "New quotation");
        View sheet = waitShown(main, PendingQuotationDialog.class).requireView();
        assertTrue(text(sheet, R.id.txt_request_no).endsWith(": R-501"));
        assertEquals("287.50" + main.getString(R.string.sar), text(sheet, R.id.txt_total_price));

        // The material's invoice opens full screen.
        RecyclerView materials = sheet.findViewById(R.id.recyclerViewMaterials);
        // The materials list fills after the sheet opens, so the first row is waited for before
        // its invoice is tapped.
        waitFor("the materials", () -> materials.findViewHolderForAdapterPosition(0) != null);
        materials.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.invoice).performClick();
        Intent invoice = nextIntent(main);
        assertEquals(FullScreenViewActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals("valve.png", invoice.getStringArrayListExtra("images").get(0));

        sheet.findViewById(R.id.btn_approve).performClick();
        waitFor("the quotation to close", () -> shown(main, PendingQuotationDialog.class) == null);
        JsonObject answer = lastBody("appointments/quotation-action");
        assertEquals(71, answer.get("customer_quotation_id").getAsInt());
        assertEquals(1, answer.get("action").getAsInt());
        assertEquals("accepted", item("n1").get("status").getAsString());
        // The answered quotation leaves the list, so eight rows become seven.
        assertEquals(7, rows(main));
    }

    @Test
    public void aRejectionReasonThatAsksForTextIsNotSentWithoutIt() {
        MainActivity main = inbox();
        tapRow(main, "New quotation");
        waitShown(main, PendingQuotationDialog.class).requireView().findViewById(R.id.btn_cancel).performClick();
        View picker = waitShown(main, PendingQuotationRejectionDialog.class).requireView();
        ListView reasons = picker.findViewById(R.id.list_reasons);
        // Three reasons are expected, with "Other" last at position 2.
        waitFor("the reasons", () -> reasons.getAdapter().getCount() == 3);
        assertEquals("Other", reasons.getAdapter().getItem(2));

        // Choosing "Other" at position 2 makes the free-text field appear.
        reasons.performItemClick(null, 2, 2);
        EditText text = picker.findViewById(R.id.txt_reason);
        assertEquals(View.VISIBLE, text.getVisibility());
        // Text made only of spaces counts as empty and triggers the required error.
        text.setText("  ");
        picker.findViewById(R.id.btn_reject).performClick();
        idleFor(200);
        assertEquals(main.getString(R.string.required), text.getError().toString());
        // The blank reason must not reach the server, so no quotation-action request is logged
        // yet.
        assertEquals(0, requests("appointments/quotation-action"));

        text.setText("The visit took too long");
        picker.findViewById(R.id.btn_reject).performClick();
        waitFor("both sheets to close", () -> shown(main, PendingQuotationRejectionDialog.class) == null
                && shown(main, PendingQuotationDialog.class) == null);
        JsonObject answer = lastBody("appointments/quotation-action");
        assertEquals(2, answer.get("action").getAsInt());
        assertEquals("3", answer.get("reason_id").getAsString());
        assertEquals("rejected", item("n1").get("status").getAsString());
        assertEquals("The visit took too long", item("n1").get("extra_text").getAsString());
        assertEquals(7, rows(main));
    }

    @Test
    public void aQuotationAnsweredMeanwhileIsRefusedAndStaysInTheInbox() {
        MainActivity main = inbox();
        tapRow(main, "New quotation");
        View sheet = waitShown(main, PendingQuotationDialog.class).requireView();
        // Changing the backend's item to accepted after the sheet opens makes the approval reach a
        // quotation that is no longer pending.
        item("n1").addProperty("status", "accepted");

        sheet.findViewById(R.id.btn_approve).performClick();
        // The refusal shows in the inbox dialog's window, which stays under the sheet.
        View inbox = shown(main, NotificationDialog.class).getDialog().getWindow().getDecorView();
        waitFor("the refusal", () -> findByText(inbox, "This quotation is not awaiting your answer.") != null);
        assertNotNull(shown(main, PendingQuotationDialog.class));
        assertEquals(8, rows(main));
    }

    @Test
    public void aQuotationOpenWhenTheDeviceTurnsClosesAndTheInboxComesBack() {
        deviceAt(RIYADH_LAT, RIYADH_LNG); // no location request left unanswered when home comes back
        MainActivity main = inbox();
        tapRow(main, "New quotation");
        waitShown(main, PendingQuotationDialog.class);

        // Recreation drops the quotation sheet, but the inbox reloads with all eight rows because
        // nothing was answered.
        MainActivity turned = recreate(main);
        waitLong("the inbox", () -> shown(turned, NotificationDialog.class) != null && rows(turned) == 8);
        assertNull(shown(turned, PendingQuotationDialog.class));
    }
}
