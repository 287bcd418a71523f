/*
 * Builds function objects from a parameter list, with the constructor id choosing the shape and
 * the kind code passed on. Ids routed to createCombination need exactly two parameters and yield a
 * CombinedFunction. Ids routed to simpleWrap need exactly one and yield a WrappedFunction. Ids 11,
 * 12 and 17 yield a ListFunction, and id 0 always throws.
 */
package app.functions

import checks.Checks
import errors.ThrowawayException
import funcs.CombinedFunction
import funcs.WrappedFunction

class OperatorFactory(val id: Int) : Function1<List<Any>, Any> {
    override fun invoke(params: List<Any>): Any {
        fun nothingParamCheck() {
            if (params.size == 1) return
            // The NullPointerException follows Checks.fail whether or not fail returns, so a wrong
            // count never reaches the parameter access.
            Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
            throw NullPointerException()
        }

        fun simpleWrap(kind: Int): WrappedFunction {
            nothingParamCheck()
            // The cast is checked only against the Function1 type at runtime, so a parameter that
            // is not a function fails here with ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return WrappedFunction(params[0] as (Any) -> Any, kind)
        }

        fun twoParamsCheck() {
            if (params.size == 2) return
            Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
            throw NullPointerException()
        }

        fun createCombination(kind: Int): CombinedFunction {
            twoParamsCheck()
            @Suppress("UNCHECKED_CAST")
            return CombinedFunction(params[0] as (Any) -> Any, params[1] as (Any) -> Any, kind)
        }

        // Any id not listed, such as 28 or -1, falls to the last branch and becomes
        // simpleWrap(11).
        return when (id) {
            0 -> throw ThrowawayException()
            1 -> createCombination(1)
            2 -> simpleWrap(2)
            3 -> createCombination(2)
            4 -> simpleWrap(3)
            5 -> createCombination(3)
            6 -> simpleWrap(4)
            7 -> createCombination(4)
            8 -> createCombination(5)
            9 -> simpleWrap(5)
            10 -> createCombination(6)
            11 -> {
                twoParamsCheck()
                ListFunction(0, params)
            }
            12 -> {
                twoParamsCheck()
                ListFunction(1, params)
            }
            13 -> createCombination(7)
            14 -> createCombination(8)
            15 -> createCombination(9)
            16 -> simpleWrap(6)
            // Unlike ids 11 and 12, this branch checks no parameter count and passes the list on
            // as given.
            17 -> ListFunction(params)
            18 -> createCombination(10)
            19 -> createCombination(11)
            20 -> createCombination(12)
            21 -> createCombination(13)
            22 -> createCombination(14)
            23 -> createCombination(15)
            24 -> simpleWrap(7)
            25 -> simpleWrap(8)
            26 -> simpleWrap(9)
            27 -> simpleWrap(10)
            else -> simpleWrap(11)
        }
    }

    companion object {
        /**
         * Invoking this instance always throws ThrowawayException, because id 0 selects the
         * throwing branch.
         */
        val THROWING = OperatorFactory(0)
    }
}
