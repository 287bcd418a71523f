// Stand-in for Firestore's Transaction (obfuscated, plain).
package jc

class o
