// Stand-in for Compose foundation's indication node config (obfuscated; plain).
package f0

open class q0_2
