// Stand-in for an image-loader library's React package; its library's code is not in the project, so it gives no modules.
package defaults

import bridge.ModulePackage

class DefaultPackage : ModulePackage
