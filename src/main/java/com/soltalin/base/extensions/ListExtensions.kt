/*
 * Each helper returns a modified MutableList copy and leaves the receiver unchanged; inside apply,
 * add and remove resolve to the MutableList members, not these extensions.
 */
package com.soltalin.base.extensions

/**
 * Replaces the first occurrence only. An absent item gives index -1, and set then throws.
 */
fun <T> List<T>.replace(item: T, transform: (T) -> T) = toMutableList().apply { set(indexOf(item), transform(item)) }

fun <T> List<T>.change(index: Int, transform: (T) -> T) = toMutableList().apply { set(index, transform(this[index])) }
fun <T> List<T>.change(index: Int, newValue: T) = toMutableList().apply { set(index, newValue) }

fun <T> List<T>.add(element: T, index: Int = -1) = toMutableList().apply {
    if (index == -1) add(element) else add(index, element)
}

fun <T> List<T>.addAll(elements: List<T>) = toMutableList().apply { addAll(elements) }

fun <T> List<T>.remove(element: T) = toMutableList().apply { remove(element) }

fun <T> List<T>.remove(predicate: (T) -> Boolean) = toMutableList().apply { removeIf { predicate(it) } }
