// Stand-in for expo-audio's module: its runtime's host React context.
package audio

open class AudioModule(val runtime: Runtime) {
    class Runtime(val host: Host)

    class Host(val reactContext: com.facebook.react.bridge.ReactContext?)
}
