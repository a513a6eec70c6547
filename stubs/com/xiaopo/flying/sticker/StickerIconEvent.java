// Stand-in for the sticker library's StickerIconEvent: what touching an icon of the current sticker does.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    /**
     * Empty by default here, where the library declares it abstract alongside an onActionDown that
     * this interface lacks.
     */
    default void onActionMove(StickerView view, MotionEvent event) {
    }

    void onActionUp(StickerView view, MotionEvent event);
}
