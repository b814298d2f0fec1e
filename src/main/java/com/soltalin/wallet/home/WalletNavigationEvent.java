/*
 * Activities that the wallet view model can ask the fragment to open.
 */
package com.soltalin.wallet.home;

public enum WalletNavigationEvent {
    PrepaidCardActivity,
    SendGiftActivity

}
