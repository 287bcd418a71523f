// Stand-in for Expo's NativeArrayBuffer: a JS ArrayBuffer over a direct ByteBuffer.
package expo.modules.kotlin.jni

import java.nio.ByteBuffer

class NativeArrayBuffer(val buffer: ByteBuffer)
