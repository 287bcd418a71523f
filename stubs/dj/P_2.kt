// Stand-in for expo-updates' roll-back-to-embedded directive (obfuscated).
package dj

open class P_2
