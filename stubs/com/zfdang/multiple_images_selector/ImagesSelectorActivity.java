// Stand-in for the multiple-images-selector picker: lists the image files on external storage and returns the ticked paths.
package com.zfdang.multiple_images_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesSelectorActivity extends Activity {
    private ArrayList<String> selected;
    private int max;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        max = in.getIntExtra("selector_max_image_number", 9);
        ArrayList<String> initial = in.getStringArrayListExtra("selector_initial_selected_list");
        selected = initial == null ? new ArrayList<>() : new ArrayList<>(initial);
        List<File> images = new ArrayList<>();
        // Walks the whole external storage tree by file name and size, where the library queries
        // the MediaStore image table, and a camera entry is never offered here.
        collect(Environment.getExternalStorageDirectory(), in.getIntExtra("selector_min_image_size", 100000), images);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selector_results", selected));
            finish();
        });
        list.addView(done);
        for (File image : images) {
            String path = image.getAbsolutePath();
            CheckBox box = new CheckBox(this);
            box.setText(image.getName());
            box.setChecked(selected.contains(path));
            box.setOnCheckedChangeListener((b, checked) -> {
                if (!checked) selected.remove(path);
                else if (selected.size() < max) selected.add(path);
                else {
                    b.setChecked(false);
                    Toast.makeText(this, "You can select up to " + max + " images", Toast.LENGTH_SHORT).show();
                }
                showCount();
            });
            list.addView(box);
        }
        showCount();
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void showCount() {
        done.setText("Done (" + selected.size() + "/" + max + ")");
    }

    private static void collect(File dir, long minSize, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) collect(f, minSize, out);
            else if (f.length() >= minSize && name.matches(".*\\.(jpe?g|png|gif|webp|bmp)")) out.add(f);
        }
    }
}
