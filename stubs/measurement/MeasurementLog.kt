// Stand-in for Firebase Analytics' logger under the name the upload code uses: the same logger.
package measurement

open class MeasurementLog : MeasurementLogger()
