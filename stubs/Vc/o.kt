// Stand-in for Firebase Installations result (obfuscated marker).
package Vc

open class o
