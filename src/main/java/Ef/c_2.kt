package Ef

import expo.modules.core.interfaces.Package
import expo.modules.kotlin.ModulesProvider
import modules.Module

/** The generated list of the app's Expo packages and modules, found by name by the host. */
class c_2 : ModulesProvider {
    override fun getModulesList(): List<Class<out Module>> = listOf(
    )

    companion object {
        @JvmStatic
        fun getPackageList(): List<Package> = emptyList()
    }
}
