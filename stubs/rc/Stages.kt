// Stand-in for Firestore's pipeline stages (obfuscated): b0_2 a stage; l_2 collection (c its path), j_2 collection group, m_2 database, p_2 documents (c its references).
package rc

abstract class b0_2

class l_2(@JvmField val c: pc.n) : b0_2()

class j_2(val collectionId: String) : b0_2()

class m_2 : b0_2()

class p_2(@JvmField val c: Array<pc.n>) : b0_2()
