// Stand-in for AndroidX RecyclerView: a GridLayout that makes and binds one view per adapter item
// (no recycling, no scrolling of its own); the layout manager sets its orientation or its columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout.spanCount > 1) {
            setOrientation(GridLayout.HORIZONTAL);
            setColumnCount(layout.spanCount);
        } else {
            setOrientation(layout.orientation == HORIZONTAL ? GridLayout.HORIZONTAL : GridLayout.VERTICAL);
        }
    }

    /**
     * The animator is dropped in this stub; AndroidX RecyclerView keeps it and runs it on item
     * changes.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
        }
        bind();
    }

    @SuppressWarnings("unchecked")
    void bind() {
        // Each bind throws away every item view and builds new ones through onCreateViewHolder,
        // while AndroidX reuses holders and creates one only when none fits.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every item gets a view at once, not only those on screen as in AndroidX.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (owner != null) {
                owner.bind();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;
        final int spanCount;

        LayoutManager(int orientation, int spanCount) {
            this.orientation = orientation;
            this.spanCount = spanCount;
        }
    }

    public static class ItemAnimator {
    }
}
