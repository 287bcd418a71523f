/*
 * Covers ModuleRegistry lookups by exported interface and by name, its onCreate dispatch, and the
 * fixed priorities PackagePriorities gives a few package class names. Internal stores every
 * registry passed to its onCreate, so the test can count the calls.
 */
package app.registry

import app.modules.ExportedModule
import app.modules.InternalModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleRegistryTest {
    interface A
    interface B

    /**
     * Exports whatever interfaces it is built with and appends each registry passed to onCreate to
     * created.
     */
    class Internal(private vararg val exported: Class<*>) : InternalModule {
        val created = ArrayList<ModuleRegistry>()
        override fun getExportedInterfaces(): List<Class<*>> = exported.toList()
        override fun onCreate(moduleRegistry: ModuleRegistry) {
            created += moduleRegistry
        }
    }

    class Exported(private val name: String) : ExportedModule {
        override fun getName() = name
    }

    @Test
    fun modulesAreFoundByInterfaceAndNameAndCreatedOnce() {
        val m1 = Internal(A::class.java, B::class.java)
        val e1 = Exported("X")
        val e2 = Exported("X")
        val registry = ModuleRegistry(arrayListOf(m1), listOf(e1, e2))

        assertSame(m1, registry.interfaceMap[A::class.java])
        assertSame(m1, registry.interfaceMap[B::class.java])
        // Both exported modules are named X; the later one in the list ends up under the key.
        assertSame(e2, registry.nameMap["X"])

        registry.dispatchOnCreate()
        // A single entry shows onCreate ran exactly once, and with this registry.
        assertEquals(listOf(registry), m1.created)
    }

    @Test
    fun packagePrioritiesPutSplashScreenAndUpdatesFirst() {
        // Updates and the legacy splash screen get 10 and 11; any other name, and null, get 0.
        assertEquals(10, PackagePriorities.getPriority("expo.modules.updates.UpdatesPackage"))
        assertEquals(11, PackagePriorities.getPriority("host.exp.exponent.experience.splashscreen.legacy.SplashScreenPackage"))
        assertEquals(0, PackagePriorities.getPriority("expo.modules.other.OtherPackage"))
        assertEquals(0, PackagePriorities.getPriority(null))
    }
}
