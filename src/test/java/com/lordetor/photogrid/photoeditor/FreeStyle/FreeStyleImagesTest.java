/*
 * Runs the free-style collage screen end to end under Robolectric with native graphics, so bitmaps
 * carry real pixels that can be read back. start() reaches the screen as the app does: the splash
 * fills shared static lists, the gallery's freestyle button starts a picker, and a faked picker
 * result with two solid-colour PNGs makes the gallery start FreeStyleImages. The tests then drive
 * image stickers and the editor, the add-text popup, backgrounds, export through the real editor,
 * and the back confirmation. They observe results through queued intents, sticker counts and
 * single pixel colours.
 */
package com.lordetor.photogrid.photoeditor.FreeStyle;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.CollageActivities.FinalCollageImage;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeStyleImagesTest {
    /**
     * Writes a 40×30 PNG of one colour into the app cache under the given name, replacing any
     * earlier file; tests tell images apart by colour, at the centre (20,15) or the corner (0,0).
     */
    private static File png(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // as the app gets there: splash fills the lists, the gallery's freestyle button opens the selector, two images come back
    private static FreeStyleImages start() throws Exception {
        // The splash is built only for its side effects: it fills static lists such as fontIds and
        // gradientIds, which the screen and the assertions read later.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.buildActivity(Splash_Activity.class).setup();
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        gallery.findViewById(R.id.freestyleselect).performClick();
        ArrayList<String> picked = new ArrayList<>(List.of(png("a.png", Color.RED).getPath(), png("b.png", Color.BLUE).getPath()));
        // The first started intent is the picker. Its result delivers the two paths under
        // "selector_results", which makes the gallery start the freestyle screen, and that intent
        // is popped next.
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivity(), RESULT_OK, new Intent().putStringArrayListExtra("selector_results", picked));
        return Robolectric.buildActivity(FreeStyleImages.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
    }

    // a tap in the middle of the view
    private static void tap(View view) {
        // Both events share one timestamp and hit the view's centre, which is where the tests
        // expect the stickers to sit; the events are never recycled.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
    }

    @Test
    public void picksBecomeStickersAndATapOnOneEditsIt() throws Exception {
        FreeStyleImages screen = start();
        StickerView stickers = screen.stickerView;
        // One sticker for each of the two picked images.
        assertEquals(2, stickers.getStickerCount());
        // an export that the editor cancels leaves the next edit a sticker's
        screen.editButton.performClick();
        // Popping the export request here also keeps the queue aligned, so the next intent taken
        // after the tap is the tap's own editor request.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // both stand in the middle; a tap there hits the one on top, the second image
        tap(stickers);
        // The tap must start the editor for a result, with source_path set to the tapped picture:
        // index 1 of the gallery's selectedPaths, which is the blue second pick.
        Intent editor = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(GallerySelection.selectedPaths.get(1), editor.getStringExtra("source_path"));
        // Width 40 and a blue centre show that the current sticker is the second image, still at
        // its original size.
        Bitmap picked = ((BitmapDrawable) stickers.getCurrentSticker().getDrawable()).getBitmap();
        assertEquals(40, picked.getWidth());
        assertEquals(Color.BLUE, picked.getPixel(20, 15));

        String edited = png("edited.png", Color.GREEN).getPath();
        // A RESULT_OK carrying output_path replaces the picture inside the existing sticker: the
        // count stays at 2 and the current sticker turns green.
        shadowOf(screen).receiveResult(editor, RESULT_OK, new Intent().putExtra("output_path", edited));
        assertEquals(2, stickers.getStickerCount());
        assertEquals(Color.GREEN, ((BitmapDrawable) stickers.getCurrentSticker().getDrawable()).getBitmap().getPixel(0, 0));

        // the edited picture opens again, and backing out of the editor keeps it
        tap(stickers);
        editor = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The editor now receives the edited file, so the screen keeps the latest path for each
        // sticker rather than the originally picked one.
        assertEquals(edited, editor.getStringExtra("source_path"));
        // A cancelled edit must leave the green picture in place.
        shadowOf(screen).receiveResult(editor, Activity.RESULT_CANCELED, null);
        assertEquals(Color.GREEN, ((BitmapDrawable) stickers.getCurrentSticker().getDrawable()).getBitmap().getPixel(0, 0));
    }

    /**
     * Clicking add-text shows a PopupWindow, and its content is fetched through the application
     * shadow's latest popup; each call returns the newest popup.
     */
    private static View openTextPopup(FreeStyleImages screen) {
        screen.addTextButton.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void doneAddsTheTextInItsColourAndFontAndEmptyTextAddsNothing() throws Exception {
        FreeStyleImages screen = start();
        // Done with empty text dismisses the popup and adds no sticker, so the count stays at the
        // two images.
        openTextPopup(screen).findViewById(R.id.add_text_done_tv).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(2, screen.stickerView.getStickerCount());

        View popup = openTextPopup(screen);
        EditText text = popup.findViewById(R.id.add_text_edit_text);
        // The colour button brings up the seek bar; progress 50 sets the edit text's colour, which
        // is checked below only by comparison, not as a fixed value.
        popup.findViewById(R.id.textcolor).performClick();
        ((SeekBar) popup.findViewById(R.id.color_seek_bar)).setProgress(50);
        popup.findViewById(R.id.textstyle).performClick();
        ((ViewGroup) popup.findViewById(R.id.fontstylesRV)).getChildAt(3).performClick();
        text.setText("Hello");
        popup.findViewById(R.id.add_text_done_tv).performClick();

        assertEquals(3, screen.stickerView.getStickerCount());
        TextSticker sticker = (TextSticker) screen.stickerView.getCurrentSticker();
        assertEquals("Hello", sticker.getText());
        // Guards against the equality below passing trivially, because the colour must have moved
        // away from black.
        assertNotEquals(Color.BLACK, text.getCurrentTextColor());
        assertEquals(text.getCurrentTextColor(), sticker.getTextColor());
        assertSame(screen.getResources().getFont(Splash_Activity.fontIds.get(3)), sticker.getTypeface());
        // a text sticker is no picture: a tap on it opens no editor
        tap(screen.stickerView);
        // Null means no activity was started at all, not merely no editor.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backgroundsComeFromGradientColourAndPicture() throws Exception {
        FreeStyleImages screen = start();
        // The first press shows both the gradient list and the colour-pick button.
        screen.backgroundButton.performClick();
        assertEquals(View.VISIBLE, screen.gradientRecycler.getVisibility());
        assertEquals(View.VISIBLE, screen.colorPickButton.getVisibility());
        ((ViewGroup) screen.gradientRecycler).getChildAt(0).performClick();
        // The expected drawable is a new instance, so the two are compared through their shared
        // constant state rather than by identity.
        assertSame(screen.getDrawable(Splash_Activity.gradientIds.get(0)).getConstantState(), screen.mainContainer.getBackground().getConstantState());

        screen.colorPickButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((ViewGroup) shadowOf(picker).getView()).getChildAt(4).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.GREEN, ((ColorDrawable) screen.mainContainer.getBackground()).getColor());

        // A second press toggles the background options off and hides the colour button again.
        screen.backgroundButton.performClick();
        assertEquals(View.GONE, screen.colorPickButton.getVisibility());

        screen.frameButton.performClick();
        // The frame button starts a picker; a Uri to a yellow file must become a bitmap background
        // for the container.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), RESULT_OK, new Intent().setData(Uri.fromFile(png("p.png", Color.YELLOW))));
        assertEquals(Color.YELLOW, ((BitmapDrawable) screen.mainContainer.getBackground()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void editExportsTheCanvasThroughTheEditorToTheFinalScreen() throws Exception {
        FreeStyleImages screen = start();
        screen.editButton.performClick();
        Intent editor = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The real editor activity is built from the exported request, and its own result code and
        // intent are passed back unchanged.
        Activity editing = Robolectric.buildActivity(EditImageActivity.class, editor).setup().get();
        shadowOf(screen).receiveResult(editor, shadowOf(editing).getResultCode(), shadowOf(editing).getResultIntent());
        // After the editor returns, the screen moves on to FinalCollageImage.
        assertEquals(FinalCollageImage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the file holds the canvas as drawn
        Bitmap drawn = Bitmap.createBitmap(screen.mainContainer.getWidth(), screen.mainContainer.getHeight(), Bitmap.Config.ARGB_8888);
        screen.mainContainer.draw(new Canvas(drawn));
        // sameAs also compares alpha type, so the freshly drawn copy is marked opaque to match the
        // file as it decodes.
        drawn.setHasAlpha(false);
        // Splash_Activity.imageUri points at the exported file, which must equal the container as
        // drawn, pixel for pixel.
        assertTrue(drawn.sameAs(BitmapFactory.decodeFile(Splash_Activity.imageUri.getPath())));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        FreeStyleImages screen = start();
        screen.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to leave this page?", shadowOf(ask).getMessage());
        // The dialog alone does not close the screen; only its positive button does, once the
        // looper has run.
        assertFalse(screen.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
