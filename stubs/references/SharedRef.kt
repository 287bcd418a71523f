// Stand-in for Fresco's CloseableReference under the name the transcoder and caches use: the same class as refs.SharedRef.
package references

typealias SharedRef = refs.SharedRef<Any?>
