/*
 * Runs the app's real start under Robolectric with native graphics and saves the screen:
 * installProviders first creates and registers every content provider in the manifest, then the
 * launcher named by the launch intent is built and set up, the main looper's clock advanced, and
 * its decor view drawn into a bitmap compressed to PNG.
 */
package com.lordetor.photogrid.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The app's start, not a test: the manifest's application, then its launcher activity; idles past the
 * splash's 5 s delay and writes a PNG of the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** Creates the manifest's content providers, as Android does when the process starts (Robolectric doesn't). */
    public static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills the providers array and GET_META_DATA keeps each provider's
        // meta-data, which a provider such as FileProvider reads in attachInfo.
        int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), flags).providers) {
            // Each provider class needs a no-argument constructor accessible from here.
            ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
            // attachInfo stores the context and info and calls onCreate, so the provider is ready
            // before it is registered.
            provider.attachInfo(app, info);
            ShadowContentResolver.registerProviderInternal(info.authority, provider);
        }
    }

    @Test
    public void start() throws Exception {
        installProviders();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View root = activity.getWindow().getDecorView();
        // Falls back to 480 x 800 when the decor view has no laid-out size, since createBitmap
        // rejects a zero width or height.
        int width = root.getWidth() > 0 ? root.getWidth() : 480, height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; screen written to " + png);
    }
}
