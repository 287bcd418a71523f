/*
 * Declares the setters a view manager implements for icon-font props: glyph codepoints and
 * colours, font family and size, icon width and height, advance width and units per em, each
 * applied to a given View.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface FontViewManagerInterface extends ViewManagerWithGeneratedInterface {
    void setAdvanceWidth(View view, int value);

    void setCodepoints(View view, ReadableArray value);

    void setColors(View view, ReadableArray value);

    void setFontFamily(View view, String value);

    void setFontSize(View view, float value);

    void setIconHeight(View view, float value);

    void setIconWidth(View view, float value);

    void setUnitsPerEm(View view, int value);
}
