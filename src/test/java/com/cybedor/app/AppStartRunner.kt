package com.cybedor.app

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric starting the app as Android does: the manifest's content providers are created before
 * MainApplication.onCreate (Robolectric's own install step, which it leaves off unless asked).
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private fun installProviders(sandbox: Sandbox, on: Boolean) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, on)
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        installProviders(sandbox, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // The sandbox is shared with other test classes, which start as Robolectric does by default.
        installProviders(sandbox, false)
    }
}
