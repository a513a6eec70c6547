// App-store stand-in for Play Core's AppUpdateManager: the store reports no update (availability 1) and nothing
// downloaded (status 0); only a test's own setState(...) call sets another availability or install status.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    public int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    public int installStatus = InstallStatus.UNKNOWN;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public void setState(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onStateUpdate(new InstallState(installStatus)));
        }
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return new Task<>(new AppUpdateInfo(availability, installStatus, flow));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public void startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // When the type is not allowed, updateFlow gives null and the activity start fails here,
        // while Play Core's method starts nothing and returns false.
        activity.startActivityForResult(info.updateFlow(AppUpdateOptions.defaultOptions(type)), requestCode);
    }

    /** Completes a downloaded update: the store then reports it installed (status 4) and no further update. */
    public void completeUpdate() {
        // Nothing is installed or restarted here, while in Play Core completeUpdate installs the
        // downloaded update and restarts the app.
        setState(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.INSTALLED);
    }
}
