// Stand-in for Expo's ModulesProvider: the generated list of the app's Expo module classes.
package expo.modules.kotlin

import modules.Module

interface ModulesProvider {
    fun getModulesList(): List<Class<out Module>>
}
