// Stand-in for a GMS safe-parcelable base (obfuscated).
package N9

abstract class c_2 : android.os.Parcelable
