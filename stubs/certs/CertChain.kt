// Stand-in for expo-updates' code-signing certificate chain: PEM strings, leaf first.
package certs

class CertChain(@JvmField val certificates: List<String>)
