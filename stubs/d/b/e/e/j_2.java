// Stand-in for Fresco's ImagePipelineFactory (obfuscated name): i(config) sets up the process-wide pipeline.
package d.b.e.e;

public class j_2 {
    public static j_2 a;
    public final h_2 b;

    private j_2(h_2 config) {
        b = config;
    }

    public static synchronized void i(h_2 config) {
        if (a != null) d.b.b.e.a_2.m(j_2.class, "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
        a = new j_2(config);
    }
}
