/*
 * Checks two small failure paths. The instance creator allocates a class that has no no-argument
 * constructor. When allocation is impossible it throws an error that names the type and suggests
 * how to register one. The lifecycle-owner fallback throws an IllegalStateException with a fixed
 * message.
 */
package serialization

import compose.lifecycle.LocalLifecycleOwnerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import r0.J_2

@RunWith(RobolectricTestRunner::class)
class SmallTypesTest {
    /**
     * Has no no-argument constructor, so creating it needs allocation that skips the constructor.
     */
    class NoDefault(val x: Int)

    @Test
    fun classInstanceCreatorAllocatesOrNamesTheType() {
        assertEquals(NoDefault::class.java, ClassInstanceCreator(0, NoDefault::class.java).create().javaClass)
        /**
         * java.lang.Class cannot be allocated this way, so the creator throws instead.
         */
        val error = assertThrows(RuntimeException::class.java) { ClassInstanceCreator(0, Class::class.java).create() }
        assertEquals(
            "Unable to create instance of class java.lang.Class. Registering an InstanceCreator or a TypeAdapter " +
                "for this type, or adding a no-args constructor may fix this problem.",
            error.message,
        )
    }

    /** Without compose-ui, a composition that reads the owner with none provided fails with the fallback's message. */
    @Test
    fun lifecycleOwnerFallbackThrowsWhenNothingIsProvided() {
        val local = LocalLifecycleOwnerHolder.localLifecycleOwner
        val error = assertThrows(IllegalStateException::class.java) { J_2().j(local) }
        assertEquals("androidx.compose.ui:ui is required for default Compose LifecycleOwner access.", error.message)
    }
}
