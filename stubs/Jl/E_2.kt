// Stand-in for kotlinx.coroutines' builders under an obfuscated name: the same object as concurrency.CoroutineLauncher (B launches, w is isActive, i cancels, a makes a CancellationException, c makes a scope).
package Jl

typealias E_2 = concurrency.CoroutineLauncher
