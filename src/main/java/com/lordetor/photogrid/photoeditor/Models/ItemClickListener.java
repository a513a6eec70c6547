/*
 * Callback for list item clicks that reports the view, its position and whether the click was
 * long.
 */
package com.lordetor.photogrid.photoeditor.Models;

import android.view.View;

public interface ItemClickListener {
    public void onClick(View view, int position, boolean isLongClick);
}
