/*
 * Forwards surface view props from the bridge to SurfaceViewManagerInterface setters on the
 * wrapped manager, matched by prop name. String props are cast and passed on with null kept as
 * null. Boolean props unbox their value and fall back to false when it is null. Any other name
 * goes to the inherited ViewManagerDelegate.setProperty.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

import delegate.ViewManagerDelegate;

public final class SurfaceViewPropertySetter extends ViewManagerDelegate {
    @Override
    public final void setProperty(View view, String propName, Object value) {
        // Cast on every call, before the name is checked, so the manager must be a BaseViewManager
        // even for props that end up delegated.
        BaseViewManager viewManager = (BaseViewManager) this.manager;
        // Shared default for the boolean cases. Each case returns right after its setter, so it is
        // read at most once per call, and a null value leaves it false.
        boolean boolValue = false;
        switch (propName) {
            // The cast to String throws ClassCastException for a non-String value. Null passes
            // through to the setter.
            case "androidSurfaceType":
                SurfaceViewManagerInterface surfaceViewManagerInterface = (SurfaceViewManagerInterface) viewManager;
                String surfaceType = (String) value;
                surfaceViewManagerInterface.setAndroidSurfaceType(view, surfaceType);
                return;
            // Gives the same result as the plain cast used by the other string props: null stays
            // null.
            case "colorSpace":
                SurfaceViewManagerInterface surfaceViewManagerInterface2 = (SurfaceViewManagerInterface) viewManager;
                String colorSpace = value == null ? null : (String) value;
                surfaceViewManagerInterface2.setColorSpace(view, colorSpace);
                return;
            case "pointerEvents":
                SurfaceViewManagerInterface surfaceViewManagerInterface3 = (SurfaceViewManagerInterface) viewManager;
                String pointerEvents = (String) value;
                surfaceViewManagerInterface3.setPointerEvents(view, pointerEvents);
                return;
            // A null opaque becomes false, Boolean.TRUE gives true, and a non-Boolean value throws
            // ClassCastException. The three boolean cases that follow work the same way.
            case "opaque":
                SurfaceViewManagerInterface surfaceViewManagerInterface4 = (SurfaceViewManagerInterface) viewManager;
                if (value != null) {
                    boolValue = ((Boolean) value).booleanValue();
                }
                surfaceViewManagerInterface4.setOpaque(view, boolValue);
                return;
            case "androidZOrderOnTop":
                SurfaceViewManagerInterface surfaceViewManagerInterface5 = (SurfaceViewManagerInterface) viewManager;
                if (value != null) {
                    boolValue = ((Boolean) value).booleanValue();
                }
                surfaceViewManagerInterface5.setAndroidZOrderOnTop(view, boolValue);
                return;
            case "androidWarmup":
                SurfaceViewManagerInterface surfaceViewManagerInterface6 = (SurfaceViewManagerInterface) viewManager;
                if (value != null) {
                    boolValue = ((Boolean) value).booleanValue();
                }
                surfaceViewManagerInterface6.setAndroidWarmup(view, boolValue);
                return;
            case "highBitDepth":
                SurfaceViewManagerInterface surfaceViewManagerInterface7 = (SurfaceViewManagerInterface) viewManager;
                if (value != null) {
                    boolValue = ((Boolean) value).booleanValue();
                }
                surfaceViewManagerInterface7.setHighBitDepth(view, boolValue);
                return;
            case "debug":
                SurfaceViewManagerInterface surfaceViewManagerInterface8 = (SurfaceViewManagerInterface) viewManager;
                if (value != null) {
                    boolValue = ((Boolean) value).booleanValue();
                }
                surfaceViewManagerInterface8.setDebug(view, boolValue);
                return;
            // Unknown names reach the inherited handler without any interface cast.
            default:
                super.setProperty(view, propName, value);
                return;
        }
    }

    public SurfaceViewPropertySetter(com.facebook.react.uimanager.BaseViewManager baseViewManager) {
        super(baseViewManager);
    }
}
