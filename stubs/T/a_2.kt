// Stand-in for Compose's interaction handler (plain).
package T

interface a_2
