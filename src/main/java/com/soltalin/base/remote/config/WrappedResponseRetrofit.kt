/*
 * Qualifier annotation that lets injection tell apart two bindings of one type.
 */
package com.soltalin.base.remote.config

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class WrappedResponseRetrofit
