// Stand-in for AndroidX ResourcesCompat under its obfuscated name: H gives the Typeface of a font resource.
package a.a.b.b;

import android.content.Context;
import android.graphics.Typeface;

public class a_2 {
    public static Typeface H(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
