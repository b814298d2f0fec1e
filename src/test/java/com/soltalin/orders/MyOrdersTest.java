/*
 * UI tests for user 1's orders tab against the stub backend. They cover loading my orders page by
 * page, the warranty tab, and which buttons an order's details show for its state. They also cover
 * the invoice or the VAT breakdown, and sending a warranty visit request. Extra orders are built
 * with newOrder and written straight into the backend with OrdersApi.place before the tab opens.
 * Every test starts from ordersTab and opens details through the list rows.
 */
package com.soltalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.views.activities.browsers.FullScreenViewActivity;
import com.soltalin.common.order.details.RequestWarrantyDialog;
import com.soltalin.common.order.details.VatDetailsDialog;
import com.soltalin.home.main.MainActivity;
import com.soltalin.service.order.details.ServiceOrderDetailsActivity;
import com.soltalin.service.order.list.services.ServiceOrdersFragment;
import com.soltalin.service.order.list.warrentys.WarrantyOrdersFragment;
import com.soltalin.settings.account.AccountActivity;

import org.junit.Test;

import java.time.LocalDate;

import backend.OrdersApi;

/** The orders tab: my orders page by page, the warranty tab, an order's details and a warranty visit request. */
public class MyOrdersTest extends OrderScreens {

    @Test
    public void myOrdersComePageByPageAndWarrantyVisitsInTheirTab() {
        JsonObject user = server.state().user("1");
        // Thirty extra orders make the list need a second page; their start days spread from 10 to
        // 39 days ahead.
        for (int i = 0; i < 30; i++) OrdersApi.place(user, newOrder("Extra " + i, 10 + i));
        JsonObject visit = newOrder("Warranty visit", 2);
        // warranty_of links this order to order 104, which puts it in the warranty tab.
        visit.addProperty("warranty_of", 104);
        OrdersApi.place(user, visit);

        MainActivity main = ordersTab("1");
        // The first page holds 30 rows.
        waitFor("the first page", () -> count(list(main, ServiceOrdersFragment.class)) == 30);
        RecyclerView services = list(main, ServiceOrdersFragment.class);
        // Scrolling to the last loaded row makes the list ask for the next page.
        services.scrollToPosition(29);
        // 30 placed + the 6 seeded orders of user 1
        waitFor("the second page", () -> count(services) == 36);
        // The page 2 request must still ask for 30 results and for all orders, not only warranty
        // ones.
        assertTrue(bodies("customer/my-orders").stream().anyMatch(b -> b.get("page").getAsInt() == 2
                && b.get("just_warranty").getAsInt() == 0 && b.get("number_of_results").getAsInt() == 30));

        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Only the warranty visit is listed in the warranty tab.
        waitFor("the warranty visits", () -> count(list(main, WarrantyOrdersFragment.class)) == 1);
        assertTrue(hasText(row(list(main, WarrantyOrdersFragment.class), 0), "Warranty visit"));
    }

    @Test
    public void anOrderShowsItsDetailsInvoiceProviderAndAccountPrompt() {
        MainActivity main = ordersTab("1");
        waitFor("my orders", () -> count(list(main, ServiceOrdersFragment.class)) == 6);
        row(list(main, ServiceOrdersFragment.class), "SO-104").performClick();
        ServiceOrderDetailsActivity details = next(main, ServiceOrderDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        waitFor("the details", () -> hasText(root, "Drain unblocking"));
        assertEquals(104, bodies("customer/my-order-details").get(0).get("id").getAsInt());
        // completed 5 days ago: no cancelling, a warranty visit can be asked for
        assertEquals(View.GONE, details.findViewById(R.id.user_cancel_order_btn).getVisibility());
        // A completed order offers a warranty visit in place of cancelling.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnRequestWarranty).getVisibility());

        // the order has an invoice: the price details open it
        click(root, R.id.btn_vat_details);
        Intent invoice = nextIntent(details);
        // With an invoice, the price details button starts a full-screen viewer instead of the VAT
        // dialog.
        assertEquals(FullScreenViewActivity.class.getName(), invoice.getComponent().getClassName());

        // the signed-in user has no e-mail yet
        assertEquals(View.VISIBLE, details.findViewById(R.id.updateAccount).getVisibility());
        // The prompt leads to the account screen where the e-mail can be added.
        click(root, R.id.updateAccount);
        assertEquals(AccountActivity.class.getName(), nextIntent(details).getComponent().getClassName());

        // the provider is called while on the way; a completed order hides the contact buttons
        assertEquals(View.GONE, details.findViewById(R.id.btn_call).getVisibility());
        row(list(main, ServiceOrdersFragment.class), "SO-103").performClick();
        ServiceOrderDetailsActivity onTheWay = next(main, ServiceOrderDetailsActivity.class);
        // isShown also needs every parent to be visible, so it waits until the provider section
        // itself is displayed.
        waitFor("the provider", () -> onTheWay.findViewById(R.id.btn_call).isShown());
        click(onTheWay.getWindow().getDecorView(), R.id.btn_call);
        assertEquals("tel:966512340007", nextIntent(onTheWay).getDataString());
    }

    @Test
    public void anOrderWithoutInvoiceShowsItsVatBreakdown() {
        MainActivity main = ordersTab("1");
        waitFor("my orders", () -> count(list(main, ServiceOrdersFragment.class)) == 6);
        row(list(main, ServiceOrdersFragment.class), "SO-101").performClick();
        ServiceOrderDetailsActivity details = next(main, ServiceOrderDetailsActivity.class);
        waitFor("the details", () -> details.findViewById(R.id.user_cancel_order_btn).getVisibility() == View.VISIBLE);
        click(details.getWindow().getDecorView(), R.id.btn_vat_details);
        VatDetailsDialog vat = waitShown(details, VatDetailsDialog.class);
        // The dialog shows the amount followed by the currency string.
        assertTrue(hasText(vat.requireView(), "230.00 " + details.getString(R.string.sar)));
    }

    @Test
    public void aWarrantyVisitIsAskedForWithAReasonAndTwoDays() {
        MainActivity main = ordersTab("1");
        waitFor("my orders", () -> count(list(main, ServiceOrdersFragment.class)) == 6);
        row(list(main, ServiceOrdersFragment.class), "SO-104").performClick();
        ServiceOrderDetailsActivity details = next(main, ServiceOrderDetailsActivity.class);
        waitFor("the warranty button", () -> details.findViewById(R.id.btnRequestWarranty).getVisibility() == View.VISIBLE);
        click(details.getWindow().getDecorView(), R.id.btnRequestWarranty);
        RequestWarrantyDialog dialog = waitShown(details, RequestWarrantyDialog.class);
        View root = dialog.requireView();
        RecyclerView days = root.findViewById(R.id.days_recycler_view);
        // Two days are picked, rows 1 and 3, so two days should be sent.
        row(days, 1).performClick();
        row(days, 3).performClick();

        // no reason yet: nothing is sent
        click(root, R.id.send_warranty);
        // The missing reason shows the warranty error, and no request is made.
        waitMessage(details, details.getString(R.string.warranty_error));
        assertEquals(0, bodies("warrantyAppointment").size());

        ((EditText) root.findViewById(R.id.warranty_reason)).setText("The drain is blocked again");
        click(root, R.id.send_warranty);
        waitFor("the request", () -> bodies("warrantyAppointment").size() == 1);
        JsonObject sent = bodies("warrantyAppointment").get(0);
        assertEquals(104, sent.get("appointment_id").getAsInt());
        // Both picked days are sent.
        assertEquals(2, sent.getAsJsonArray("selected_days_by_customer").size());
        waitFor("the button hidden", () -> details.findViewById(R.id.btnRequestWarranty).getVisibility() != View.VISIBLE);
        JsonObject order = order("1", 104);
        assertTrue(order.has("warranty_requested"));
        // warranty_requested holds the id of the new visit order, which is kept under the same
        // user.
        JsonObject visit = order("1", order.get("warranty_requested").getAsInt());
        assertEquals("The drain is blocked again", visit.get("warranty_reason").getAsString());
        // The new warranty visit starts with status 0.
        assertEquals(0, visit.get("status").getAsInt());
        assertNull(shown(details, RequestWarrantyDialog.class));
    }

    /**
     * Builds an order body with one service of quantity 1 at 100.00, starting at 10:00 a number of
     * days from today. For example, 2 gives today plus two days in ISO form followed by 10:00:00.
     */
    private static JsonObject newOrder(String name, int inDays) {
        JsonObject order = new JsonObject();
        order.addProperty("start_time", LocalDate.now().plusDays(inDays) + " 10:00:00");
        order.addProperty("service_name", name);
        JsonArray services = new JsonArray();
        JsonObject service = new JsonObject();
        service.addProperty("name", name);
        service.addProperty("quantity", 1);
        service.addProperty("unit_price", "100.00");
        services.add(service);
        order.add("services", services);
        return order;
    }
}
