// Stand-in for the cropper's screen: asks for a picture (ACTION_GET_CONTENT), writes it to a file in the cache
// and returns that file as the crop result; a picture that cannot be read returns the error code with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // The picked bytes are copied as they are, with no cropping, scaling or format
                // change, where the library saves only the cropped area, compressed.
                File file = File.createTempFile("cropped", ".img", getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                setResult(RESULT_OK, new Intent().putExtra("uri", Uri.fromFile(file)));
            } catch (IOException e) {
                setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra("error", e));
            }
        }
        finish();
    }
}
