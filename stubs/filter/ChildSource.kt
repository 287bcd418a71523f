// Stand-in for Firebase Realtime Database's NodeFilter.CompleteChildSource.
package filter

interface ChildSource
