// Stand-in for kotlinx.coroutines' default dispatcher holder (obfuscated): the same object as dispatch.DispatcherDefaults.
package Ol

typealias n = dispatch.DispatcherDefaults
