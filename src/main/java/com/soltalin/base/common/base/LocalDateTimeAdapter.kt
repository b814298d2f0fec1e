/*
 * Gson adapter for LocalDateTime that writes the ISO toString form and reads through
 * AppDateTimeFormatter.parseRawDateTime, so accepted input is whatever that formatter parses.
 */
package com.soltalin.base.common.base

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.soltalin.base.utils.datetime.AppDateTimeFormatter
import java.time.LocalDateTime

class LocalDateTimeAdapter(
    private val formatter: AppDateTimeFormatter
) : TypeAdapter<LocalDateTime>() {
    override fun write(out: JsonWriter?, date: LocalDateTime?) {
        if (date == null) out?.nullValue() else out?.value(date.toString())
    }

    override fun read(input: JsonReader?): LocalDateTime? {
        // JSON null is consumed with skipValue and yields null; a null reader also yields null
        // through the safe calls.
        if (input?.peek() != JsonToken.NULL)  return input?.nextString()?.let { formatter.parseRawDateTime(it) }
        else input?.skipValue()
        return null
    }
}
