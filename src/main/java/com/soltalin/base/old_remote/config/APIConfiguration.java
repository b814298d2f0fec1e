/*
 * Builds one shared OkHttp client and turns Retrofit service interfaces into RxJava 2 calls
 * against base URLs held in AppSession. getInstance creates the object once. createService then
 * uses the payment URL for PaymentApi and the main URL for every other interface. Each service it
 * returns shares the same client, timeouts and interceptors.
 */
package com.soltalin.base.old_remote.config;

import android.content.Context;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.remote.api.PaymentApi;
import com.soltalin.base.remote.config.AppInterceptor;
import com.soltalin.base.remote.config.CrashlyticsInterceptor;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIConfiguration {

    /**
     * Set lazily by getInstance. The context given on the first call is the one kept, and later
     * calls ignore their argument.
     */
    private static APIConfiguration ourInstance;
    private final Context context;
    private final OkHttpClient client;

    private APIConfiguration(Context context) {
        this.context = context;
        // Starts from a builder whose TLS uses the platform's default trust store. The timeouts
        // allow five minutes to write a request and two minutes to connect or read.
        OkHttpClient.Builder builder = SelfSigningClientBuilder.createClient();
        builder.writeTimeout(5, TimeUnit.MINUTES);
        builder.connectTimeout(2, TimeUnit.MINUTES);
        builder.readTimeout(2, TimeUnit.MINUTES);
        builder.addInterceptor(new AppInterceptor());
        builder.addInterceptor(new CrashlyticsInterceptor());
        // Logging is added last at level NONE, so it records nothing until the level is changed.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
        client = builder.build();
    }

    public static APIConfiguration getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new APIConfiguration(context);
        }
        return ourInstance;
    }

    public <S> S createService(Class<S> serviceClass) {
        if (serviceClass == PaymentApi.class)
            return createService(getPaymentServer(), serviceClass);
        return createService(getServer(), serviceClass);
    }

    /**
     * A new Retrofit is built on each call. The base URL must end in a slash, which the /api/v3/
     * suffix supplies, and calls are subscribed on Schedulers.io().
     */
    private <S> S createService(String server, Class<S> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(client)
                .build()
                .create(serviceClass);
    }

    /**
     * The URL is read on each createService call, so a changed AppSession URL affects only
     * services created afterwards.
     */
    private String getServer() {
        return AppSession.getInstance(context).getMainApiUrl() + "/api/v3/";
    }

    private String getPaymentServer() {
        return AppSession.getInstance(context).getPaymentUrl() + "/api/v3/";
    }
}
