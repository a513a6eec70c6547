// Stand-in for the lifecycle library's GeneratedAdapter.
package b.q;

public interface e_2 {
    void callMethods(j_2 owner, f_2.a_2 event, boolean onAny, o logger);
}
