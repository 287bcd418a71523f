// Stand-in for Fresco's cache key: identifies one entry of a disk cache.
package storage

interface StorageKey
