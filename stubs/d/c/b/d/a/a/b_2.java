// App-store stand-in for Play Core's AppUpdateManager (obfuscated name): the store reports no update (availability 1) and nothing
// downloaded (status 0); only a test's own setState(...) call sets another availability or install status.
package d.c.b.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    public int availability = 1;
    public int installStatus = InstallStatus.UNKNOWN;

    b_2(Context context) {
        this.context = context;
    }

    public void setState(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onStateUpdate(new InstallState(installStatus)));
        }
    }

    public Task<a_2> b() {
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return new Task<>(new s(availability, installStatus, flow));
    }

    public void c(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void e(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public void d(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(info.a(c_2.a(type)), requestCode);
    }

    /** Completes a downloaded update: the store then reports it installed (status 4) and no further update. */
    public void a() {
        setState(1, InstallStatus.INSTALLED);
    }
}
