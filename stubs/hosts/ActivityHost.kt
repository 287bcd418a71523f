// Stand-in for the activity-result contract's host context (same concept as app.host.HostContext).
package hosts

typealias ActivityHost = app.host.HostContext
