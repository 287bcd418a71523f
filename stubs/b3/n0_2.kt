// Stand-in for expo-video's track selection parameters (obfuscated; plain).
package b3

class n0_2
