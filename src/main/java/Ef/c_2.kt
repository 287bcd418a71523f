/*
 * Gives the Expo host the app's module classes and its package instances, as two fixed lists built
 * afresh on each call. The module list carries Class objects, not instances, so nothing here
 * constructs a module; the linking feature appears in both lists, as ExpoLinkingModule and as
 * ExpoLinkingPackage.
 */
package Ef

import expo.modules.core.interfaces.Package
import expo.modules.kotlin.ModulesProvider
import modules.Module

/** The generated list of the app's Expo packages and modules, found by name by the host. */
class c_2 : ModulesProvider {
    override fun getModulesList(): List<Class<out Module>> = listOf(
        app.widget2.WidgetModule::class.java,
        app.metrics.bridge.MetricsModule::class.java,
        iapmodule.IapModule::class.java,
        sensormodules.AccelerometerModule::class.java,
        sensormodules.BarometerModule::class.java,
        sensormodules.DeviceMotionModule::class.java,
        sensormodules.GyroscopeModule::class.java,
        sensormodules.LightSensorModule::class.java,
        sensormodules.MagnetometerModule::class.java,
        sensormodules.MagnetometerUncalibratedModule::class.java,
        sensormodules.PedometerModule::class.java,
        clipboard.ClipboardModule::class.java,
        systemui.BackgroundColorModule::class.java,
        device.DeviceModule::class.java,
        fontmodules.FontModule::class.java,
        application.ApplicationModule::class.java,
        hostmodules.DelegateModule::class.java,
        hostmodules.ProxyModule::class.java,
        filesystem.FileSystemModule::class.java,
        expo.modules.linking.ExpoLinkingModule::class.java,
        expo.modules.constants.ConstantsModule::class.java,
        video.VideoSourceHandler::class.java,
    )

    companion object {
        // With @JvmStatic, Java callers reach getPackageList as a static method of c_2 without
        // going through the companion; each call constructs a new ExpoLinkingPackage.
        @JvmStatic
        fun getPackageList(): List<Package> = listOf(
            expo.modules.linking.ExpoLinkingPackage(),
        )
    }
}
