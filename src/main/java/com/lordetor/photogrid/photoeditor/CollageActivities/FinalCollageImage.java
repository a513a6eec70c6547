/*
 * Displays the picture at Splash_Activity.imageUri and, on Save, writes a byte-for-byte copy of it
 * to shared storage. The Uri is read again on each click, so it must still point to the image when
 * Save is pressed.
 */
package com.lordetor.photogrid.photoeditor.CollageActivities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the finished image both editors hand over in Splash_Activity.imageUri. Save copies it into
 * the folder that My Work lists.
 */
public class FinalCollageImage extends AppCompatActivity {
    public ImageView finalImage;
    public Button saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_collage_image);
        FirebaseAnalytics.getInstance(this);
        finalImage = findViewById(R.id.finalimage);
        saveButton = findViewById(R.id.savebtn);
        finalImage.setImageURI(Splash_Activity.imageUri);

        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This is a fixed external-storage path. mkdirs creates missing parents, and its
                // false result when the folder already exists is ignored; a real failure surfaces
                // as an IOException when the file is opened.
                File directory = new File("/storage/emulated/0/DCIM/Collage Maker");
                directory.mkdirs();
                // The timestamp gives each save its own file name, so earlier saves are not
                // overwritten.
                File mypath = new File(directory, "Collage_" + System.currentTimeMillis() + ".png");
                // Both streams are closed on leaving the block, including when an exception is
                // thrown.
                try (InputStream in = getContentResolver().openInputStream(Splash_Activity.imageUri);
                     FileOutputStream fout = new FileOutputStream(mypath)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies in 8 KB chunks with no re-encoding, so the file keeps the source's
                    // bytes whatever its extension; read returns -1 at end of stream, which ends
                    // the loop.
                    while ((read = in.read(buffer)) > 0) {
                        fout.write(buffer, 0, read);
                    }
                    Toast.makeText(FinalCollageImage.this, "Saved to " + directory.getPath(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(FinalCollageImage.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
