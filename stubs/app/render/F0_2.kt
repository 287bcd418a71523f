// Stand-in for Kotlin's PropertyReference0Impl renamed into app.render: a reference to a property of an object (plain).
package app.render

class F0_2(@JvmField val receiver: Any?, @JvmField val owner: Class<*>, @JvmField val name: String, @JvmField val signature: String, @JvmField val flags: Int)
