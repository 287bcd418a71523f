// Stand-in for Expo's headless app loader target (plain).
package loader

open class LoaderTarget
