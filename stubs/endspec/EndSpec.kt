// Stand-in for a React Native screens event companion merged by kind (plain).
package endspec

class EndSpec(@JvmField val kind: Int)
