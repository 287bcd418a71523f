// Stand-in for a library store reference (a type only).
package app.storage

interface StoreRef
