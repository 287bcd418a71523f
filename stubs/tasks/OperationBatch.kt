// Stand-in for AndroidX Fragment's special-effects batch: its operations.
package tasks

class OperationBatch(@JvmField val entries: Any)
