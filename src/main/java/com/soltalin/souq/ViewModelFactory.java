/*
 * Builds view models chosen by the string key given to the constructor, not by the requested
 * class. Each gets a repository over a new API service. "ProductOrdersVM" yields a ProductOrdersVM
 * over the orders repository, "ProductsOrderVM" yields a CartVM, and "MainSouqActivityVM" yields a
 * MainSouqActivityVM; any other key throws.
 */
package com.soltalin.souq;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.common.base.App;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.old_remote.repository.MyOrdersRepository;
import com.soltalin.base.old_remote.repository.SouqRepository;
import com.soltalin.souq.cart.CartVM;
import com.soltalin.souq.home.MainSouqActivityVM;
import com.soltalin.souq.order.list.ProductOrdersVM;

public class ViewModelFactory implements ViewModelProvider.Factory {
    String arg;

    public ViewModelFactory(String arg) {
        this.arg = arg;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The cast to T is unchecked, so the caller must request the class that matches its key or
        // get a ClassCastException where it uses the result.
        if (arg.equals("ProductOrdersVM")) {
            return (T) new ProductOrdersVM(new MyOrdersRepository(getApiService()));
        }
        if (arg.equals("ProductsOrderVM")) {
            return (T) new CartVM(new SouqRepository(getApiService()));
        }
        if (arg.equals("MainSouqActivityVM")) {
            return (T) new MainSouqActivityVM(new SouqRepository(getApiService()));
        }
        throw new IllegalArgumentException("not implemented");
    }


    /**
     * Each call creates a new service from the configuration singleton using the application
     * context.
     */
    private APICall getApiService() {
        return APIConfiguration.getInstance(App.Companion.getContext()).createService(APICall.class);
    }
}
