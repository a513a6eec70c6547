// Stand-in for Play Core's AppUpdateInfo (obfuscated name): a(options) is the update flow's intent, null when that update is not allowed.
package d.c.b.d.a.a;

import android.content.Intent;

public abstract class a_2 {
    public abstract Intent a(c_2 options);
}
