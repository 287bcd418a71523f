/*
 * Turns an integer mode and a list of argument functions into one callable evaluator by picking a
 * class and an integer code for that mode. Each result takes an EvalRequest and returns an
 * EvalResult, and the factory itself has the shape of a function from the argument list to that
 * evaluator. For most modes, the argument count is checked with Checks.fail before the list is
 * indexed or handed on. The result is typed Any, so callers must cast it to the evaluator type
 * they expect.
 */
package app.functions

import checks.Checks
import funcs.CombinedFunction
import funcs.WrappedFunction
import strings.EvalRequest

/** Builds the function selected by [mode] from its parameter functions. */
class FunctionFactory(val mode: Int) : (List<(EvalRequest) -> EvalResult>) -> Any {
    /**
     * The when is evaluated once per call, and mode is fixed at construction. One factory
     * therefore always builds the same kind of evaluator, whatever list it receives.
     */
    override fun invoke(params: List<(EvalRequest) -> EvalResult>): Any =
        when (mode) {
            // Modes 0, 1 and 2 pass the whole list to ParamsFunction with codes 3, 4 and 5. No
            // count check is made here, so any number of arguments, including none, reaches
            // ParamsFunction.
            0 -> ParamsFunction(3, params)
            1 -> ParamsFunction(4, params)
            2 -> ParamsFunction(5, params)
            // Modes 3 through 8 build a CombinedFunction with code mode plus 13: 3 gives 16 and 8
            // gives 21. The check runs before params[0] and params[1] are read.
            3 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 16)
            }

            4 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 17)
            }

            5 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 18)
            }

            6 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 19)
            }

            7 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 20)
            }

            8 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 21)
            }

            // Modes 9, 10 and 11 require exactly two arguments, but still hand the full list to
            // ParamsFunction with codes 6, 7 and 8.
            9 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                ParamsFunction(6, params)
            }

            10 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                ParamsFunction(7, params)
            }

            11 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                ParamsFunction(8, params)
            }

            // Modes 12 through 17 wrap their single argument in a WrappedFunction whose code
            // equals the mode itself.
            12 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 12)
            }

            13 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 13)
            }

            14 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 14)
            }

            15 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 15)
            }

            16 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 16)
            }

            17 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 17)
            }

            // Mode 18 skips the count check, like modes 0 to 2, and uses ParamsFunction code 9.
            18 -> ParamsFunction(9, params)
            // Mode 19 builds the timestamp-adding evaluator from the three arguments in order:
            // timestamp, unit name, amount.
            19 -> {
                if (params.size != 3) {
                    Checks.fail("Function should have exactly 3 params, but %d were given.", params.size)
                }
                TimestampArithmetic(params[0], params[1], params[2], 1)
            }

            // Mode 20 passes operator 2, which TimestampArithmetic routes to its subtracting
            // branch. No mode here produces operator 0, the conditional.
            20 -> {
                if (params.size != 3) {
                    Checks.fail("Function should have exactly 3 params, but %d were given.", params.size)
                }
                TimestampArithmetic(params[0], params[1], params[2], 2)
            }

            // Modes 21 through 26 also use WrappedFunction, but the code is the mode minus 3: 21
            // gives 18 and 26 gives 23.
            21 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 18)
            }

            22 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 19)
            }

            23 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 20)
            }

            24 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 21)
            }

            25 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 22)
            }

            26 -> {
                if (params.size != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", params.size)
                }
                WrappedFunction(params[0], 23)
            }

            // Modes 27 and 28 resume the CombinedFunction codes at 22 and 23.
            27 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 22)
            }

            28 -> {
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 23)
            }

            else -> {
                // Every mode not listed lands here and gets CombinedFunction code 24. That
                // includes negative modes and anything above 28.
                if (params.size != 2) {
                    Checks.fail("Function should have exactly 2 params, but %d were given.", params.size)
                }
                CombinedFunction(params[0], params[1], 24)
            }
        }
}
