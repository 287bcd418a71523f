// Stand-in for Crashlytics' SettingsProvider: the crash-report settings source.
package config

interface SettingsProvider
