/*
 * Checks that BackgroundModifierElement creates a node holding its colour and shape, that update
 * copies new values into an existing node and counts invalidations, and that equality and hash
 * codes follow colour and shape.
 */
package app.core2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class BackgroundModifierElementTest {
    private val round = object : Shape {}
    private val square = object : Shape {}

    @Test
    fun createUpdateAndEquality() {
        val node = BackgroundModifierElement(Color(0xFF0000FFUL), round).create()
        assertEquals(listOf(Color(0xFF0000FFUL), round, 0x7FC000007FC00000L), listOf(node.color, node.shape, node.lastSize))

        BackgroundModifierElement(Color(0xFF00FF00UL), round).update(node) // colour only: draw and measurement
        assertEquals(listOf(Color(0xFF00FF00UL), 1, 1), listOf(node.color, node.drawInvalidations, node.measureInvalidations))
        // Changing the shape also invalidates both drawing and measurement, which brings both
        // counts to 2.
        BackgroundModifierElement(Color(0xFF00FF00UL), square).update(node)
        assertEquals(listOf(square, 2, 2), listOf(node.shape, node.drawInvalidations, node.measureInvalidations))

        val a = BackgroundModifierElement(Color(1UL), round)
        assertEquals(a, BackgroundModifierElement(Color(1UL), round))
        assertEquals(a.hashCode(), BackgroundModifierElement(Color(1UL), round).hashCode())
        // A different shape alone is enough to make two elements unequal.
        assertNotEquals(a, BackgroundModifierElement(Color(1UL), square))
    }
}
