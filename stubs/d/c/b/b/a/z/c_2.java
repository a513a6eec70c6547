// Mobile Ads' initialization listener under its short name.
package d.c.b.b.a.z;

public interface c_2 {
    void onInitializationComplete(b_2 status);
}
