// Stand-in for AndroidX AppCompat's AppCompatActivity: the app's activity base class, here a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike AndroidX's, which goes through FragmentActivity and an
 * AppCompat delegate.
 */
public class AppCompatActivity extends Activity {
}
