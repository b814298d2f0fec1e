/*
 * Kotlin extension helpers for Android views, keyboards, text formatting and preferences, compiled
 * into one JVM class named ExtensionsKt so Java callers reach them as static methods. The
 * formatter properties return lambdas that either append a string resource to a value or resolve a
 * Text into a string. The preference helpers all read through getItem, which picks the typed
 * SharedPreferences getter from the runtime type of the default value. flow and observeKey wrap
 * getItem to publish the current value once, then again whenever that key changes.
 */
@file:JvmName("ExtensionsKt")

package com.soltalin.base.common.util

import android.app.Activity
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.soltalin.base.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible(visible: Boolean) {
    if (visible) visible() else gone()
}

/**
 * Returns a lambda, not a string, so callers can pass it around. The value is formatted through
 * its toString, so 12.5f gives "12.5" followed by the resource text, and Locale.ENGLISH fixes the
 * format locale.
 */
val ViewBinding.sar: (value: Float) -> String
    get() = { value: Float ->
        String.format(
            Locale.ENGLISH,
            "%s%s",
            value,
            root.context.resources.getString(R.string.sar)
        )
    }

val ViewBinding.stringSar: ((value: String) -> String)
    get() = { value: String ->
        String.format(
            Locale.ENGLISH,
            "%s%s",
            value,
            root.context.resources.getString(R.string.sar)
        )
    }

val RecyclerView.ViewHolder.sar: (value: Float) -> String
    get() = { value: Float ->
        String.format(
            Locale.ENGLISH,
            "%s%s",
            value,
            itemView.context.resources.getString(R.string.sar)
        )
    }
fun RecyclerView.ViewHolder.string(id: Int, vararg args: Any): String = itemView.context.resources.getString(id, *args)
fun RecyclerView.ViewHolder.getColor(color: Int): Int = ContextCompat.getColor(itemView.context, color)

/**
 * Focus is requested first because showSoftInput acts only on the focused view. The Boolean
 * returned is the input manager's own result.
 */
fun EditText.showKeyboard(): Boolean {
    requestFocus()
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * requireView and requireActivity throw if the dialog has no view or is detached. The root view's
 * window token picks the window whose keyboard is hidden.
 */
fun DialogFragment.hideKeyboard() {
    requireView().clearFocus()
    val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(requireView().rootView.windowToken, 0)
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

inline fun <reified T> SharedPreferences.flow(key: String, default: T): Flow<T> =
    callbackFlow<T> {
        // Emits the stored value once when collection starts, before any change arrives.
        trySend(getItem(key, default, T::class.java))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, k ->
            if (key == k) trySend(getItem(key, default, T::class.java))
        }

        registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open until the collector cancels, then unregisters the listener so it
        // stops sending.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }

fun <T : Any> SharedPreferences.observeKey(key: String, default: T, clazz: Class<T>): LiveData<T> {
    val item = getItem(key, default, clazz)

    // Return livedata instance
    return object : MutableLiveData<T>() {
        // Preferences keep listeners only weakly, so the LiveData holds this one
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, k ->
            if (key == k) {
                val nItem = getItem(key, default, clazz)
                if (nItem != null) this.value = nItem
            }
        }
    }.apply {
        if (item != null) this.value = item

        // Add the listener to the preferences
        this@observeKey.registerOnSharedPreferenceChangeListener(listener)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.getItem(key: String, value: T, clazz: Class<T>): T {
    // The runtime type of the default picks the getter, so the default also fixes the stored type,
    // and a missing key returns the default. Other types are read as JSON; Gson returns null for a
    // missing key, which falls back to the default.
    return when (value) {
        is String -> getString(key, value) as T
        is Int -> getInt(key, value) as T
        is Long -> getLong(key, value) as T
        is Boolean -> getBoolean(key, value) as T
        is Float -> getFloat(key, value) as T
        is Set<*> -> getStringSet(key, value as Set<String>) as T
        is MutableSet<*> -> getStringSet(key, value as MutableSet<String>) as T
        else -> {
            // Anything else is stored as JSON
            Gson().fromJson(this.getString(key, null), clazz) ?: value
        }
    } as T
}

fun Double.round(numOfDigits: Int): Double {
    require(this >= 0) { "This function works only with positive numbers" }
    var multiply = 10
    for (i in 1 until numOfDigits)
        multiply *= 10

    // Rounds half up. With 0.125 and two digits, multiply is 100 and the product is 12.5; its
    // fraction is 0.5, so 13.5 truncates to 13, giving 0.13.
    return (this * multiply).let {
        (if ((it - it.toInt()) >= 0.5) it + 1 else it)
    }.toInt() / multiply.toDouble()
}

val Fragment.value: (Text) -> String
    get() = { msg ->
        when (msg) {
            is Text.Char -> msg.string
            is Text.Res -> getString(msg.id)
        }
    }

val RecyclerView.ViewHolder.value: (Text) -> String
    get() = { msg ->
        when (msg) {
            is Text.Char -> msg.string
            is Text.Res -> itemView.context.getString(msg.id)
        }
    }

val BottomSheetDialogFragment.value: (Text) -> String
    get() = { msg ->
        when (msg) {
            is Text.Char -> msg.string
            is Text.Res -> getString(msg.id)
        }
    }

/**
 * A new Handler is made on each call and is not kept, so the post can't be cancelled through it.
 * It runs on the main thread even after the fragment goes away.
 */
fun Fragment.postToLooper(delay: Long = 0, r: Runnable) {
    Handler(Looper.getMainLooper()).postDelayed(r, delay)
}

fun Any?.isNotNull(): Boolean {
    return this != null
}
