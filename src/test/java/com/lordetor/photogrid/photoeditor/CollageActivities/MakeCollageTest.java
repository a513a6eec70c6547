/*
 * Checks the collage screen from the gallery's hand-off onward: the layouts for one, four and
 * eight pictures, editing and cropping per cell, the three background sources, the export that
 * feeds the editor and final screen, and the back dialog. Each picture is a solid 8x8 PNG in one
 * of COLORS, so a cell's content can be checked by sampling one pixel of what it draws. Request
 * codes 123, 203 and 231 tie each for-result start to the screen's handlers, and results go back
 * through Robolectric shadows.
 */
package com.lordetor.photogrid.photoeditor.CollageActivities;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.Splash_Activity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeCollageTest {
    /**
     * One distinct opaque colour per cell, up to eight, and picture i is filled with COLORS[i].
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, 0xFF804000, 0xFF008080};

    // As the app runs: provider, splash (fills the lists), gallery (takes the selector's result, starts this screen).
    static MakeCollage open(int count) throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.buildActivity(Splash_Activity.class).setup();
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        ArrayList<String> paths = new ArrayList<>();
        // pick0.png gets COLORS[0], pick1.png gets COLORS[1], and so on, all in the app's files
        // folder, which every activity shares.
        for (int i = 0; i < count; i++) paths.add(png(gallery, "pick" + i + ".png", COLORS[i]).getPath());
        gallery.onActivityResult(123, RESULT_OK, new Intent().putStringArrayListExtra("selector_results", paths));
        // MakeCollage is built from the intent the gallery recorded, with the paths already in
        // GallerySelection's lists.
        return Robolectric.buildActivity(MakeCollage.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
    }

    static File png(Context context, String name, int color) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static int color(Drawable shown) {
        // Draws a new copy from the constant state, so the bounds of the shown drawable are left
        // alone.
        Drawable d = shown.getConstantState().newDrawable();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 4, 4);
        d.draw(new Canvas(bitmap));
        // (2, 2) is the centre of the 4x4 sample: a ColorDrawable gives its colour, a gradient its
        // middle colour, and a bitmap its scaled middle pixel.
        return bitmap.getPixel(2, 2);
    }

    // Long-press; the cropper stand-in is given `picked` with `pickCode`; its result goes back.
    static void crop(MakeCollage c, View cell, Uri picked, int pickCode) {
        cell.performLongClick();
        IntentForResult toCrop = shadowOf(c).getNextStartedActivityForResult();
        // 203 is the crop request code.
        assertEquals(203, toCrop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, toCrop.intent).setup().get();
        // The cropper first starts its own picker, and picked with pickCode is fed back as that
        // picker's result.
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        shadowOf(cropper).receiveResult(pick, pickCode, new Intent().setData(picked));
        // The cropper's outcome, success or error, is then returned to the collage.
        shadowOf(c).receiveResult(toCrop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    // Runs the editor stand-in on the screen's request and returns its result.
    static Intent edit(MakeCollage c, String source) {
        IntentForResult toEdit = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(231, toEdit.requestCode);
        // The editor must be asked to edit the given file path.
        assertEquals(source, toEdit.intent.getStringExtra("source_path"));
        return shadowOf(Robolectric.buildActivity(EditImageActivity.class, toEdit.intent).setup().get()).getResultIntent();
    }

    static void receiveEdit(MakeCollage c, Intent result) {
        // Delivers RESULT_OK as if the editor had returned, through a new intent naming
        // EditImageActivity.
        shadowOf(c).receiveResult(new Intent(c, EditImageActivity.class), RESULT_OK, result);
    }

    @Test
    public void oneFourAndEightPicturesFillTheirLayoutsInOrder() throws Exception {
        for (int count : new int[] {1, 4, 8}) {
            MakeCollage c = open(count);
            // The layout matching the count is the parent's first child: single for 1, four for 4,
            // eight for 8.
            assertEquals(count == 1 ? c.singleLayout : count == 4 ? c.fourLayout : c.eightLayout, c.parentLayout.getChildAt(0));
            ImageView[] cells = {c.imageView1, c.imageView2, c.imageView3, c.imageView4, c.imageView5, c.imageView6, c.imageView7, c.imageView8};
            // Cells fill in pick order, so cell i shows COLORS[i].
            for (int i = 0; i < count; i++) assertEquals(COLORS[i], color(cells[i].getDrawable()));
        }
    }

    @Test
    public void tapOnCellTwoEditsItsPictureAndShowsTheResult() throws Exception {
        MakeCollage c = open(4);
        // backing out of the editor changes nothing
        c.imageView2.performClick();
        // A cancelled result with no data.
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(COLORS[1], color(c.imageView2.getDrawable()));

        c.imageView2.performClick();
        // The editor is given the second picture's path.
        Intent result = edit(c, GallerySelection.selectedPaths.get(1));
        // Overwrites the same pick1.png the gallery wrote, since both use the app's files folder,
        // so the cell must reload from disk to show black.
        png(c, "pick1.png", Color.BLACK); // as an edit would write it
        receiveEdit(c, result);
        assertEquals(Color.BLACK, color(c.imageView2.getDrawable()));
    }

    @Test
    public void longPressCropsGivenPicturesIntoTheirCells() throws Exception {
        MakeCollage c = open(4);
        // The first crop fills cell 1, and the second fills cell 2.
        crop(c, c.imageView1, Uri.fromFile(png(c, "given.png", Color.WHITE)), RESULT_OK);
        crop(c, c.imageView2, Uri.fromFile(png(c, "other.png", Color.GRAY)), RESULT_OK);
        assertEquals(Color.WHITE, color(c.imageView1.getDrawable()));
        // each cell keeps its own crop, apart from the export's file
        File export = new File(c.getDir("imageDir", Context.MODE_PRIVATE), "Collage.jpg");
        // The crop goes to the cell's own file, not to the collage export.
        assertNotEquals(export.getAbsolutePath(), GallerySelection.selectedPaths.get(0));
        // (4, 4) is the middle of the 8x8 crop, and each file holds its own crop colour.
        assertEquals(Color.WHITE, BitmapFactory.decodeFile(GallerySelection.selectedPaths.get(0)).getPixel(4, 4));
        assertEquals(Color.GRAY, BitmapFactory.decodeFile(GallerySelection.selectedPaths.get(1)).getPixel(4, 4));

        // a picture the cropper cannot read gives its error result
        crop(c, c.imageView3, Uri.fromFile(new File(c.getFilesDir(), "none.png")), RESULT_OK);
        // The failed crop leaves cell 3 with its original colour.
        assertEquals(COLORS[2], color(c.imageView3.getDrawable()));
        crop(c, c.imageView4, Uri.fromFile(png(c, "last.png", Color.BLACK)), RESULT_OK);
        // A later good crop into cell 4 leaves cell 3 as it was.
        assertEquals(COLORS[2], color(c.imageView3.getDrawable()));
        assertEquals(Color.BLACK, color(c.imageView4.getDrawable()));
    }

    @Test
    public void gradientTapBecomesTheBackground() throws Exception {
        MakeCollage c = open(4);
        c.backgroundButton.performClick();
        // The first press shows one gradient row per id.
        assertEquals(Splash_Activity.gradientIds.size(), c.gradientRecycler.getChildCount());
        c.gradientRecycler.getChildAt(2).performClick();
        // Tapping the third row makes its gradient the background, compared by centre colour.
        assertEquals(color(c.getDrawable(Splash_Activity.gradientIds.get(2))), color(c.parentLayout.getBackground()));
        c.backgroundButton.performClick();
        // A second press hides the list again.
        assertEquals(View.GONE, c.gradientRecycler.getVisibility());
    }

    @Test
    public void colourChosenInThePickerBecomesTheBackgroundOnOk() throws Exception {
        MakeCollage c = open(4);
        c.frameButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The fifth swatch inside the dialog's custom view.
        View swatch = ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(4);
        swatch.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The choice is applied through the main looper, hence the idle before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(((ColorDrawable) swatch.getBackground()).getColor(), ((ColorDrawable) c.parentLayout.getBackground()).getColor());
    }

    @Test
    public void galleryPictureBecomesTheBackground() throws Exception {
        MakeCollage c = open(4);
        c.galleryButton.performClick();
        Intent chooser = shadowOf(c).getNextStartedActivityForResult().intent;
        // The chosen picture's Uri comes back as the chooser's result data.
        shadowOf(c).receiveResult(chooser, RESULT_OK, new Intent().setData(Uri.fromFile(png(c, "bg.png", Color.GRAY))));
        assertEquals(Color.GRAY, color(c.parentLayout.getBackground()));
    }

    @Test
    public void editSavesTheCollageAndItsEditOpensTheFinalScreen() throws Exception {
        MakeCollage c = open(1);
        c.editButton.performClick();
        // The export goes to Collage.jpg in the app's private imageDir.
        File saved = new File(c.getDir("imageDir", Context.MODE_PRIVATE), "Collage.jpg");
        Bitmap snapshot = BitmapFactory.decodeFile(saved.getPath());
        // With one picture, the middle of the snapshot is that picture's colour.
        assertEquals(COLORS[0], snapshot.getPixel(snapshot.getWidth() / 2, snapshot.getHeight() / 2));
        // The editor is asked to edit the export, and its result goes back to the collage.
        receiveEdit(c, edit(c, saved.getAbsolutePath()));
        assertEquals(FinalCollageImage.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // FinalCollageImage then shows the export through Splash_Activity.imageUri.
        assertEquals(Uri.fromFile(saved), Splash_Activity.imageUri);
    }

    @Test
    public void backAsksAndYesLeaves() throws Exception {
        MakeCollage c = open(1);
        c.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Back only shows the dialog, and the screen keeps running.
        assertTrue(dialog.isShowing());
        assertFalse(c.isFinishing());
        // Yes finishes the screen once the looper runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.isFinishing());
    }
}
