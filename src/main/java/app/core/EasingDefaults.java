/*
 * Builds, once during class initialization, a map from each of Easing's value converters to a
 * Float weight. Every converter gets 1.0 except floatConverter, which gets 0.01, and dpConverter
 * and dpOffsetConverter, which each get 0.4.
 */
package app.core;

import collections.MapUtils;

import kotlin.Pair;

public abstract class EasingDefaults {
    /**
     * Declared as Object, so readers must cast it back to a map before lookup.
     */
    public static final Object easingWeights;

    static {
        ValueConverter intConverter = Easing.intConverter;
        ValueConverter intSizeConverter = Easing.intSizeConverter;
        Float valueOf = Float.valueOf(1.0f);
        easingWeights = MapUtils.mapOfPairs(new Pair[]{new Pair<ValueConverter, Float>(intConverter, valueOf), new Pair<ValueConverter, Float>(intSizeConverter, valueOf), new Pair<ValueConverter, Float>(Easing.intOffsetConverter, valueOf), new Pair<ValueConverter, Float>(Easing.floatConverter, Float.valueOf(0.01f)), new Pair<ValueConverter, Float>(Easing.rectConverter, valueOf), new Pair<ValueConverter, Float>(Easing.sizeConverter, valueOf), new Pair<ValueConverter, Float>(Easing.offsetConverter, valueOf), new Pair<ValueConverter, Float>(Easing.dpConverter, Float.valueOf(0.4f)), new Pair<ValueConverter, Float>(Easing.dpOffsetConverter, Float.valueOf(0.4f))});
    }
}
