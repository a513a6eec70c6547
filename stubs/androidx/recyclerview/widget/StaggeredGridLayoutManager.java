// Stand-in for AndroidX StaggeredGridLayoutManager: keeps the orientation; its items stand in one line.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(orientation);
    }
}
