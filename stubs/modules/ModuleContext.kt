// Stand-in for Expo's AppContext under the name the sensor forwarder uses.
package modules

typealias ModuleContext = AppContext
