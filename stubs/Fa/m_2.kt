// Stand-in for Material Components' ViewUtils.OnApplyWindowInsetsListener (obfuscated): insets applied with the view's initial relative padding.
package Fa

import android.view.View
import androidx.core.view.E0_2
import D3.i_2

interface m_2 {
    fun c(view: View, insets: E0_2, padding: i_2): E0_2
}
