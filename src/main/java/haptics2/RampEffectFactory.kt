package haptics2

import effects.PatternEffectFactory

/** Pattern table 4 of VibrationModule's named effects. */
class RampEffectFactory(index: Int) : PatternEffectFactory(4, index)
