// Stand-in for expo-ui's worklet callback (plain).
package expo.modules.ui.state

open class WorkletCallback
