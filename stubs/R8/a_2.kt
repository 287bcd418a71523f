// Stand-in for a Material Components strategy interface (obfuscated).
package R8

interface a_2
