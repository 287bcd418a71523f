package app.markdown.render;

/** Text size, family, weight and colour of the current block, which inline spans fall back on. */
public final class TextDefaults {
    public final float defaultTextSize;
    public final String fontFamily;
    public final int fontWeight;
    public final int defaultColor;

    public TextDefaults(float defaultTextSize, String fontFamily, int fontWeight, int defaultColor) {
        this.defaultTextSize = defaultTextSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.defaultColor = defaultColor;
    }
}
