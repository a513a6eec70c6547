/*
 * Makes MediaStore.Images.Media.getBitmap under Robolectric return the real decoded image behind a
 * uri.
 */
package com.lordetor.photogrid.photoeditor;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow of MediaStore.Images.Media, registered for every run in robolectric.properties:
 * getBitmap reads the uri's stream through the ContentResolver and decodes it, as Android does
 * (Robolectric's own returns a blank bitmap whatever the uri).
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        // try-with-resources closes the stream on every path; undecodable data makes decodeStream,
        // and so getBitmap, return null rather than throw.
        try (InputStream input = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
