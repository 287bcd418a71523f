// Stand-in for expo-updates' no-update-available directive (obfuscated, package updates).
package updates

open class O_2
