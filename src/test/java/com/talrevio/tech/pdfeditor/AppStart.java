/*
 * Starts the app under Robolectric and saves one rendered frame. It registers content providers
 * and external storage, then builds the launcher activity and advances the main looper's clock.
 * Last, it lays out the window at 1080 by 1920 and writes it as a PNG. The providers and storage
 * have to exist before the activity is built, and drawing needs a measured layout, so the order
 * matters.
 */
package com.talrevio.tech.pdfeditor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import com.android.providers.media.MediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric (README: mvn -q test -Dtest=AppStart): the manifest's App,
 * then the launcher MainActivity, the main looper run through the app's timers, and the screen it
 * shows written to target/screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
// The device's PDF renderer, as Android has it
@Config(shadows = {android.graphics.pdf.ShadowPdfRenderer.class, android.graphics.pdf.ShadowPdfRenderer.ShadowPage.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // What the device has before the app starts: the androidx-startup provider, shared
        // storage and its media store.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        // The new external directory becomes the storage root, so the app lists shared storage
        // from it.
        File storage = ShadowEnvironment.addExternalDir("emulated/0");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // setup() takes the activity through create, start, resume and visible before the looper
        // is advanced.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash's timers run out after six seconds and the dashboard follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 8)));
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at 1080 by 1920 pixels gives every view a size; without these
        // steps the views would draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist or FileOutputStream throws. PNG is lossless, so
        // the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
