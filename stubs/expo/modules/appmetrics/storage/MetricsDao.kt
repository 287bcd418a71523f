// Stand-in for expo-app-metrics' generated DAOs: each knows its database.
package expo.modules.appmetrics.storage

class MetricsDao(@JvmField val db: MetricsDatabase)
