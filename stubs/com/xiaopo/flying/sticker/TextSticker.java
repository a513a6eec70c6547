// Stand-in for the sticker library's TextSticker: a text centred on a drawable (by default a clear box sized to the text).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text = "";
    private StaticLayout layout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(32 * density);
        padding = (int) (8 * density);
        drawable = new ColorDrawable(Color.TRANSPARENT);
        resizeText();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public int getTextColor() {
        return paint.getColor();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    // lays the text out again in the current paint
    public void resizeText() {
        // The library shrinks the text size to fit the drawable; this stub keeps the paint size
        // and lays out at the text's own width.
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, paint)));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(alignment).build();
    }

    @Override
    int getWidth() {
        int width = drawable.getIntrinsicWidth();
        // The library returns the drawable's width alone; here a sizeless drawable falls back to
        // text plus padding.
        return width > 0 ? width : layout.getWidth() + 2 * padding;
    }

    @Override
    int getHeight() {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : layout.getHeight() + 2 * padding;
    }

    @Override
    void drawContent(Canvas canvas) {
        canvas.translate((getWidth() - layout.getWidth()) / 2f, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
    }
}
