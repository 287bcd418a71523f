package binding

import hardware.VibrationEngine

/** Ties a VibrationEngine to the module that set it up. */
class EngineBinding(val engine: VibrationEngine)
