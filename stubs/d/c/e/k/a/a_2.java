// Stand-in for Firebase's AnalyticsConnector (analytics records nothing here).
package d.c.e.k.a;

public interface a_2 {
}
