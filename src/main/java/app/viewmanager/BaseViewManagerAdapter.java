/*
 * Subclasses ViewManagerDelegate around a React Native BaseViewManager and adds no behaviour of
 * its own.
 */
package app.viewmanager;

import delegate.ViewManagerDelegate;

public final class BaseViewManagerAdapter extends ViewManagerDelegate {
    public BaseViewManagerAdapter(com.facebook.react.uimanager.BaseViewManager baseViewManager) {
        super(baseViewManager);
    }
}
