// DataStore's CorruptionException (obfuscated): the same stand-in as datastore.StoreCorruptionException, under the name its callers use.
package o2

typealias b_2 = datastore.StoreCorruptionException
