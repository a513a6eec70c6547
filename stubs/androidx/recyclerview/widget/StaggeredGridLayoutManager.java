// Stand-in for AndroidX StaggeredGridLayoutManager: lays its items out in spanCount columns.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        // Orientation is ignored here whenever spanCount exceeds one.
        super(orientation, spanCount);
    }
}
