/*
 * Null-safe checks: valid needs a non-expired entry; null counts invalid.
 */
@file:JvmName("CacheKt")

package com.soltalin.ui.cache

fun CacheEntry<*>?.valid(): Boolean {
    return this?.expired == false
}

fun CacheEntry<*>?.invalid(): Boolean {
    return this?.expired == true || this == null
}
