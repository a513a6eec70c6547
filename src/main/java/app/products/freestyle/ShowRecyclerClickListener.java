package app.products.freestyle;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;

public class ShowRecyclerClickListener implements View.OnClickListener {

    // variables
    public final FreeStyleImages images;
    public final ColorSeekBar bar;
    public final RecyclerView view;

    public ShowRecyclerClickListener(FreeStyleImages images, ColorSeekBar picker, RecyclerView recyclerView) {
        this.images = images;
        this.bar = picker;
        this.view = recyclerView;
    }

    // methods
    @Override
    public void onClick(View v) {
        bar.setVisibility(View.GONE);
        // The list scrolls horizontally and is not reversed. The color bar is hidden so that only
        // the list shows.
        LinearLayoutManager scrollHorizontal = new LinearLayoutManager(images, RecyclerView.HORIZONTAL, false);
        view.setLayoutManager(scrollHorizontal);
        view.setVisibility(View.VISIBLE);
    }
}
