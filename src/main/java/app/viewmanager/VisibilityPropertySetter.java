/*
 * Passes the visible prop to the manager as a boolean, treating null as false, and forwards every
 * other prop to the inherited ViewManagerDelegate.setProperty.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

import delegate.ViewManagerDelegate;

public final class VisibilityPropertySetter extends ViewManagerDelegate {
    @Override
    public final void setProperty(View view, String propName, Object value) {
        // Cast before the name check, so every call needs the manager to be a BaseViewManager.
        BaseViewManager viewManager = (BaseViewManager) this.manager;
        if (!propName.equals("visible")) {
            super.setProperty(view, propName, value);
            return;
        }
        VisibilityViewManagerInterface visibilityViewManagerInterface = (VisibilityViewManagerInterface) viewManager;
        // Used when the prop is null. A non-Boolean value throws ClassCastException.
        boolean visible = false;
        if (value != null) {
            visible = ((Boolean) value).booleanValue();
        }
        visibilityViewManagerInterface.setVisible(view, visible);
    }

    public VisibilityPropertySetter(com.facebook.react.uimanager.BaseViewManager baseViewManager) {
        super(baseViewManager);
    }
}
