/*
 * Gson adapter that writes a LocalTime as HH:mm and reads it with LocalTime.parse, with JSON null
 * mapping to null.
 */
package com.soltalin.base.common.base

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class LocalTimeAdapter : TypeAdapter<LocalTime>() {
    private val format: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm")

    override fun write(out: JsonWriter, time: LocalTime?) {
        if (time == null) {
            out.nullValue()
            return
        }
        // Seconds are dropped: 09:30:45 is written as "09:30" and reads back as 09:30.
        out.value(format.format(time))
    }

    override fun read(input: JsonReader): LocalTime? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        return LocalTime.parse(input.nextString())
    }
}
