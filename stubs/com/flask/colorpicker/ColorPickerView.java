// Stand-in for the colour picker library's wheel: a row of `density` hue swatches framed by the chosen colour; a tap chooses one.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerView extends LinearLayout {
    public enum WHEEL_TYPE { FLOWER }

    private int selectedColor;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        setPadding(24, 24, 24, 24);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        setBackgroundColor(color);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public void setDensity(int density) {
        removeAllViews();
        for (int i = 0; i < density; i++) {
            int color = Color.HSVToColor(new float[] {360f * i / density, 1f, 1f});
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                setSelectedColor(color);
                if (listener != null) listener.onColorSelected(color);
            });
            addView(swatch, new LayoutParams(0, 96, 1));
        }
    }
}
