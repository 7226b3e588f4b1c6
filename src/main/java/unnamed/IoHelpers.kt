package unnamed

import java.io.File
import java.util.regex.Matcher

/** Collecting helpers of the background song tools: a matcher's first groups, a folder's files. */
object IoHelpers {
    /** Group 1 of every match, in order. */
    @JvmStatic
    fun collectGroups(matcher: Matcher): List<String> {
        val groups = ArrayList<String>()
        while (matcher.find()) {
            groups.add(matcher.group(1) ?: continue)
        }
        return groups
    }

    /** The paths of every file under file (file itself when it is one) added to files. */
    @JvmStatic
    fun collectFiles(file: File, files: MutableList<String>) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { collectFiles(it, files) }
        } else if (file.isFile) {
            files.add(file.path)
        }
    }
}
