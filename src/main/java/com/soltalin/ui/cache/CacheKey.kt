package com.soltalin.ui.cache

/**
 * Key of a Cache entry; T is the type of the data saved under it. Cache compares keys with equals,
 * so keys are best written as data classes or data objects.
 */
interface CacheKey<T : Any>
