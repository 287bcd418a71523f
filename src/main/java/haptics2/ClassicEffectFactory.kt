package haptics2

import effects.PatternEffectFactory

/** Pattern table 1 of VibrationModule's named effects. */
class ClassicEffectFactory(index: Int) : PatternEffectFactory(1, index)
