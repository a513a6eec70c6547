// Stand-in for AndroidX ResourcesCompat: getFont gives the Typeface of a font resource.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
