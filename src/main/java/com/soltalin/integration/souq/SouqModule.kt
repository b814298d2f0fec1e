/*
 * Dagger module that binds AppSouqListener wherever a SouqListener is injected.
 */
package com.soltalin.integration.souq

import com.soltalin.souq.SouqListener
import dagger.Binds
import dagger.Module

@Module
abstract class SouqModule {
    @Binds
    abstract fun bindSouqListener(listener: AppSouqListener): SouqListener
}
