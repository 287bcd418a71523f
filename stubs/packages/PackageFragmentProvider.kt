// Stand-in for kotlin-reflect's PackageFragmentProvider: the fragments of a package.
package packages

import reflectjava.FqName

interface PackageFragmentProvider {
    fun getPackageFragments(fqName: FqName): Collection<*>
}
