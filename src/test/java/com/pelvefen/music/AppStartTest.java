/*
 * Checks start-up against the live application: App's crash handler must be the same object as the
 * default uncaught-exception handler, and the migration flag must become true before a deadline.
 */
package com.pelvefen.music;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArtworkLoadOptions;
import unnamed.MainScreenTest;

/** The manifest's App starts: it installs its crash handler and its start-up work runs the one-time migration. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void startUpInstallsTheCrashHandlerAndRunsTheMigrationOnce() throws Exception {
        // Robolectric creates the manifest's application before the test body, so start-up has
        // already run here.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app.getCrashHandler(), Thread.getDefaultUncaughtExceptionHandler());
        SharedPreferences prefs = ArtworkLoadOptions.defaultPrefs(app);
        // Each polling round runs the tasks queued on Robolectric's paused main looper, then
        // sleeps 50 ms, for at most 20 s.
        long end = System.currentTimeMillis() + 20_000;
        while (!prefs.getBoolean("pref_split_words_migration_done", false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the split-words migration ran", prefs.getBoolean("pref_split_words_migration_done", false));
    }
}
