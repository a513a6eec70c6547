/*
 * Robolectric tests, with native graphics so pixels survive, of the saved-work screen: they write
 * solid PNGs into DIR, start MySavedWork and check its paths, its recycler cells' pixels and the
 * back button, or check the toasts for a missing and an empty folder. Before each test, created is
 * set to the first ancestor of DIR that does not exist yet, and after it that directory is deleted
 * recursively, so only folders the test made are removed.
 */
package com.lordetor.photogrid.photoeditor.MyWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.lordetor.photogrid.photoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MySavedWorkTest {
    static final File DIR = new File("/storage/emulated/0/DCIM/Collage Maker");
    File created;

    @Before
    public void findTopToRemove() {
        created = DIR;
        // Climbs while the parent is missing: with /storage/emulated/0 present and DCIM absent,
        // created ends at the DCIM folder.
        while (!created.getParentFile().exists()) {
            created = created.getParentFile();
        }
    }

    @After
    public void removeCreated() {
        delete(created);
    }

    /**
     * Depth first, since File.delete fails on a non-empty directory; listFiles gives null for a
     * plain file or a missing path, which ends the recursion.
     */
    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }

    static void writePng(File file, int color) throws Exception {
        // Every pixel is the one color and PNG is lossless, so the pixel at (4, 4) read back from
        // a cell equals it exactly.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void listsEachSavedImageAndBackFinishes() throws Exception {
        DIR.mkdirs();
        writePng(new File(DIR, "a.png"), Color.RED);
        writePng(new File(DIR, "b.png"), Color.GREEN);
        writePng(new File(DIR, "c.png"), Color.BLUE);

        MySavedWork activity = Robolectric.buildActivity(MySavedWork.class).setup().get();

        assertEquals(3, activity.imagePaths.size());
        assertEquals(3, activity.recyclerView.getChildCount());
        Set<Integer> shown = new HashSet<>();
        // Collected into a set because the test does not pin the order of the cells.
        for (int i = 0; i < 3; i++) {
            ImageView cell = activity.recyclerView.getChildAt(i).findViewById(R.id.savedimage);
            shown.add(((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(4, 4));
        }
        assertEquals(Set.of(Color.RED, Color.GREEN, Color.BLUE), shown);

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingAndEmptyFolderGiveTheirToasts() {
        // Nothing has made DIR yet in this test, so this start sees the folder missing.
        Robolectric.buildActivity(MySavedWork.class).setup();
        assertEquals("Empty list! You have not saved any status yet.", ShadowToast.getTextOfLatestToast());

        DIR.mkdirs();
        MySavedWork activity = Robolectric.buildActivity(MySavedWork.class).setup().get();
        assertEquals("Your Saved List is empty!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.recyclerView.getChildCount());
    }
}
