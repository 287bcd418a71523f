// Stand-in for the Nitro fetch library's React package; its library's code is not in the project, so it gives no modules.
package com.jalderix.nitro.nitrofetch

import bridge.ModulePackage

class w_2 : ModulePackage
