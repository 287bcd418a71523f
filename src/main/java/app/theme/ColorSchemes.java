/*
 * Builds a full set of theme colours from one seed colour and a dark flag, and formats packed
 * colours as hex text. buildScheme wraps the seed in a SchemeSpec and resolves each role through
 * colorArgb. colorArgb caches the computed ToneColor per ColorSpec and scheme. sdkAtLeast31 is
 * fixed once, at class load, from the running API level.
 */
package app.theme;

import app.dispatch.DispatchFunction;

import android.os.Build;

import cache.key.ColorRoles;

import graphics.Colors;

import java.util.Arrays;
import java.util.HashMap;

import material.ThemeColors;

import scheme.ColorSpec;
import scheme.ContrastLevels;
import scheme.Palette;
import scheme.RoleLookup;
import scheme.RoleResolver;
import scheme.SchemeFunction;
import scheme.SchemeMapping;
import scheme.SchemeSpec;
import scheme.ToneColor;
import scheme.ToneFunction;

public abstract class ColorSchemes {
    public static final boolean sdkAtLeast31 = Build.VERSION.SDK_INT >= 31;

    public static final ThemeColors buildScheme(int seedColor, boolean isDark) {
        // This one SchemeSpec is shared by every colorArgb call below, so each role's cache lookup
        // uses the same key.
        SchemeSpec scheme = new SchemeSpec(new ToneColor(seedColor), isDark);
        // Roles that exist as ready-made specs come from these tokens. The rest are built inline
        // below, with tokens passed into their lookup functions.
        ColorRoles tokens = new ColorRoles(2);
        ThemeColors colorScheme;
        // The 48 arguments are positional, so their order must match the ThemeColors constructor;
        // moving one swaps colour roles without any error, since every argument is a long.
        // Background and surface specs pass true with no lookup and no contrast levels. Text-on
        // roles and outlines pass a lookup plus four non-decreasing ContrastLevels, such as (3.0,
        // 4.5, 7.0, 11.0). The fixed text roles also fill the sixth argument with a second lookup.
        colorScheme = new ThemeColors(colorArgb(scheme, tokens.primary()), colorArgb(scheme, new ColorSpec("on_primary", new SchemeFunction(19), new SchemeFunction(20), false, new RoleLookup(tokens, 16), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, tokens.primaryContainer()), colorArgb(scheme, new ColorSpec("on_primary_container", new SchemeMapping(3), new RoleLookup(tokens, 23), false, new RoleLookup(tokens, 24), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)), colorArgb(scheme, new ColorSpec("inverse_primary", new SchemeFunction(22), new SchemeFunction(23), false, new SchemeFunction(tokens, 24), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 7.0d), null)), colorArgb(scheme, tokens.secondary()), colorArgb(scheme, new ColorSpec("on_secondary", new SchemeMapping(18), new SchemeMapping(19), false, new RoleLookup(tokens, 29), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, tokens.secondaryContainer()), colorArgb(scheme, new ColorSpec("on_secondary_container", new ToneFunction(6), new RoleResolver(tokens, 5), false, new RoleResolver(tokens, 6), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)), colorArgb(scheme, tokens.tertiary()), colorArgb(scheme, new ColorSpec("on_tertiary", new SchemeFunction(11), new SchemeFunction(21), false, new RoleLookup(tokens, 20), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, tokens.tertiaryContainer()), colorArgb(scheme, new ColorSpec("on_tertiary_container", new ToneFunction(5), new RoleResolver(tokens, 3), false, new RoleResolver(tokens, 4), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)), colorArgb(scheme, new ColorSpec("background", new SchemeFunction(7), new SchemeFunction(8), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("on_background", new SchemeFunction(12), new SchemeFunction(13), false, new SchemeFunction(tokens, 14), null, new ContrastLevels(3.0d, 3.0d, 4.5d, 7.0d), null)), colorArgb(scheme, new ColorSpec("surface", new DispatchFunction(1), new SchemeFunction(3), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("on_surface", new SchemeMapping(5), new SchemeMapping(14), false, new SchemeMapping(tokens, 22), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, new ColorSpec("surface_variant", new SchemeMapping(7), new SchemeMapping(8), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("on_surface_variant", new DispatchFunction(8), new DispatchFunction(10), false, new SchemeMapping(tokens, 22), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)), colorArgb(scheme, new ColorSpec("surface_tint", new SchemeMapping(27), new SchemeMapping(28), true, null, null, null, null)), colorArgb(scheme, ColorRoles.inverseSurface()), colorArgb(scheme, new ColorSpec("inverse_on_surface", new ToneFunction(2), new ToneFunction(3), false, new ToneFunction(tokens), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, tokens.error()), colorArgb(scheme, new ColorSpec("on_error", new SchemeMapping(1), new SchemeMapping(2), false, new RoleLookup(tokens, 22), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, tokens.errorContainer()), colorArgb(scheme, new ColorSpec("on_error_container", new DispatchFunction(13), new DispatchFunction(14), false, new RoleLookup(tokens, 3), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)), colorArgb(scheme, new ColorSpec("outline", new SchemeMapping(25), new SchemeMapping(26), false, new SchemeMapping(tokens, 22), null, new ContrastLevels(1.5d, 3.0d, 4.5d, 7.0d), null)), colorArgb(scheme, new ColorSpec("outline_variant", new SchemeFunction(15), new SchemeFunction(16), false, new SchemeMapping(tokens, 22), null, new ContrastLevels(1.0d, 1.0d, 3.0d, 4.5d), null)), colorArgb(scheme, new ColorSpec("scrim", new DispatchFunction(22), new DispatchFunction(23), false, null, null, null, null)), colorArgb(scheme, new ColorSpec("surface_bright", new SchemeFunction(17), new SchemeFunction(18), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("surface_dim", new ToneFunction(1), new ToneFunction(7), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("surface_container", new DispatchFunction(6), new DispatchFunction(7), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("surface_container_high", new SchemeFunction(9), new SchemeFunction(10), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("surface_container_highest", new SchemeMapping(9), new SchemeMapping(10), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("surface_container_low", new DispatchFunction(28), new DispatchFunction(29), true, null, null, null, null)), colorArgb(scheme, new ColorSpec("surface_container_lowest", new SchemeMapping(23), new SchemeMapping(24), true, null, null, null, null)), colorArgb(scheme, tokens.primaryFixed()), colorArgb(scheme, tokens.primaryFixedDim()), colorArgb(scheme, new ColorSpec("on_primary_fixed", new DispatchFunction(2), new DispatchFunction(3), false, new RoleLookup(tokens, 0), new RoleLookup(tokens, 1), new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, new ColorSpec("on_primary_fixed_variant", new SchemeFunction(27), new SchemeFunction(28), false, new RoleLookup(tokens, 18), new RoleLookup(tokens, 19), new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)), colorArgb(scheme, tokens.secondaryFixed()), colorArgb(scheme, tokens.secondaryFixedDim()), colorArgb(scheme, new ColorSpec("on_secondary_fixed", new SchemeMapping(29), new ToneFunction(0), false, new RoleResolver(tokens, 1), new RoleResolver(tokens, 2), new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, new ColorSpec("on_secondary_fixed_variant", new DispatchFunction(24), new DispatchFunction(25), false, new RoleLookup(tokens, 7), new RoleLookup(tokens, 9), new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)), colorArgb(scheme, tokens.tertiaryFixed()), colorArgb(scheme, tokens.tertiaryFixedDim()), colorArgb(scheme, new ColorSpec("on_tertiary_fixed", new SchemeFunction(2), new SchemeFunction(4), false, new RoleLookup(tokens, 13), new RoleLookup(tokens, 14), new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)), colorArgb(scheme, new ColorSpec("on_tertiary_fixed_variant", new DispatchFunction(9), new DispatchFunction(18), false, new RoleLookup(tokens, 8), new RoleLookup(tokens, 11), new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)));
        return colorScheme;
    }

    public static final long colorArgb(SchemeSpec scheme, ColorSpec colorSpec) {
        // small per-spec cache, dropped once it holds more than four schemes
        HashMap map = colorSpec.cache;
        ToneColor result = (ToneColor) map.get(scheme);
        if (result == null) {
            // On a miss the tone comes from the spec, while hue and chroma come from the palette
            // that the spec's function picks for this scheme.
            double tone = colorSpec.getTone(scheme);
            Palette kv = (Palette) colorSpec.palette.apply(scheme);
            result = ToneColor.from(kv.hue, kv.chroma, tone);
            // The size is checked before inserting, so the map grows to five entries. The sixth
            // distinct scheme clears it and leaves one entry; sizes run 1 to 5, then back to 1.
            if (map.size() > 4) {
                map.clear();
            }
            map.put(scheme, result);
        }
        // Hits and misses both return the cached ToneColor's argb, converted to the packed long
        // form by Colors.fromArgb.
        return Colors.fromArgb(result.argb);
    }

    public static final String toHexString(long colorValue) {
        Object[] objArr = new Object[1];
        int rgb = Colors.toArgb(colorValue);
        // Moves the top byte of the int to the bottom: 0x80FF0000 becomes 0xFF000000 | 0x80 =
        // 0xFF000080. The >>> 24 and & 255 keep that byte unsigned, and the shift left drops it
        // from the top.
        objArr[0] = Integer.valueOf((rgb << 8) | ((rgb >>> 24) & 255));
        // %08X pads to eight uppercase hex digits, so 0xFF000080 prints as #FF000080 and
        // 0x000000FF as #000000FF.
        String format = String.format("#%08X", Arrays.copyOf(objArr, 1));
        return format;
    }
}
