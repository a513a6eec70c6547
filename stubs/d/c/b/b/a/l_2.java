// Mobile Ads' load error (the stand-in's loads never fail): b is the message.
package d.c.b.b.a;

public class l_2 extends a_2 {
    public String b;
}
