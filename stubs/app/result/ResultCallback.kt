// Stand-in for AndroidX activity's ActivityResultCallback.
package app.result

interface ResultCallback {
    fun onResult(result: Any?)
}
