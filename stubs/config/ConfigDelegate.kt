// Stand-in for an Expo config delegate (plain).
package config

class ConfigDelegate(@JvmField val context: android.content.Context, @JvmField val group: Any?)
