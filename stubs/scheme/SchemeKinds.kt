// Stand-in for Material Color Utilities' MaterialDynamicColors lambdas, merged by kind into a few classes: each kind gives a palette, a tone or a role.
package scheme

import cache.key.ColorRoles
import java.util.function.Function

/** A kind's result for a scheme: a palette key ('P'...), a (dark, light) tone, or a role of [tokens]. */
abstract class KindFunction(val kind: Int, val tokens: ColorRoles?) : Function<SchemeSpec, Any?> {
    protected abstract fun palettes(): Map<Int, Char>

    /**
     * Each tone here is a fixed dark/light pair chosen by isDark alone, whereas in Material Color
     * Utilities some roles' tones also depend on the scheme's variant and contrast level.
     */
    protected abstract fun tones(): Map<Int, Pair<Double, Double>>

    protected open fun role(roles: ColorRoles): ColorSpec? = null

    override fun apply(scheme: SchemeSpec): Any? {
        palettes()[kind]?.let { return scheme.palette(it) }
        tones()[kind]?.let { return scheme.tone(it.first, it.second) }
        tokens?.let { t -> role(t)?.let { return it } }
        // A kind missing from all three lookups throws here, whereas the library's lambdas each
        // return a value for any scheme they are given.
        throw IllegalArgumentException("${javaClass.simpleName} has no kind $kind")
    }
}

class SchemeFunction(kind: Int, tokens: ColorRoles?) : KindFunction(kind, tokens) {
    constructor(kind: Int) : this(kind, null)
    constructor(tokens: ColorRoles, kind: Int) : this(kind, tokens)

    override fun palettes() = mapOf(19 to 'P', 22 to 'P', 11 to 'T', 7 to 'N', 12 to 'N', 15 to 'V', 17 to 'N', 9 to 'N', 27 to 'P', 2 to 'T')

    override fun tones() = mapOf(
        20 to (20.0 to 100.0), 23 to (40.0 to 80.0), 21 to (20.0 to 100.0), 8 to (6.0 to 98.0), 13 to (90.0 to 10.0),
        3 to (6.0 to 98.0), 16 to (30.0 to 80.0), 18 to (24.0 to 98.0), 10 to (17.0 to 92.0), 28 to (30.0 to 30.0), 4 to (10.0 to 10.0),
    )

    override fun role(roles: ColorRoles): ColorSpec? = when (kind) {
        24 -> ColorRoles.inverseSurface()
        14 -> roles.background()
        else -> null
    }
}

class SchemeMapping(kind: Int, tokens: ColorRoles?) : KindFunction(kind, tokens) {
    constructor(kind: Int) : this(kind, null)
    constructor(tokens: ColorRoles, kind: Int) : this(kind, tokens)

    override fun palettes() = mapOf(3 to 'P', 18 to 'S', 5 to 'N', 7 to 'V', 27 to 'P', 1 to 'E', 25 to 'V', 9 to 'N', 23 to 'N', 29 to 'S')

    override fun tones() = mapOf(
        19 to (20.0 to 100.0), 14 to (90.0 to 10.0), 8 to (30.0 to 90.0), 28 to (80.0 to 40.0), 2 to (20.0 to 100.0),
        26 to (60.0 to 50.0), 10 to (22.0 to 90.0), 24 to (4.0 to 100.0),
    )

    override fun role(roles: ColorRoles): ColorSpec? = if (kind == 22) roles.background() else null
}

class ToneFunction(kind: Int, tokens: ColorRoles?) : KindFunction(kind, tokens) {
    constructor(kind: Int) : this(kind, null)
    constructor(tokens: ColorRoles) : this(-1, tokens)

    override fun palettes() = mapOf(6 to 'S', 5 to 'T', 2 to 'N', 1 to 'N')

    override fun tones() = mapOf(3 to (20.0 to 95.0), 7 to (6.0 to 87.0), 0 to (10.0 to 10.0))

    override fun role(roles: ColorRoles): ColorSpec? = if (kind == -1) ColorRoles.inverseSurface() else null
}

class RoleLookup(tokens: ColorRoles, kind: Int) : KindFunction(kind, tokens) {
    override fun palettes() = emptyMap<Int, Char>()

    override fun tones() = mapOf(23 to (90.0 to 10.0))

    override fun role(roles: ColorRoles): ColorSpec? = when (kind) {
        16 -> roles.primary()
        24 -> roles.primaryContainer()
        29 -> roles.secondary()
        20 -> roles.tertiary()
        22 -> roles.error()
        3 -> roles.errorContainer()
        0, 18 -> roles.primaryFixedDim()
        1, 19 -> roles.primaryFixed()
        7 -> roles.secondaryFixedDim()
        9 -> roles.secondaryFixed()
        13, 8 -> roles.tertiaryFixedDim()
        14, 11 -> roles.tertiaryFixed()
        else -> null
    }
}

class RoleResolver(tokens: ColorRoles, kind: Int) : KindFunction(kind, tokens) {
    override fun palettes() = emptyMap<Int, Char>()

    override fun tones() = mapOf(5 to (90.0 to 10.0), 3 to (90.0 to 10.0))

    override fun role(roles: ColorRoles): ColorSpec? = when (kind) {
        6 -> roles.secondaryContainer()
        4 -> roles.tertiaryContainer()
        1 -> roles.secondaryFixedDim()
        2 -> roles.secondaryFixed()
        else -> null
    }
}
