// Stand-in for GMS measurement's service connection: its client.
package measurement

class MeasurementServiceConnection(@JvmField val client: MeasurementServiceClient)
