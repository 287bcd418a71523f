/*
 * Tests several roles of DelegatingHolder, each picked by the constructor argument. The roles are
 * polynomial vector arithmetic modulo 8380417, writing a packed text unit to a Parcel, mapping
 * calendar entities to records, an indexed-node filter that reports child changes, a token
 * listener on a connection, and haptic feedback through the React context. Each test builds the
 * holder for one role and checks only that role's results. Robolectric supplies Parcel, Activity
 * and the application.
 */
package app.core

import android.app.Activity
import android.os.Parcel
import calendarmodel.AccessLevel
import calendarmodel.Availability
import calendarmodel.EntityId
import calendarmodel.EventEntity
import calendarmodel.Status
import com.facebook.react.bridge.ReactApplicationContext
import core.Path
import core.PersistentConnection
import core.Repository
import expo.modules.calendar.next.records.EventAccessLevel
import expo.modules.calendar.next.records.EventAvailability
import expo.modules.calendar.next.records.EventStatus
import lattice.Polynomial
import nodes.ChildKey
import nodes.Index
import nodes.IndexedNode
import nodes.TreeNode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import tracking.ChangeAccumulator

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelegatingHolderTest {
    /**
     * Builds a two-polynomial holder and copies the given ints into the start of the first
     * polynomial's coefficients; the other coefficients keep their initial values.
     */
    private fun vector(vararg first: Int): DelegatingHolder = DelegatingHolder(crypto.Parameters(2)).also {
        first.copyInto((it.target as Array<Polynomial>)[0].coefficients)
    }

    /**
     * Reads polynomial i's coefficient array straight from target, so assertions see changes made
     * in place.
     */
    private fun DelegatingHolder.coefficients(i: Int = 0) = (target as Array<Polynomial>)[i].coefficients

    @Test
    fun mlDsaReduceNormalisePower2RoundAndPrint() {
        val v = vector(8380418, 10000000, -5, 7)
        // reduceModulo turns 8380418 into 1 and 10000000 into 10000000 − 8380417 = 1619583, but it
        // leaves -5 negative; normalizeCoefficients then adds the modulus, giving 8380412.
        v.reduceModulo()
        assertArrayEquals(intArrayOf(1, 1619583, -5, 7), v.coefficients().copyOf(4))
        v.normalizeCoefficients()
        assertArrayEquals(intArrayOf(1, 1619583, 8380412, 7), v.coefficients().copyOf(4))

        val high = vector(10000, 8380416)
        val low = vector()
        // decomposeArrays splits each coefficient of high in place and writes the low part into
        // low. The expected pairs satisfy high × 8192 + low = input: 1 × 8192 + 1808 = 10000 and
        // 1023 × 8192 + 0 = 8380416.
        high.decomposeArrays(low)
        assertArrayEquals(intArrayOf(1, 1023), high.coefficients().copyOf(2))
        assertArrayEquals(intArrayOf(1808, 0), low.coefficients().copyOf(2))

        val text = DelegatingHolder(crypto.Parameters(2)).toString()
        // The text form puts each polynomial's index before its bracketed coefficients, separates
        // polynomials with a comma and a newline, and wraps everything in one outer bracket.
        assertTrue(text.startsWith("[0 [0, 0") && text.contains("],\n1 [0") && text.endsWith("0]]"))
    }

    @Test
    fun inverseNttOfAllOnesIsTheConstantOneInMontgomeryForm() {
        // All 256 coefficients are set to 1 before the inverse transform; the result is read with
        // floorMod so that negative outputs compare as residues.
        val v = vector(*IntArray(256) { 1 })
        v.transformBlocks()
        val c = v.coefficients().map { Math.floorMod(it, 8380417) }
        assertEquals(4193792, c[0]) // 2^32 mod q
        assertTrue(c.drop(1).all { it == 0 })
    }

    @Test
    fun textUnitParcelWritesTypeCodeThenValue() {
        // Writes one packed unit through a fresh Parcel and returns the marshalled bytes,
        // recycling the Parcel afterwards.
        fun written(unit: Long): ByteArray {
            val parcel = Parcel.obtain()
            DelegatingHolder(parcel, 5).writeFlags(unit)
            return parcel.marshall().also { parcel.recycle() }
        }
        val sp = Parcel.obtain().apply { writeByte(1); writeFloat(16f) }.marshall()
        // The packed long holds the type code in its high 32 bits and the float's raw bits in its
        // low 32, as the em case spells out; the Parcel gets the code as one byte, then the float.
        assertArrayEquals(sp, written(0x1_4180_0000L))
        val em = Parcel.obtain().apply { writeByte(2); writeFloat(2f) }.marshall()
        assertArrayEquals(em, written((2L shl 32) or 2f.toRawBits().toLong()))
        // A zero type code writes only the code byte and no float.
        assertArrayEquals(Parcel.obtain().apply { writeByte(0) }.marshall(), written(0L))
    }

    @Test
    fun calendarEventMapping() {
        val holder = DelegatingHolder(mappers.ReminderMapper())
        // No end date is given, and the reminder list passed next holds one reminder of 15.
        val entity = EventEntity(
            42, calendarId = EntityId(7), startDate = 1700000000000, availability = Availability.BUSY,
            accessLevel = AccessLevel.DEFAULT, status = Status.CONFIRMED,
        )
        val record = holder.toCalendarEvent(entity, listOf(reminder.ReminderEntity(15, "alert")))
        assertEquals("42", record.id)
        assertEquals("7", record.calendarId)
        // Epoch milliseconds come back as an ISO-8601 UTC string with millisecond precision.
        assertEquals("2023-11-14T22:13:20.000Z", record.startDate)
        assertEquals(record.startDate, record.endDate) // no end date: the start is used
        assertEquals(listOf(EventAvailability.BUSY, EventAccessLevel.DEFAULT, EventStatus.CONFIRMED), listOf(record.availability, record.accessLevel, record.status))
        // The alarm offset is the reminder value negated.
        assertEquals(-15, record.alarms!![0].relativeOffset)
        assertEquals(EventAccessLevel.CONFIDENTIAL, DelegatingHolder.toAccessLevel(AccessLevel.CONFIDENTIAL))
    }

    @Test
    fun indexFilterTracksAddedRemovedAndChangedChildren() {
        val index = Index()
        // The filter is built on index; every node it handles must use this same Index instance,
        // as the last assertion shows.
        val filter = DelegatingHolder(index, 9)
        val old = IndexedNode(TreeNode.of(mapOf("a" to 1)), index, null)
        val changes = ChangeAccumulator()
        // Adding b to the node {a: 1} gives a node with both children and logs one change.
        val added = filter.applyChildChange(old, ChildKey("b"), TreeNode.of(2), Path(""), object : filter.ChildSource {}, changes)
        assertEquals(TreeNode.of(mapOf("a" to 1, "b" to 2)), added.node)
        val removed = filter.applyChildChange(added, ChildKey("a"), TreeNode.EMPTY, Path(""), object : filter.ChildSource {}, changes)
        assertEquals(TreeNode.of(mapOf("b" to 2)), removed.node)
        // Codes in call order: 2 for the added b, then 1 for the removed a.
        assertEquals(listOf(2 to "b", 1 to "a"), changes.changes.map { it.code to it.childKey!!.name })

        val full = ChangeAccumulator()
        val newNode = IndexedNode(TreeNode.of(mapOf("b" to 3, "c" to 4)), index, null)
        // A whole-node update returns the new node itself and logs a (gone) as 1, b (its value
        // went from 2 to 3) as 4, and c (new) as 2.
        assertEquals(newNode, filter.applyFilterUpdate(IndexedNode(TreeNode.of(mapOf("a" to 1, "b" to 2)), index, null), newNode, full))
        assertEquals(listOf(1 to "a", 4 to "b", 2 to "c"), full.changes.map { it.code to it.childKey!!.name })
        // A new node indexed by a different Index instance is rejected with an AssertionError,
        // even when no accumulator is given.
        assertThrows(AssertionError::class.java) { filter.applyFilterUpdate(old, IndexedNode(TreeNode.EMPTY, Index(), null), null) }
    }

    @Test
    fun appCheckTokenIsStoredAndSentOnlyWhileConnected() {
        // The fake connection records each sent request name in sent and keeps the last token in
        // appCheckToken.
        val connection = PersistentConnection(connected = true)
        val listener = DelegatingHolder(Repository(connection), 20)
        listener.onTokenChanged("t1")
        listener.onTokenChanged(null)
        // While connected, a token sends appcheck and a null token sends unappcheck.
        assertEquals(listOf("appcheck", "unappcheck"), connection.sent)
        connection.connected = false
        // When disconnected, the token is still stored but nothing is sent, so sent keeps its two
        // entries.
        listener.onTokenChanged("t2")
        assertEquals("t2", connection.appCheckToken)
        assertEquals(2, connection.sent.size)
    }

    @Test
    fun systemHapticNeedsTheCurrentActivity() {
        val react = ReactApplicationContext(RuntimeEnvironment.getApplication())
        // The module exposes only the React context; the haptic call depends on that context's
        // current Activity.
        val performer = DelegatingHolder(object : HapticsModule { override val context = react }, 14)
        // With no current Activity the call reports false; once an Activity is set, the same
        // haptic type succeeds.
        assertFalse(performer.performHaptic(16))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        react.currentActivity = activity
        assertTrue(performer.performHaptic(16))
    }
}
