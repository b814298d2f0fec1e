/*
 * UI tests for user 4's maid order MO-4901. Tapping it in the orders tab opens a visits dialog,
 * and a visit row opens that visit's details activity. From the details a visit is cancelled
 * through the shared cancel sheet or, while it is under way, chatted about and called about.
 * Before the screens open, the second test writes a visit status and a chat ticket straight into
 * server state. visitStatus reads the per-visit status back from the user's first maid order.
 */
package com.soltalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltalin.R;
import com.soltalin.common.order.cancel.CancelDialog;
import com.soltalin.home.main.MainActivity;
import com.soltalin.maids.order.OrderMaidVisitDetailsActivity;
import com.soltalin.maids.order.OrderMaidVisitsDialog;
import com.soltalin.service.order.list.services.ServiceOrdersFragment;
import com.soltalin.support.chat.ChattingActivity;

import org.junit.Test;

/** A maid order in my orders: its visits, a visit's details, cancelling it, and chatting or calling about it. */
public class MaidVisitsTest extends OrderScreens {

    /** Maid order 4901 of user 4 (orders.json): two days a week for two weeks. */
    @Test
    public void aMaidVisitIsOpenedFromItsOrderAndCancelled() {
        MainActivity main = ordersTab("4");
        // User 4 has three orders in the list.
        waitFor("my orders", () -> count(list(main, ServiceOrdersFragment.class)) == 3);
        row(list(main, ServiceOrdersFragment.class), "MO-4901").performClick();
        OrderMaidVisitsDialog visits = waitShown(main, OrderMaidVisitsDialog.class);
        RecyclerView list = visits.requireView().findViewById(com.soltalin.maids.R.id.recyclerView);
        assertEquals(5, count(list));   // four visits and the closing row
        // Row 1 is visit 490102, and its btn_back control opens the visit's details.
        row(list, 1).findViewById(com.soltalin.maids.R.id.btn_back).performClick();
        idleFor(100);

        OrderMaidVisitDetailsActivity details = next(main, OrderMaidVisitDetailsActivity.class);
        // The details request carries the visit's id, not the order number.
        assertEquals(490102, bodies("customer/my-order-details").get(0).get("id").getAsInt());
        View cancel = details.findViewById(com.soltalin.maids.R.id.btn_cancel);
        // The cancel button appears once the visit has loaded, so the rows below are read only
        // after that.
        waitFor("the visit", () -> cancel.getVisibility() == View.VISIBLE);
        // the visit's services and its status steps are drawn as rows
        RecyclerView services = details.findViewById(com.soltalin.maids.R.id.recyclerViewServices);
        // getChildCount counts the rows laid out on screen, not the adapter's items.
        assertEquals(1, services.getChildCount());
        assertTrue(hasText(reachable(services.getChildAt(0)), "Hours per visit"));
        RecyclerView steps = details.findViewById(com.soltalin.maids.R.id.recyclerViewStatus);
        // Five status steps are drawn, starting with the order received step.
        assertEquals(5, steps.getChildCount());
        assertTrue(hasText(reachable(steps.getChildAt(0)), details.getString(R.string.order_received)));
        reachable(cancel).performClick();
        CancelDialog dialog = waitShown(details, CancelDialog.class);
        View root = dialog.requireView();
        waitFor("the reasons", () -> count(root.findViewById(R.id.reasons_recycler_view)) == 5);
        row(root.findViewById(R.id.reasons_recycler_view), "I booked by mistake").findViewById(R.id.btn).performClick();
        click(root, R.id.btn_send);

        // visitStatus gives -1 until the backend stores a status for the visit; here the test
        // waits for 4.
        waitFor("the cancellation", () -> visitStatus(490102) == 4);
        // The second details request is the reload after cancelling, after which the cancel button
        // is hidden.
        waitFor("the visit reloaded", () -> bodies("customer/my-order-details").size() == 2 && cancel.getVisibility() == View.GONE);
        assertNull(shown(details, CancelDialog.class));
    }

    @Test
    public void aVisitUnderWayOffersChatAndCall() {
        // Status 6 for visit 490101 is set before any screen opens, so the app loads the visit as
        // under way.
        JsonObject order = server.state().user("4").getAsJsonArray("maid_orders").get(0).getAsJsonObject();
        JsonObject statuses = new JsonObject();
        statuses.addProperty("490101", 6);
        order.add("visit_status", statuses);
        // the provider's chat about this visit
        server.state().tickets().add(JsonParser.parseString("{\"ticket_id\": 9, \"user_id\": \"4\", \"type\": \"sp_chat\", \"status\": 0,"
                + " \"appointment_id\": \"490101\", \"messages\": [{\"body\": \"Please bring a ladder.\", \"ticket_id\": 9,"
                + " \"app_userid\": \"4\", \"created_at\": \"2026-12-15 09:30:00\"}]}").getAsJsonObject());
        // The ticket above is tied to the visit through appointment_id 490101, which is how the
        // chat button finds ticket 9.
        MainActivity main = ordersTab("4");
        waitFor("my orders", () -> count(list(main, ServiceOrdersFragment.class)) == 3);
        row(list(main, ServiceOrdersFragment.class), "MO-4901").performClick();
        RecyclerView list = waitShown(main, OrderMaidVisitsDialog.class).requireView().findViewById(com.soltalin.maids.R.id.recyclerView);
        // Row 0 is visit 490101, whose status was changed above.
        row(list, 0).findViewById(com.soltalin.maids.R.id.btn_back).performClick();
        idleFor(100);

        OrderMaidVisitDetailsActivity details = next(main, OrderMaidVisitDetailsActivity.class);
        View chat = details.findViewById(com.soltalin.maids.R.id.btn_chat);
        waitFor("the contact buttons", () -> chat.getVisibility() == View.VISIBLE);
        // A visit under way offers chat and call in place of cancelling.
        assertEquals(View.GONE, details.findViewById(com.soltalin.maids.R.id.btn_cancel).getVisibility());
        reachable(chat).performClick();
        ChattingActivity chatting = next(details, ChattingActivity.class);
        assertEquals("9", chatting.getIntent().getStringExtra("ticket_id"));
        waitFor("the visit's messages", () -> hasText(chatting.getWindow().getDecorView(), "Please bring a ladder."));
        reachable(details.findViewById(com.soltalin.maids.R.id.btn_call)).performClick();
        // The call button dials the provider's number.
        assertEquals("tel:966512340007", nextIntent(details).getDataString());
    }

    /**
     * Status keys are strings, so the id is turned into text, and -1 stands for no status map or
     * no entry for this visit.
     */
    private static int visitStatus(int id) {
        JsonObject order = server.state().user("4").getAsJsonArray("maid_orders").get(0).getAsJsonObject();
        return order.has("visit_status") && order.getAsJsonObject("visit_status").has("" + id)
                ? order.getAsJsonObject("visit_status").get("" + id).getAsInt() : -1;
    }
}
