// Stand-in for Fresco's ImagePipelineConfig and its Builder: the context the pipeline works in.
package com.facebook.imagepipeline.core;

import android.content.Context;

public class ImagePipelineConfig {
    public static class Builder {
        final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }

    public final Context context;

    private ImagePipelineConfig(Builder builder) {
        context = builder.context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }
}
