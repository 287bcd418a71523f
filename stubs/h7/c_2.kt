// Stand-in for Fresco CloseableImage (obfuscated marker).
package h7

interface c_2
