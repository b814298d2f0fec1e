/*
 * Shows the sub-services of one main service passed in the intent and loads them through
 * SubServicesVM for the user's area. Taps either fetch a sub-service's options, open the
 * add-to-cart dialog, or open a deeper options screen. ViewModel LiveData drives the screen: the
 * sub-service response refills the shared list and the general notes, the options response fills
 * in one row, and a cart-save event refreshes the cart bar. The cart bar is also refreshed on
 * every resume from session data. Protected hooks let subclasses change loading, cart handling,
 * navigation and price visibility.
 */
package com.soltalin.service.subservice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.R;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.option.entity.Option;
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.base.old_remote.model.sub_service.entity.PageToType;
import com.soltalin.base.old_remote.model.sub_service.entity.SubService;
import com.soltalin.base.old_remote.model.sub_service.entity.SubServiceGeneralNote;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ActivitySubServicesBinding;
import com.soltalin.service.cart.ServiceCartActivity;
import com.soltalin.service.cart.add.AddServiceToCartDialog;
import com.soltalin.service.option.SubServiceOptionsActivity;

import java.util.ArrayList;
import java.util.List;

public class SubServicesActivity extends BaseActivity {

    private static final String TAG = "SubServicesActivity";
    protected ActivitySubServicesBinding binding;
    protected SubServicesVM subServicesVM;
    private SubServiceAdapter subServiceAdapter;

    /**
     * The same list instance is given to the adapter, so the observers below edit it in place
     * instead of replacing it.
     */
    private List<SubService> subServiceList;
    private MainServiceOrder selectedMainService;
    private List<MainServiceOrder> mainServiceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView starts the sub-service request before the observers exist. LiveData delivers
        // the result once the activity is started, which is after onCreate has also created
        // subServiceList.
        bindView();
        handleEvent();
        setUpSubServicesRV();
        // The extra is optional; mainServiceList stays null when it is absent.
        if (getIntent().hasExtra("mainServiceList")) {
            mainServiceList = (List<MainServiceOrder>) getIntent().getSerializableExtra("mainServiceList");
            Log.e(TAG, "onCreate: " + mainServiceList.size());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkUserCard();
    }

    protected void checkUserCard() {
        // The cart bar appears only when the session cart holds services. A price-after-visit cart
        // shows a fixed label instead of the grand total and currency.
        if (session.isUserHaveServiceInServicesInMainCart()) {
            binding.cartView.setVisibility(View.VISIBLE);
            if (session.getUserServicesCart().isPriceAfterVisit())
                binding.cartPrice.setText(R.string.price_after_check);
            else
                binding.cartPrice.setText(String.format("%s %s", session.getUserServicesCart().getGrandTotal(), getString(R.string.sar)));

            // Rebinds all rows after the cart changes.
            subServiceAdapter.notifyDataSetChanged();
        } else {
            binding.cartView.setVisibility(View.GONE);
        }
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_services);
        subServicesVM = new ViewModelProvider(this, new ViewModelFactory("SubServicesVM")).get(SubServicesVM.class);
        binding.setLifecycleOwner(this);
        binding.setSubServicesVM(subServicesVM);
        binding.btnViewCart2.setOnClickListener(v->startCartActivity());
        setSupportActionBar(binding.title.toolbar);
        // getExtras() and this extra must be present, because both the title and loading read
        // selectedMainService.
        selectedMainService = (MainServiceOrder) getIntent().getExtras().getSerializable("selectedMainService");
        loadSubServices();
        subServicesVM.getUserCart();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(selectedMainService.getName());
        }
    }

    protected void startCartActivity() {
        startActivity(new Intent(this, ServiceCartActivity.class));
    }

    protected void loadSubServices() {
        subServicesVM.getSubServices(selectedMainService.getId(), session.getUserLocation().getAreaId());
    }

    private void handleEvent() {
        // A cart-save event refreshes the cart bar; any other event goes to the base activity's
        // handleEvent.
        subServicesVM.event.observe(this, event -> {
            if (event.key == Event.EventType.SAVE_SERVICE_CART) {
                checkUserCard();
            } else
                handleEvent(event);
        });
        subServicesVM.subServicesResponse.observe(this, response -> {
            // Clears and refills the list rather than reassigning it, because the adapter holds
            // this instance.
            subServiceList.clear();
            subServiceList.addAll(response.getSubServices());
            subServiceAdapter.notifyDataSetChanged();
            setUpGeneralNotesRV(response.getNotes());
        });
        subServicesVM.options.observe(this, response -> {
            // Uses the row index saved in subServicesVM.position to attach the loaded options to
            // that sub-service, so the row can expand on its next bind.
            SubService subService = subServiceList.get(subServicesVM.position);
            subService.setOptions(response);
            subServiceList.set(subServicesVM.position, subService);
            subServiceAdapter.notifyItemChanged(subServicesVM.position);
            subServiceAdapter.notifyItemRangeChanged(subServicesVM.position, subServiceList.size());
            subServiceAdapter.notifyDataSetChanged();
        });


    }

    private void setUpGeneralNotesRV(List<SubServiceGeneralNote> notes) {
        SubServiceGeneralNoteAdapter generalNoteAdapter = new SubServiceGeneralNoteAdapter(notes, true);
        binding.recyclerViewValues.setAdapter(generalNoteAdapter);
    }

    private void setUpSubServicesRV() {
        subServiceList = new ArrayList<>();
        subServiceAdapter = new SubServiceAdapter(subServiceList, isPricesHidden(), false, item -> {
            // SubService items come from rows without options. An OPTION page loads that row's
            // options, and a CARD page wraps the sub-service as an Option and opens the cart
            // dialog; any other or null pageTo does nothing.
            if (item instanceof SubService) {
                SubService service = (SubService) item;
                if (service.getPageTo() != null) {
                    if (service.getPageTo().equals(PageToType.OPTION.toString())) {
                        subServicesVM.getOptions(service.getId(), session.getUserLocation().getAreaId(), service.position);
                    } else if (service.getPageTo().equals(PageToType.CARD.toString())) {
                        Option option = new Option(service.getId(), service.getName(), service.getNote(), service.getPageTo(), 0, false, 0);
                        openCart(option);
                    }
                }
            } else if (item instanceof Option) {//sub-service option
                Option option = (Option) item;
                if (option.getPageTo().equals(PageToType.OPTION.toString())) {//sub options
                    WebEngageManager.getInstance(session).clickOption(option.getId(), option.getName(), 1);
                    openSubServiceOptionsActivity(option);
                } else if (option.getPageTo().equals(PageToType.CARD.toString())) {//open cart
                    openCart(option);
                }
            }
        });
        binding.subServicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.subServicesRecyclerView.setAdapter(subServiceAdapter);
    }


////////////////// Cart ///////////////////////////////

    protected void openCart(Option option) {
        WebEngageManager.getInstance(session).viewCard();
        // Passes the matching cart entry, or null when the option is not yet in the cart, and
        // refreshes the cart bar through the callback.
        AddServiceToCartDialog dialog = new AddServiceToCartDialog(option.getId(), getSubServiceFromCart(option.getId()), s -> checkUserCard(),option.getIsOffer());
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    private SubServiceInCart getSubServiceFromCart(int optionId) {
        // Returns the first sub-service in any cart service whose card option id equals optionId.
        // A missing cart or service list gives null.
        if (session.getUserServicesCart() != null && session.getUserServicesCart().getServices() != null) {
            for (int i = 0; i < session.getUserServicesCart().getServices().size(); i++) {
                for (int j = 0; j < session.getUserServicesCart().getServices().get(i).getSubServices().size(); j++) {
                    if (optionId == session.getUserServicesCart().getServices().get(i).getSubServices().get(j).getCardOptionId()) {
                        return session.getUserServicesCart().getServices().get(i).getSubServices().get(j);
                    }
                }


            }

        }
        return null;
    }

    protected void openSubServiceOptionsActivity(Option option) {

        // Opens the next options screen with the option itself, its id and name, and a level value
        // of 2.
        Intent intent = new Intent(this, SubServiceOptionsActivity.class);
        intent.putExtra("option", option);
        intent.putExtra("selectedId", option.getId());
        intent.putExtra("selectedTitle", option.getName());
        intent.putExtra("optionLevel", 2);
        startActivity(intent);
    }


    /**
     * Sets the adapter's price visibility; this class always shows prices, and subclasses can
     * override it.
     */
    protected boolean isPricesHidden() {
        return false;
    }


}
