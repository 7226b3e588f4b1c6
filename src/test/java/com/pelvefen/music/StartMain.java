package com.pelvefen.music;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ContentProvider;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): under Robolectric it creates the App of the manifest, makes the audio
 * files of the folder that -Dmusic.folder names visible through the media index stand-in, registers
 * the storage documents stand-in as the device's documents provider, starts
 * MainActivity, lets the main looper run, then prints the window's view tree and writes the window
 * as target/start/main.png. Its name keeps it out of the test run; it runs only when asked for
 * (mvn -q test -Dtest=StartMain -Dmusic.folder=DIR).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("the manifest's application is " + app.getClass(), app.getClass().getName().equals("com.pelvefen.music.App"));
        Robolectric.setupContentProvider(
                (Class<ContentProvider>) Class.forName("com.android.providers.media.MediaProvider"), "media");
        unnamed.MainScreenTest.registerStorageDocuments(app);
        // The system's part: it creates the service that the activity binds.
        Class<Service> music = (Class<Service>) Class.forName("com.pelvefen.music.service.MusicService");
        Service service = Robolectric.buildService(music).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, music), service.onBind(new Intent(app, music)));
        Class<Activity> main = (Class<Activity>) Class.forName("com.pelvefen.music.activities.main.MainActivity");
        Activity activity = Robolectric.buildActivity(main).setup().get();
        // The library loads off the main thread: the main looper runs for three seconds.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        describe(root, 0, tree);
        System.out.println(tree);

        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/main.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window written to " + png.getAbsolutePath());
    }

    /** One line a view: its class, id name, size and text, indented by depth; gone views are marked. */
    private static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamedId) {
                out.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        out.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view.getVisibility() != View.VISIBLE) out.append(" (not visible)");
        if (view instanceof android.widget.TextView) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }
}
