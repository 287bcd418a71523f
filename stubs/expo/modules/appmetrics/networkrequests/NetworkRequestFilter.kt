// Stand-in for expo-app-metrics' network request filter record: the URL patterns whose requests are recorded.
package expo.modules.appmetrics.networkrequests

data class NetworkRequestFilter(val urlPatterns: List<String> = emptyList())
