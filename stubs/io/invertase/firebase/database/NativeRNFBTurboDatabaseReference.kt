// Stand-in for the React Native Firebase Database reference module: its set/update/priority steps give finished tasks, and its request bodies give their arguments (plain).
package io.invertase.firebase.database

import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class NativeRNFBTurboDatabaseReference {
    companion object {
        @JvmStatic
        fun a(reference: NativeRNFBTurboDatabaseReference?, path: String?, key: String?, value: String?, result: Any?): Task<Any?> = Tasks.forResult(result)

        @JvmStatic
        fun f(reference: NativeRNFBTurboDatabaseReference?, path: String?, key: String?, value: String?, result: Any?): Task<Any?> = Tasks.forResult(result)

        @JvmStatic
        fun i(reference: NativeRNFBTurboDatabaseReference?, path: String?, key: String?, value: String?, update: Map<*, *>): Task<Any?> = Tasks.forResult(update)

        @JvmStatic
        fun b(args: ReadableMap): Any? = args.toHashMap()

        @JvmStatic
        fun g(args: ReadableMap): Any? = args.toHashMap()

        @JvmStatic
        fun j(args: ReadableMap): Any? = args.toHashMap()
    }
}
