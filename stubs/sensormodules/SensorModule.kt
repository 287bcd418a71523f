// Stand-in for expo-sensors' base sensor module: a module that receives its sensor's events.
package sensormodules

import android.hardware.SensorEvent
import modules.Module
import modules.ModuleDefinition
import modules.ModuleDefinitionData

abstract class SensorModule(private val moduleName: String) : Module() {
    /** The last event delivered to this module (what it would emit to JS). */
    var lastEvent: SensorEvent? = null

    open fun onSensorEvent(event: SensorEvent) {
        lastEvent = event
    }

    override fun definition(): ModuleDefinitionData = ModuleDefinition { Name(moduleName) }
}
