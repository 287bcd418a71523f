// Stand-in for Compose UI's MeasurePolicy (plain).
package g1

interface T_2
