/*
 * Shows fontNames as a tappable list, each row drawn in the font at the same index of fontIds.
 * onCreateViewHolder builds a bare TextView, and onBindViewHolder sets its text and typeface. Each
 * ViewHolder forwards taps to the shared listener with the row's position. The two lists are
 * parallel and must stay index-aligned.
 */
package com.lordetor.photogrid.photoeditor.Adaptors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetor.photogrid.photoeditor.Models.ItemClickListener;

import java.util.ArrayList;

/**
 * Lists the font names, each shown in its own font. A tap reports the item's position to the listener.
 */
public class FontStylesAdaptor extends RecyclerView.Adapter<FontStylesAdaptor.ViewHolder> {

    public ArrayList<Integer> fontIds;
    public Context context;
    public ArrayList<String> fontNames;
    public ItemClickListener listener;

    public FontStylesAdaptor(ArrayList<Integer> fontIds, Context context, ArrayList<String> fontNames, ItemClickListener listener) {
        this.fontIds = fontIds;
        this.context = context;
        this.fontNames = fontNames;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        // setTextSize(float) uses sp, while the padding values below are raw pixels.
        name.setTextSize(18);
        name.setPadding(24, 16, 24, 16);
        return new ViewHolder(name);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(fontNames.get(position));
        // The font resource is loaded at bind time, and an id that is not a font resource throws
        // Resources.NotFoundException.
        holder.name.setTypeface(ResourcesCompat.getFont(context, fontIds.get(position)));
    }

    @Override
    public int getItemCount() {
        // The count follows fontIds, so fontNames needs at least as many entries or binding throws
        // IndexOutOfBoundsException.
        return fontIds.size();
    }

    /**
     * Non-static, so onClick can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it reflects moves since binding, and it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener.onClick(v, getAdapterPosition(), false);
        }
    }
}
