// Stand-in for GMS measurement's upload tracker (plain).
package collect

class UploadTracker(@JvmField val controller: measurement.UploadController)
