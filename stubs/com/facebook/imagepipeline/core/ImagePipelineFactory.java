// Stand-in for Fresco's ImagePipelineFactory: initialize(config) sets up the process-wide pipeline.
package com.facebook.imagepipeline.core;

import com.facebook.common.logging.FLog;

public class ImagePipelineFactory {
    private static ImagePipelineFactory sInstance;
    public final ImagePipelineConfig config;

    private ImagePipelineFactory(ImagePipelineConfig config) {
        this.config = config;
    }

    public static ImagePipelineFactory getInstance() {
        // Returns null before initialize in this stub; Fresco's getInstance throws there instead.
        return sInstance;
    }

    public static synchronized void initialize(ImagePipelineConfig config) {
        if (sInstance != null) FLog.w(ImagePipelineFactory.class, "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
        sInstance = new ImagePipelineFactory(config);
    }
}
