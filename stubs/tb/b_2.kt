// Stand-in for Firebase provided component type (obfuscated marker).
package tb

interface b_2
