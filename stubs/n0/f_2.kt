// Stand-in for Material3's interaction source holder (plain).
package n0

interface f_2
