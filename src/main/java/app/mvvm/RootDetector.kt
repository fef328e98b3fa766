/*
 * Root check with two steps: prepare() builds the list of su paths, and scan() then tests the
 * build tags and each path.
 */
package app.mvvm

import android.os.Build
import java.io.File

/**
 * The app's own root scan: a build signed with test keys, or an `su` binary in one of the places
 * root tools install it.
 */
object RootDetector {

    private val suDirectories = listOf(
        "/sbin/",
        "/system/bin/",
        "/system/xbin/",
        "/system/sd/xbin/",
        "/system/bin/failsafe/",
        "/system/bin/.ext/",
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/su/bin/",
        "/vendor/bin/"
    )

    /**
     * Stays empty until prepare() runs, so a scan() before that decides on the build tags alone.
     */
    private var suCandidates: List<File> = emptyList()

    /** Lists the `su` files that [scan] looks for. */
    fun prepare() {
        suCandidates = suDirectories.map { File(it, "su") }
    }

    /** True when the build carries test keys or one of the prepared `su` files exists. */
    fun scan(): Boolean = isTestKeysBuild() || suCandidates.any { it.exists() }

    /**
     * A null Build.TAGS counts as not test-keys.
     */
    private fun isTestKeysBuild(): Boolean = Build.TAGS?.contains("test-keys") == true
}
