// Stand-in for an obfuscated comparator of Expo's modules core: kind 1 orders the Expo packages by their priority, highest first, as ExpoModulesPackage does.
package A4

import app.registry.PackagePriorities

class o(val kind: Int) : Comparator<Any?> {
    /** Packages of equal priority keep their order (the sort is stable). */
    override fun compare(a: Any?, b: Any?): Int =
        PackagePriorities.getPriority(b?.javaClass?.name).compareTo(PackagePriorities.getPriority(a?.javaClass?.name))
}
