// Stand-in for React Native PermissionAwareActivity (obfuscated marker).
package S7

interface j_2
