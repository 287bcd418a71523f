// Stand-in for Gson's UnsafeAllocator (renamed into `serialization`): delegates to Gson's own allocator.
package serialization

import com.google.gson.internal.UnsafeAllocator

class InstanceAllocator private constructor() {
    /** An instance of [type] made without running a constructor. */
    fun allocate(type: Class<*>): Any = UnsafeAllocator.INSTANCE.newInstance(type)

    companion object {
        @JvmField val INSTANCE = InstanceAllocator()
    }
}
