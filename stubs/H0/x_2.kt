// Stand-in for Compose snapshot write observer (obfuscated marker).
package H0

interface x_2
