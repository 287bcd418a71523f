/*
 * Declares the SVG element setters that GroupedPropertySetter calls in mode 0 with
 * already-converted values. Dynamic parameters carry the raw bridge value, null included. Int and
 * float parameters receive that caller's fixed defaults when the prop is null. String parameters
 * may receive null.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SvgViewManagerInterface extends ViewManagerWithGeneratedInterface {
    void setClipPath(View view, String value);

    void setClipRule(View view, int value);

    /**
     * Boxed, so the colour converted by ColorPropConverter reaches the setter without unboxing.
     */
    void setColor(View view, Integer value);

    void setDisplay(View view, String value);

    void setFill(View view, Dynamic value);

    void setFillOpacity(View view, float value);

    void setFillRule(View view, int value);

    void setFilter(View view, String value);

    void setHeight(View view, Dynamic value);

    void setHref(View view, String value);

    void setMarkerEnd(View view, String value);

    void setMarkerMid(View view, String value);

    void setMarkerStart(View view, String value);

    void setMask(View view, String value);

    void setMatrix(View view, ReadableArray value);

    /**
     * Called with null for a missing name, unlike NameViewManagerInterface.setName, which receives
     * an empty string.
     */
    void setName(View view, String value);

    void setPointerEvents(View view, String value);

    void setPropList(View view, ReadableArray value);

    void setResponsible(View view, boolean value);

    void setStroke(View view, Dynamic value);

    void setStrokeDasharray(View view, Dynamic value);

    void setStrokeDashoffset(View view, float value);

    void setStrokeLinecap(View view, int value);

    void setStrokeLinejoin(View view, int value);

    void setStrokeMiterlimit(View view, float value);

    void setStrokeOpacity(View view, float value);

    void setStrokeWidth(View view, Dynamic value);

    void setVectorEffect(View view, int value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
