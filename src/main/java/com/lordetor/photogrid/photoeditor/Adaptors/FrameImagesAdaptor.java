/*
 * Lists drawable thumbnails that restyle the background of the hosting screen. Each bind shows one
 * drawable and installs a click listener. At tap time that listener casts context to the activity
 * that freeStyle selects and sets the drawable at the row's current position as that activity's
 * canvas background.
 */
package com.lordetor.photogrid.photoeditor.Adaptors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetor.photogrid.photoeditor.CollageActivities.MakeCollage;
import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;

import java.util.ArrayList;

/**
 * One thumbnail per drawable id. A tap sets that drawable as the background of the caller's
 * canvas: FreeStyleImages' mainContainer when freeStyle is true, else MakeCollage's parentLayout.
 */
public class FrameImagesAdaptor extends RecyclerView.Adapter<FrameImagesAdaptor.ViewHolder> {
    public Context context;
    public ArrayList<Integer> drawableIds;
    /**
     * Chooses which activity type context is cast to, and a mismatch throws ClassCastException on
     * the first tap.
     */
    public boolean freeStyle;

    public FrameImagesAdaptor(Context context, ArrayList<Integer> drawableIds, boolean freeStyle) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.freeStyle = freeStyle;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // This is 64 dp in pixels, truncated by the cast: density 2.0 gives 128, density 1.5 gives
        // 96, and density 2.625 gives 168.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        // Fills the square cell by cropping rather than letterboxing.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(drawableIds.get(position));
        // Set again on every bind, replacing the listener left from the row's previous item.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View canvas = freeStyle ? ((FreeStyleImages) context).mainContainer : ((MakeCollage) context).parentLayout;
                // Reads the position when tapped rather than the bound one, so a row that has
                // moved still applies its own drawable.
                canvas.setBackgroundResource(drawableIds.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawableIds.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
        }
    }
}
