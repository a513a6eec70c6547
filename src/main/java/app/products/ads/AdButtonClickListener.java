/*
 * On click, asks the gallery screen's AppUpdateManager to finish an update that has already been
 * downloaded, and does nothing while that manager field is null.
 */
package app.products.ads;

import android.view.View;

import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class AdButtonClickListener implements View.OnClickListener {

    // variables
    public final GallerySelection selection;

    public AdButtonClickListener(GallerySelection selection) {
        this.selection = selection;
    }

    // methods
    @Override
    public void onClick(View v) {
        AppUpdateManager manager = selection.appUpdateManager;
        if (manager != null) {
            manager.completeUpdate();
        }
    }
}
