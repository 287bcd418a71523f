// Stand-in for WorkManager's NetworkType: stored in workspec.required_network_type as its ordinal.
package work

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
