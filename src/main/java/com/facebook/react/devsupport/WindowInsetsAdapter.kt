/*
 * Adapts a LambdaDispatcher to the AndroidX insets listener, forwarding the view and insets and
 * casting the result to WindowInsetsCompat.
 */
package com.facebook.react.devsupport

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsAdapter(val listener: LambdaDispatcher) : OnApplyWindowInsetsListener {
  public override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    return listener.invoke(v, insets) as WindowInsetsCompat
  }
}
