// Stand-in for Fresco's DefaultExecutorSupplier as the producer factory reads it: its background executor.
package executors

class PooledExecutorSupplier(@JvmField val executor: Any) : imagepipeline.ExecutorSupplier
