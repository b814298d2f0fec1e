/*
 * Supplies OkHttp builders whose TLS socket factory is built from the platform's default trust
 * store. APIConfiguration obtains its builder through createClient.
 */
package com.soltalin.base.old_remote.config;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class SelfSigningClientBuilder {
    // Checks server certificates and host names against the platform's trusted authorities.
    public static OkHttpClient.Builder configureClient(final OkHttpClient.Builder builder) {
        try {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            final TrustManager[] certs = factory.getTrustManagers();
            SSLContext ctx = SSLContext.getInstance("SSL");
            ctx.init(null, certs, new SecureRandom());
            // The first trust manager is passed as the X509TrustManager that OkHttp needs
            // alongside the socket factory.
            builder.sslSocketFactory(ctx.getSocketFactory(), (X509TrustManager) certs[0]);
        } catch (final GeneralSecurityException ex) {
            ex.printStackTrace();
        }

        return builder;
    }

    public static OkHttpClient.Builder createClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return configureClient(builder);
    }
}
