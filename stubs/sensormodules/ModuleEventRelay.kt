// Stand-in for expo-sensors' pedometer callback: hands an event to the module while the module lives.
package sensormodules

import android.hardware.SensorEvent
import java.lang.ref.WeakReference

class ModuleEventRelay(val kind: Int, private val module: WeakReference<*>, val owner: Any?) : (SensorEvent) -> Unit {
    override fun invoke(event: SensorEvent) {
        (module.get() as? SensorModule)?.onSensorEvent(event)
    }
}
