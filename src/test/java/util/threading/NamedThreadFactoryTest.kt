/*
 * Checks thread naming. A numbered factory adds "-1", "-2" and so on per thread, starting at 1. A
 * factory built with 0 uses the bare prefix. The billing-wrapper constructor sets its own prefix.
 */
package util.threading

import org.junit.Assert.assertEquals
import org.junit.Test

class NamedThreadFactoryTest {
    @Test
    fun threadsAreNamedAndRunTheirWork() {
        var ran = 0
        val numbered = NamedThreadFactory("worker", 1)
        // Creating a thread does not start it, so run() is called directly below to count the
        // work.
        val first = numbered.newThread { ran++ }
        assertEquals(listOf("worker-1", "worker-2"), listOf(first.name, numbered.newThread {}.name))
        first.run()
        // With 0 there is no counter suffix.
        NamedThreadFactory("fixed", 0).newThread { ran++ }.apply { assertEquals("fixed", name) }.run()
        assertEquals(2, ran)
        assertEquals("PlayBillingLibrary-1", NamedThreadFactory(billing.BillingClientWrapper()).newThread {}.name)
    }
}
