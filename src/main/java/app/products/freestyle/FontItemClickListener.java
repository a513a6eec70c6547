/*
 * Applies the font for a clicked list position to the text field and stores it in images.typeface,
 * which TextStickerConfirmListener applies to new text stickers.
 */
package app.products.freestyle;

import android.view.View;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;
import com.lordetor.photogrid.photoeditor.Models.ItemClickListener;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

public class FontItemClickListener implements ItemClickListener {

    // variables
    public final FreeStyleImages images;
    public final EditText textField;
    public FontItemClickListener(FreeStyleImages images, EditText textField) {
        this.images = images;
        this.textField = textField;
    }

    // methods
    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        // position indexes Splash_Activity.fontIds, so a position past its end throws; images is
        // the Context used to load the font resource.
        images.typeface = ResourcesCompat.getFont(images, Splash_Activity.fontIds.get(position));
        textField.setTypeface(images.typeface);
    }
}
