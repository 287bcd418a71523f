package haptics2

import effects.PatternEffectFactory

/** Pattern table 5 of VibrationModule's named effects. */
class SweepEffectFactory(index: Int) : PatternEffectFactory(5, index)
