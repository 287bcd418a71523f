/*
 * Declares setName, which GroupedPropertySetter calls in mode 3 with a never-null string.
 */
package app.viewmanager;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface NameViewManagerInterface extends ViewManagerWithGeneratedInterface {
    void setName(View view, String value);
}
