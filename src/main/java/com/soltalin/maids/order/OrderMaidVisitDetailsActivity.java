/*
 * Shows one maid order, identified by the "orderId" intent extra, with its visits, a status
 * timeline and buttons for chat, call and cancel. onCreate reads the id, then bindView creates
 * OrderDetailsVM and starts the fetch. handleEvent then observes vm.order: each emission stores
 * the details in detailsInterface and rebuilds the buttons and both lists. A cancellation that
 * reports "reloadDetails" fetches the order again and sets a result carrying ORDER_CHANGED_KEY.
 */
package com.soltalin.maids.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.common.listner.GeneralListener;
import com.soltalin.base.common.util.Alert;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old.OrderStatusAdapter;
import com.soltalin.base.old.StatusData;
import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetails;
import com.soltalin.base.old_remote.model.order.appointment.entity.OnDemandOrderDetails;
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails;
import com.soltalin.maids.MaidsListener;
import com.soltalin.maids.R;
import com.soltalin.maids.databinding.ActivityOrderMaidVisitDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderMaidVisitDetailsActivity extends Hilt_OrderMaidVisitDetailsActivity {
    private ActivityOrderMaidVisitDetailsBinding binding;
    private OrderDetailsVM vm;
    /**
     * -1 means no id was passed; onCreate then finishes before any view model or observer is set
     * up.
     */
    private int selectedOrderId = -1;
    /**
     * Latest details from vm.order; null until the first emission, and the click handlers read it
     * at click time rather than capturing a copy.
     */
    private OrderDetails detailsInterface;
    @Inject
    MaidsListener listener;
    public static final String ORDER_TYPE = "orderType";
    /**
     * Sent as true, with result code ORDER_CHANGED_STATUS_CODE (90) instead of RESULT_OK, once a
     * cancellation has reloaded the order.
     */
    public static final String ORDER_CHANGED_KEY = "orderChanged";
    public static final int ORDER_CHANGED_STATUS_CODE = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderMaidVisitDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assigns and tests in one step; the return keeps bindView and handleEvent from running,
        // so vm stays null on this path.
        if ((selectedOrderId = getIntent().getIntExtra("orderId", -1)) == -1) {
            finish();
            return;
        }
        // bindView must come first because handleEvent observes vm, which bindView creates.
        bindView();
        handleEvent();
    }


    private void bindView() {

        // ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes.
        vm = new ViewModelProvider(this).get(OrderDetailsVM.class);
        binding.setLifecycleOwner(this);
        binding.setVm(vm);

        setSupportActionBar(binding.bar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle(getString(R.string.order_details));

        // The result is not returned here; it arrives through vm.order, which handleEvent
        // observes.
        vm.getDetailsForOrder(selectedOrderId, OrderType.MAID_ORDER.toString());


    }

    private void handleEvent() {
        vm.event.observe(this, this::handleEvent);
        // Runs for every emission, including the refetch after a cancel, so all three parts are
        // rebuilt from the newest details.
        vm.order.observe(this, orderDetailsResponse -> {
            detailsInterface = orderDetailsResponse;
            Alert.INSTANCE.log("TAG", "handleEvent: " + detailsInterface.getRequestNumber());
            Alert.INSTANCE.log("TAG", "handleEvent: " + detailsInterface.getRequestNumber());
            setDetailsIntoView();
            setupRecyclerView();
            setupStatusRecyclerView();
        });
    }

    private void setDetailsIntoView() {
        if (detailsInterface != null) {
            // Listeners are reassigned on each emission, replacing the previous ones.
            binding.btnChat.setOnClickListener(v -> chatWithSoltalin(detailsInterface.hasSpChat()));
            binding.btnCall.setOnClickListener(v -> callSP());

            if (detailsInterface.getStatus() == 1)
                setContactSpButtonsVisibility(View.VISIBLE);
            else
                setContactSpButtonsVisibility(View.GONE);

            // The cancel listener is attached only when the view model reports the order as
            // cancelable for MAID_ORDER.
            if (vm.isOrderCancelable(OrderType.MAID_ORDER.toString())) {
                binding.btnCancel.setOnClickListener(v -> openCancelDialog());
                binding.btnCancel.setVisibility(View.VISIBLE);
            } else
                binding.btnCancel.setVisibility(View.GONE);

            // The switch sets the final state: chat and call stay visible for status 1 or 6 and
            // hidden for any other status, so for status 6 the hidden state set just above is
            // replaced.
            switch (detailsInterface.getStatus()) {
                case 1:
                case 6:
                    setContactSpButtonsVisibility(View.VISIBLE);
                    break;
                default:
                    setContactSpButtonsVisibility(View.GONE);
                    break;
            }

        }
    }

    private void setContactSpButtonsVisibility(int visible) {
        binding.btnChat.setVisibility(visible);
        binding.btnCall.setVisibility(visible);
    }

    private void setupRecyclerView() {

        // A null visit list leaves the services list without an adapter.
        if (detailsInterface.getMaidVisitDetails() != null) {
            for (MaidVisitDetails maidVisits : detailsInterface.getMaidVisitDetails()) {
                // Each visit is tagged with this view type before it reaches the adapter.
                maidVisits.setViewType(911987);
            }

            binding.recyclerViewServices.setAdapter(new OrderMaidVisitDetailsAdapter(detailsInterface.getMaidVisitDetails(), new GeneralListener() {
            }));
        }

    }

    /**
     * Five fixed steps in display order: received (0), confirmed (2), the third step (6, with an
     * extra line), in progress (1), done (3). A step is active only when the status equals its
     * code, so at most one is active; status 6 activates the third, and a status such as 4
     * activates none.
     */
    private void setupStatusRecyclerView() {
        List<StatusData> statisesList = new ArrayList<>();
        statisesList.add(new StatusData(detailsInterface.getStatus() == 0, getString(R.string.order_received)));
        statisesList.add(new StatusData(detailsInterface.getStatus() == 2, getString(R.string.order_confirm)));
        statisesList.add(new StatusData(detailsInterface.getStatus() == 6, getString(R.string.orderd_product_3)
                , getString(R.string.there_must_be_a_woman_to_supervise)));
        statisesList.add(new StatusData(detailsInterface.getStatus() == 1, getString(R.string.order_inprogress)));
        statisesList.add(new StatusData(detailsInterface.getStatus() == 3, getString(R.string.order_done)));
        OrderStatusAdapter adapter = new OrderStatusAdapter(statisesList);
        binding.recyclerViewStatus.setAdapter(adapter);
    }

    private void chatWithSoltalin(String hasChat) {
        listener.openChat(hasChat, true);
    }

    private void callSP() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The cast requires the details to be an OnDemandOrderDetails. The number is the phone
        // appended to "966", and ACTION_DIAL only opens the dialer without placing the call.
        intent.setData(Uri.parse("tel:966" + ((OnDemandOrderDetails) detailsInterface).getSpPhone()));
        startActivity(intent);
    }

    private void openCancelDialog() {
        listener.openCancelDialog(detailsInterface.getId(), detailsInterface.getDate(), result -> {
            // Any result other than "reloadDetails" is ignored. On a match the cancel button is
            // hidden at once, before the refetch brings new details.
            if (result.equals("reloadDetails")) {
                binding.btnCancel.setVisibility(View.GONE);
                vm.getDetailsForOrder(selectedOrderId, OrderType.MAID_ORDER.toString());
                setResultOrderChanged();
            }
        });
    }

    private void setResultOrderChanged() {
        Intent intent = new Intent();
        intent.putExtra(ORDER_CHANGED_KEY, true);
        setResult(ORDER_CHANGED_STATUS_CODE, intent);
    }


}
