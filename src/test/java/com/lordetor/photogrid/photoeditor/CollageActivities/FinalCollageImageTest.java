/*
 * Drives one full run through the app: a picked red picture becomes a one-image collage, goes
 * through the image editor, is shown on the final screen, is saved, and is then listed in My Work.
 * Activities are built in the order the app starts them, each from the intent the previous one
 * recorded as started. Results of for-result starts are handed back by hand. Whatever the test
 * creates under the shared-storage folder is removed afterwards.
 */
package com.lordetor.photogrid.photoeditor.CollageActivities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.MyWork.MySavedWork;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalCollageImageTest {
    /**
     * The same folder FinalCollageImage writes to, so the saved file can be found there.
     */
    static final File DIR = new File("/storage/emulated/0/DCIM/Collage Maker");
    File created = DIR;

    @After
    public void removeCreated() {
        delete(created);
    }

    /**
     * Depth-first, because File.delete cannot remove a non-empty folder. listFiles gives null for
     * a plain file or a missing path, so those are simply deleted.
     */
    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    /**
     * The test first steps created up from DIR while its parent is missing: if only
     * /storage/emulated/0 exists, created becomes its DCIM folder, so cleanup removes just what
     * the save creates.
     */
    @Test
    public void editedCollageIsShownSavedAndListedInMyWork() throws Exception {
        while (!created.getParentFile().exists()) created = created.getParentFile();
        // The Firebase provider is set up first because the activities call
        // FirebaseAnalytics.getInstance.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // The splash run fills the static state that later screens read.
        Robolectric.buildActivity(Splash_Activity.class).setup();
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        File pick = new File(gallery.getFilesDir(), "pick.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(pick)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pick.getPath());
        // Hands the gallery a selector result for request 123 with one path; the gallery then
        // starts MakeCollage, which is built from the gallery's recorded intent.
        gallery.onActivityResult(123, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", paths));
        MakeCollage collage = Robolectric.buildActivity(MakeCollage.class, shadowOf(gallery).getNextStartedActivity()).setup().get();

        // Edit exports the collage into the editor, whose result opens the final screen.
        collage.editButton.performClick();
        // Edit is a for-result start of the editor. Its result code and intent go back to the
        // collage, which then starts FinalCollageImage.
        IntentForResult toEdit = shadowOf(collage).getNextStartedActivityForResult();
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, toEdit.intent).setup().get();
        shadowOf(collage).receiveResult(toEdit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        FinalCollageImage screen = Robolectric.buildActivity(FinalCollageImage.class, shadowOf(collage).getNextStartedActivity()).setup().get();

        // The collage's exported file, whose Uri the final screen displays.
        File exported = new File(Splash_Activity.imageUri.getPath());
        Bitmap expected = BitmapFactory.decodeFile(exported.getPath());
        Bitmap shown = ((BitmapDrawable) screen.finalImage.getDrawable()).getBitmap();
        assertEquals(expected.getWidth(), shown.getWidth());
        assertEquals(expected.getHeight(), shown.getHeight());
        // With one 8x8 red picture filling the layout, the middle pixel of the shown image is red.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        screen.saveButton.performClick();
        File[] saved = DIR.listFiles();
        // The folder must hold exactly one new file, and it must be a byte-for-byte copy of the
        // export.
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(exported.toPath()), Files.readAllBytes(saved[0].toPath()));

        MySavedWork myWork = Robolectric.buildActivity(MySavedWork.class).setup().get();
        // My Work lists the saved path first and shows a single row.
        assertEquals(saved[0].getPath(), myWork.imagePaths.get(0));
        assertEquals(1, myWork.recyclerView.getChildCount());
    }
}
