package com.soltalin.base.utils.datetime

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The app's date and time formats in one place (see DateFormattersModule).
 */
class AppDateTimeFormatter @Inject constructor(
    @ShortDateTime private val shortDateTimeFormatter: DateTimeFormatter,
    @ShortDate private val shortDateFormatter: DateTimeFormatter,
    @ShortDateWithDay private val shortDateWithDayFormatter: DateTimeFormatter,
    @ShortDateReversed private val shortDateReversedFormatter: DateTimeFormatter,
    @Time private val timeFormatter: DateTimeFormatter,
    @RawDateTime private val rawDatetimeFormatter: DateTimeFormatter,
) {
    /**
     * Parses the server's "yyyy-MM-dd HH:mm:ss"; throws DateTimeParseException on other text.
     */
    fun parseRawDateTime(text: String): LocalDateTime = LocalDateTime.parse(text, rawDatetimeFormatter)
}
