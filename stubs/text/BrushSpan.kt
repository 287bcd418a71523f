// Stand-in for Compose's ShaderBrushSpan: the brush and the size state it draws at.
package text

import state.StateRecordValue

class BrushSpan(@JvmField val brush: ShaderBrush, @JvmField val sizeState: StateRecordValue)
