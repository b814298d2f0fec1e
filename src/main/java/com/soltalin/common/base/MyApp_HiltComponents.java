/*
 * Declares the Dagger component tree for the app: one singleton root plus activity-retained,
 * activity, view model, fragment, view, view-with-fragment and service subcomponents under it.
 * Each nested builder module names one subcomponent and binds that subcomponent's builder to the
 * matching Hilt builder interface. Installing such a module in a parent is what makes the named
 * component its child. The chain runs SingletonC to ActivityRetainedC to ActivityC to FragmentC to
 * ViewWithFragmentC. ServiceC sits under SingletonC, ViewModelC under ActivityRetainedC, and ViewC
 * under ActivityC. A binding installed in a component is visible there and in every component
 * below it, never above.
 */
package com.soltalin.common.base;

import com.soltalin.auth.data.AccountModule;
import com.soltalin.auth.delete_account.DeleteAccountDialog_GeneratedInjector;
import com.soltalin.auth.delete_account.DeleteAccountViewModel_HiltModules;
import com.soltalin.base.BeldedorActivity_GeneratedInjector;
import com.soltalin.base.config.ConfigModule;
import com.soltalin.base.location.LocationModule;
import com.soltalin.base.navigation.NavModule;
import com.soltalin.base.remote.config.NetworkModule;
import com.soltalin.base.utils.datetime.DateFormattersModule;
import com.soltalin.base.views.location.LocationDetailsFragment_GeneratedInjector;
import com.soltalin.base.views.location.LocationsDialog_GeneratedInjector;
import com.soltalin.base.views.location.SelectLocationFragment_GeneratedInjector;
import com.soltalin.base.views.location.SelectLocationViewModel_HiltModules;
import com.soltalin.common.di.AppModule;
import com.soltalin.common.di.DateFormatModule;
import com.soltalin.common.order.payment.cancel.PaymentRejectDialog_GeneratedInjector;
import com.soltalin.common.order.payment.cancel.RejectReasonViewModel_HiltModules;
import com.soltalin.common.order.payment.cancel.data.PaymentRejectModule;
import com.soltalin.home.home.HomeFragmentVM_HiltModules;
import com.soltalin.home.home.HomeFragment_GeneratedInjector;
import com.soltalin.home.main.MainActivity_GeneratedInjector;
import com.soltalin.home.main.MainVM_HiltModules;
import com.soltalin.integration.MaidsModule;
import com.soltalin.integration.souq.SouqModule;
import com.soltalin.maids.order.OrderDetailsVM_HiltModules;
import com.soltalin.maids.order.OrderMaidVisitDetailsActivity_GeneratedInjector;
import com.soltalin.maids.summary.MaidSummaryFragment_GeneratedInjector;
import com.soltalin.notification.NotificationDialog_GeneratedInjector;
import com.soltalin.notification.update.token.NotificationModule;
import com.soltalin.notification.update.token.UpdateFCMTokenDialog_GeneratedInjector;
import com.soltalin.notification.update.token.UpdateFCMTokenVM_HiltModules;
import com.soltalin.service.b2b.PartnerServiceActivity_GeneratedInjector;
import com.soltalin.service.cart.ServiceCartActivity_GeneratedInjector;
import com.soltalin.service.order.details.InstallationOrderDetailsActivity_GeneratedInjector;
import com.soltalin.service.order.details.OrderDetailsViewModel_HiltModules;
import com.soltalin.service.order.details.ServiceOrderDetailsActivity_GeneratedInjector;
import com.soltalin.service.order.list.OrderFragment_GeneratedInjector;
import com.soltalin.service.quotation.PendingQuotationRejectionDialog_GeneratedInjector;
import com.soltalin.service.quotation.PendingQuotationRejectionVM_HiltModules;
import com.soltalin.settings.about.AboutActivity_GeneratedInjector;
import com.soltalin.settings.about.AboutVM_HiltModules;
import com.soltalin.settings.account.AccountActivity_GeneratedInjector;
import com.soltalin.souq.cart.CartActivity_GeneratedInjector;
import com.soltalin.souq.order.list.ProductOrdersFragment_GeneratedInjector;
import com.soltalin.splash.OnBoardingActivity_GeneratedInjector;
import com.soltalin.splash.OnboardingVM_HiltModules;
import com.soltalin.splash.SplashActivity_GeneratedInjector;
import com.soltalin.survey.SurveyModule;
import com.soltalin.survey.SurveySharedViewModel_HiltModules;
import com.soltalin.survey.option.OptionQuestionDialog_GeneratedInjector;
import com.soltalin.survey.option.OptionQuestionVM_HiltModules;
import com.soltalin.survey.rating.RatingQuestionDialog_GeneratedInjector;
import com.soltalin.survey.rating.RatingQuestionVM_HiltModules;

import dagger.Binds;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApp_HiltComponents {
  /**
   * The class only holds the nested types; the private constructor keeps it from being
   * instantiated.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Listing ServiceC as a subcomponent makes it a child of whichever component installs this
   * module, here SingletonC. The Binds method lets a request for ServiceComponentBuilder resolve
   * to ServiceC's own builder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC. Every ViewModelC is therefore created beneath
   * an activity-retained component and can use bindings installed there, such as NavModule's.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * This module is installed in SingletonC. Together with the builder entry point SingletonC
   * implements, it is how an activity-retained component is obtained from the application
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC, so each ActivityC is built under one and shares
   * its ActivityRetainedScoped instances.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, so ViewC sees activity bindings but none of
   * FragmentC's.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, so a fragment's component is built under its host
   * activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * This module is installed in FragmentC, which places ViewWithFragmentC below the fragment level
   * so its views can reach fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each injector interface here adds an inject method for one fragment or dialog class. A
   * fragment whose injector is absent from this list has no inject method in this component.
   * FragmentScoped bindings hold one instance per FragmentC. The two entry points expose the
   * default view model factories and the builder for ViewWithFragmentC.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DeleteAccountDialog_GeneratedInjector,
      LocationDetailsFragment_GeneratedInjector,
      LocationsDialog_GeneratedInjector,
      SelectLocationFragment_GeneratedInjector,
      PaymentRejectDialog_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MaidSummaryFragment_GeneratedInjector,
      NotificationDialog_GeneratedInjector,
      UpdateFCMTokenDialog_GeneratedInjector,
      OrderFragment_GeneratedInjector,
      PendingQuotationRejectionDialog_GeneratedInjector,
      ProductOrdersFragment_GeneratedInjector,
      OptionQuestionDialog_GeneratedInjector,
      RatingQuestionDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * This builder is reached through the FragmentComponentBuilderEntryPoint that ActivityC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each injected view model plus the Hilt view model factory module.
   * ViewModelScoped bindings live once per ViewModelC, that is, once per view model instance.
   * Every view model listed here also has its KeyModule in ActivityRetainedC, so the two lists
   * must be kept in step.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AboutVM_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeFragmentVM_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          OnboardingVM_HiltModules.BindsModule.class,
          OptionQuestionVM_HiltModules.BindsModule.class,
          OrderDetailsVM_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          PendingQuotationRejectionVM_HiltModules.BindsModule.class,
          RatingQuestionVM_HiltModules.BindsModule.class,
          RejectReasonViewModel_HiltModules.BindsModule.class,
          SelectLocationViewModel_HiltModules.BindsModule.class,
          SurveySharedViewModel_HiltModules.BindsModule.class,
          UpdateFCMTokenVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder, which is how the
    // view model factory asks for a fresh component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * SouqModule and MaidsModule are installed here, so their bindings exist once per activity.
   * Activities, fragments and views below can reach them, but ActivityRetainedC, ViewModelC and
   * SingletonC cannot. Each activity injector adds an inject method for one activity class. The
   * entry points hand out the view model factories and the fragment and view component builders.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          SouqModule.class,
          MaidsModule.class
      }
  )
  public abstract static class ActivityC implements BeldedorActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PartnerServiceActivity_GeneratedInjector,
      ServiceCartActivity_GeneratedInjector,
      InstallationOrderDetailsActivity_GeneratedInjector,
      ServiceOrderDetailsActivity_GeneratedInjector,
      OrderMaidVisitDetailsActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      CartActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // This builder is reached through the ActivityComponentBuilderEntryPoint that
    // ActivityRetainedC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ActivityRetainedScoped instances last as long as this component and are shared by the
   * ActivityC and ViewModelC instances below it. The component carries NavModule, the lifecycle
   * module and a KeyModule for each view model whose BindsModule sits in ViewModelC.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NavModule.class,
          AboutVM_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          HomeFragmentVM_HiltModules.KeyModule.class,
          MainVM_HiltModules.KeyModule.class,
          OnboardingVM_HiltModules.KeyModule.class,
          OptionQuestionVM_HiltModules.KeyModule.class,
          OrderDetailsVM_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          PendingQuotationRejectionVM_HiltModules.KeyModule.class,
          RatingQuestionVM_HiltModules.KeyModule.class,
          RejectReasonViewModel_HiltModules.KeyModule.class,
          SelectLocationViewModel_HiltModules.KeyModule.class,
          SurveySharedViewModel_HiltModules.KeyModule.class,
          UpdateFCMTokenVM_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This builder is reached through the builder entry point that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * No modules are installed here, so a service reaches module bindings only through SingletonC.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Views inside an activity get this component: it has activity bindings but no fragment ones,
   * and installs no modules of its own.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * It carries the same ViewScoped annotation as ViewC but is built under FragmentC, so views
   * attached to a fragment can also use fragment bindings.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This is the application-wide root: Singleton bindings from these modules exist once for the
   * app, and the two builder modules attach ActivityRetainedC and ServiceC below it. SingletonC
   * implements MyApp_GeneratedInjector for field injection into the application class. It also
   * implements entry points that expose the activity-retained and service builders and the
   * fragment context fix flag.
   */
  @Component(
      modules = {
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ApplicationContextModule.class,
          AccountModule.class,
          AppModule.class,
          ConfigModule.class,
          DateFormatModule.class,
          DateFormattersModule.class,
          LocationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          NotificationModule.class,
          PaymentRejectModule.class,
          SurveyModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
