// Stand-in for AndroidX Fragment's special-effects entry: the operation it carries.
package tasks

class OperationEntry(@JvmField val operation: Any)
