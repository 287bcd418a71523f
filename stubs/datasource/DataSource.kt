// Stand-in for Media3's DataSource, its factory and the byte-array source.
package datasource

interface DataSource

interface DataSourceFactory {
    fun createDataSource(): DataSource
}

class ByteArrayDataSource(val data: ByteArray) : DataSource
