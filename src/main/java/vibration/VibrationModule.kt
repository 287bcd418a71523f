/*
 * Wraps a React Native context in a VibrationEngine and hands out two cached objects built on that
 * engine: a VibrationController tuned to an EffectMode, and a PhoneVerificationRequest holding a
 * lowercased table from effect names to effect factories. The init block fills in the engine
 * first. supportBridge and level are property initializers that run after it, in declaration
 * order, and both call getSupportLevel, which reads engine. getSupportLevel is worked out again on
 * every call, but supportBridge and the starting level keep the value it had during construction.
 * getPlayer builds a new controller whenever a different mode is asked for, while getHandler
 * builds its table once and reuses it.
 */
package vibration

import adapters.EngineAdapter
import android.content.Context
import android.os.Build
import android.os.Vibrator
import app.audio.AudioPlayer
import binding.EngineBinding
import com.facebook.react.bridge.ReactApplicationContext
import effects.SimpleEffectFactory
import hardware.VibrationEngine
import haptics.VibrationController
import haptics2.BasicEffectFactory
import haptics2.ClassicEffectFactory
import haptics2.ComplexEffectFactory
import haptics2.PhoneVerificationRequest
import haptics2.PresetEffectFactory
import haptics2.PrimitiveEffectFactory
import haptics2.RampEffectFactory
import haptics2.SweepEffectFactory
import app.core.DelegatingHolder
import app.holder.TaggedHolder
import lazies.Lazies
import model.EffectMode
import tasks.EngineTask
import java.util.LinkedHashMap

/**
 * engine, context and supportBridge are fixed for the module's lifetime; level, player and handler
 * are the only fields that change after construction.
 */
class VibrationModule(reactContext: ReactApplicationContext) {
    val context: Context = reactContext

    val engine: VibrationEngine

    init {
        // The engine is set up field by field in a local and stored into engine only at the end of
        // init, so no other member reads it half configured. vibrator is looked up by class here
        // on every SDK, separately from defaultVibrator below.
        val vibrationEngine = VibrationEngine(0)
        vibrationEngine.context = reactContext
        vibrationEngine.vibrator = reactContext.getSystemService(Vibrator::class.java)
        // lazyValue gets a task that holds a reference back to this same engine.
        vibrationEngine.lazyValue = Lazies.lazyOf(EngineTask(vibrationEngine, 1))
        vibrationEngine.isEnabled = true
        vibrationEngine.binding = EngineBinding(vibrationEngine)
        // The vibrator is looked up by class on API 31+, by service name below
        if (Build.VERSION.SDK_INT >= 31) {
            val systemService = reactContext.getSystemService(Vibrator::class.java)
            vibrationEngine.defaultVibrator = systemService
            // getSystemService can return null, so the null check comes first. hasVibrator is only
            // ever set to true in this block, so a device without a vibrator keeps whatever value
            // the engine was created with.
            if (systemService != null && systemService.hasVibrator()) {
                vibrationEngine.hasVibrator = true
            }
        } else {
            // as? turns a missing service, or one of another type, into null instead of throwing,
            // and that null then fails the same check as on newer SDKs.
            val vibrator = reactContext.getSystemService("vibrator") as? Vibrator
            vibrationEngine.defaultVibrator = vibrator
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrationEngine.hasVibrator = true
            }
        }
        // The engine must be assigned before the property initializers below run, because each of
        // them calls getSupportLevel, which reads engine.vibrator and
        // engine.hasAmplitudeControl().
        engine = vibrationEngine
    }

    /**
     * Built from the support level as it stands during construction; if getSupportLevel later
     * returns something else, this object is not updated.
     */
    val supportBridge = AudioPlayer(getSupportLevel())

    /**
     * The first matching branch wins, so a level that compares at or above STANDARD_SUPPORT gets
     * ENVELOPE_WITH_DISCRETE_PRIMITIVES, and LIMITED_SUPPORT gets PRIMITIVE_COMPLEX.
     * getSupportLevel is called again in each branch test. getPlayer overwrites this field with
     * whatever mode it last used.
     */
    var level = when {
        getSupportLevel() >= SupportLevel.STANDARD_SUPPORT -> EffectMode.ENVELOPE_WITH_DISCRETE_PRIMITIVES
        getSupportLevel() >= SupportLevel.LIMITED_SUPPORT -> EffectMode.PRIMITIVE_COMPLEX
        else -> EffectMode.PRIMITIVE_TICK
    }

    /**
     * Null until the first getPlayer call and non-null after it; a change of mode replaces the
     * controller with a new one.
     */
    var player: VibrationController? = null
    @JvmField var handler: PhoneVerificationRequest? = null

    /**
     * Returns the cached controller, building a new one only when none exists yet or the requested
     * mode differs from level. Example: getPlayer() builds with level; a later getPlayer(X) with X
     * != level builds again and sets level to X; calling getPlayer(X) again just returns that
     * controller.
     */
    fun getPlayer(mode: EffectMode? = null): VibrationController {
        if (player == null) {
            val selectedLevel = mode ?: level
            player = VibrationController(engine, selectedLevel.strategy, getSupportLevel())
            // Storing the chosen mode here keeps the next check from building a second controller
            // when the very first call already passed a mode.
            this.level = selectedLevel
        }
        // A null mode never triggers a rebuild, so getPlayer() always returns the current
        // controller whatever mode it was built with.
        if (mode != null && mode != level) {
            player = VibrationController(engine, mode.strategy, getSupportLevel())
            this.level = mode
        }
        // Safe to assert here, because at least one of the branches above has assigned player
        // whenever it was null.
        return player!!
    }

    /**
     * Builds the handler on the first call and returns that same instance on every later call;
     * nothing here clears it.
     */
    fun getHandler(): PhoneVerificationRequest {
        if (handler == null) {
            // context was assigned from the ReactApplicationContext passed to the constructor, so
            // this cast always succeeds.
            val reactContext = context as ReactApplicationContext
            val contextHolder = TaggedHolder(reactContext, 19)
            val newHandler = PhoneVerificationRequest()
            // The handler keeps a reference back to this module, and several factories in the
            // table below keep a reference to the handler, so these objects refer to one another.
            newHandler.phoneNumber = this
            newHandler.cacheEnabled = true
            newHandler.sessionInfo = LinkedHashMap<String, Any>()
            newHandler.temporaryProof = EngineAdapter(engine)
            // Unlike contextHolder, this holder is created empty and has the engine set on it
            // afterwards.
            val engineHolder = TaggedHolder()
            engineHolder.value = engine
            newHandler.idToken = engineHolder
            // The context holder is wrapped again here before being handed to the handler.
            newHandler.tenantId = DelegatingHolder(contextHolder, 14)
            // Effect names are matched case-insensitively
            newHandler.code = mapOf(
                "SystemImpactLight" to SimpleEffectFactory(7),
                "SystemImpactMedium" to SimpleEffectFactory(15),
                "SystemImpactHeavy" to SimpleEffectFactory(17),
                "SystemImpactSoft" to SimpleEffectFactory(19),
                "SystemImpactRigid" to SimpleEffectFactory(25),

                "SystemNotificationSuccess" to ClassicEffectFactory(7),
                "SystemNotificationWarning" to ClassicEffectFactory(19),
                "SystemNotificationError" to PrimitiveEffectFactory(1),

                "SystemSelection" to PrimitiveEffectFactory(13),
                "SystemEffectClick" to PresetEffectFactory(newHandler, 28),
                "SystemEffectDoubleClick" to PresetEffectFactory(newHandler, 11),
                "SystemEffectTick" to PresetEffectFactory(newHandler, 29),
                "SystemEffectHeavyClick" to BasicEffectFactory(newHandler, 0),
                "SystemPrimitiveClick" to BasicEffectFactory(newHandler, 1),
                "SystemPrimitiveThud" to BasicEffectFactory(newHandler, 2),
                "SystemPrimitiveSpin" to BasicEffectFactory(newHandler, 3),
                "SystemPrimitiveQuickRise" to BasicEffectFactory(newHandler, 4),
                "SystemPrimitiveSlowRise" to BasicEffectFactory(newHandler, 5),
                "SystemPrimitiveQuickFall" to BasicEffectFactory(newHandler, 6),
                "SystemPrimitiveTick" to PresetEffectFactory(newHandler, 0),
                "SystemPrimitiveLowTick" to PresetEffectFactory(newHandler, 1),

                "SystemLongPress" to PresetEffectFactory(newHandler, 2),
                "SystemVirtualKey" to PresetEffectFactory(newHandler, 3),
                "SystemKeyboardTap" to PresetEffectFactory(newHandler, 4),
                "SystemClockTick" to PresetEffectFactory(newHandler, 5),
                "SystemCalendarDate" to PresetEffectFactory(newHandler, 6),
                "SystemContextClick" to PresetEffectFactory(newHandler, 7),
                "SystemKeyboardPress" to PresetEffectFactory(newHandler, 8),
                "SystemKeyboardRelease" to PresetEffectFactory(newHandler, 9),
                "SystemVirtualKeyRelease" to PresetEffectFactory(newHandler, 10),
                "SystemTextHandleMove" to PresetEffectFactory(newHandler, 12),
                "SystemDragCrossing" to PresetEffectFactory(newHandler, 13),
                "SystemGestureStart" to PresetEffectFactory(newHandler, 14),
                "SystemGestureEnd" to PresetEffectFactory(newHandler, 15),
                "SystemEdgeSqueeze" to PresetEffectFactory(newHandler, 16),
                "SystemEdgeRelease" to PresetEffectFactory(newHandler, 17),
                "SystemConfirm" to PresetEffectFactory(newHandler, 18),
                "SystemRelease" to PresetEffectFactory(newHandler, 19),
                "SystemScrollTick" to PresetEffectFactory(newHandler, 20),
                "SystemScrollItemFocus" to PresetEffectFactory(newHandler, 21),
                "SystemScrollLimit" to PresetEffectFactory(newHandler, 22),
                "SystemToggleOn" to PresetEffectFactory(newHandler, 23),
                "SystemToggleOff" to PresetEffectFactory(newHandler, 24),
                "SystemDragStart" to PresetEffectFactory(newHandler, 25),
                "SystemSegmentTick" to PresetEffectFactory(newHandler, 26),
                "SystemSegmentFrequentTick" to PresetEffectFactory(newHandler, 27),

                "Afterglow" to SimpleEffectFactory(20),
                "Aftershock" to SimpleEffectFactory(21),
                "Alarm" to SimpleEffectFactory(22),
                "Anvil" to SimpleEffectFactory(24),
                "Applause" to SimpleEffectFactory(26),
                "Ascent" to SimpleEffectFactory(27),
                "BalloonPop" to SimpleEffectFactory(28),
                "Barrage" to SimpleEffectFactory(29),
                "BassDrop" to ClassicEffectFactory(0),
                "Batter" to ClassicEffectFactory(1),
                "BellToll" to ClassicEffectFactory(2),
                "Blip" to ClassicEffectFactory(3),
                "Bloom" to ClassicEffectFactory(5),
                "Bongo" to ClassicEffectFactory(6),
                "Boulder" to ClassicEffectFactory(8),
                "BreakingWave" to ClassicEffectFactory(9),
                "Breath" to ClassicEffectFactory(10),
                "Buildup" to ClassicEffectFactory(11),
                "Burst" to ClassicEffectFactory(12),
                "Buzz" to ClassicEffectFactory(13),
                "Cadence" to ClassicEffectFactory(14),
                "CameraShutter" to ClassicEffectFactory(16),
                "Canter" to ClassicEffectFactory(17),
                "Cascade" to ClassicEffectFactory(18),
                "Castanets" to ClassicEffectFactory(20),
                "CatPaw" to ClassicEffectFactory(21),
                "Charge" to ClassicEffectFactory(22),
                "Chime" to ClassicEffectFactory(23),
                "Chip" to ClassicEffectFactory(24),
                "Chirp" to ClassicEffectFactory(25),
                "Clamor" to ClassicEffectFactory(27),
                "Clasp" to ClassicEffectFactory(28),
                "Cleave" to ClassicEffectFactory(29),
                "Coil" to PrimitiveEffectFactory(0),
                "CoinDrop" to PrimitiveEffectFactory(2),
                "CombinationLock" to PrimitiveEffectFactory(3),
                "Crescendo" to PrimitiveEffectFactory(4),
                "Dewdrop" to PrimitiveEffectFactory(5),
                "Dirge" to PrimitiveEffectFactory(6),
                "Dissolve" to PrimitiveEffectFactory(8),
                "DogBark" to PrimitiveEffectFactory(9),
                "Drone" to PrimitiveEffectFactory(10),
                "EngineRev" to PrimitiveEffectFactory(11),
                "Exhale" to PrimitiveEffectFactory(12),
                "Explosion" to PrimitiveEffectFactory(14),
                "FadeOut" to PrimitiveEffectFactory(15),
                "Fanfare" to PrimitiveEffectFactory(16),
                "Feather" to PrimitiveEffectFactory(17),
                "Finale" to PrimitiveEffectFactory(19),
                "FingerDrum" to PrimitiveEffectFactory(20),
                "Firecracker" to PrimitiveEffectFactory(21),
                "Fizz" to PrimitiveEffectFactory(22),
                "Flare" to PrimitiveEffectFactory(23),
                "Flick" to PrimitiveEffectFactory(24),
                "Flinch" to PrimitiveEffectFactory(26),
                "Flourish" to ComplexEffectFactory(6),
                "Flurry" to ComplexEffectFactory(16),
                "Flush" to ComplexEffectFactory(26),
                "Gallop" to RampEffectFactory(6),
                "Gavel" to RampEffectFactory(16),
                "Glitch" to RampEffectFactory(26),
                "GuitarStrum" to SweepEffectFactory(6),
                "Hail" to SweepEffectFactory(16),
                "Hammer" to SimpleEffectFactory(16),
                "Heartbeat" to SimpleEffectFactory(18),
                "Herald" to SimpleEffectFactory(23),
                "HoofBeat" to ClassicEffectFactory(4),
                "Ignition" to ClassicEffectFactory(15),
                "Impact" to ClassicEffectFactory(26),
                "Jolt" to PrimitiveEffectFactory(7),
                "KeyboardMechanical" to PrimitiveEffectFactory(18),
                "KeyboardMembrane" to PrimitiveEffectFactory(25),
                "Knell" to PrimitiveEffectFactory(27),
                "Knock" to PrimitiveEffectFactory(28),
                "Lament" to PrimitiveEffectFactory(29),
                "Latch" to ComplexEffectFactory(0),
                "Lighthouse" to ComplexEffectFactory(1),
                "Lilt" to ComplexEffectFactory(2),
                "Lock" to ComplexEffectFactory(3),
                "Lope" to ComplexEffectFactory(4),
                "March" to ComplexEffectFactory(5),
                "Metronome" to ComplexEffectFactory(7),
                "Murmur" to ComplexEffectFactory(8),
                "Nudge" to ComplexEffectFactory(9),
                "PassingCar" to ComplexEffectFactory(10),
                "Patter" to ComplexEffectFactory(11),
                "Peal" to ComplexEffectFactory(12),
                "Peck" to ComplexEffectFactory(13),
                "Pendulum" to ComplexEffectFactory(14),
                "Ping" to ComplexEffectFactory(15),
                "Pip" to ComplexEffectFactory(17),
                "Piston" to ComplexEffectFactory(18),
                "Plink" to ComplexEffectFactory(19),
                "Plummet" to ComplexEffectFactory(20),
                "Plunk" to ComplexEffectFactory(21),
                "Poke" to ComplexEffectFactory(22),
                "Pound" to ComplexEffectFactory(23),
                "PowerDown" to ComplexEffectFactory(24),
                "Propel" to ComplexEffectFactory(25),
                "Pulse" to ComplexEffectFactory(27),
                "Pummel" to ComplexEffectFactory(28),
                "Push" to ComplexEffectFactory(29),
                "Radar" to RampEffectFactory(0),
                "Rain" to RampEffectFactory(1),
                "Ramp" to RampEffectFactory(2),
                "Rap" to RampEffectFactory(3),
                "Ratchet" to RampEffectFactory(4),
                "Rebound" to RampEffectFactory(5),
                "Ripple" to RampEffectFactory(7),
                "Rivet" to RampEffectFactory(8),
                "Rustle" to RampEffectFactory(9),
                "Shockwave" to RampEffectFactory(10),
                "Snap" to RampEffectFactory(11),
                "Sonar" to RampEffectFactory(12),
                "Spark" to RampEffectFactory(13),
                "Spin" to RampEffectFactory(14),
                "Stagger" to RampEffectFactory(15),
                "Stamp" to RampEffectFactory(17),
                "Stampede" to RampEffectFactory(18),
                "Stomp" to RampEffectFactory(19),
                "StoneSkip" to RampEffectFactory(20),
                "Strike" to RampEffectFactory(21),
                "Summon" to RampEffectFactory(22),
                "Surge" to RampEffectFactory(23),
                "Sway" to RampEffectFactory(24),
                "Sweep" to RampEffectFactory(25),
                "Swell" to RampEffectFactory(27),
                "Syncopate" to RampEffectFactory(28),
                "Throb" to RampEffectFactory(29),
                "Thud" to SweepEffectFactory(0),
                "Thump" to SweepEffectFactory(1),
                "Thunder" to SweepEffectFactory(2),
                "ThunderRoll" to SweepEffectFactory(3),
                "TickTock" to SweepEffectFactory(4),
                "TidalSurge" to SweepEffectFactory(5),
                "TideSwell" to SweepEffectFactory(7),
                "Tremor" to SweepEffectFactory(8),
                "Trigger" to SweepEffectFactory(9),
                "Triumph" to SweepEffectFactory(10),
                "Trumpet" to SweepEffectFactory(11),
                "Typewriter" to SweepEffectFactory(12),
                "Unfurl" to SweepEffectFactory(13),
                "Vortex" to SweepEffectFactory(14),
                "Wane" to SweepEffectFactory(15),
                "WarDrum" to SimpleEffectFactory(8),
                "Waterfall" to SimpleEffectFactory(9),
                "Wave" to SimpleEffectFactory(10),
                "Wisp" to SimpleEffectFactory(11),
                "Wobble" to SimpleEffectFactory(12),
                "Woodpecker" to SimpleEffectFactory(13),
                "Zipper" to SimpleEffectFactory(14)
            ).mapKeys { it.key.lowercase() }
            // Assigned only after every field, including the effect table, is filled in, so
            // handler stays null until the instance is complete. Because mapKeys lowercases the
            // keys, lookups must use lowercase names, and if two names ever differed only in case,
            // the later entry would silently replace the earlier one.
            handler = newHandler
        }
        // Non-null here because the block above always assigns handler before it is read.
        return handler!!
    }

    /**
     * Nothing is cached: the SDK and the engine are read again on every call, so the answer can
     * differ from what supportBridge and the starting level captured.
     */
    fun getSupportLevel(): SupportLevel {
        val androidVersion = Build.VERSION.SDK_INT
        return when {
            // && short-circuits, so frequencyProfile is read only on SDK 36 or later. A null
            // profile on such a device falls through to the amplitude check instead of giving
            // ADVANCED_SUPPORT.
            androidVersion >= 36 && engine.vibrator.frequencyProfile != null -> SupportLevel.ADVANCED_SUPPORT
            // Reached on any SDK below 36, or on 36+ with no frequency profile. Without amplitude
            // control the result is LIMITED_SUPPORT, which level maps to PRIMITIVE_COMPLEX.
            engine.hasAmplitudeControl() -> SupportLevel.STANDARD_SUPPORT
            else -> SupportLevel.LIMITED_SUPPORT
        }
    }
}
