package app.products.ads;

import android.view.View;

import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;

import d.c.b.d.a.a.b_2;

public class AdButtonClickListener implements View.OnClickListener {

    // variables
    public final GallerySelection selection;

    public AdButtonClickListener(GallerySelection selection) {
        this.selection = selection;
    }

    // methods
    @Override
    public void onClick(View v) {
        b_2 manager = selection.appUpdateManager;
        // appUpdateManager may be null, and then the click does nothing.
        if (manager != null) {
            manager.a();
        }
    }
}
