// Stand-in for Play Core's AppUpdateInfo: updateAvailability() (1 none, 2 available, 3 in progress), installStatus() (11 downloaded);
// updateFlow(options) is the store's flow for the options' update type (extra update_type), null when that update is not allowed.
package com.google.android.play.core.appupdate;

import android.content.Intent;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final Intent flow;

    AppUpdateInfo(int updateAvailability, int installStatus, Intent flow) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flow = flow;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return updateFlow(options) != null;
    }

    Intent updateFlow(AppUpdateOptions options) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE || updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ? new Intent(flow).putExtra("update_type", options.appUpdateType()) : null;
    }
}
