package com.pelvefen.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.GlobalSignalSource;
import unnamed.MainScreenTest;

/**
 * The Play-services check a second after start-up. A class of its own, so a JVM of its own: Play services
 * read the manifest's version once per process, and another test's app, torn down before its check ran, would
 * leave them a missing one.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesCheckTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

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
