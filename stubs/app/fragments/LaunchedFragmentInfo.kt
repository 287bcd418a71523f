// Stand-in for AndroidX fragment's LaunchedFragmentInfo: which fragment launched a request, and its code.
package app.fragments

class LaunchedFragmentInfo(val who: String, val requestCode: Int)
