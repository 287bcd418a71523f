// Stand-in for react-native-enriched-markdown's render callbacks (obfuscated; plain).
package le

interface a_2
