// Stand-in for the lifecycle library's LifecycleOwner.
package b.q;

public interface j_2 {
}
