/*
 * Describes DownloadOptionsLegacy to the reflection layer with four properties: md5, cache,
 * headers and sessionType. Each is tagged with a Field type reference and given an index from 0 to
 * 3. The get and set methods dispatch on those indexes. A property's index in DESCRIPTOR and its
 * branch in both methods must therefore stay in step, or reads and writes reach the wrong field.
 * headers is described as a Map with two String type arguments.
 */
package filesystem

import records.ExpoRecord
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.filesystem.legacy.SessionType
import expo.modules.kotlin.records.Field
import typeinfo.TypeRef
import common.Optionality
import arguments.ArgumentInfo
import reflection.ClassDefiner
import reflection.ClassDefinition
import reflection.PropertyDefinition
import reflection.PropertyTypes
import reflection.Visibility

class DownloadOptionsSpec : ClassDefiner {
    companion object {
        /**
         * let creates one DownloadOptionsSpec before the descriptor is built, so all four
         * properties share that object as their accessor.
         */
        @JvmField
        val DESCRIPTOR: ClassDefinition = DownloadOptionsSpec().let { spec ->
            ClassDefinition(
                DownloadOptionsLegacy::class.java,
                arrayOf(
                    TypeRef(
                        ExpoRecord::class.java, Optionality.DEFAULT
                    )
                ),
                arrayOf(
                    PropertyDefinition(
                        "md5",
                        Visibility.PUBLIC,
                        arrayOf(
                            TypeRef(
                                Field::class.java, Optionality.DEFAULT
                            )
                        ),
                        PropertyTypes.BOOLEAN,
                        0, spec
                    ),
                    PropertyDefinition(
                        "cache",
                        Visibility.PUBLIC,
                        arrayOf(
                            TypeRef(
                                Field::class.java, Optionality.DEFAULT
                            )
                        ),
                        PropertyTypes.NULLABLE_BOOLEAN,
                        1, spec
                    ),
                    PropertyDefinition(
                        "headers",
                        Visibility.PUBLIC,
                        arrayOf(
                            TypeRef(
                                Field::class.java, Optionality.DEFAULT
                            )
                        ),
                        PropertyTypes.genericTypeOf(
                            Map::class.java, true, listOf(PropertyTypes.STRING, PropertyTypes.STRING)
                        ),
                        2, spec
                    ),
                    PropertyDefinition(
                        "sessionType",
                        Visibility.PUBLIC,
                        arrayOf(
                            TypeRef(
                                Field::class.java, Optionality.DEFAULT
                            )
                        ),
                        PropertyTypes.typeOf(
                            SessionType::class.java,
                            false,
                            null
                        ),
                        3, spec
                    )
                ), arrayOf<ArgumentInfo>(
                    ArgumentInfo(),
                    ArgumentInfo(),
                    ArgumentInfo(),
                    ArgumentInfo(),
                    ArgumentInfo(),
                    ArgumentInfo(),
                    ArgumentInfo(),
                    ArgumentInfo()
                )
            )
        }
    }

    /**
     * Returns the property stored at the index; for example, index 2 yields headers, which may be
     * null. Indexes outside 0 to 3 throw IndexOutOfBoundsException, and a target of another class
     * fails the cast.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? =
        when (index) {
            0 -> (target as DownloadOptionsLegacy).md5
            1 -> (target as DownloadOptionsLegacy).cache
            2 -> (target as DownloadOptionsLegacy).headers
            3 -> (target as DownloadOptionsLegacy).sessionType
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    /**
     * Each branch casts value to the property's declared type. sessionType, like md5, must not be
     * null, while headers accepts null.
     */
    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            // md5 is declared BOOLEAN, so a null value throws here instead of being stored.
            0 -> (target as DownloadOptionsLegacy).md5 = value as Boolean
            // cache is declared NULLABLE_BOOLEAN, so null passes the cast and is stored.
            1 -> (target as DownloadOptionsLegacy).cache = value as Boolean?
            2 -> (target as DownloadOptionsLegacy).headers = value as Map<String, String>?
            3 -> (target as DownloadOptionsLegacy).sessionType = value as SessionType
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
