/*
 * Declares setVisible, which VisibilityPropertySetter calls with the visible prop as a boolean.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface VisibilityViewManagerInterface extends ViewManagerWithGeneratedInterface {
    void setVisible(View view, boolean value);
}
