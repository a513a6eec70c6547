// Stand-in for the lifecycle library's MethodCallsLogger: the calls made in one dispatch, by method name.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
