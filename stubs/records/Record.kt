// Stand-in for a record holding one value.
package records

class Record(@JvmField val value: Any?)
