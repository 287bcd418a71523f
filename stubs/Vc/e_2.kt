// Stand-in for Firebase Installations token (obfuscated marker).
package Vc

open class e_2
