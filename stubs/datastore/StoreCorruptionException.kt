// Stand-in for DataStore's CorruptionException: the stored data could not be read.
package datastore

class StoreCorruptionException(message: String?, cause: Throwable? = null) : java.io.IOException(message, cause)
