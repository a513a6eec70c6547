// Stand-in for the lifecycle library's LifecycleObserver.
package b.q;

public interface i_2 {
}
