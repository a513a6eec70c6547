// Stand-in for Fresco's ImagePipelineConfig and its Builder (obfuscated names): the context the pipeline works in.
package d.b.e.e;

import android.content.Context;

public class h_2 {
    public static class a_2 {
        final Context context;

        public a_2(Context context, Object unused) {
            this.context = context;
        }
    }

    public final Context a;

    public h_2(a_2 builder, Object unused) {
        a = builder.context;
    }
}
