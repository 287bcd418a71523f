// Stand-in for an input data source that a SourceAdapter reads.
package input

interface InputSource
