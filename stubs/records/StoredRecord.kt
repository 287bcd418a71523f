// Stand-in for expo-app-metrics' record read from its file.
package records

import java.io.File

data class StoredRecord(
    val id: String,
    val name: String,
    val type: String,
    val version: Int,
    val size: Long,
    val createdAt: Long,
    val metadata: Map<String, String>,
    val file: File,
)
