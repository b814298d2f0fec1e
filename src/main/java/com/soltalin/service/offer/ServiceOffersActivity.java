/*
 * Lists the offers for the user's area and routes a tapped offer either to the sub service options
 * screen or to the add-to-cart dialog. onCreate inflates the layout, then wires the view model and
 * starts the fetch, then builds the adapter, and finally subscribes to results. The adapter and
 * the result observer share offerList, which the observer refills in place. onResume and the
 * dialog's result callback both read the session's cart again to show or hide the cart bar and its
 * price.
 */
package com.soltalin.service.offer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.R;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old_remote.model.service.entity.Offer;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse;
import com.soltalin.databinding.ActivitySubServiceOptionsBinding;
import com.soltalin.service.cart.ServiceCartActivity;
import com.soltalin.service.cart.add.AddServiceToCartDialog;
import com.soltalin.service.option.SubServiceOptionsActivity;

import java.util.ArrayList;
import java.util.List;

public class ServiceOffersActivity extends BaseActivity {
    private static final String TAG = "ServiceOffersActivity";
    private ActivitySubServiceOptionsBinding binding;
    private List<Offer> offerList;
    private ServiceOfferAdapter offerAdapter;
    private ServiceOffersVM vm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubServiceOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts the offer fetch before handleEvent attaches observers. LiveData hands its latest
        // value to an observer once it becomes active, so the response is not lost.
        bindView();
        // Must run before handleEvent, because the offer observer writes into offerList and
        // notifies offerAdapter, both created here.
        setUpServiceOfferAdapter();
        handleEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reads the session's cart again.
        checkUserCard();
    }

    /**
     * Shows the cart bar only when the session reports services in the main cart. The price text
     * is a fixed label when the price is set after the visit. Otherwise it is the grand total, a
     * space and the currency string; for example, a total of 150 gives "150" followed by a space
     * and that string.
     */
    private void checkUserCard() {
        if (session.isUserHaveServiceInServicesInMainCart()) {
            binding.cartView.setVisibility(View.VISIBLE);
            if (session.getUserServicesCart().isPriceAfterVisit())
                binding.cartPrice.setText(R.string.price_after_check);
            else {
                binding.cartPrice.setText(String.format("%s %s", session.getUserServicesCart().getGrandTotal(), getString(R.string.sar)));
            }
        } else {
            binding.cartView.setVisibility(View.GONE);
        }
    }

    private void bindView() {
        binding.setLifecycleOwner(this);
        binding.linearMainOption.setVisibility(View.GONE);
        vm = new ViewModelProvider(this).get(ServiceOffersVM.class);
        vm.getOffers(session.getUserLocation().getAreaId());
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.offers));
        }
        binding.btnViewCart2.setOnClickListener(v -> {
            startActivity(new Intent(this, ServiceCartActivity.class));
        });
    }

    private void handleEvent() {
        vm.event.observe(this, this::handleEvent);
        vm.offerResponse.observe(this, response -> {
            // Clears and refills the same list instance the adapter holds, so the new offers
            // appear after notifyDataSetChanged.
            offerList.clear();
            offerList.addAll(response.getOffers());
            offerAdapter.notifyDataSetChanged();
        });
    }

    private void setUpServiceOfferAdapter() {
        offerList = new ArrayList<>();
        offerAdapter = new ServiceOfferAdapter(offerList, offer -> {
            // Every tap is reported through the event manager with the offer's id, name and type
            // before any navigation. Types other than "OPTIONS" and "CARD" are reported but open
            // nothing.
            WebEngageManager.getInstance(session).selectOffer(offer.getId(), offer.getName(), offer.getOfferType());

            if (offer.getOfferType().equals("OPTIONS")) {
                Intent intent = new Intent(this, SubServiceOptionsActivity.class);
                intent.putExtra("selectedId", offer.getId());
                intent.putExtra("selectedTitle", "");
                startActivity(intent);
            } else if (offer.getOfferType().equals("CARD")) {
                openCart(offer.getId());
            }

        });
        binding.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.optionsRecyclerView.setAdapter(offerAdapter);
    }

    /**
     * Opens the add-to-cart dialog for a "CARD" offer, passing the offer id as the card option id.
     * It also passes the matching sub service already in the cart, or null when there is no cart
     * or no match.
     */
    private void openCart(int optionId) {
        SubServiceInCart subServiceInCart = null;
        CartContentResponse cart = session.getUserServicesCart();
        // The last matching sub service in the cart wins
        if (cart != null)
            for (CartAddedService cartService : cart.getServices())
                for (SubServiceInCart subService : cartService.getSubServices())
                    if (subService.getCardOptionId() == optionId) {
                        subServiceInCart = subService;
                    }


        // The callback reruns checkUserCard, so the cart bar updates once the dialog reports a
        // result.
        AddServiceToCartDialog addServiceToCartDialog = new AddServiceToCartDialog(optionId,
                subServiceInCart,
                result -> checkUserCard());

        addServiceToCartDialog.show(getSupportFragmentManager(), addServiceToCartDialog.getTag());
    }
}
