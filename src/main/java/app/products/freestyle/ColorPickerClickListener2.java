/*
 * Shows the color seek bar on click and registers a listener that applies each picked color to the
 * text field and stores it in images.defaultColor, the color TextStickerConfirmListener gives new
 * text stickers.
 */
package app.products.freestyle;

import android.view.View;
import android.widget.EditText;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;

public class ColorPickerClickListener2 implements View.OnClickListener {

    // variables
    public final FreeStyleImages images;
    public final ColorSeekBar bar;
    public final EditText text;
    public ColorPickerClickListener2(FreeStyleImages images, ColorSeekBar colorPickerView, EditText editText) {
        this.images = images;
        this.bar = colorPickerView;
        this.text = editText;
    }

    // methods
    @Override
    public void onClick(View v) {

        bar.setVisibility(View.VISIBLE);
        // A new listener object is created on every click and handed to the bar.
        bar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int i) {
                text.setTextColor(i);
                images.defaultColor = i;
            }
        });
    }
}
