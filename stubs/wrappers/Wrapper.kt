// Stand-in for a library wrapper type (only cast to).
package wrappers

interface Wrapper
