// Stand-in for Reanimated's React package; its library's code is not in the project, so it gives no modules.
package com.swmansion.reanimated

import bridge.ModulePackage

class ReanimatedPackage : ModulePackage
