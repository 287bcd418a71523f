// Stand-in for expo-app-metrics' LogEventOptions record: the options JS passes with a log event.
package expo.modules.appmetrics.logevents

class LogEventOptions {
    var displayName: String? = null
    var body: String? = null
    var attributes: Map<String, Any?>? = null
    var severity: Severity? = null
}
