// Stand-in for a holder of the measurement service.
package holders

class ServiceHolder(@JvmField val service: Any?)
