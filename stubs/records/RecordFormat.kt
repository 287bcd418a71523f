// Stand-in for expo-app-metrics' JSON format of stored records.
package records

object RecordFormat {
    object Json {
        fun decodeFromString(reader: RecordData.Reader, text: String): RecordData = reader.parse(text)
    }

    val json = Json
}
