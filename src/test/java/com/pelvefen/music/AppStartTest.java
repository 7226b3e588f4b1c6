package com.pelvefen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ArtworkLoadOptions;
import unnamed.GlobalSignalSource;

/** Job 1: the manifest's App starts: it installs its crash handler and its start-up work runs the one-time migration. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startUpInstallsTheCrashHandlerAndRunsTheMigrationOnce() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app.getCrashHandler(), Thread.getDefaultUncaughtExceptionHandler());
        SharedPreferences prefs = ArtworkLoadOptions.defaultPrefs(app);
        long end = System.currentTimeMillis() + 20_000;
        while (!prefs.getBoolean("pref_split_words_migration_done", false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the split-words migration ran", prefs.getBoolean("pref_split_words_migration_done", false));
    }

    /** The Play-services check a second after start-up reads the manifest's services version and answers (no error logged). */
    @Test
    public void startUpChecksPlayServicesWithoutError() throws Exception {
        RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 20_000;
        while (GlobalSignalSource.result.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(Boolean.FALSE, GlobalSignalSource.result.getValue()); // this host has no Play services app
        assertEquals(new ArrayList<>(), ShadowLog.getLogsForTag("Music"));
    }
}
