// Stand-in for Glance's ColorProvider.
package Q2

interface a_2
