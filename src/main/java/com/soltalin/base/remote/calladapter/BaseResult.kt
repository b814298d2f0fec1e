/*
 * Abstract base for Gson response models that exposes error lists, a message and a status code,
 * each annotated with two accepted JSON key spellings.
 */
package com.soltalin.base.remote.calladapter

import com.google.gson.annotations.SerializedName

abstract class BaseResult {
  @get:SerializedName(value = "error", alternate = ["errors"])
  abstract val errors: Map<String, List<String>>?

  @get:SerializedName(value = "msg", alternate = ["message"])
  abstract val msg: String?

  @get:SerializedName(value = "statusCode", alternate = ["status_code"])
  abstract val code: Int?
}
