/*
 * Writes twelve crash logs through the app's crash handler, the way uncaught exceptions do, and
 * checks that only ten files are kept. It then starts the main screen, accepts the send-report
 * dialog and checks that the started chooser carries a report. The report must include the newest
 * log and leave out the dropped oldest ones, and the log folder must be emptied afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelvefen.music.App;
import com.pelvefen.music.activities.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Crashes are kept as logs (the ten newest), and the next start offers to send them. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void keptCrashLogsAreOfferedAtTheNextStart() throws Exception {
        CrashHandler handler = App.instance.getCrashHandler();
        // As uncaughtException writes them, before it ends the process.
        for (int i = 0; i < 12; i++) {
            // Times run from 1000 to 1011, so "boom 11" is the newest; keeping ten drops "boom 0"
            // and "boom 1".
            handler.writeCrashLog(CrashKind.JVM, 1_000L + i, "boom " + i, "main", "java.lang.IllegalStateException: boom " + i);
        }
        assertEquals(10, handler.getLogDir().listFiles().length);

        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        DialogFragment offer = LibraryLoadTest.await(() ->
                (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("send_report_dialog"));
        ((AlertDialog) offer.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click, so the chooser has been started before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String report = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The trailing newline keeps "boom 1" from matching inside "boom 10" or "boom 11".
        assertTrue(report.contains("boom 11") && !report.contains("boom 1\n"));
        assertEquals(0, handler.getLogDir().listFiles().length);
    }
}
