// Stand-in for Play services' telemetry client: gives its connected service.
package app.telemetry

open class TelemetryClient(private val service: Any?) {
    fun getService(): Any? = service
}
