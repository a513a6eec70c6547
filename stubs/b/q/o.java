// Stand-in for the lifecycle library's MethodCallsLogger: a maps a method name to the calls made in one dispatch.
package b.q;

import java.util.HashMap;
import java.util.Map;

public class o {
    public final Map<String, Integer> a = new HashMap<>();
}
