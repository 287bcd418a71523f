/*
 * Checks, under Robolectric, several unrelated behaviours reached through MeasurementFlag and
 * UpdatesHelper instances: flag defaults, gesture-handler relations, embedded-asset helpers, a
 * saver that flattens EventData into a list, and native library loading. Each test builds its own
 * inputs. The temporary folder gives the asset and library tests a fresh directory, and the
 * Robolectric application supplies the Context the asset helpers need.
 */
package app.measurement.flags

import assets.AssetSpec
import gesture.GestureHandler
import gesture.InteractionController
import nativeload.NativeLoadHooks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import records.EventData
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MeasurementFlagTest {
    @get:Rule val temp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun flagDefaults() {
        // Each default is read straight from its flag, and numeric flags keep their own type, so
        // 10000 compares as an Int while DEBUG_UPLOAD_INTERVAL's 1000 must be a Long.
        assertEquals(10000, MeasurementFlag.MAX_CONVERSIONS_PER_DAY.getFlagValue())
        assertEquals(1000L, MeasurementFlag.DEBUG_UPLOAD_INTERVAL.getFlagValue())
        assertEquals("_npa,npa|_fot,fot", MeasurementFlag.ATTRIBUTION_USER_PROPERTIES.getFlagValue())
        assertEquals(true, MeasurementFlag.CONFIG_DEFAULT_FLAG_VALUES.getFlagValue())
        assertEquals(100000, MeasurementFlag.MAX_EVENTS_PER_DAY.getFlagValue())
        // The constructor argument picks the variant, and both names are read from the same
        // instance.
        assertEquals("topNativeDismiss" to "onNativeDismiss", MeasurementFlag(12).let { it.getEventName() to it.getHandlerName() })
    }

    private fun handler(tag: Int, vararg pointers: Int) = GestureHandler(tag).apply { trackedPointerIds.addAll(pointers.toList()) }

    @Test
    fun gestureRelations() {
        val h = handler(1, 7).apply { state = 2 }
        val o = handler(5, 7)
        // Tags 1 and 5 both track pointer 7 and h is in state 2, so they may begin together. A
        // handler paired with itself may not, and neither may a pair where the other handler
        // tracks only pointer 8.
        assertTrue(MeasurementFlag.canBeginTogether(h, o))
        assertFalse(MeasurementFlag.canBeginTogether(h, h))
        assertFalse(MeasurementFlag.canBeginTogether(h, handler(6, 8)))
        // An active handler defers to shouldBeCancelledBy.
        h.state = 4
        assertFalse(MeasurementFlag.canBeginTogether(h, o))

        // The map is keyed by the waiting handler's tag. Handler 1 waits for 5, so h cooperates
        // with o even while only h has the controller.
        val controller = InteractionController().apply { waitForRelations[1] = intArrayOf(5) }
        h.interactionController = controller
        assertTrue(MeasurementFlag.isCooperatingWith(h, o))
        assertFalse(MeasurementFlag.isCooperatingWith(h, h))
        // Without a relation of its own, the answer is whether the other waits for this one.
        o.interactionController = controller
        controller.waitForRelations.clear()
        assertFalse(MeasurementFlag.isCooperatingWith(h, o))
        controller.waitForRelations[5] = intArrayOf(1)
        assertTrue(MeasurementFlag.isCooperatingWith(h, o))
    }

    @Test
    fun embeddedAssetHelpers() {
        val dir = temp.newFolder()
        val missing = assertThrows(AssertionError::class.java) {
            MeasurementFlag.copyAssetToFile(AssetSpec(null, null, "raw", "logo"), File(dir, "x"), app)
        }
        assertEquals("Failed to copy embedded asset logo from APK assets or resources because not enough information was provided.", missing.message)
        assertThrows(java.io.IOException::class.java) { MeasurementFlag.copyAssetToFile(AssetSpec("nope.png", null, null, "n"), File(dir, "x"), app) }
        assertFalse(MeasurementFlag.assetExists(app, dir, null))
        assertFalse(MeasurementFlag.assetExists(app, dir, "a.png"))
        // A failed asset open falls back to the file in the directory.
        File(dir, "a.png").writeText("png")
        assertTrue(MeasurementFlag.assetExists(app, dir, "a.png"))
    }

    @Test
    fun eventDataSaverRoundTrip() {
        val data = EventData(7, "k", "L", 0x1_00000002L, 0xFFFFFFFFL, 99L)
        val saved = MeasurementFlag(0).encodeState(ui.saveable.SaverScope({ _, v -> v }, null), data)
        // Each Long is split into two Ints, high half first. So 0x1_00000002 gives 1 and 2, and
        // 0xFFFFFFFF gives 0 and -1, while the final 99L stays a Long.
        assertEquals(listOf(7, "k", "L", 1, 2, 0, -1, 99L), saved)
        assertEquals(data, MeasurementFlag(0).decodeParams(saved))
    }

    @Test
    fun nativeLibraryLoadGoesToSystemLoad() {
        // Clearing the global listener sends the load straight to System.load, which fails for a
        // missing file with an error naming it.
        NativeLoadHooks.listeners.set(null)
        val error = assertThrows(UnsatisfiedLinkError::class.java) { UpdatesHelper(0).loadNativeLibrary(0, File(temp.root, "libnone.so").path) }
        assertTrue(error.message!!.contains("libnone.so"))
    }
}
