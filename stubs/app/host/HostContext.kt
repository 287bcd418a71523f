// Stand-in for the activity-result contract's host context, which is the Android Context.
package app.host

typealias HostContext = android.content.Context
