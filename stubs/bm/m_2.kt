// Stand-in for Compose foundation's gesture retry policy object (plain).
package bm

class m_2(val kind: Int, val first: Any?, val second: Any?)
