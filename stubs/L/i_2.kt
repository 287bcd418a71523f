// Stand-in for Compose foundation's Arrangement.Horizontal (obfuscated).
package L

interface i_2
