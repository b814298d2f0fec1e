/*
 * Gson adapter that writes a LocalDate as its ISO yyyy-MM-dd string and reads it back with
 * LocalDate.parse, mapping JSON null to null both ways.
 */
package com.soltalin.base.common.base

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDate

class LocalDateAdapter: TypeAdapter<LocalDate>() {
    override fun write(out: JsonWriter?, date: LocalDate?) {
        if (date == null) out?.nullValue() else out?.value(date.toString())
    }

    override fun read(input: JsonReader?): LocalDate? {
        if (input!!.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        // Strings in any other format throw DateTimeParseException.
        return LocalDate.parse(input.nextString())
    }
}
