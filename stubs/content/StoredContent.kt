// Stand-in for Fresco's cache writer callback: the content written into a disk cache entry.
package content

interface StoredContent
