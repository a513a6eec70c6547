// Stand-in for Fresco's SimpleDraweeView: an image view; q is the controller-builder supplier shared by all of them.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.b.a.e_2;

public class SimpleDraweeView extends ImageView {
    public static e_2 q;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
