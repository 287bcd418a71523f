/*
 * Declares the setters a sheet view manager implements, so that GroupedPropertySetter in mode 2
 * can apply each sheet prop to a View. That caller replaces a null value with a fixed default for
 * every primitive parameter. String, ReadableMap and ReadableArray parameters may receive null.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SheetViewManagerInterface extends ViewManagerWithGeneratedInterface {
    void setAccessibilityOptions(View view, ReadableMap value);

    void setAnchor(View view, String value);

    void setAnchorOffset(View view, double value);

    void setBackgroundBlur(View view, String value);

    /**
     * Boxed, so the colour produced by ColorPropConverter can be passed on without unboxing.
     */
    void setBackgroundColor(View view, Integer value);

    void setBlurOptions(View view, ReadableMap value);

    void setCornerRadius(View view, double value);

    void setDetents(View view, ReadableArray value);

    void setDimmed(View view, boolean value);

    void setDimmedDetentIndex(View view, int value);

    void setDismissible(View view, boolean value);

    void setDraggable(View view, boolean value);

    void setElevation(View view, double value);

    void setFooterOptions(View view, ReadableMap value);

    void setGrabber(View view, boolean value);

    void setGrabberOptions(View view, ReadableMap value);

    void setInitialDetentAnimated(View view, boolean value);

    void setInitialDetentIndex(View view, int value);

    void setInsetAdjustment(View view, String value);

    void setMaxContentHeight(View view, double value);

    void setMaxContentWidth(View view, double value);

    void setPresentation(View view, String value);

    void setScrollable(View view, boolean value);

    void setScrollableOptions(View view, ReadableMap value);
}
