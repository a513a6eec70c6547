// Stand-in for the sticker library's StickerView: holds and draws stickers, moves them by touch, runs the icons
// of the current sticker and reports a tap on a sticker to its listener.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private BitmapStickerIcon currentIcon;
    private boolean locked, constrained, moved;
    private float downX, downY;
    private long lastClick;
    Sticker handling;
    OnStickerOperationListener listener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Sticker getCurrentSticker() {
        return handling;
    }

    // the new sticker stands in the middle, at half the view's size, and becomes the current one
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        handling = sticker;
        if (getWidth() > 0) {
            place(sticker);
        }
        invalidate();
    }

    // the new sticker takes the current one's place, position and width
    public void replace(Sticker sticker) {
        if (handling == null) {
            return;
        }
        float scale = handling.getWidth() / (float) sticker.getWidth();
        sticker.matrix.set(handling.matrix);
        sticker.matrix.preScale(scale, scale);
        stickers.set(stickers.indexOf(handling), sticker);
        handling = sticker;
        invalidate();
    }

    /**
     * Calls the listener with no null check, so a listener must be set before icons are used; the
     * library skips the callback when none is set.
     */
    void removeCurrentSticker() {
        Sticker removed = handling;
        stickers.remove(removed);
        handling = null;
        invalidate();
        listener.onStickerDeleted(removed);
    }

    void flipCurrentSticker() {
        handling.flipped = !handling.flipped;
        invalidate();
        listener.onStickerFlipped(handling);
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        float[] c = handling.center();
        float scale = (float) (Math.hypot(event.getX() - c[0], event.getY() - c[1]) / Math.hypot(downX - c[0], downY - c[1]));
        double angle = Math.atan2(event.getY() - c[1], event.getX() - c[0]) - Math.atan2(downY - c[1], downX - c[0]);
        handling.matrix.set(downMatrix);
        handling.matrix.postScale(scale, scale, c[0], c[1]);
        handling.matrix.postRotate((float) Math.toDegrees(angle), c[0], c[1]);
    }

    private void place(Sticker sticker) {
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2;
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0) {
            for (Sticker sticker : stickers) {
                place(sticker);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handling == null || locked) {
            return;
        }
        float[] p = handling.corners();
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, p[2 * icon.position], p[2 * icon.position + 1], iconRadius);
        }
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        if (handling != null) {
            float[] p = handling.corners();
            for (BitmapStickerIcon icon : icons) {
                if (Math.hypot(p[2 * icon.position] - x, p[2 * icon.position + 1] - y) <= iconRadius) {
                    return icon;
                }
            }
        }
        return null;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                currentIcon = iconAt(downX, downY);
                if (currentIcon == null) {
                    handling = stickerAt(downX, downY);
                }
                invalidate();
                if (handling == null) {
                    return false;
                }
                downMatrix.set(handling.matrix);
                return true;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (currentIcon != null) {
                    currentIcon.event.onActionMove(this, event);
                } else if (moved) {
                    handling.matrix.set(downMatrix);
                    handling.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    if (constrained) {
                        // keep the sticker's centre on the view
                        float[] c = handling.center();
                        handling.matrix.postTranslate(Math.max(0, Math.min(getWidth(), c[0])) - c[0], Math.max(0, Math.min(getHeight(), c[1])) - c[1]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.event.onActionUp(this, event);
                } else if (moved) {
                    // The listener is called here with no null check, where the library skips the
                    // callback when no listener is set.
                    listener.onStickerDragFinished(handling);
                } else {
                    listener.onStickerClicked(handling);
                    if (event.getEventTime() - lastClick < ViewConfiguration.getDoubleTapTimeout()) {
                        listener.onStickerDoubleTapped(handling);
                    }
                    lastClick = event.getEventTime();
                }
                currentIcon = null;
                return true;
            // Second-finger events land here and are ignored, where the library zooms and rotates
            // the sticker with two fingers.
            default:
                return true;
        }
    }
}
