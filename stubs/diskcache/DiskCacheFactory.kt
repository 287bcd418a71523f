// Stand-in for Fresco's disk-cache factory (plain).
package diskcache

interface DiskCacheFactory
