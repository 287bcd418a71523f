// Stand-in for the source a node is built from (plain).
package input

interface Source
