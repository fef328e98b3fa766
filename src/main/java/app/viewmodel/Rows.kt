/*
 * Helpers the view models share to build and refresh their label and value rows, and to show clock
 * readings as text. For example, megahertz(1800000) gives "1800 MHz". Integer division drops the
 * remainder, so 1999999 kHz shows as 1999 MHz.
 */
package app.viewmodel

import app.device.CpuInfo
import app.items.ListItem
import app.mvvm.ObservableList
import app.mvvm.ParamBuilder

/** Shown for a value the device doesn't let the app read. */
internal const val UNAVAILABLE = "Unavailable"

/** Adds a row through the app's row builder; a value that can't be read shows as [UNAVAILABLE]. */
internal fun addRow(rows: MutableList<Any?>, key: String, value: String?) {
    // Null and empty values both become UNAVAILABLE, so addIfNotEmpty always receives a non-empty
    // value here.
    ParamBuilder.instance.addIfNotEmpty(rows, key, if (value.isNullOrEmpty()) UNAVAILABLE else value)
}

/** Replaces the row at [index] only when its value changed, so unchanged rows are not redrawn. */
internal fun updateRow(items: ObservableList, index: Int, key: String, value: String) {
    // The row at index must be a ListItem; any other item makes this cast throw
    // ClassCastException.
    if ((items[index] as ListItem).value != value) {
        // A new ListItem replaces the old one at the same position, keeping the key passed in.
        items[index] = ListItem(key, value)
    }
}

/** A kHz figure from cpufreq in whole MHz. */
internal fun megahertz(kHz: Long): String =
    if (kHz == CpuInfo.UNREADABLE) UNAVAILABLE else "${kHz / 1000} MHz"
