package app.codec;

/**
 * A codec bound to a component name or path.
 */
public final class Codec {
    public final String name;

    public Codec(String name) {
        this.name = name;
    }
}
