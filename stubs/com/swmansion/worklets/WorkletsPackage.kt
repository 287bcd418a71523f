// Stand-in for Worklets' React package; its library's code is not in the project, so it gives no modules.
package com.swmansion.worklets

import bridge.ModulePackage

class WorkletsPackage : ModulePackage
