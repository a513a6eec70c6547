// Stand-in for AndroidX ActionBarDrawerToggle: ties a DrawerLayout's start drawer to the activity's action bar up indicator.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The action bar delegate: b() is the navigation icon shown, a(...) sets the up indicator and its description. */
    public static class a_2 {
        final Activity activity;

        a_2(Activity activity) {
            this.activity = activity;
        }

        public boolean b() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public void a(Drawable indicator, int descriptionRes) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(descriptionRes);
            }
        }
    }

    public final a_2 a;
    public final DrawerLayout mDrawerLayout;
    /**
     * A plain ColorDrawable, so the level setPosition stores draws nothing, unlike the library's
     * DrawerArrowDrawable, which turns between menu and arrow as the drawer slides.
     */
    public Drawable c = new ColorDrawable();
    public boolean e = true;
    public final int f, g;
    public boolean h;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openRes, int closeRes) {
        a = new a_2(activity);
        mDrawerLayout = drawerLayout;
        f = openRes;
        g = closeRes;
    }

    public void setPosition(float position) {
        c.setLevel((int) (position * 10000));
    }

    public void f() {
        View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && mDrawerLayout.isDrawerOpen(drawer)) mDrawerLayout.closeDrawer(Gravity.START);
        else mDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        if (e) a.a(c, g);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        if (e) a.a(c, f);
    }
}
