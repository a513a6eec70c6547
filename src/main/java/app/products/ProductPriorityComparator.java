/*
 * Orders ProductDetails by ascending priority for the sort in ProductFetchListener; compare never
 * uses the stored activity.
 */
package app.products;

import com.lordetor.photogrid.photoeditor.Models.ProductDetails;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import java.util.Comparator;

public class ProductPriorityComparator implements Comparator {

    // variables
    public final Splash_Activity activity;

    public ProductPriorityComparator(Splash_Activity activity) {
        this.activity = activity;
    }

    // methods
    @Override
    public int compare(Object o, Object t1) {
        // With the raw Comparator type, any argument that is not a ProductDetails makes these
        // casts throw ClassCastException.
        ProductDetails p1 = (ProductDetails) o;
        ProductDetails p2 = (ProductDetails) t1;
        return p1.getPriority() == p2.getPriority() ? 0 : p1.getPriority() < p2.getPriority() ? -1 : 1;
    }
}
