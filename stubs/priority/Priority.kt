// Stand-in for datatransport's Priority under the name the uploader uses: the same enum as encoding.PriorityMapping.
package priority

typealias Priority = encoding.PriorityMapping
