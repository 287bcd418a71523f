// Stand-in for Compose foundation's Arrangement.Vertical (obfuscated).
package L

interface k_2
