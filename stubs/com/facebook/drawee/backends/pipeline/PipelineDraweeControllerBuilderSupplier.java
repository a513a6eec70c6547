// Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier: binds drawee views to the initialized image pipeline.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineFactory;

public class PipelineDraweeControllerBuilderSupplier {
    public final Context context;
    public final ImagePipelineFactory imagePipelineFactory;

    public PipelineDraweeControllerBuilderSupplier(Context context) {
        this.context = context;
        imagePipelineFactory = ImagePipelineFactory.getInstance();
    }
}
