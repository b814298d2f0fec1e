/*
 * IOException carrying an HTTP status code, a message and per-key error lists.
 */
package com.soltalin.base.remote.calladapter

import java.io.IOException

class ApiException(
    val code: Int,
    val msg: String?,
    val errors: Map<String, List<String>>?,
) : IOException()
