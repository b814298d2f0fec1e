/*
 * Hilt singleton-component module: requests for PermissionChecker receive
 * AndroidPermissionChecker, and SharedPreferences comes from one named private file.
 */
package com.soltalin.base.config

import android.content.Context
import android.content.SharedPreferences

import com.soltalin.base.utils.permission.AndroidPermissionChecker
import com.soltalin.base.utils.permission.PermissionChecker

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ConfigModule {

    @Binds
    abstract fun bindPermissionChecker(
        permissionChecker: AndroidPermissionChecker
    ): PermissionChecker

    companion object {
        @Provides
        fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
            // Unscoped, so each injection calls this again; the platform caches preferences by
            // name, so every injector shares one file.
            return context.getSharedPreferences(
                "SoltalinCustomer-Preferences",
                Context.MODE_PRIVATE
            )
        }
    }
}
