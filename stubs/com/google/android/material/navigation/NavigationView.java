// Stand-in for Material's NavigationView: lists the items of the menu named by its app:menu attribute and reports taps to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Menu menu = new PopupMenu(context, this).getMenu();
        // attrs must not be null here because its attributes are read directly, while Material
        // reads them through styled attributes and also accepts null.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                // The listener's boolean result is ignored here, while in Material it decides
                // whether the tapped item is shown as selected.
                if (listener != null) listener.onNavigationItemSelected(item);
            });
            addView(row);
        }
    }

    public void setItemIconTintList(ColorStateList tint) {
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setCompoundDrawableTintList(tint);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
