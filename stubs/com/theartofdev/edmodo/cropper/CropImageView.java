// Stand-in for the cropper library's view; its callers use only the guidelines setting.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /**
     * Only ON here; the library also has OFF and ON_TOUCH.
     */
    public enum Guidelines { ON }
}
