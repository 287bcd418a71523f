// Stand-in for Compose's ShaderBrush: makes a shader for a packed size.
package text

import android.graphics.Shader

fun interface ShaderBrush {
    fun createShader(size: Long): Shader?
}
