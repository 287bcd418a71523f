// Stand-in for Firebase Realtime Database's node building (NodeUtilities.NodeFromJSON) from a plain value.
package nodes

import database.DatabaseException
import snapshot.ChildrenNode
import snapshot.DeferredValueNode
import snapshot.DoubleNode
import snapshot.EmptyNode
import snapshot.LongNode
import snapshot.Node
import snapshot.StringNode

interface NodeFactory {
    fun create(source: input.Source): nodes.Node

    companion object {
        /** null gives EMPTY; strings, whole numbers and other numbers give leaves; a map with ".sv" is a server value. */
        @JvmStatic
        fun fromValue(value: Any?, priority: Node): Node = when (value) {
            null -> EmptyNode.EMPTY
            is String -> StringNode(value, priority)
            is Int, is Long, is Short, is Byte -> LongNode((value as Number).toLong(), priority)
            is Number -> DoubleNode(value.toDouble(), priority)
            is Map<*, *> -> if (value.containsKey(".sv")) DeferredValueNode(value, priority)
                else if (value.isEmpty()) EmptyNode.EMPTY else ChildrenNode(value, priority)
            else -> throw DatabaseException("Failed to parse node with class " + value.javaClass)
        }
    }
}
