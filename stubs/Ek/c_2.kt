// Stand-in for a kotlin-reflect descriptor (obfuscated).
package Ek

interface c_2
