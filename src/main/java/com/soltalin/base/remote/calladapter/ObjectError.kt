/*
 * Names a string-keyed map of arbitrary values as an error payload type.
 */
package com.soltalin.base.remote.calladapter

typealias ObjectError = Map<String, *>
