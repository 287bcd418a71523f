/*
 * Implements one two-argument function whose behavior is picked by caseId, fixed at construction,
 * so a single class serves many unrelated callbacks: setting TextView selection handles, turning
 * state holders into saveable values, folding over coroutine context elements, ordering
 * timestamped values and reading entries from a ReadableMap by key. Each branch casts its
 * arguments to the types it needs, so a wrong argument type throws ClassCastException. The
 * instance keeps no state besides caseId; any writes go to objects passed in, such as the
 * TextView, the saved map or the accumulator.
 */
package app.text

import android.graphics.drawable.Drawable
import android.widget.TextView
import axis.AxisOrientation
import bounds.SizeBounds
import collections.ListFactory
import com.facebook.react.bridge.DynamicFromMap
import com.facebook.react.bridge.ReadableMap
import context.CoroutineElement
import context.ElementContext
import q.DrawState
import filters.FilterGroup
import mapping.MapHolder
import modifier.ModifierSizeResult
import modifier.ModifierSizeState
import modifier.ModifierState
import saveable.SaveScope
import ui.saveable.SaveableEntry
import ui.saveable.ValueSaver
import scrolling.ScrollerPosition
import snapshot.SnapshotValueState
import state.ExternalLinkParams
import state.FloatCell
import state.IntCell
import state.MutationPolicy
import state.StateRecordValue
import threading.ArrayAccumulator
import threading.CoroutineElementHolder
import timing.TimestampedValue
import util.AppContextHolder
import app.core2.ValueHolder

/**
 * caseId is matched as it stands; any value outside 0 to 28, negative ones included, falls to the
 * else branch.
 */
class DispatchFunction(
    @JvmField val caseId: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                p1 as TextView
                p2 as Drawable
                // The platform setters return void, so cases 0 to 2 yield Unit.
                return p1.setTextSelectHandleLeft(p2)
            }
            1 -> {
                p1 as TextView
                p2 as Drawable
                return p1.setTextSelectHandle(p2)
            }
            2 -> {
                p1 as TextView
                p2 as Drawable
                return p1.setTextSelectHandleRight(p2)
            }
            3 -> {
                p1 as SaveScope
                p2 as ValueHolder
                return p2.a.g() as Any
            }
            4 -> {
                p1 as SaveScope
                p2 as ExternalLinkParams
                // Only snapshot-backed states can be rebuilt with their mutation policy; any other
                // state fails here with IllegalArgumentException before anything is saved.
                require(p2 is SnapshotValueState<*>) { "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()" }
                val mutableState = p2 as SnapshotValueState<Any?>
                var list: Any? = null
                val value: Any? = mutableState.value

                val saved = (FilterGroup.d.b as (Any?, Any?) -> Any?).invoke(p1, value)
                // A null from the saver is passed on as null rather than wrapped, so no record is
                // built around a missing value.
                if (saved == null) {
                    list = null
                } else {
                    val policy = mutableState.b() as MutationPolicy<Any?>
                    list = StateRecordValue(saved, policy)
                }
                return list
            }
            5 -> {
                p1 as SaveScope
                p2 as SaveableEntry
                val map = p2.a
                val registries = p2.b
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // Walks the occupied slots of the packed hash table, eight slots per metadata word
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        val fullMask =
                            word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L
                        if (fullMask != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for groups before lastGroup and 7 for lastGroup: with
                            // lastGroup 3, group 1 gives (-2).inv() = 1, ushr 31 = 0, so 8, while
                            // group 3 gives (0).inv() = -1, ushr 31 = 1, so 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks a filled slot, and its position gives
                                // the key and value index; for example, group 2, slot 3 gives
                                // index 19.
                                if (word and 255L < 128) {
                                    val index = (group shl 3) + slot
                                    val any = keys[index]
                                    val valueSaver = values[index] as ValueSaver
                                    val saved = valueSaver.c()

                                    // An empty saver result drops the key, so the map keeps only
                                    // entries that have something saved.
                                    if (saved.isEmpty()) {
                                        map.remove(any)
                                    } else {
                                        map[any] = saved
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the last group has a count below 8, so this ends the scan after
                            // that group.
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                // An empty map is returned as null.
                return map.takeIf { it.isNotEmpty() }
            }
            6 -> {
                p1 as SaveScope
                return p2 as Any?
            }
            7 -> {
                p1 as Boolean
                p2 as CoroutineElement
                // Passes the Boolean through unchanged, so folding with this case leaves the seed
                // as it was.
                return p1 as Any
            }
            8 -> {
                p1 as ElementContext
                p2 as CoroutineElement
                return p1.plus(p2)
            }
            9 -> {
                p1 as ElementContext
                p2 as CoroutineElement
                return p1.plus(p2)
            }
            10 -> {
                return (p1 == p2) as Any
            }
            11 -> {
                p1 as SaveScope
                p2 as SizeBounds
                val array = arrayOf(p2.e.b.g(), p2.e.c.g())
                return ListFactory.Q(*array)
            }
            12 -> {
                p1 as Int
                p2 as CoroutineElement
                // Adds one per element, so folding three elements from 0 gives 3.
                return (p1 + 1) as Any?
            }
            13 -> {
                p1 as ModifierState
                p2 as Int
                // Ignores both arguments and always returns a result built from 1.
                return ModifierSizeResult(1)
            }
            14 -> {
                p1 as SaveScope
                p2 as ModifierSizeState
                val array = arrayOf(p2.d.b.g(), p2.d.c.g())
                return ListFactory.Q(*array)
            }
            15 -> {
                // Counts the holder elements; a count of zero yields the element itself
                p2 as CoroutineElement
                // Once the element itself has been returned, the next call sees a non-Int and
                // restarts at 1: from 0, holders A, B and C yield A, then 2, then 3, while a
                // non-holder passes p1 through.
                var count = p1 as? Int
                return if (p2 is CoroutineElementHolder) {
                    if (count == null) count = 1
                    if (count == 0) p2 else count!! + 1
                } else {
                    p1
                }
            }
            16 -> {
                var coroutineElementHolder = p1 as CoroutineElementHolder?
                p2 as CoroutineElement
                // Keeps the first holder seen: once p1 is set it is returned as is, and before
                // that a non-holder element yields null.
                return if (coroutineElementHolder == null) p2 as? CoroutineElementHolder else coroutineElementHolder
            }
            17 -> {
                p1 as ArrayAccumulator
                p2 as CoroutineElement
                if (p2 is CoroutineElementHolder) {
                    // Both writes use the same index because d is incremented only on the second
                    // write; the arrays need room for every holder, or the write throws
                    // IndexOutOfBoundsException.
                    p1.b[p1.d] = p2.b(p1.a)
                    p1.c[p1.d++] = p2
                }
                return p1
            }
            18 -> {
                p1 as SaveScope
                p2 as MapHolder
                return p2.c().takeIf { it.isNotEmpty() } as Any?
            }
            19 -> {
                p1 as SaveScope
                p2 as DrawState
                return ListFactory.Q((p2.d.c as IntCell).g(), AppContextHolder.f((p2.d.d as FloatCell).g(), -0.5f, 0.5f), p2.l())
            }
            20 -> {
                p1 as TimestampedValue
                p2 as TimestampedValue
                // Orders by the b field: 5 against 9 gives -1, and equal values give 0.
                return java.lang.Long.signum(p1.b - p2.b) as Any
            }
            21 -> {
                p1 as SaveScope
                p2 as ScrollerPosition
                return ListFactory.Q(p2.a.g(), p2.f.value == AxisOrientation.Vertical)
            }
            22 -> {
                p1 as ReadableMap
                p2 as String
                // Cases 22 to 28 and the else branch each look up the key p2 in the map through a
                // different DynamicFromMap function.
                return DynamicFromMap.b(p1, p2)
            }
            23 -> {
                p1 as ReadableMap
                p2 as String
                return DynamicFromMap.g(p1, p2)
            }
            24 -> {
                p1 as ReadableMap
                p2 as String
                return DynamicFromMap.c(p1, p2)
            }
            25 -> {
                p1 as ReadableMap
                p2 as String
                return DynamicFromMap.f(p1, p2)
            }
            26 -> {
                p1 as ReadableMap
                p2 as String
                return DynamicFromMap.d(p1, p2)
            }
            27 -> {
                p1 as ReadableMap
                p2 as String
                return DynamicFromMap.e(p1, p2)
            }
            28 -> {
                p1 as ReadableMap
                p2 as String
                return DynamicFromMap.a(p1, p2)
            }
            else -> {
                p1 as ReadableMap
                p2 as String
                return DynamicFromMap.h(p1, p2)
            }
        }
    }
}
