/*
 * Dagger binding, so injecting Navigator supplies the RealNavigator implementation.
 */
package com.soltalin.base.navigation

import dagger.Binds
import dagger.Module

@Module
internal abstract class NavModule {
    @Binds
    abstract fun bindNavigator(realNavigator: RealNavigator): Navigator
}
