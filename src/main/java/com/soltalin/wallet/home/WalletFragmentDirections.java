/*
 * Builds the navigation actions available from the wallet screen. Each method wraps a
 * navigation-graph action id in an argument-free ActionOnlyNavDirections, except servicesSearch,
 * which reuses the graph-wide action.
 */
package com.soltalin.wallet.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltalin.MobileNavigationDirections;
import com.soltalin.R;

public class WalletFragmentDirections {
    private WalletFragmentDirections() {
    }

    public static NavDirections servicesSearch() {
        return MobileNavigationDirections.servicesSearch();
    }

    public static NavDirections actionHomeWalletFragmentToTransactionsActivity() {
        return new ActionOnlyNavDirections(R.id.action_homeWalletFragment_to_transactionsActivity);
    }

    public static NavDirections actionHomeWalletFragmentToSendGiftActivity() {
        return new ActionOnlyNavDirections(R.id.action_homeWalletFragment_to_sendGiftActivity);
    }
}
