/*
 * Describes the LogEventOptions record to the pika descriptor layer. DESCRIPTOR is a RecordInfo
 * that names the class and its RecordMarker annotation, and lists four public nullable properties,
 * each tagged with Field and bound to an index. Reads and writes go through one shared
 * LogEventOptionsDescriptor instance, whose PropertyGet and PropertySet switch on that index. So
 * the index in each PropertyInfo must match the branch that touches the same property.
 */
package app.metrics

import annotations.AnnotationInfo
import descriptors.MemberInfo
import expo.modules.appmetrics.logevents.LogEventOptions
import expo.modules.appmetrics.logevents.Severity
import expo.modules.kotlin.records.Field
import markers.RecordMarker
import pika.PikaRecordDescriptor
import pika.PropertyInfo
import pika.RecordInfo
import pika.TypeInfos
import pika.Visibility
import shared.Arguments

/** Field descriptors for the [LogEventOptions] Record. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
public class LogEventOptionsDescriptor : PikaRecordDescriptor {
    /**
     * Returns the property value for a PropertyInfo index: for example, index 2 yields attributes.
     * The record must be a LogEventOptions or the cast throws, and any index outside 0 to 3 throws
     * IndexOutOfBoundsException carrying the index.
     */
    override fun `__pika$PropertyGet`(record: Any?, index: Int): Any? = when (index) {
        0 -> (record as LogEventOptions).displayName
        1 -> (record as LogEventOptions).body
        2 -> (record as LogEventOptions).attributes
        3 -> (record as LogEventOptions).severity
        else -> throw IndexOutOfBoundsException(index.toString())
    }
    /**
     * Writes value into the property with that index. All four properties accept null because each
     * cast is to a nullable type. The Map cast is checked only as Map, since generic arguments are
     * erased, so key and value types are not verified here.
     */
    override fun `__pika$PropertySet`(record: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (record as LogEventOptions).displayName = value as String?
            1 -> (record as LogEventOptions).body = value as String?
            2 -> (record as LogEventOptions).attributes = value as Map<String, Any?>?
            3 -> (record as LogEventOptions).severity = value as Severity?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    public companion object {
        /**
         * JvmField exposes DESCRIPTOR as a plain static field rather than through a getter, so
         * Java code can read it directly.
         */
        @JvmField
        public val DESCRIPTOR: RecordInfo = run {
            // One accessor instance is shared by all property entries.
            val accessor = LogEventOptionsDescriptor()
            // The integer given to each PropertyInfo is the index handed back to the shared
            // accessor, so reordering entries here without matching the when branches would read
            // or write the wrong property.
            RecordInfo(
                LogEventOptions::class.java,
                arrayOf(
                    AnnotationInfo(RecordMarker::class.java, Arguments.EMPTY)
                ),
                arrayOf(
                    PropertyInfo(
                        "displayName",
                        Visibility.PUBLIC,
                        arrayOf(AnnotationInfo(Field::class.java, Arguments.EMPTY)),
                        TypeInfos.nullableString,
                        0,
                        accessor
                    ),
                    PropertyInfo(
                        "body",
                        Visibility.PUBLIC,
                        arrayOf(AnnotationInfo(Field::class.java, Arguments.EMPTY)),
                        TypeInfos.nullableString,
                        1,
                        accessor
                    ),
                    PropertyInfo(
                        "attributes",
                        Visibility.PUBLIC,
                        arrayOf(AnnotationInfo(Field::class.java, Arguments.EMPTY)),
                        TypeInfos.genericType(
                            Map::class.java,
                            true,
                            listOf(TypeInfos.string, TypeInfos.classType(Any::class.java, true, null))
                        ),
                        2,
                        accessor
                    ),
                    PropertyInfo(
                        "severity",
                        Visibility.PUBLIC,
                        arrayOf(AnnotationInfo(Field::class.java, Arguments.EMPTY)),
                        TypeInfos.classType(Severity::class.java, true, null),
                        3,
                        accessor
                    )
                ),
                arrayOf(
                    MemberInfo(),
                    MemberInfo(),
                    MemberInfo(),
                    MemberInfo(),
                    MemberInfo(),
                    MemberInfo(),
                    MemberInfo(),
                    MemberInfo()
                )
            )
        }
    }
}
