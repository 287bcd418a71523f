// Stand-in for expo-sensors' event callback: hands an event to the module while the module lives.
package sensormodules

import android.hardware.SensorEvent
import java.lang.ref.WeakReference

class WeakModuleListener(private val module: WeakReference<*>, val kind: Int) : (SensorEvent) -> Unit {
    override fun invoke(event: SensorEvent) {
        (module.get() as? SensorModule)?.onSensorEvent(event)
    }
}
