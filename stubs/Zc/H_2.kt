// Stand-in for Firebase Sessions' session data (obfuscated).
package Zc

data class H_2(val sessionDetails: Any?, val backgroundTime: Any?, val processDataMap: Any?)
