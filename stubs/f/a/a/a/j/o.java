// Stand-in for the image editor's intent builder: (context, source path, output path); b()..j() switch on
// editor features (kept as bits of the "features" extra), a() gives the intent (field c) for EditImageActivity.
package f.a.a.a.j;

import android.content.Context;
import android.content.Intent;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

public class o {
    public final Intent c;

    public o(Context context, String sourcePath, String outputPath) {
        c = new Intent(context, EditImageActivity.class)
                .putExtra("source_path", sourcePath)
                .putExtra("output_path", outputPath);
    }

    private o feature(int bit) {
        c.putExtra("features", c.getIntExtra("features", 0) | 1 << bit);
        return this;
    }

    public o b() { return feature(0); }
    public o c() { return feature(1); }
    public o d() { return feature(2); }
    public o e() { return feature(3); }
    public o f() { return feature(4); }
    public o g() { return feature(5); }
    public o h() { return feature(6); }
    public o i() { return feature(7); }
    public o j() { return feature(8); }

    public Intent a() {
        return c;
    }
}
