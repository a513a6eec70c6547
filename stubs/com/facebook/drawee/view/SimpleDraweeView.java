// Stand-in for Fresco's SimpleDraweeView: an image view; sDraweeControllerBuilderSupplier is the controller-builder supplier shared by all of them.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;

public class SimpleDraweeView extends ImageView {
    public static PipelineDraweeControllerBuilderSupplier sDraweeControllerBuilderSupplier;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        // Fresco's view throws here while no supplier is set; this stub does not check.
        super(context, attrs);
    }
}
