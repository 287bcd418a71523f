package haptics2

import effects.PatternEffectFactory

/** Pattern table 2 of VibrationModule's named effects. */
class PrimitiveEffectFactory(index: Int) : PatternEffectFactory(2, index)
