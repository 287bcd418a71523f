/*
 * Boots the main activity under Robolectric and checks that the module proxy created by the host
 * keeps its modules in a registry keyed by name, and that the host returns those same instances.
 */
package app.registry

import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import expo.modules.adapters.react.NativeModulesProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HostModuleRegistryTest {
    @Test
    fun expoModulesTheHostCreatesAreKeptInTheAppsRegistryByName() {
        d_2.a = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = (RuntimeEnvironment.getApplication() as MainApplication).host
        val proxy = host.findModule("NativeUnimoduleProxy") as NativeModulesProxy

        // Every name the proxy reports is a registry key, and there is no key beyond them.
        assertEquals(proxy.moduleNames, proxy.registry.nameMap.keys)
        // assertSame needs the identical object, so the host must not build a second WidgetBridge.
        assertSame(proxy.registry.nameMap["WidgetBridge"], host.findModule("WidgetBridge"))
    }
}
