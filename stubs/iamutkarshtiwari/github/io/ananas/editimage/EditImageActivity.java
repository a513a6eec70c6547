// Stand-in for the photo editor's screen (a full editor would outgrow its callers): writes the source image
// unchanged to the output path and returns RESULT_OK with output_path and is_image_edited false;
// RESULT_CANCELED if the source cannot be read or the output written.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EditImageActivity extends Activity {
    public static void start(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra("output_path");
        // Read it all first: source and output may be the same file.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try {
            try (InputStream in = new FileInputStream(getIntent().getStringExtra("source_path"))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) image.write(buffer, 0, n);
            }
            try (OutputStream out = new FileOutputStream(outputPath)) {
                image.writeTo(out);
            }
            setResult(RESULT_OK, new Intent().putExtra("output_path", outputPath).putExtra("is_image_edited", false));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
