// Stand-in for Guava's Splitter (plain).
package text

class Splitter
