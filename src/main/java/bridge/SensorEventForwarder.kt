package bridge

import modules.ModuleContext

import shared.ValueProducer
import sensorservice.SensorSubscription

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2

import java.lang.ref.WeakReference

/**
 * Forwards sensor events to [callback].
 *
 * @param sensorType the sensor type
 * @param appContext the parent context, held weakly
 * @param callback called from onSensorChanged
 */
class SensorEventForwarder(
  val sensorType: Int,
  appContext: ModuleContext,
  val callback: (SensorEvent) -> Unit
) : SensorEventListener2 {
  var enabled: Boolean = false

  /**
   * Held weakly so that this listener does not keep the context alive.
   */
  val contextRef = WeakReference(appContext)

  // The sensor holder is created on first use.
  val holder = lazy(ValueProducer(this, 6))

  /**
   * The cast throws if the lazy producer yields anything other than a SensorSubscription.
   */
  fun sensorHolder(): SensorSubscription = holder.value as SensorSubscription

  /**
   * Accuracy and flush callbacks are ignored. Only sensor events reach the callback.
   */
  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
  override fun onFlushCompleted(sensor: Sensor?) {}
  override fun onSensorChanged(event: SensorEvent) {
    callback(event)
  }
}
