// Stand-in for Firebase provided component type (obfuscated marker).
package pb

interface b_2
