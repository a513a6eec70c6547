// Stand-in for TouchImageView (a pinch-zoom ImageView): its callers use only ImageView members, so it is a plain ImageView.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
