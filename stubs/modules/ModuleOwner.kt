// Stand-in for Expo's ModuleHolder, under the name the widget coroutine uses for it.
package modules

typealias ModuleOwner = ModuleHolder
