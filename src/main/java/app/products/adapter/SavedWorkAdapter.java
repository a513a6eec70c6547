/*
 * Shows each stored image path as one row of a RecyclerView. The list is held by reference, so
 * getItemCount and onBindViewHolder read whatever it holds at that moment. RecyclerView inflates a
 * row through onCreateViewHolder, then binds position n by loading the file at imagePaths.get(n)
 * into that row's ImageView.
 */
package app.products.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetor.photogrid.photoeditor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One cell per saved file path, showing that image.
 */
public class SavedWorkAdapter extends RecyclerView.Adapter<SavedWorkAdapter.ViewHolder> {

    // variables
    public final ArrayList<String> imagePaths;
    public final Context context;

    public SavedWorkAdapter(ArrayList<String> imagePaths, Context context) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    // methods
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView, while parent still supplies the row's
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.saved_work_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position maps straight to the list index, and the path is wrapped as a file Uri, so
        // each bind loads the file again.
        holder.imageView.setImageURI(Uri.fromFile(new File(imagePaths.get(position))));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row, so later binds reuse it.
            imageView = itemView.findViewById(R.id.savedimage);
        }
    }
}
