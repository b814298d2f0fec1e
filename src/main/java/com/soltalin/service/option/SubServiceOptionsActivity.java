/*
 * Lists the options under a selected id, fetched through OptionsVM for the user's area, and on a
 * row tap either drills down or opens the add-to-cart dialog. Drilling down starts another
 * instance of this same screen with the tapped option's id, its name and the next level number, so
 * each nesting level is its own activity. A cart bar shows the session cart total, or a
 * price-after-check text, whenever the cart has services. It is refreshed on resume and after the
 * dialog reports back.
 */
package com.soltalin.service.option;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.option.entity.Option;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.base.old_remote.model.sub_service.entity.PageToType;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ActivitySubServiceOptionsBinding;
import com.soltalin.service.cart.ServiceCartActivity;
import com.soltalin.service.cart.add.AddServiceToCartDialog;

public class SubServiceOptionsActivity extends BaseActivity {

    private GeneralOptionAdapter optionsAdapter;

    /**
     * Depth of this screen in the option tree. It is read from the intent with a default of 1,
     * then passed on plus one to the next screen and sent to click tracking.
     */
    int optionLevel=1;
    String  selectedTitle;
    protected ActivitySubServiceOptionsBinding binding;
    OptionsVM optionsVM;
    /**
     * Optional parent option from the "option" extra; when it is absent, the header block is
     * hidden.
     */
    private Option mainOption=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("option")) {
            mainOption = (Option) getIntent().getSerializableExtra("option");
        }

        // The options observer is registered before the adapter exists. LiveData delivers only
        // once the activity is started, and by then setUpSubServicesOptionsRV has created the
        // adapter.
        bindView();
        handleEvent();

        setUpSubServicesOptionsRV();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkUserCard();
        // Redraws all rows so that each counter re-reads the session cart on bind and reflects its
        // current quantities.
        optionsAdapter.notifyDataSetChanged();
    }

    protected void checkUserCard() {
        if (session.isUserHaveServiceInServicesInMainCart()) {
            binding.cartView.setVisibility(View.VISIBLE);
            if (session.getUserServicesCart().isPriceAfterVisit()) {
                binding.cartPrice.setText(R.string.price_after_check);
            } else {
                // Formats the grand total followed by the currency string, separated by a space.
                binding.cartPrice.setText(String.format("%s %s", session.getUserServicesCart().getGrandTotal(), getString(R.string.sar)));
            }
            optionsAdapter.notifyDataSetChanged();
        } else {
            binding.cartView.setVisibility(View.GONE);
        }
    }

    private void bindView() {
        ViewModelFactory viewModelFactory = new ViewModelFactory("OptionsVM");
        optionsVM = new ViewModelProvider(this, viewModelFactory).get(OptionsVM.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_service_options);

        if (mainOption != null) {
            binding.setOption(mainOption);
            binding.setViewModel(new GeneralItemVM(mainOption.getImg_url()));
            // The header reads separator, sub-service name, then option name. The separator is "/"
            // when the language key is "ar" and a backslash otherwise.
            binding.txtName.setText(String.format("%s %s %s", session.getLanguageKey().equals("ar") ? "/" : "\\", mainOption.getSubServiceName(), mainOption.getName()));
        }else {
            binding.linearMainOption.setVisibility(View.GONE);
        }

        binding.setLifecycleOwner(this);
        selectedTitle = getIntent().getExtras().getString("selectedTitle");
        int selectedId = getIntent().getIntExtra("selectedId", 0);
        optionLevel = getIntent().getIntExtra("optionLevel", 1);
        // The fetch starts here, before the adapter exists; results arrive through the observer
        // set in handleEvent.
        optionsVM.getOptions(selectedId,session.getUserLocation().getAreaId());
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(selectedTitle);

        }
        binding.btnViewCart2.setOnClickListener(v -> {
            startActivity(new Intent(SubServiceOptionsActivity.this, ServiceCartActivity.class));
        });
    }

    private void handleEvent() {
        // Passes each view model event to the inherited handleEvent(Event) overload, not to this
        // no-argument method.
        optionsVM.event.observe(this, this::handleEvent);
        optionsVM
                .options.observe(this, data -> {
                    optionsAdapter.setData(data, true);
                });
    }

    private void setUpSubServicesOptionsRV() {
        binding.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        optionsAdapter = new GeneralOptionAdapter(isPriceHidden());

        optionsAdapter.onItemCLickListener = (option) -> {
            Log.e("TAG", "setUpSubServicesOptionsRV: " + option.getPageTo());

            // The page-to value picks the action: OPTION opens a deeper level and CARD opens the
            // cart dialog. Any other value does nothing.
            if (option.getPageTo().equals(PageToType.OPTION.toString())) {
                WebEngageManager.getInstance(session).clickOption( option.getId(),option.getName(),optionLevel);
                Intent intent = new Intent(SubServiceOptionsActivity.this, SubServiceOptionsActivity.class);
                intent.putExtra("selectedId", option.getId());
                intent.putExtra("selectedTitle",option.getName());
                intent.putExtra("optionLevel", optionLevel + 1);
                startActivity(intent);

            }
            else if (option.getPageTo().equals(PageToType.CARD.toString())) {
                WebEngageManager.getInstance(session).viewCard();
                openCart(option);
            }
        };

        binding.optionsRecyclerView.setAdapter(optionsAdapter);
    }

    protected void openCart(Option option) {

        // Passes the existing cart entry for this option, or null if it is not in the cart. The
        // callback refreshes the cart bar once the dialog reports a change.
        AddServiceToCartDialog dialog = new AddServiceToCartDialog(option.getId(), getSubServiceFromCart(option.getId()), s -> checkUserCard(), option.getIsOffer());

        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Uses the same matching as the adapter's quantity lookup, but returns the whole entry. It
     * returns null when the cart or its service list is missing or nothing matches.
     */
    private SubServiceInCart getSubServiceFromCart(int serviceId) {
        if (session.getUserServicesCart() != null && session.getUserServicesCart().getServices() != null) {
            for (int i = 0; i < session.getUserServicesCart().getServices().size(); i++) {
                for (int j = 0; j < session.getUserServicesCart().getServices().get(i).getSubServices().size(); j++) {
                    if (serviceId == session.getUserServicesCart().getServices().get(i).getSubServices().get(j).getCardOptionId())
                        return session.getUserServicesCart().getServices().get(i).getSubServices().get(j);
                }
            }
        }
        return null;
    }

    /**
     * Returns false here, so prices are shown; subclasses override it to hide them. It is read
     * only once, when the adapter is built.
     */
    protected boolean isPriceHidden(){
        return false;
    };
}
