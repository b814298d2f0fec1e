// Stand-in for the PayFort (Amazon Payment Services) SDK, not served here (a billing service); it answers declined.
package com.payfort.fortpaymentsdk.callbacks;

import android.content.Intent;

/** Receives the activity results of a purchase; FortSdk answers directly, so none is pending. */
public interface FortCallBackManager {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static FortCallBackManager create() {
            return (requestCode, resultCode, data) -> {
                // No purchase screen is ever opened, so there is no result to deliver.
            };
        }
    }
}
