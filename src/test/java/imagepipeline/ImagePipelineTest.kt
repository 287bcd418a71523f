/*
 * Checks that ProducerFactory passes its executor supplier's pool and its work executor through to
 * the producers it creates, and what several SingletonFactory cases give when invoked. The pool is
 * a real single-thread executor, so it is shut down once the identity checks pass.
 */
package imagepipeline

import com.facebook.imagepipeline.producers.P_2
import executors.PooledExecutorSupplier
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImagePipelineTest {
    @Test
    fun producerFactoryAndLazySingletons() {
        val app = RuntimeEnvironment.getApplication()
        val pool = Executors.newSingleThreadExecutor()
        val work = object : workers.WorkExecutor {}
        // Only the application, pipeline mode, flag, executor supplier and work executor are
        // given; all other arguments are null.
        val factory = ProducerFactory(app, null, null, null, PipelineMode.AUTO, false, PooledExecutorSupplier(pool), work, null, null, null, null, null, null)
        val input = object : P_2 {}
        val transcoders = object : transcoding.TranscoderFactory {}
        val producer = factory.newProducer(input, true, transcoders)
        assertSame(pool, producer.executor)
        assertSame(work, producer.workExecutor)
        pool.shutdown()

        // lazy() accepts the factory as its initializer, so SingletonFactory also works as a
        // function of no arguments; case 13 gives a format that prints the epoch in UTC.
        val iso = lazy(SingletonFactory(13)).value as DateFormat
        assertEquals("1970-01-01T00:00:00Z", iso.format(Date(0)))
        val id = SingletonFactory(9).invoke() as Int
        // Case 9 is only checked to be at least 65536, not to have a fixed value.
        assertTrue(id >= 65536)
        // Case 7 throws IllegalStateException and case 19 returns Unit.
        assertThrows(IllegalStateException::class.java) { SingletonFactory(7).invoke() }
        assertEquals(Unit, SingletonFactory(19).invoke())
    }
}
