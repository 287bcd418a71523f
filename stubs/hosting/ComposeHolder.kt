// Stand-in for Expo's compose view holder (plain).
package hosting

open class ComposeHolder
