/*
 * Pairs an error payload of any type with an optional message.
 */
package com.soltalin.base.remote.calladapter

data class ErrorWrapper<out E>(val errors: E, val msg: String?)
