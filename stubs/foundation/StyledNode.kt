// Stand-in for a Compose modifier node that reads a style from the composition locals.
package foundation

open class StyledNode {
    @JvmField var style: StyleSpec? = null
    @JvmField var snapshot: Snapshot? = null
}
