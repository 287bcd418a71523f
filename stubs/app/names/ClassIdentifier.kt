// Stand-in for kotlin-reflect's ClassId: package name and class name relative to it (Outer.Inner).
package app.names

class ClassIdentifier(val packageName: FqName, val relativeName: FqName)
