// Stand-in for expo-updates' UpdatesConfiguration under the name the rollback code uses.
package manifest

typealias UpdaterSettings = config.UpdateConfig
