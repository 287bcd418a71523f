// Stand-in for an in-app store library's React package; its library's code is not in the project, so it gives no modules.
package store

import bridge.ModulePackage

class StorePackage : ModulePackage
