/*
 * Builds view models for ViewModelProvider from a name fixed at construction. create compares that
 * name against a chain of string checks and builds the matching view model around a new
 * repository. Each repository wraps services obtained from APIConfiguration through the two
 * private helpers. The payment view models get both the main and the payment service, and ShareVM
 * and SupportVM take no repository.
 */
package com.soltalin.common.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.old_remote.repository.B2BRepository;
import com.soltalin.base.old_remote.repository.ConfigRepository;
import com.soltalin.base.old_remote.repository.MyOrdersRepository;
import com.soltalin.base.old_remote.repository.PaymentRepository;
import com.soltalin.base.old_remote.repository.ServicesRepository;
import com.soltalin.base.old_remote.repository.TicketsRepository;
import com.soltalin.base.remote.api.PaymentApi;
import com.soltalin.common.order.cancel.CancelDialogVM;
import com.soltalin.service.b2b.PartnerServiceVM;
import com.soltalin.service.option.OptionsVM;
import com.soltalin.service.order.list.warrentys.WarrantyOrdersVM;
import com.soltalin.service.subservice.SubServicesVM;
import com.soltalin.settings.about.AboutVM;
import com.soltalin.settings.faq.content.FaqContentVM;
import com.soltalin.settings.faq.service.FaqServiceVM;
import com.soltalin.settings.share.ShareVM;
import com.soltalin.settings.support.SupportVM;
import com.soltalin.settings.useragreement.UserAgreementVM;
import com.soltalin.support.chat.ChatVM;
import com.soltalin.wallet.gift.SendGiftVM;
import com.soltalin.wallet.home.WalletFragmentVM;
import com.soltalin.wallet.prepaid.PrepaidCardVM;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The key is compared case-sensitively with String.equals in create, so a null key makes
     * create throw NullPointerException at the first comparison.
     */
    String vmName;

    public ViewModelFactory(String vmName){
        this.vmName=vmName;
    }

    /**
     * Each call builds a new view model and a new repository. The result is cast to T without a
     * check, so modelClass must be a supertype of the class the key selects, or a
     * ClassCastException follows where the result is used as T.
     */
    @NonNull
    @Override
    public < T extends ViewModel > T create(@NonNull Class< T > modelClass) {
        ViewModel viewModel = null;
        if (vmName.equals("AboutVM")) {
            viewModel= new AboutVM(new ConfigRepository(getApiService()));
        }else if (vmName.equals("WarrantyOrdersVM")) {
            viewModel= new WarrantyOrdersVM(new MyOrdersRepository(getApiService()));
        }else if (vmName.equals("WalletFragmentVM")) {
            // This branch and the next two pass both the main service and the payment service into
            // PaymentRepository.
            viewModel= new WalletFragmentVM(new PaymentRepository(getApiService(),getPaymentApiService()));
        }else if (vmName.equals("ChatVM")) {
            viewModel= new ChatVM(new TicketsRepository(getApiService()));
        }else if (vmName.equals("SendGiftVM")) {
            viewModel= new SendGiftVM(new PaymentRepository(getApiService(),getPaymentApiService()));
        }else if (vmName.equals("PrepaidCardVM")) {
            viewModel= new PrepaidCardVM(new PaymentRepository(getApiService(),getPaymentApiService()));
        }else if (vmName.equals("ShareVM")) {
            viewModel= new ShareVM();
        }else if (vmName.equals("UserAgreementVM")) {
            viewModel= new UserAgreementVM(new ConfigRepository(getApiService()));
        }else if (vmName.equals("FaqServiceVM")) {
            viewModel= new FaqServiceVM(new ConfigRepository(getApiService()));
        }else if (vmName.equals("FaqContentVM")) {
            viewModel= new FaqContentVM(new ConfigRepository(getApiService()));
        }else if (vmName.equals("SupportVM")) {
            viewModel= new SupportVM();
        }else if (vmName.equals("OrderPartnerDetailsVM")) {
            viewModel= new PartnerServiceVM(new B2BRepository(getApiService()));
        }else if (vmName.equals("SubServicesVM")) {
            viewModel= new SubServicesVM(new ServicesRepository(getApiService()));
        }else if (vmName.equals("OptionsVM")) {
            viewModel= new OptionsVM(new ServicesRepository(getApiService()));
        }else if (vmName.equals("CancelDialogVM")) {
            viewModel= new CancelDialogVM(new MyOrdersRepository(getApiService()));
        }else {
            throw new IllegalArgumentException("not implemented");
        }

        return (T) viewModel;
    }

    /**
     * Looks up the APIConfiguration singleton for the app context and asks it for an APICall
     * service; PaymentApi below is obtained the same way.
     */
    private APICall getApiService() {
        return APIConfiguration.getInstance(MyApp.getContext()).createService(APICall.class);
    }
    private PaymentApi getPaymentApiService() {
        return APIConfiguration.getInstance(MyApp.getContext()).createService(PaymentApi.class);
    }
}
