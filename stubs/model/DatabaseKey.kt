// Stand-in for the Firestore object the SDK locks while it changes settings (plain).
package model

class DatabaseKey
