/*
 * Bottom sheet that loads one card option with its question cards, lets the user pick a quantity
 * and answers, and sends the result to the cart. onCreateView requests the option through the view
 * model, wires the buttons, observes the view model and builds the question list. When the option
 * arrives, it fills the price, text and images and restores earlier selections from the session,
 * which switches the sheet into edit mode. Adding builds a cart request from the option, the
 * selected cards and their selected choices. The price total is recomputed whenever the count or
 * an answer changes.
 */
package com.soltalin.service.cart.add;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltalin.R;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.BaseBottomDialog;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.card.entity.Card;
import com.soltalin.base.old_remote.model.card.entity.CardAction;
import com.soltalin.base.old_remote.model.card.entity.CardOption;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.servicecart.entity.CartService;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.common.offer.AdvertisementAdapter;
import com.soltalin.databinding.DialogAddServiceToCartBinding;
import com.soltalin.service.card.CardQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddServiceToCartDialog extends BaseBottomDialog {

    protected DialogAddServiceToCartBinding binding;
    private AddServiceToCartVM vm;
    @NonNull
    protected CardQuestionAdapter cardQuestionAdapter;
    /**
     * Card option id used both to fetch the option and to find its existing quantity in the
     * session cart.
     */
    protected int optionId;

    private SubServiceInCart subService;
    private GeneralCallListener<String> generalCallListener;
    private List<CartService> selectedServices;
    /**
     * Quantity of the option; it starts at 1 and is changed only by the counter buttons or when an
     * existing cart line is restored.
     */
    protected int finalCount = 1;
    /**
     * Replaced once in setUpCardQuestionsRV and afterwards only cleared and refilled, so it stays
     * the list instance given to the adapter.
     */
    protected List<Card> cardList = new ArrayList<>();
    /**
     * Becomes true when any fetched card is already among the session's selected ids; it turns the
     * request into an update and the screen into edit mode.
     */
    private boolean isPreSelected = false;
    private boolean isOffer = false;

    public AddServiceToCartDialog(){}

    public AddServiceToCartDialog(int optionId, SubServiceInCart subService
            , GeneralCallListener<String> generalCallListener){
        this.optionId = optionId;
        this.subService = subService;
        this.generalCallListener = generalCallListener;
    }

    public AddServiceToCartDialog(int optionId, SubServiceInCart subService,
                                  GeneralCallListener<String> generalCallListener , boolean isOffer){
        this.optionId = optionId;
        this.subService = subService;
        this.generalCallListener = generalCallListener;
        this.isOffer = isOffer;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the caller that the sheet is gone by passing the string "onDestroy" to its
        // listener.
        if (this.generalCallListener != null)
            generalCallListener.onClick("onDestroy");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAddServiceToCartBinding.inflate(inflater, container, false);
        // Order matters: the view model and the binding exist before observers attach, and the
        // adapter is built before the first option can be delivered.
        initViewModel();
        initBinding();
        handleEvent();
        setUpCardQuestionsRV();
        return binding.getRoot();
    }

    private void initViewModel() {
        vm = new ViewModelProvider(this).get(AddServiceToCartVM.class);
        // A membership id is sent only for a logged-in member; guests and non-members send null.
        Integer membershipId = session.getUserInfo() == null ||
                !session.getUserInfo().isMember() ?
                null :
                session.getUserInfo().getMembershipId();
        vm.getCardList(optionId, session.getUserLocation().getAreaId(), membershipId);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Expansion is applied on show, because the sheet view exists only once the dialog is
        // displayed.
        dialog.setOnShowListener(dialog1 -> setupRatio((BottomSheetDialog) dialog1));
        return dialog;
    }

    private void setupRatio(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Skipping the collapsed state means the sheet opens fully and, when dragged down, hides
        // instead of stopping at a peek height.
        behavior.setSkipCollapsed(true);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    public void initBinding() {
        binding.setLifecycleOwner(this);
        preventBottomSheetFromDetachingFromBottomAndFloatingUpAndAnimationStartingFromTopToBottomWhenViewPagerHasImage();
        binding.minus.setOnClickListener(view -> {
            changeCount(false);
            updateCounterViews(false);
        });
        binding.plus.setOnClickListener(view -> {
            changeCount(true);
            updateCounterViews(true);
        });
        binding.cardAddToCart.setOnClickListener(view -> {
            // Required questions are checked before login. A guest who is shown the registration
            // dialog gets the services created through its callback once it reports back.
            if (!checkIsRequiredOptionSelected())
                CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), getString(R.string.required_error), false);
            else {
                if (session.getUserInfo() == null)
                    showRegistrationDialog();
                else
                    createSelectedServices();
            }
        });
    }

    private void preventBottomSheetFromDetachingFromBottomAndFloatingUpAndAnimationStartingFromTopToBottomWhenViewPagerHasImage() {
        LayoutTransition lt = new LayoutTransition();
        // Stops layout changes inside the image indicator from animating the parent hierarchy,
        // which would move the whole bottom sheet.
        lt.setAnimateParentHierarchy(false);
        binding.indicator2.setLayoutTransition(lt);
    }

    private void showRegistrationDialog() {
        RegistrationDialog.view(requireContext(),session.getUserLocation().getLatitude() ,
                        session.getUserLocation().getLongitude() ,
                        true,
                        false,
                        false,
                        value -> createSelectedServices());
    }

    private void handleEvent() {
        vm.event.observe(this, event -> {
            // Saving the cart closes the sheet; every other event goes to the base dialog's
            // handler, for example progress and snack bar messages.
            if (event.key == Event.EventType.SAVE_SERVICE_CART)
                dismiss();
            else
                handleEvent(event);
        });
        vm.cardOption.observe(this, this::onCardOptionReceived);
    }

    protected void onCardOptionReceived(@NonNull CardOption cardOption) {
        // Stored in a field because updatePrice later needs the same price-after-visit choice when
        // the count or answers change.
        isPriceAfterVisit = cardOption.isPriceAfterVisit();
        binding.txtPrice.setText(
                isPriceAfterVisit
                        ? getString(R.string.price_after_check)
                        : String.format(
                        "%s %s",
                        cardOption.getPrice(),
                        getString(R.string.sar)
                )
        );
        binding.txtUnit.setText(cardOption.getUnit());
        binding.txtUnit.setVisibility(
                cardOption.getUnit().equals("")
                        ? View.GONE
                        : View.VISIBLE
        );
        binding.txtTitle.setText(cardOption.getName());
        binding.txtNote.setText(cardOption.getNote());
        initializeSliderImage(cardOption.getImages());
        // Must run before the check below, because it is what sets isPreSelected.
        restoreCardsSelectionStateAndSetAdapterData(cardOption.getCards());
        if (isPreSelected)
            updateToEditView();
        else if (vm.cardOption.getValue().getMaxAllowedCount() == 1)
            binding.counterView.setVisibility(View.GONE);
    }

    private void initializeSliderImage(@Nullable List<String> imagesStringList){
        // A null or empty image list hides the slider section completely.
        if (imagesStringList == null || imagesStringList.size() <= 0) {
            binding.linearImages.setVisibility(View.GONE);
            return;
        }
        binding.linearImages.setVisibility(View.VISIBLE);
        @NonNull AdvertisementAdapter advertisementAdapter = new AdvertisementAdapter
                (getActivity(), imagesStringList);
        binding.viewPager.setAdapter(advertisementAdapter);
    }

    private void updateToEditView() {
        binding.actionBtn.setText(getString(R.string.edit));

        if (vm.cardOption.getValue().getMaxAllowedCount() == 1) {
            binding.counterView.setVisibility(View.GONE);
            updatePrice();
        } else {
            // Looks through every service in the session cart for a sub-service with this option
            // id. It restores that quantity, the price and the button states. Example: quantity 3
            // with max 3 enables minus and disables plus.
            for (CartAddedService serviceCart : session.getUserServicesCart().getServices()) {
                for (SubServiceInCart optionInCart : serviceCart.getSubServices()) {
                    if (optionId == optionInCart.getCardOptionId()) {
                        finalCount = optionInCart.getQty();
                        binding.count.setText(String.valueOf(finalCount));
                        updatePrice();
                        if (finalCount > 1) {
                            binding.minus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.circle_counter));
                            binding.minus.setEnabled(true);
                        }
                        if (finalCount == vm.cardOption.getValue().getMaxAllowedCount()) {
                            binding.plus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.circle_counter_gray));
                            binding.plus.setEnabled(false);
                        }
                    }
                }
            }
        }
    }

    private void restoreCardsSelectionStateAndSetAdapterData(
            @NonNull List<Card> cards
    ) {
        // A card is marked selected when its id is in the session's selected ids; only then are
        // its choices checked against the same ids.
        for (int i = 0; i < cards.size(); i++) {
            if (
                    session.getSelectedServiceInCardIds() != null &&
                            session.getSelectedServiceInCardIds().contains(cards.get(i).getId())

            ) {
                isPreSelected = true;
                cards.get(i).setSelected(true);
                for (int j = 0; j < cards.get(i).getChoices().size(); j++) {
                    if (session.getSelectedServiceInCardIds().contains(cards.get(i).getChoices().get(j).getId()))
                        cards.get(i).getChoices().get(j).setSelected(true);
                }
            }
        }
        updateAdapterData(cards);
    }

    protected void updateAdapterData(List<Card> data) {
        cardList.clear();
        cardList.addAll(data);
        // Refreshes the whole list, since the set of cards is replaced at once.
        cardQuestionAdapter.notifyDataSetChanged();
    }

    private boolean checkIsRequiredOptionSelected() {
        for (int i = 0; i < cardList.size(); i++) {
            // Returns false at the first required card that is not selected; an empty list passes.
            if (cardList.get(i).isRequired() && !cardList.get(i).isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void updateCounterViews(boolean positive) {
        // Called after the count has changed. Example with max 3: going down from 3 to 2 matches
        // max minus one and re-enables plus, and reaching 1 disables minus. Going up to 3 disables
        // plus, and reaching 2 enables minus.
        if (!positive) {
            if (finalCount == 1) {
                binding.minus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.circle_counter_gray));
                binding.minus.setEnabled(false);
            }
            if (finalCount == vm.cardOption.getValue().getMaxAllowedCount() - 1) {
                binding.plus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.circle_counter));
                binding.plus.setEnabled(true);
            }
        } else {
            if (finalCount == vm.cardOption.getValue().getMaxAllowedCount()) {
                binding.plus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.circle_counter_gray));
                binding.plus.setEnabled(false);
            }
            if (finalCount == 2) {
                binding.minus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.circle_counter));
                binding.minus.setEnabled(true);
            }
        }
    }

    private void changeCount(boolean positive) {
        if (positive)
            finalCount++;
        else
            finalCount--;
        binding.count.setText(String.valueOf(finalCount));
        updatePrice();
    }

    private void updatePrice() {
        binding.txtPrice.setText(
                isPriceAfterVisit
                        ? getString(R.string.price_after_check)
                        : String.format(
                        "%s %s",
                        calculateInvoice(),
                        getString(R.string.sar)
                )
        );
    }

    /**
     * Sums each selected card's price for the current quantity and adds the option price times the
     * quantity. Example: option 40, count 2, and one selected card returning 10 gives 90.
     */
    private float calculateInvoice() {
        float finalPrice = 0.0f;
        for (Card cardQuestion : cardList) {
            if (cardQuestion.isSelected())
                finalPrice += cardQuestion.calculateFinalPrice(finalCount);
        }
        // A missing option counts as zero, so the total is just the card prices.
        finalPrice += (vm.cardOption.getValue() == null ? 0.0f : vm.cardOption.getValue().getPrice()) * finalCount;
        return finalPrice;
    }

    private void setUpCardQuestionsRV() {
        cardList = new ArrayList<>();
        cardQuestionAdapter = new CardQuestionAdapter(
                getActivity(),
                this.subService,
                cardList,
                isPriceHidden(),
                cardQuestion -> updatePrice()
        );
        binding.cardQuestionsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.cardQuestionsRv.setAdapter(cardQuestionAdapter);
    }

    /**
     * Subclasses override this to hide prices in the question list; here they are always shown.
     */
    protected boolean isPriceHidden(){
        return  false;
    }

    protected void createSelectedServices(){
        addServiceToCart();
    }

    private void addServiceToCart() {
        selectedServices = new ArrayList<>();
        // The option is sent first with its quantity; cards and choices follow with no quantity.
        selectedServices.add(new CartService(vm.cardOption.getValue().getId(), finalCount));

        for (int i = 0; i < cardList.size(); i++)
            if (cardList.get(i).isSelected()) {
                // A selected card is added itself, and then each of its selected choices is added
                // as a separate entry.
                selectedServices.add(new CartService(cardList.get(i).getId()));
                if (
                        cardList.get(i).getChoices() != null &&
                                !cardList.get(i).getChoices().isEmpty()
                ) {
                    for (int j = 0; j < cardList.get(i).getChoices().size(); j++)
                        if (cardList.get(i).getChoices().get(j).isSelected())
                            selectedServices.add(new CartService(cardList.get(i).getChoices().get(j).getId()));
                }
            }

        ServiceCartOperationRequest serviceCartOperationRequest =
                new ServiceCartOperationRequest(
                        session.getUserInfo().getUserId(),
                        session.getUserLocation().getAreaId(),
                        selectedServices
                );

        // Restored selections mean this option is already in the cart, so the server is told to
        // update instead of adding again.
        if (isPreSelected)
            serviceCartOperationRequest.setAction(CardAction.UPDATE.toString());
        else
            serviceCartOperationRequest.setAction(CardAction.ADD.toString());

        serviceCartOperationRequest.setCardId(vm.cardOption.getValue().getId());

        vm.cartOperations(serviceCartOperationRequest);

        logWebEngageEvent();
    }

    private void logWebEngageEvent() {
        if (isOffer)
            WebEngageManager.getInstance(session)
                    .addOfferToCart(selectedServices.size(), calculateInvoice());
        else
            WebEngageManager.getInstance(session)
                    .addServiceToCart(selectedServices.size(), calculateInvoice());
    }

    /**
     * Set only when an option arrives; false until then, so prices are shown as numbers by
     * default.
     */
    private boolean isPriceAfterVisit = false;
}
