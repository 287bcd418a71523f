// Stand-in for Material3's second interaction source holder (plain).
package n0

interface j_2
