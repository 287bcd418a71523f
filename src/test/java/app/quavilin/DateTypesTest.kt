/*
 * Checks that the java.sql date types are reported as available and that their Gson adapter
 * factories carry values through JSON and back.
 */
package app.quavilin

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateTypesTest {
    @Test
    fun sqlDateTypesAreSupportedAndTheirConvertersRoundTripSqlValues() {
        // The JVM under Robolectric has the java.sql package, so the flag has to be true.
        assertTrue(DateTypes.hasSqlDate)
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(DateTypes.dateConverter)
            .registerTypeAdapterFactory(DateTypes.timeConverter)
            .registerTypeAdapterFactory(DateTypes.timestampConverter)
            .create()
        val date = java.sql.Date.valueOf("2024-01-02")
        val time = java.sql.Time.valueOf("13:04:05")
        // Date and Time must compare equal after the round trip, so their converters keep the day
        // and the time of day.
        assertEquals(date, gson.fromJson(gson.toJson(date), java.sql.Date::class.java))
        assertEquals(time, gson.fromJson(gson.toJson(time), java.sql.Time::class.java))
        // For Timestamp only the class is checked: reading back must give a Timestamp rather than
        // some other date type.
        assertEquals(java.sql.Timestamp::class.java, gson.fromJson(gson.toJson(java.sql.Timestamp(0)), java.sql.Timestamp::class.java).javaClass)
    }
}
