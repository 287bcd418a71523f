// Stand-in for androidx.collection's MutableLongList: its content array and size.
package longs

class GrowableLongArray(initialCapacity: Int = 16) {
    @JvmField var values: LongArray = LongArray(initialCapacity)
    @JvmField var size: Int = 0
}
