// Stand-in for a library provider reference (a type only).
package app.inject

interface ProviderRef
