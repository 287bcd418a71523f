// Stand-in for WorkManager's NetworkRequestCompat: wraps the platform network request a work spec needs (null for none).
package network

class NetworkRequest(val networkRequest: android.net.NetworkRequest?)
