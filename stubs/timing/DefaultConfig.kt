// Stand-in for Crashlytics' CurrentTimeProvider (plain).
package timing

class DefaultConfig
