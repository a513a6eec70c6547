/*
 * Confirms the text popup: hides the keyboard, and for non-empty text dismisses the popup and adds
 * a centered TextSticker to images.stickerView using images.defaultColor and, when set,
 * images.typeface. Both addAsNew branches build and add a new sticker the same way. Empty text
 * only dismisses the popup. Any exception inside the try is caught and ignored.
 */
package app.products.freestyle;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.TextSticker;

public class TextStickerConfirmListener implements View.OnClickListener {

    // variables
    public final FreeStyleImages images;
    public final EditText text;
    public final PopupWindow window;
    public final boolean addAsNew;
    public TextStickerConfirmListener(FreeStyleImages images, EditText dialogTextBox, PopupWindow dialog, boolean addNewText) {
        this.images = images;
        this.text = dialogTextBox;
        this.window = dialog;
        this.addAsNew = addNewText;
    }

    // methods
    @Override
    public void onClick(View view) {
        ((InputMethodManager) images.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // ALWAYS_HIDDEN keeps the keyboard hidden when the window regains focus, not only for this
        // click.
        images.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Text made only of spaces is not empty and still becomes a sticker.
        if (!text.getText().toString().isEmpty()) {
            try {
                // The popup closes before the sticker is built, so it stays closed even if
                // building fails.
                window.dismiss();

                if (addAsNew) {
                    TextSticker sticker = new TextSticker(images.getApplicationContext());
                    sticker.setTextColor(images.defaultColor);
                    sticker.setText(text.getText().toString());
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);

                    // With no typeface chosen, the sticker keeps its default font.
                    if (images.typeface != null)
                        sticker.setTypeface(images.typeface);

                    // Sizing runs after the text and typeface are set, so it measures the final
                    // text.
                    sticker.resizeText();
                    images.stickerView.addSticker(sticker);
                } else {
                    String data = text.getText().toString();
                    TextSticker sticker = new TextSticker(images.getApplicationContext());
                    sticker.setTextColor(images.defaultColor);
                    sticker.setText(data);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);

                    if (images.typeface != null)
                        sticker.setTypeface(images.typeface);

                    sticker.resizeText();
                    images.stickerView.addSticker(sticker);
                    new DeleteIconEvent();
                }
            } catch (Exception e) {

            }
        } else {
            window.dismiss();
        }
    }
}
