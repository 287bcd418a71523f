// Stand-in for react-native-svg's React package; its library's code is not in the project, so it gives no modules.
package com.horcrux.svg

import bridge.ModulePackage

class SvgPackage : ModulePackage
