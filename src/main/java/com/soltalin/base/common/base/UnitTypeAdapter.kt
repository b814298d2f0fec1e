package com.soltalin.base.common.base

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Any JSON value, even a nested object or array, reads as Unit.
 */
class UnitTypeAdapter : TypeAdapter<Unit>() {
    override fun read(reader: JsonReader?) {
        // The value is ignored; only consume it from the stream
        reader?.skipValue()
    }

    override fun write(out: JsonWriter?, value: Unit?) {
        TODO("Not yet implemented")
    }
}
