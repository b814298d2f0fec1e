/*
 * Hosts the service cart as a navigation graph under a toolbar and passes payment results on to
 * the payment SDK callback. onCreate inflates the layout and makes the toolbar the action bar. It
 * then builds the graph with the cart screen as its start. A destination listener, attached only
 * between onResume and onPause, hides the app bar on the completion screen, and Back on the start
 * screen closes the activity. Payment screens get the callback manager through getFortCallback,
 * and results carrying the purchase request code are forwarded to that manager.
 */
package com.soltalin.service.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.soltalin.R;
import com.soltalin.base.views.dialog.payment.payfort.PayFortPayment;
import com.soltalin.databinding.ActivityServiceCartBinding;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ServiceCartActivity extends Hilt_ServiceCartActivity {

    private ActivityServiceCartBinding binding;
    private NavController navController;
    private NavController.OnDestinationChangedListener listener;
    /**
     * Null until getFortCallback or a purchase result creates it; onActivityResult forwards to
     * whichever manager was created last.
     */
    private FortCallBackManager fortCallback = null;

    public static void showCart(Context context) {
        context.startActivity(new Intent(context, ServiceCartActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceCartBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.cart));
        }
        // The toolbar's navigation icon goes through onBackPressed, so it closes the activity on
        // the start screen and goes back on any other screen.
        binding.toolbar.setNavigationOnClickListener(view1 -> onBackPressed());


        // Must run before onResume, because onResume registers the listener that is assigned here.
        initNavigation();
    }

    private void initNavigation() {
        // No top-level destinations are given, so NavigationUI shows the up arrow on every screen,
        // including the start.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder().build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_cart);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavInflater navInflater = navController.getNavInflater();
        NavGraph graph = navInflater.inflate(R.navigation.cart_navigation);
        // The start destination is set on the inflated graph before setGraph, so the cart screen
        // is the first one shown.
        graph.setStartDestination(R.id.serviceCartFragment);
        navController.setGraph(graph);
        listener = (controller, destination, arguments) -> {
            if (destination.getId() == R.id.serviceCartDoneFragment)
                binding.appBarLayout.setVisibility(View.GONE);
            else
                binding.appBarLayout.setVisibility(View.VISIBLE);
        };
    }

    @Override
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.nav_host_fragment_activity_cart).navigateUp()
                || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // When the current screen is the graph's start, the activity finishes instead of popping
        // further. A null current destination falls through to the default back handling.
        if (
                navController.getCurrentDestination() != null &&
                        navController.getGraph().getStartDestination() == navController.getCurrentDestination().getId()
        )
            finish();
        else
            super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so the app bar listener is attached only while the activity is in
        // the foreground and is never added twice.
        navController.removeOnDestinationChangedListener(listener);

    }

    @Override
    public void onResume() {
        super.onResume();
        navController.addOnDestinationChangedListener(listener);
    }

    private void initializePayFortSDK(){
        fortCallback = FortCallBackManager.Factory.create();
    }

    public FortCallBackManager getFortCallback(){
        // Each call builds a new manager and replaces the field, so the latest caller's manager is
        // the one that receives results.
        initializePayFortSDK();
        return fortCallback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PayFortPayment.RESPONSE_PURCHASE) {
            // Creates a manager if none was requested yet, so the forward below has a target.
            if (fortCallback == null) initializePayFortSDK();
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
