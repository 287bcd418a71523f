// Stand-in for a Compose Material snackbar host (plain).
package material

class Snackbar
