package unnamed

import android.content.Intent
import com.pelvefen.music.App
import com.pelvefen.music.activities.main.MainActivity

/**
 * Answers the "send_report_dialog" that the next start offers after a crash: positive shares the
 * saved crash logs as text through the system's share sheet, negative drops them. Either way the
 * logs go, so the offer isn't made again for the same crashes.
 */
class ReportDialogHelper(@JvmField val activity: MainActivity) {
    private val crashHandler: CrashHandler
        get() = App.instance.crashHandler

    fun confirm() {
        val logs = crashHandler.getLogDir().listFiles().orEmpty().sortedBy { it.name }
        val text = logs.joinToString("\n\n") { it.readText() }
        crashHandler.clearLogs()
        if (text.isEmpty()) return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }

    fun decline() {
        crashHandler.clearLogs()
    }
}
