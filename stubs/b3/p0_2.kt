// Stand-in for expo-video's tracks (obfuscated; plain).
package b3

class p0_2
