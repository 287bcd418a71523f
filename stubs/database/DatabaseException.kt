// Stand-in for Firebase Realtime Database's DatabaseException.
package database

class DatabaseException(message: String) : RuntimeException(message)
