/*
 * Runs the wallet home screen: it shows the balance and a paged transaction list from
 * WalletFragmentVM, and drives the charge-balance flow. The fragment observes the view model's
 * event, transactions, action and navigation streams. Balance and payment results arrive as
 * events, transaction pages replace the list shared with TransactionItemAdapter, and navigation
 * events open activities whose results can trigger a reload. Charging goes from the amount dialog
 * to the payment method dialog, then to a view-model payment call whose PAYMENT_COMPLETED event is
 * tracked and reloads the list.
 */
package com.soltalin.wallet.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.offer.entity.WalletOffer;
import com.soltalin.base.old_remote.model.payment.entity.PaymentType;
import com.soltalin.base.old_remote.model.transaction.entity.Transaction;
import com.soltalin.base.old_remote.model.wallet.response.BalanceResponse;
import com.soltalin.base.remote.model.payment.entity.PayFortData;
import com.soltalin.base.views.dialog.payment.payfort.PayFortPayment;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.FragmentHomeWalletBinding;
import com.soltalin.home.main.MainActivity;
import com.soltalin.wallet.gift.SendGiftActivity;
import com.soltalin.wallet.prepaid.PrepaidCardActivity;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;

import java.util.ArrayList;
import java.util.List;

public class WalletFragment extends BaseFragment {

    /**
     * Result contract checked by handleActivityResult: a launched activity must finish with code
     * 20 and this extra set to true for a reload, which shows the message stored under
     * RESPONSE_MSG_KEY.
     */
    public static final String BALANCE_CHANGE_KEY = "isBalanceChanged";
    public static final String RESPONSE_MSG_KEY = "responseMsg";
    public static final int BALANCE_CHANGE_STATUS_CODE = 20;
    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires; each result goes to handleActivityResult.
     */
    private final ActivityResultLauncher<Intent> balanceChangingActivityLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::handleActivityResult
            );
    /**
     * Charge amount picked in the charge dialog; it is parsed as a float when PAYMENT_COMPLETED
     * arrives, so by then it must hold a numeric string.
     */
    String amount;
    /**
     * Chooses what a PayFort result does: with an offer, selectedOffer's actual and offer amounts
     * are saved instead of confirming a plain recharge.
     */
    boolean withOffer;
    WalletOffer selectedOffer;
    private FragmentHomeWalletBinding binding;
    private WalletFragmentVM walletFragmentVM;
    /**
     * The same list instance the adapter renders; the transactions observer refills it.
     */
    private List<Transaction> transactionList;
    private TransactionItemAdapter transactionItemAdapter;
    /**
     * Page number sent with scroll-triggered requests; it is incremented before each one and set
     * back to 1 on reload.
     */
    private int currentPage = 1;
    /**
     * True while a scroll-triggered request is waiting for its transactions.
     */
    private boolean isLoadingPage = false;

    /**
     * Reloads only when the launched activity returns code 20 with data whose balance-change extra
     * is true; any other result is ignored.
     */
    private void handleActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == BALANCE_CHANGE_STATUS_CODE && data != null && data.getBooleanExtra(BALANCE_CHANGE_KEY, false))
            reload(result.getData().getStringExtra(RESPONSE_MSG_KEY));
    }

    /**
     * Shows msg, then refetches transactions with page 0 while currentPage goes back to 1, so the
     * next scroll request asks for page 2.
     */
    private void reload(String msg) {
        CustomSnackbar.getInstance().showSnackbar(getActivity(), msg, true);
        currentPage = 1;
        walletFragmentVM.getTransactions(session.getUserInfo().getUserId(), 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initBinding must run first because it creates the binding and view model that the
        // following calls use. The observers registered next fire only once the view lifecycle
        // starts, which is after setupRecyclerView has built the list and adapter they write to.
        initBinding(inflater, container);
        handleEvent();
        handleNavigation();
        setupRecyclerView();
        binding.getRoot().findViewById(R.id.charge_balance).setOnClickListener(v -> openChargeBalanceDialog());
        binding.getRoot().findViewById(R.id.transactions_header).setOnClickListener(v -> NavHostFragment.findNavController(this)
                .navigate(WalletFragmentDirections.actionHomeWalletFragmentToTransactionsActivity()));
        // Reports the wallet click only when a balance is already cached in the session.
        if (session.getBalanceObject() != null)
            WebEngageManager.getInstance(session).clickWallet();
        return binding.getRoot();
    }

    private void handleNavigation() {
        // Each navigation event from the view model opens the matching activity for a result.
        walletFragmentVM.walletNavigationEvents.observe(getViewLifecycleOwner(), event -> {
            switch (event) {
                case PrepaidCardActivity:
                    launchBalanceChangingActivity(PrepaidCardActivity.class);
                    break;
                case SendGiftActivity:
                    launchBalanceChangingActivity(SendGiftActivity.class);
                    break;
            }
        });
    }

    /**
     * Starts the activity through the result launcher so its balance-change result comes back to
     * handleActivityResult.
     */
    private void launchBalanceChangingActivity(Class<? extends Activity> clss) {
        Intent intent = new Intent(getContext(), clss);
        balanceChangingActivityLauncher.launch(intent);
    }

    @Override
    public void onResume() {
        // Shows the cached session balance at once, then requests a fresh one; a successful reply
        // comes back as SAVE_BALANCE.
        super.onResume();
        walletFragmentVM.setBalanceDetails(AppSession.getInstance(getActivity()).getBalanceObject());
        walletFragmentVM.getUserBalance(session.getUserInfo().getUserId());
    }

    private void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHomeWalletBinding.inflate(inflater, container, false);
        walletFragmentVM = new ViewModelProvider(this, new ViewModelFactory("WalletFragmentVM")).get(WalletFragmentVM.class);
        binding.setLifecycleOwner(this);
        binding.setWalletVM(walletFragmentVM);
        // Loads the first transactions with page 0, using an empty user id when the session has no
        // user info.
        walletFragmentVM.getTransactions(AppSession.getInstance(requireActivity()).getUserInfo() != null ?
                AppSession.getInstance(requireActivity()).getUserInfo().getUserId() : "", 0);
    }

    private void handleEvent() {
        walletFragmentVM.event.observe(getViewLifecycleOwner(), event -> {
            // Stores the fresh balance in the session, then re-reads it from there so the view
            // model shows what was saved.
            if (event.key == Event.EventType.SAVE_BALANCE) {
                session.saveBalance((BalanceResponse) event.value);
                walletFragmentVM.setBalanceDetails(AppSession.getInstance(getActivity()).getBalanceObject());
            } else if (event.key == Event.EventType.PAYMENT_COMPLETED) {
                // Parses amount for analytics before reloading, e.g. "50" becomes 50.0f; a null or
                // non-numeric amount throws here.
                WebEngageManager.getInstance(session).chargeWallet(Float.parseFloat(amount));
                reload(getString(R.string.recharge_successful));

            } else
                super.handleEvent(event);

        });

        // Each delivered list replaces the shown items rather than being appended, and clearing
        // isLoadingPage lets the scroll listener request again.
        walletFragmentVM.transactions.observe(getViewLifecycleOwner(), transactions -> {
            transactionList.size();
            isLoadingPage = false;
            transactionList.clear();
            transactionList.addAll(transactions);
            transactionItemAdapter.notifyDataSetChanged();
        });

        // updateBalance is posted by the view model after a wallet offer is saved.
        walletFragmentVM.action.observe(getViewLifecycleOwner(), action -> {
            if (action.equals("updateBalance"))
                reload(getString(R.string.recharge_successful));
        });
    }

    private void setupRecyclerView() {
        transactionList = new ArrayList<>();
        transactionItemAdapter = new TransactionItemAdapter(transactionList);
        RecyclerView recyclerView = binding.transactionRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(transactionItemAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Requests the next page when the last item is visible, the list holds at least 30
                // items and no request is pending. E.g. with 30 items, the first visible at 22 and
                // 8 visible, 8 + 22 >= 30, so currentPage goes from 1 to 2 and page 2 is
                // requested.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        (firstVisibleItemPosition >= 0) && totalItemCount >= 30 && !isLoadingPage) {
                    // Set before the request so later scroll callbacks send no duplicate until the
                    // observer clears the flag.
                    isLoadingPage = true;
                    currentPage++;
                    walletFragmentVM.getTransactions(AppSession.getInstance(requireActivity()).getUserInfo().getUserId(), currentPage);
                }
            }
        });

    }

    private void openChargeBalanceDialog() {
        // Storing the chosen amount and clearing withOffer before the payment dialog opens decides
        // what the PayFort result will do.
        ChargeBalanceDialog.view(requireActivity(), chargeAmount -> {
            amount = chargeAmount;
            withOffer = false;
            openPaymentMethodDialog();
        });
    }

    private void openPaymentMethodDialog() {

        PaymentMethodDialog dialog = PaymentMethodDialog.Companion.view(requireActivity(), PaymentType.WALLET_RECHARGE, false, amount, paymentMethod -> {

            // Only PayFort results are handled. Without an offer the payment is confirmed as a
            // recharge; with one, the offer is saved from selectedOffer, which must then be
            // non-null.
            if (paymentMethod instanceof PayFortData) {
                if (!withOffer)
                    walletFragmentVM.onPayFortWalletSuccessfullyComplete((PayFortData) paymentMethod, session.getUserInfo().getUserId());
                else
                    walletFragmentVM.saveWalletOffer(
                            selectedOffer.getActualAmount(),
                            selectedOffer.getOfferAmount(),
                            ((PayFortData) paymentMethod).getMerchantReference(),
                            ((PayFortData) paymentMethod).getCardNumber(),
                            session.getUserInfo().getUserId()
                    );

            }
        });

        // The dialog needs the host activity's PayFort callback manager to receive the payment
        // result.
        dialog.setFortCallback(getFortCallback());
        if (selectedOffer != null)
            dialog.setOfferAmount(selectedOffer.getOfferAmount());


    }

    public FortCallBackManager getFortCallback() {
        // Casts the host activity, so this fragment must be hosted by MainActivity.
        return ((MainActivity) requireActivity()).getFortCallback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // PayFort purchase results that carry data go to MainActivity's callback manager; every
        // other result gets the default handling.
        if (requestCode == PayFortPayment.RESPONSE_PURCHASE && data != null)
            getFortCallback().onActivityResult(requestCode, resultCode, data);
        else
            super.onActivityResult(requestCode, resultCode, data);

    }

}
