// Stand-in for a React Native screens event companion merged by kind (plain).
package startspec

class StartSpec(@JvmField val kind: Int)
