// Stand-in for Play Core's AppUpdateInfo implementation (obfuscated name): c availability (1 none, 2 available, 3 in progress), d_4 install status (11 downloaded); a(options) is the store's flow for the options' update type (extra update_type).
package d.c.b.d.a.a;

import android.content.Intent;

public class s extends a_2 {
    public final int c;
    public final int d_4;
    private final Intent flow;

    s(int availability, int installStatus, Intent flow) {
        c = availability;
        d_4 = installStatus;
        this.flow = flow;
    }

    @Override
    public Intent a(c_2 options) {
        return c == 2 || c == 3 ? new Intent(flow).putExtra("update_type", options.a) : null;
    }
}
