// Stand-in for an Expo feature module (plain).
package feature

import modules.Module
import modules.ModuleDefinition
import modules.ModuleDefinitionData

open class FeatureModule : Module() {
    override fun definition(): ModuleDefinitionData = ModuleDefinition { Name("FeatureModule") }
}
