// Stand-in for Firebase Realtime Database's Index (plain: ordering is by key).
package nodes

open class Index
