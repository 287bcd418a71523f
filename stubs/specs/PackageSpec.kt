// Stand-in for eight third-party React packages merged behind a kind; its library's code is not in the project, so it gives no modules.
package specs

import bridge.ModulePackage

class PackageSpec(val kind: Int) : ModulePackage
