package com.lordetor.photogrid.photoeditor.CollageActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, 0xFF804000, 0xFF008080};

    // As the app runs: the splash fills the lists, the gallery takes the selector's result and starts the screen.
    static MakeCollage open(int count) throws Exception {
        Robolectric.buildActivity(Splash_Activity.class).setup();
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) paths.add(png(gallery, "pick" + i + ".png", COLORS[i]).getPath());
        gallery.onActivityResult(123, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", paths));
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
        Drawable d = shown.getConstantState().newDrawable();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 4, 4);
        d.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    // Long-press; the cropper stand-in is given `picked` with `pickCode`; its result goes back.
    static void crop(MakeCollage collage, View cell, Uri picked, int pickCode) {
        cell.performLongClick();
        IntentForResult toCrop = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(203, toCrop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, toCrop.intent).setup().get();
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        shadowOf(cropper).receiveResult(pick, pickCode, new Intent().setData(picked));
        shadowOf(collage).receiveResult(toCrop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    // Runs the editor stand-in on the screen's request and returns its result.
    static Intent edit(MakeCollage collage, String source) {
        IntentForResult toEdit = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(231, toEdit.requestCode);
        assertEquals(source, toEdit.intent.getStringExtra("source_path"));
        return shadowOf(Robolectric.buildActivity(EditImageActivity.class, toEdit.intent).setup().get()).getResultIntent();
    }

    static void receiveEdit(MakeCollage collage, Intent result) {
        shadowOf(collage).receiveResult(new Intent(collage, EditImageActivity.class), Activity.RESULT_OK, result);
    }

    @Test
    public void oneFourAndEightPicturesFillTheirLayoutsInOrder() throws Exception {
        for (int count : new int[] {1, 4, 8}) {
            MakeCollage c = open(count);
            assertEquals(count == 1 ? c.singleLayout : count == 4 ? c.fourLayout : c.eightLayout, c.parentLayout.getChildAt(0));
            ImageView[] cells = {c.imageView1, c.imageView2, c.imageView3, c.imageView4, c.imageView5, c.imageView6, c.imageView7, c.imageView8};
            for (int i = 0; i < count; i++) assertEquals(COLORS[i], color(cells[i].getDrawable()));
        }
    }

    @Test
    public void tapOnCellTwoEditsItsPictureAndShowsTheResult() throws Exception {
        MakeCollage collage = open(4);
        collage.imageView2.performClick();
        Intent result = edit(collage, GallerySelection.selectedPaths.get(1));
        png(collage, "pick1.png", Color.BLACK); // as an edit would write it
        receiveEdit(collage, result);
        assertEquals(Color.BLACK, color(collage.imageView2.getDrawable()));
    }

    @Test
    public void longPressCropsAGivenPictureIntoCellOne() throws Exception {
        MakeCollage collage = open(4);
        crop(collage, collage.imageView1, Uri.fromFile(png(collage, "given.png", Color.WHITE)), Activity.RESULT_OK);
        assertEquals(Color.WHITE, color(collage.imageView1.getDrawable()));
        File saved = new File(collage.getDir("imageDir", Context.MODE_PRIVATE), "Collage.jpg");
        assertEquals(saved.getAbsolutePath(), GallerySelection.selectedPaths.get(0));
        assertEquals(Color.WHITE, BitmapFactory.decodeFile(saved.getPath()).getPixel(4, 4));
    }

    @Test
    public void cancelledOrFailedCropAndCancelledEditLeaveTheCellsAlone() throws Exception {
        MakeCollage collage = open(4);
        crop(collage, collage.imageView1, null, Activity.RESULT_CANCELED);
        crop(collage, collage.imageView1, Uri.fromFile(new File(collage.getFilesDir(), "missing.png")), Activity.RESULT_OK);
        crop(collage, collage.imageView2, Uri.fromFile(png(collage, "given.png", Color.WHITE)), Activity.RESULT_OK);
        assertEquals(COLORS[0], color(collage.imageView1.getDrawable()));
        assertEquals(Color.WHITE, color(collage.imageView2.getDrawable()));

        collage.imageView3.performClick();
        shadowOf(collage).receiveResult(shadowOf(collage).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(COLORS[2], color(collage.imageView3.getDrawable()));
    }

    @Test
    public void gradientTapBecomesTheBackground() throws Exception {
        MakeCollage collage = open(4);
        collage.backgroundButton.performClick();
        assertEquals(Splash_Activity.gradientIds.size(), collage.gradientRecycler.getChildCount());
        collage.gradientRecycler.getChildAt(2).performClick();
        assertEquals(color(collage.getDrawable(Splash_Activity.gradientIds.get(2))), color(collage.parentLayout.getBackground()));
        collage.backgroundButton.performClick();
        assertEquals(View.GONE, collage.gradientRecycler.getVisibility());
    }

    @Test
    public void colourChosenInThePickerBecomesTheBackgroundOnOk() throws Exception {
        MakeCollage collage = open(4);
        collage.frameButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View swatch = ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(4);
        swatch.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(((ColorDrawable) swatch.getBackground()).getColor(), ((ColorDrawable) collage.parentLayout.getBackground()).getColor());
    }

    @Test
    public void galleryPictureBecomesTheBackground() throws Exception {
        MakeCollage collage = open(4);
        collage.galleryButton.performClick();
        Intent chooser = shadowOf(collage).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picture = Uri.fromFile(png(collage, "bg.png", Color.GRAY));
        shadowOf(collage).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(Color.GRAY, color(collage.parentLayout.getBackground()));
    }

    @Test
    public void editSavesTheCollageAndItsEditOpensTheFinalScreen() throws Exception {
        MakeCollage collage = open(1);
        collage.editButton.performClick();
        File saved = new File(collage.getDir("imageDir", Context.MODE_PRIVATE), "Collage.jpg");
        Bitmap snapshot = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(COLORS[0], snapshot.getPixel(snapshot.getWidth() / 2, snapshot.getHeight() / 2));
        receiveEdit(collage, edit(collage, saved.getAbsolutePath()));
        assertEquals(FinalCollageImage.class.getName(), shadowOf(collage).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Uri.fromFile(saved), Splash_Activity.imageUri);
    }

    @Test
    public void backAsksAndYesLeaves() throws Exception {
        MakeCollage collage = open(1);
        collage.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(collage.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(collage.isFinishing());
    }
}
