package com.soltalin.base.location

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.PlatformLocationServices
import com.google.android.gms.location.SettingsClient
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.remote.api.LocationApi
import com.soltalin.base.remote.config.RetrofitInstance
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * What LocationRepository and ServiceAvailabilityRepository need: the Play services location
 * clients, the system LocationManager, a Geocoder and the LocationApi.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocationModule {

    @Provides
    fun provideFusedLocationProvider(@ApplicationContext context: Context): FusedLocationProviderClient =
        PlatformLocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideLocationSettingsClient(@ApplicationContext context: Context): SettingsClient =
        PlatformLocationServices.getSettingsClient(context)

    @Provides
    fun provideLocationManager(@ApplicationContext context: Context): android.location.LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /**
     * Addresses come in the default locale of the moment the Geocoder is made.
     */
    @Provides
    fun provideGeocoder(@ApplicationContext context: Context): Geocoder = Geocoder(context)

    /**
     * Singleton, so mainApiUrl is read once, on first injection.
     */
    @Singleton
    @Provides
    fun provideLocationApi(session: AppSession): LocationApi =
        RetrofitInstance.retrofit(session.mainApiUrl + "/api/v3/").create(LocationApi::class.java)
}
