/*
 * Packs several callbacks into one class, and each interface method switches on action to decide
 * what to do with mAppName. invoke returns mAppName. The Task-based then clears registry entries
 * (action 1) or checks the suffix of a string result (4). For any other action it returns a new
 * Task that pairs the result with mAppName. apply turns a Cursor row into a BundleRecord (6) or a
 * NamedQueryRecord. The success continuation passes a B_2 built from "S" (2) or "U" and mAppName
 * to subscriber.a.
 */
package messaging.tasks

import android.database.Cursor
import android.text.TextUtils
import android.util.Pair
import app.bundle.BundleRecord
import app.bundle.LimitedQuery
import app.bundle.NamedQueryRecord
import app.bundleproto.BundledQueryProto
import app.bundleproto.LimitTypeProto
import app.functions.ResultFunction
import app.snapshot.Override
import app.tasks.RNFirebaseScheduleMessageTasks
import app.util.PathUtils
import checks.Checks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.B_2
import com.google.firebase.messaging.E_2
import com.google.protobuf.InvalidProtocolBufferException
import db.Timestamp
import expo.modules.kotlin.jni.JNIFunctionBody
import firestore.BroadcastRegistry
import firestore.FirestoreRegistry
import java.util.concurrent.ExecutionException

/**
 * Adapter class that runs one of several operations on a single string value.
 *
 *
 * Each method implements the interface method used by its caller, then sorts by action.
 */
class ContinuationAdapter
/**
 * Constructs a new ContinuationAdapter.
 *
 * @param mAppName Value the selected operation works on.
 * @param action Selects the operation that the called method runs.
 */(@JvmField val mAppName: String, @JvmField val action: Int) : JNIFunctionBody, Continuation<Any?, Any?>, SuccessContinuation<Any?, Void>, ResultFunction<Any?, Any?> {

  // The extra argument is ignored, so this builds the same object as the primary constructor.
  constructor(mAppName: String, action: Int, ignored: Any?) : this(mAppName, action)

  override fun invoke(args: Array<Any?>): Any? {
    return mAppName
  }

  override fun then(result: Task<Any?>): Any? {
    when (action) {
      // Removes the entry for mAppName from both registries. The stored Reference is cleared
      // before its map entry is dropped.
      1 -> {
        val fidFromApp = result.result as Void?
        if (FirestoreRegistry.instances[mAppName] != null) {
          (FirestoreRegistry.instances[mAppName] as java.lang.ref.Reference<*>).clear()
          FirestoreRegistry.instances.remove(mAppName)
        }
        BroadcastRegistry.registry.remove(mAppName)
        return fidFromApp
      }
      4 -> {
        if (!result.isSuccessful) {
          // A failed task stops here, before its result is read.
          throw ExecutionException(result.exception)
        }
        // Only a non-empty result that ends with mAppName passes. For example, "abc-x" with
        // mAppName "x" returns "x". An empty, null or differently ending result throws.
        val resultComposite = result.result as String?
        if (!TextUtils.isEmpty(resultComposite) && resultComposite!!.endsWith(
            mAppName
          )
        ) return mAppName
        throw ExecutionException(
          IllegalArgumentException("Unexpected Error: FID NOT matching!")
        )
      }
    }
    // Every action except 1 and 4 reaches here. The returned value is itself a Task, either failed
    // with the converted exception or holding a Pair of the result string and mAppName.
    val deferred: Task<*>
    if (!result.isSuccessful) {
      deferred = Tasks.forException<Any>(RNFirebaseScheduleMessageTasks.toException(result))
    } else {
      val pair = android.util.Pair(result.result as String?, mAppName)
      deferred = Tasks.forResult<Pair<*, *>>(pair)
    }
    return deferred
  }

  override fun apply(o: Any?): Any? {
    when (action) {
      6 -> {
        // A null Cursor yields null. Otherwise columns 0 to 4 of the current row give the schema,
        // the two Timestamp parts, the count and the version.
        val query = o as Cursor? ?: return null
        val schema = query.getInt(0)
        val snapshot = Override(
            Timestamp(query.getLong(1), query.getInt(2))
          )
        val count = query.getInt(3)
        val version = query.getLong(4)

        return BundleRecord(mAppName, schema, snapshot, count, version)
      }
      else -> {
        // Every action except 6 takes this path. Column 2 holds a serialized BundledQueryProto,
        // and columns 0 and 1 hold the read time.
        val legacyProto = o as Cursor? ?: return null
        try {
          val bundleProto = BundledQueryProto.parseFrom(legacyProto.getBlob(2))

          // FIRST maps to 1, and any other limit type maps to 2.
          val limitType =
            if (bundleProto.limitType == LimitTypeProto.FIRST) 1 else 2
          val queryTarget = PathUtils.decodeQueryTarget(bundleProto.parent, bundleProto.structuredQuery)

          val target = LimitedQuery(queryTarget, limitType)
          val readTime = Override(
              Timestamp(legacyProto.getLong(0), legacyProto.getInt(1))
            )

          return NamedQueryRecord(mAppName, target, readTime)
        } catch (e: InvalidProtocolBufferException) {
          // A parse error is thrown as the error built by Checks.fail, with the parse exception
          // passed as the message argument.
          throw Checks.fail("NamedQuery failed to parse: %s", e)
        }

      }
    }
  }

  // The result must be an E_2, or the cast throws. Action 2 sends "S" and any other action sends
  // "U". subscriber.c() runs after subscriber.a has returned its task, and that task is returned.
  override fun then(result: Any?): Task<Void> {
    val subscriber = result as E_2
    when (action) {
      2 -> {
        val task = subscriber.a(B_2("S", mAppName))
        subscriber.c()
        return task
      }
      else -> {
        val task = subscriber.a(B_2("U", mAppName))
        subscriber.c()
        return task
      }
    }
  }
}
