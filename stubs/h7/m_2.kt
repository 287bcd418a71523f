// Stand-in for Fresco QualityInfo (obfuscated marker).
package h7

interface m_2
