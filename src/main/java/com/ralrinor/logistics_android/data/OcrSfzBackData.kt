/*
 * Holds a file id and path, start and end dates, and issue text.
 */
package com.ralrinor.logistics_android.data

data class OcrSfzBackData(
    var file_id: String,
    var file_path: String,
    var start_date: String,
    var end_date: String,
    var issue: String
) {
    /**
     * Joins the two dates with a hyphen, so a and b give a-b, or returns empty if either date is
     * empty.
     */
    val time: String
        get() = if (start_date.isNotEmpty() && end_date.isNotEmpty()) "$start_date-$end_date" else ""
}
