// Stand-in for the image editor's intent builder: (context, source path, output path); b()..j() switch on
// editor features (kept as bits of the "features" extra), forcePortrait(...) keeps the editor upright; build() gives the intent for EditImageActivity.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Context;
import android.content.Intent;

public class ImageEditorIntentBuilder {
    private final Intent intent;

    public ImageEditorIntentBuilder(Context context, String sourcePath, String outputPath) {
        intent = new Intent(context, EditImageActivity.class)
                .putExtra("source_path", sourcePath)
                .putExtra("output_path", outputPath);
    }

    private ImageEditorIntentBuilder feature(int bit) {
        intent.putExtra("features", intent.getIntExtra("features", 0) | 1 << bit);
        return this;
    }

    public ImageEditorIntentBuilder b() { return feature(0); }
    public ImageEditorIntentBuilder c() { return feature(1); }
    public ImageEditorIntentBuilder d() { return feature(2); }
    public ImageEditorIntentBuilder e() { return feature(3); }
    public ImageEditorIntentBuilder f() { return feature(4); }
    public ImageEditorIntentBuilder g() { return feature(5); }
    public ImageEditorIntentBuilder h() { return feature(6); }
    public ImageEditorIntentBuilder i() { return feature(7); }
    public ImageEditorIntentBuilder j() { return feature(8); }

    public ImageEditorIntentBuilder forcePortrait(boolean forcePortrait) {
        intent.putExtra("force_portrait", forcePortrait);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
