// Stand-in for the sticker library's BitmapStickerIcon: an icon drawn at one corner of the current sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    // index of the corner in Sticker.corners()
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    /**
     * There is no LEFT_BOTTOM (index 2) here, though the library defines one.
     */
    public static final int RIGHT_BOTOM = 3;
    final Drawable drawable;
    final int position;
    StickerIconEvent event;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerIconEvent event) {
        this.event = event;
    }

    void draw(Canvas canvas, float x, float y, float radius) {
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }
}
