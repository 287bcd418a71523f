/*
 * Declares the setters for surface view props that SurfaceViewPropertySetter calls for a View:
 * surface type, warmup, z-order, colour space, debug, bit depth, opacity and pointer events.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SurfaceViewManagerInterface extends ViewManagerWithGeneratedInterface {
    void setAndroidSurfaceType(View view, String value);

    void setAndroidWarmup(View view, boolean value);

    void setAndroidZOrderOnTop(View view, boolean value);

    void setColorSpace(View view, String value);

    void setDebug(View view, boolean value);

    void setHighBitDepth(View view, boolean value);

    void setOpaque(View view, boolean value);

    void setPointerEvents(View view, String value);
}
