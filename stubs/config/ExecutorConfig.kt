// Stand-in for Fresco's executor config (plain).
package config

class ExecutorConfig(@JvmField val kind: Int)
