// Stand-in for ExoPlayer's texture-view listener: the current texture, its surface and the player listeners.
package surface

import android.graphics.SurfaceTexture
import android.view.Surface

class SurfaceTextureHolder(@JvmField val listeners: Any) {
    @JvmField var texture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
}
