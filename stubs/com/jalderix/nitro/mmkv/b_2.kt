// Stand-in for the Nitro MMKV library's React package; its library's code is not in the project, so it gives no modules.
package com.jalderix.nitro.mmkv

import bridge.ModulePackage

class b_2 : ModulePackage
