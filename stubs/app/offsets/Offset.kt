// Stand-in for the library's offset value.
package app.offsets

interface Offset
