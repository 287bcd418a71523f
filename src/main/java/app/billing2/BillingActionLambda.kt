/*
 * Runs one asynchronous billing operation on an ActivityRef for a bridge call, picked by the kind
 * fixed at construction. Each call takes a PromiseHandler from the first argument, logs the
 * operation name, then launches a coroutine in the client's scope. That coroutine awaits the
 * client method and resolves the promise with its result. invoke returns whatever
 * CoroutineLauncher.launch gives back, not the billing result.
 */
package app.billing2

import bridge.PromiseHandler
import concurrency.CoroutineLauncher
import util.AppContextHolder

// A kind választja ki, melyik billing hívás indul el a client scope-jában
class BillingActionLambda(
    val client: ActivityRef,
    val kind: Int,
) : Function1<Array<Any?>, Any?> {
    /**
     * Kinds 0, 1 and 2 select the alternative billing dialog, endConnection and getStorefront. Any
     * other value, such as 7 or -1, falls through to the availability check.
     */
    override fun invoke(args: Array<Any?>): Any? {
        when (kind) {
            0 -> {
                // An empty args array, or a first element that is not a PromiseHandler, makes this
                // throw before anything is logged or launched.
                val promiseResolver = args[0] as PromiseHandler
                AppContextHolder.logInvocation("showAlternativeBillingDialogAndroid", null)
                return CoroutineLauncher.launch(client.scope) {
                    val result = client.showAlternativeBillingDialogAndroid()
                    promiseResolver.resolve(result)
                }
            }
            1 -> {
                val promiseResolver = args[0] as PromiseHandler
                AppContextHolder.logInvocation("endConnection", null)
                return CoroutineLauncher.launch(client.scope) {
                    val result = client.endConnection()
                    promiseResolver.resolve(result)
                }
            }
            2 -> {
                val promiseResolver = args[0] as PromiseHandler
                AppContextHolder.logInvocation("getStorefront", null)
                return CoroutineLauncher.launch(client.scope) {
                    val result = client.getStorefront()
                    promiseResolver.resolve(result)
                }
            }
            else -> {
                val promiseResolver = args[0] as PromiseHandler
                AppContextHolder.logInvocation("checkAlternativeBillingAvailabilityAndroid", null)
                return CoroutineLauncher.launch(client.scope) {
                    val result = client.checkAlternativeBillingAvailabilityAndroid()
                    promiseResolver.resolve(result)
                }
            }
        }
    }
}
