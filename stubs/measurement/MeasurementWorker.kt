// Stand-in for Firebase Analytics' worker thread; every call here is on it.
package measurement

class MeasurementWorker {
    fun assertOnWorker() {}
}
