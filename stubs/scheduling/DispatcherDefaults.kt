// Stand-in for kotlinx.coroutines' Dispatchers.IO under an obfuscated name: the same object as dispatch.DispatcherDefaults.
package scheduling

typealias DispatcherDefaults = dispatch.DispatcherDefaults
