/*
 * When a sticker is tapped, finds the source image whose bitmap it draws and opens the editor with
 * that image's path. Only drawables whose isFilterBitmap is true are checked, and they are cast to
 * BitmapDrawable. The bitmap is compared by reference against GallerySelection.selectedBitmaps,
 * whose paths sit at the same index in selectedPaths, and against images.bitmaps, with paths in
 * images.paths, then against any further images.bitmaps entries. The other sticker events do
 * nothing.
 */
package app.products.freestyle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

public class StickerClickListener implements StickerView.OnStickerOperationListener {

    // variables
    public final FreeStyleImages images;

    public StickerClickListener(FreeStyleImages images) {
        this.images = images;
    }

    // methods
    @Override
    public void onStickerClicked(Sticker sticker) {
        Log.e("onStickerAdded", "Added sticker");

        // getCurrent gives the drawable actually drawn, which for a state-based drawable is its
        // current child.
        Drawable current = sticker.getDrawable().getCurrent();

        int i;
        if (current.isFilterBitmap()) {
            // A drawable that reports filtering but is not a BitmapDrawable would make this cast
            // throw ClassCastException.
            Bitmap ele = ((BitmapDrawable) current).getBitmap();
            int j = 0;

            // Matching is by reference, and each index of both lists is checked once, so a match
            // opens the editor once.
            for (i = 0; i < GallerySelection.selectedBitmaps.size(); i++) {
                if (GallerySelection.selectedBitmaps.get(i) == ele) {
                    images.openImageEditor(GallerySelection.selectedPaths.get(i));
                } else if (images.bitmaps.size() > i) {
                    if (images.bitmaps.get(i) == ele) {
                        images.openImageEditor(images.paths.get(i));
                    }
                }
                j = i + 1;
            }

            // j resumes after the first loop's last index, or at 0 if that loop was empty. With 3
            // selected and 5 bitmaps, j runs 3, 4.
            if (images.bitmaps.size() > GallerySelection.selectedBitmaps.size()) {
                for (; j < images.bitmaps.size(); j++) {
                    if (images.bitmaps.get(j) == ele) {
                        images.openImageEditor(images.paths.get(j));
                    }
                }
            }

        }
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {

    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {

    }

    @Override
    public void onStickerFlipped(Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {

    }
}
