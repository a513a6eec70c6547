// Stand-in for Play Core's InstallState: installStatus() is the install status (InstallStatus: 11 downloaded, 4 installed).
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
