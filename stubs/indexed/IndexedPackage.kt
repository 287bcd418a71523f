// Stand-in for five third-party React packages merged behind a kind; its library's code is not in the project, so it gives no modules.
package indexed

import bridge.ModulePackage

class IndexedPackage(val kind: Int) : ModulePackage
