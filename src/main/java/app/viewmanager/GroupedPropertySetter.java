/*
 * Routes React Native prop updates to typed setters on the wrapped view manager, with the prop
 * family chosen once by an integer mode given at construction. setProperty switches first on that
 * mode and then on the prop name. It converts the raw bridge value to the setter's parameter type
 * and substitutes a fixed default when a primitive-typed prop arrives as null. Any name it does
 * not recognise goes to the inherited ViewManagerDelegate.setProperty. The manager must implement
 * the interface for its mode, but that interface cast runs only when a matching prop arrives.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

import delegate.ViewManagerDelegate;

/**
 * One class serves three prop families, and its instances differ only in mode.
 */
public final class GroupedPropertySetter extends ViewManagerDelegate {
    /**
     * Fixed at construction and never reassigned. Any value other than 0, 2 or 3, including 1,
     * sends every prop straight to the inherited setter.
     */
    public final int mode;

    /**
     * The manager goes straight to the ViewManagerDelegate constructor. i is stored unchecked, so
     * an unknown mode only shows up later as plain delegation.
     */
    public GroupedPropertySetter(com.facebook.react.uimanager.BaseViewManager baseViewManager, int i) {
        super(baseViewManager);
        this.mode = i;
    }

    // mode 0: SVG element props, mode 2: sheet props, mode 3: name prop; anything else goes to the base delegate
    @Override
    public void setProperty(View view, String propName, Object value) {
        // Each mode branch ends in return, so no branch falls into the next. A null propName
        // throws NullPointerException in modes 0, 2 and 3, because the string switch and equals
        // both dereference it.
        switch (this.mode) {
            case 0: {
                // This cast runs before the name is examined, so in this mode the manager must be
                // a BaseViewManager even for props that end up delegated.
                BaseViewManager viewManager = (BaseViewManager) this.manager;
                switch (propName) {
                    // String props here pass null through unchanged. The ternary gives the same
                    // result as a plain cast, since casting null to String yields null.
                    case "filter":
                        ((SvgViewManagerInterface) viewManager).setFilter(view, value != null ? (String) value : null);
                        break;
                    // Opacity goes to BaseViewManager.setOpacity rather than the SVG interface.
                    // Bridge numbers arrive as Double, so 0.5 becomes 0.5f and a missing value
                    // becomes 1.0f. A non-Double value throws ClassCastException.
                    case "opacity":
                        viewManager.setOpacity(view, value != null ? ((Double) value).floatValue() : 1.0f);
                        break;
                    // These props are wrapped in DynamicFromObject, null included, so the
                    // receiving setter inspects the raw value's type itself instead of getting a
                    // default here.
                    case "height":
                        ((SvgViewManagerInterface) viewManager).setHeight(view, new DynamicFromObject(value));
                        break;
                    // Cast straight to ReadableArray: null passes through, and any other type
                    // throws ClassCastException.
                    case "matrix":
                        ((SvgViewManagerInterface) viewManager).setMatrix(view, (ReadableArray) value);
                        break;
                    case "propList":
                        ((SvgViewManagerInterface) viewManager).setPropList(view, (ReadableArray) value);
                        break;
                    case "markerEnd":
                        ((SvgViewManagerInterface) viewManager).setMarkerEnd(view, value != null ? (String) value : null);
                        break;
                    case "markerMid":
                        ((SvgViewManagerInterface) viewManager).setMarkerMid(view, value != null ? (String) value : null);
                        break;
                    case "stroke":
                        ((SvgViewManagerInterface) viewManager).setStroke(view, new DynamicFromObject(value));
                        break;
                    // Integer props are read as Double and truncated by intValue, so 0.0 gives 0
                    // and 2.9 gives 2. A null fillRule becomes 1, while null clipRule,
                    // vectorEffect, strokeLinecap and strokeLinejoin become 0.
                    case "fillRule":
                        ((SvgViewManagerInterface) viewManager).setFillRule(view, value != null ? ((Double) value).intValue() : 1);
                        break;
                    // Null strokeOpacity and fillOpacity default to 1.0f, whereas null
                    // strokeDashoffset and strokeMiterlimit default to 0.0f.
                    case "strokeOpacity":
                        ((SvgViewManagerInterface) viewManager).setStrokeOpacity(view, value != null ? ((Double) value).floatValue() : 1.0f);
                        break;
                    case "pointerEvents":
                        ((SvgViewManagerInterface) viewManager).setPointerEvents(view, value != null ? (String) value : null);
                        break;
                    case "fillOpacity":
                        ((SvgViewManagerInterface) viewManager).setFillOpacity(view, value != null ? ((Double) value).floatValue() : 1.0f);
                        break;
                    case "strokeDashoffset":
                        ((SvgViewManagerInterface) viewManager).setStrokeDashoffset(view, value != null ? ((Double) value).floatValue() : 0.0f);
                        break;
                    case "x":
                        ((SvgViewManagerInterface) viewManager).setX(view, new DynamicFromObject(value));
                        break;
                    case "y":
                        ((SvgViewManagerInterface) viewManager).setY(view, new DynamicFromObject(value));
                        break;
                    case "fill":
                        ((SvgViewManagerInterface) viewManager).setFill(view, new DynamicFromObject(value));
                        break;
                    case "href":
                        ((SvgViewManagerInterface) viewManager).setHref(view, value != null ? (String) value : null);
                        break;
                    case "mask":
                        ((SvgViewManagerInterface) viewManager).setMask(view, value != null ? (String) value : null);
                        break;
                    // The SVG name setter receives null for a missing value, whereas mode 3 turns
                    // null into an empty string.
                    case "name":
                        ((SvgViewManagerInterface) viewManager).setName(view, value != null ? (String) value : null);
                        break;
                    case "strokeMiterlimit":
                        ((SvgViewManagerInterface) viewManager).setStrokeMiterlimit(view, value != null ? ((Double) value).floatValue() : 0.0f);
                        break;
                    // ColorPropConverter.getColor resolves the raw value into a colour using the
                    // view's Context. The setter takes a boxed Integer, so the result is passed on
                    // as is.
                    case "color":
                        ((SvgViewManagerInterface) viewManager).setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        break;
                    case "vectorEffect":
                        ((SvgViewManagerInterface) viewManager).setVectorEffect(view, value != null ? ((Double) value).intValue() : 0);
                        break;
                    case "width":
                        ((SvgViewManagerInterface) viewManager).setWidth(view, new DynamicFromObject(value));
                        break;
                    case "markerStart":
                        ((SvgViewManagerInterface) viewManager).setMarkerStart(view, value != null ? (String) value : null);
                        break;
                    case "strokeDasharray":
                        ((SvgViewManagerInterface) viewManager).setStrokeDasharray(view, new DynamicFromObject(value));
                        break;
                    case "clipPath":
                        ((SvgViewManagerInterface) viewManager).setClipPath(view, value != null ? (String) value : null);
                        break;
                    case "clipRule":
                        ((SvgViewManagerInterface) viewManager).setClipRule(view, value != null ? ((Double) value).intValue() : 0);
                        break;
                    case "strokeLinecap":
                        ((SvgViewManagerInterface) viewManager).setStrokeLinecap(view, value != null ? ((Double) value).intValue() : 0);
                        break;
                    case "display":
                        ((SvgViewManagerInterface) viewManager).setDisplay(view, value != null ? (String) value : null);
                        break;
                    case "strokeLinejoin":
                        ((SvgViewManagerInterface) viewManager).setStrokeLinejoin(view, value != null ? ((Double) value).intValue() : 0);
                        break;
                    // A null responsible flag becomes false.
                    case "responsible":
                        ((SvgViewManagerInterface) viewManager).setResponsible(view, value != null ? ((Boolean) value).booleanValue() : false);
                        break;
                    case "strokeWidth":
                        ((SvgViewManagerInterface) viewManager).setStrokeWidth(view, new DynamicFromObject(value));
                        break;
                    // Unmatched names reach the inherited handler with the value unconverted and
                    // without any interface cast.
                    default:
                        super.setProperty(view, propName, value);
                        break;
                }
                return;
            }
            // Sheet props cast the manager to SheetViewManagerInterface. String, ReadableMap and
            // ReadableArray props pass null through, while primitive props get defaults.
            case 2: {
                BaseViewManager viewManager = (BaseViewManager) this.manager;
                switch (propName) {
                    case "anchor":
                        ((SheetViewManagerInterface) viewManager).setAnchor(view, (String) value);
                        break;
                    // Null dismissible, dimmed, initialDetentAnimated, draggable and grabber all
                    // default to true. Only scrollable defaults to false.
                    case "dismissible":
                        ((SheetViewManagerInterface) viewManager).setDismissible(view, value != null ? ((Boolean) value).booleanValue() : true);
                        break;
                    case "dimmed":
                        ((SheetViewManagerInterface) viewManager).setDimmed(view, value != null ? ((Boolean) value).booleanValue() : true);
                        break;
                    // A null anchorOffset becomes 16.0. Otherwise the Double is unboxed, so 24
                    // from the bridge arrives as 24.0.
                    case "anchorOffset":
                        ((SheetViewManagerInterface) viewManager).setAnchorOffset(view, value == null ? 16.0 : ((Double) value).doubleValue());
                        break;
                    case "scrollableOptions":
                        ((SheetViewManagerInterface) viewManager).setScrollableOptions(view, (ReadableMap) value);
                        break;
                    // Null maxContentWidth and maxContentHeight become 0.0, while null elevation
                    // and cornerRadius become -1.0.
                    case "maxContentWidth":
                        ((SheetViewManagerInterface) viewManager).setMaxContentWidth(view, value != null ? ((Double) value).doubleValue() : 0.0);
                        break;
                    case "initialDetentAnimated":
                        ((SheetViewManagerInterface) viewManager).setInitialDetentAnimated(view, value != null ? ((Boolean) value).booleanValue() : true);
                        break;
                    case "draggable":
                        ((SheetViewManagerInterface) viewManager).setDraggable(view, value != null ? ((Boolean) value).booleanValue() : true);
                        break;
                    case "elevation":
                        ((SheetViewManagerInterface) viewManager).setElevation(view, value != null ? ((Double) value).doubleValue() : -1.0);
                        break;
                    case "maxContentHeight":
                        ((SheetViewManagerInterface) viewManager).setMaxContentHeight(view, value != null ? ((Double) value).doubleValue() : 0.0);
                        break;
                    case "scrollable":
                        ((SheetViewManagerInterface) viewManager).setScrollable(view, value != null ? ((Boolean) value).booleanValue() : false);
                        break;
                    case "grabber":
                        ((SheetViewManagerInterface) viewManager).setGrabber(view, value != null ? ((Boolean) value).booleanValue() : true);
                        break;
                    case "cornerRadius":
                        ((SheetViewManagerInterface) viewManager).setCornerRadius(view, value != null ? ((Double) value).doubleValue() : -1.0);
                        break;
                    case "presentation":
                        ((SheetViewManagerInterface) viewManager).setPresentation(view, (String) value);
                        break;
                    case "blurOptions":
                        ((SheetViewManagerInterface) viewManager).setBlurOptions(view, (ReadableMap) value);
                        break;
                    // Index props truncate their Double, so 1.0 gives 1. A null dimmedDetentIndex
                    // becomes 0, but a null initialDetentIndex becomes -1.
                    case "dimmedDetentIndex":
                        ((SheetViewManagerInterface) viewManager).setDimmedDetentIndex(view, value != null ? ((Double) value).intValue() : 0);
                        break;
                    // Converted the same way as the SVG color prop, through ColorPropConverter
                    // with the view's Context.
                    case "backgroundColor":
                        ((SheetViewManagerInterface) viewManager).setBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        break;
                    case "accessibilityOptions":
                        ((SheetViewManagerInterface) viewManager).setAccessibilityOptions(view, (ReadableMap) value);
                        break;
                    case "backgroundBlur":
                        ((SheetViewManagerInterface) viewManager).setBackgroundBlur(view, (String) value);
                        break;
                    case "detents":
                        ((SheetViewManagerInterface) viewManager).setDetents(view, (ReadableArray) value);
                        break;
                    case "grabberOptions":
                        ((SheetViewManagerInterface) viewManager).setGrabberOptions(view, (ReadableMap) value);
                        break;
                    case "initialDetentIndex":
                        ((SheetViewManagerInterface) viewManager).setInitialDetentIndex(view, value != null ? ((Double) value).intValue() : -1);
                        break;
                    case "footerOptions":
                        ((SheetViewManagerInterface) viewManager).setFooterOptions(view, (ReadableMap) value);
                        break;
                    case "insetAdjustment":
                        ((SheetViewManagerInterface) viewManager).setInsetAdjustment(view, (String) value);
                        break;
                    default:
                        super.setProperty(view, propName, value);
                        break;
                }
                return;
            }
            case 3: {
                // Only the name prop is handled here, and the BaseViewManager and interface casts
                // run just for it, so other names delegate with no cast at all. A null value
                // reaches setName as an empty string.
                if (!propName.equals("name")) {
                    super.setProperty(view, propName, value);
                } else {
                    ((NameViewManagerInterface) (BaseViewManager) this.manager).setName(view, value == null ? "" : (String) value);
                }
                return;
            }
            // Mode 1 and any other unlisted mode handle no props themselves and forward every call
            // unchanged.
            default:
                super.setProperty(view, propName, value);
                return;
        }
    }
}
