package com.soltalin.integration

import com.soltalin.maids.MaidsListener
import dagger.Binds
import dagger.Module

@Module
abstract class MaidsModule {
    /**
     * Makes Dagger supply AppMaidsListener wherever a MaidsListener is injected.
     */
    @Binds
    abstract fun bindMaidsListener(listener: AppMaidsListener): MaidsListener
}
