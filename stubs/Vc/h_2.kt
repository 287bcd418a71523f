// Stand-in for Firebase Installations callback owner (obfuscated marker).
package Vc

open class h_2
