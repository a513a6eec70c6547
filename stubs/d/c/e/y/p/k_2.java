// Stand-in for Remote Config's ConfigContainer: parameter values (a) and their fetch time (b, ms).
package d.c.e.y.p;

import org.json.JSONException;
import org.json.JSONObject;

public class k_2 {
    public final JSONObject a;
    public final long b;

    public k_2(JSONObject values, long fetchTime) {
        a = values;
        b = fetchTime;
    }

    static k_2 c(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new k_2(o.getJSONObject("values"), o.getLong("fetch_time"));
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("values", a).put("fetch_time", b).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
