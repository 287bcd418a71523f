package effects

/** Pattern table 0 of VibrationModule's named effects. */
class SimpleEffectFactory(index: Int) : PatternEffectFactory(0, index)
