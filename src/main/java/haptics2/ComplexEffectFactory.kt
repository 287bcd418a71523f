package haptics2

import effects.PatternEffectFactory

/** Pattern table 3 of VibrationModule's named effects. */
class ComplexEffectFactory(index: Int) : PatternEffectFactory(3, index)
