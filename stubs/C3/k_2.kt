// Stand-in for Media3 track-selection holder (obfuscated, plain).
package C3

open class k_2
