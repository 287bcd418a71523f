// Stand-in for a React Native screens event companion merged by kind (plain).
package mappers

class EventMapper(@JvmField val kind: Int)
