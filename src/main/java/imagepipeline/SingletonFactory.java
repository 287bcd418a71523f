/*
 * Acts as one Initializer type whose behaviour is picked by an integer kind. invoke switches on
 * that kind to return a shared instance, a newly built object or a constant. Several branches
 * build new objects on each call, such as thread pools and the date formatter, so repeated calls
 * give separate objects. Any kind outside 0 to 28 falls through to the default SizeValue(48).
 */
package imagepipeline;

import android.content.Context;

import clients.ClientState;

import collections.EmptyValues;

import com.facebook.react.bridge.UiThreadUtil;
import com.jalderix.nitro.NitroModules;
import com.jalderix.nitro.nitrofetch.HybridNativeStorage;
import com.jalderix.nitro.nitrofetch.HybridNitroCronet;
import com.jalderix.nitro.nitrofetch.HybridNitroFetch;
import com.swmansion.worklets.networking.Networking;

import coroutines.CoroutineDispatchers;

import dispatch.DispatcherDefaults;
import dispatch.DispatcherType;

import errors.LazyValue;
import results.UnitResult;

import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;

import fetching.FetchState;

import functions.Initializer;

import geometry.GeometryValue;

import graphics.GraphicsLocals;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import layout.SizeValue;

import material.MaterialDefaults;
import material.MaterialLocals;

import random.RandomKind;
import random.RandomSource;

import runtime.LocalKey;
import state.StateFactory;
import runtime.StateHolder;

import text.TextValue;

import threads.PoolThreadFactory;

import ui.Condition2;

import widgets.WidgetColors;
import widgets.WidgetDimensions;
import widgets.WidgetFlags;
import widgets.WidgetLocals;
import widgets.WidgetMotion;
import widgets.WidgetPalette;
import widgets.WidgetRange;
import widgets.WidgetShapes;
import widgets.WidgetSpacing;
import widgets.WidgetState;
import widgets.WidgetTypography;

public final class SingletonFactory implements Initializer {
    /**
     * Set once at construction and never changed, so an instance always takes the same branch.
     */
    public final int kind;

    public SingletonFactory(int i) {
        this.kind = i;
    }

    // The unused static reads below load the owning classes before the value is returned.
    @Override
    public final Object invoke() {
        // This is the floor for the pool in case 3; case 4 writes the same floor of 2 inline.
        int minThreads = 2;
        switch (this.kind) {
            case 0:
                return EmptyValues.instance;
            case 1:
                return UiThreadUtil.a();
            case 2: {
                LazyValue storage = HybridNativeStorage.a;
                NitroModules.Companion.getClass();
                Context context = NitroModules.applicationContext;
                // With no application context registered, the call fails with an Error instead of
                // returning null.
                if (context == null) {
                    throw new Error("Cannot get Android Context - No Context available!");
                }
                // Opens the private preferences file named nitro_fetch_storage; the platform
                // returns the same preferences object for the same name.
                return context.getSharedPreferences("nitro_fetch_storage", Context.MODE_PRIVATE);
            }
            case 3: {
                FetchState cronetState = HybridNitroCronet.a;
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                // The pool size is max(processors, 2): one core gives 2 threads and eight cores
                // give 8. A new pool is built on each call.
                return Executors.newFixedThreadPool(availableProcessors >= 2 ? availableProcessors : minThreads,
                        new PoolThreadFactory(1));
            }
            case 4: {
                ClientState fetchState = HybridNitroFetch.a;
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                // Uses the same sizing as case 3, with a different thread factory argument.
                return Executors.newFixedThreadPool(availableProcessors < 2 ? 2 : availableProcessors,
                        new PoolThreadFactory(2));
            }
            case 5:
                return Networking.a();
            case 6:
                return AndroidXNotificationsChannelsProvider.a();
            case 7:
                // This kind never yields a value; invoking it always throws.
                throw new IllegalStateException("Star projection doesn't have type");
            case 8: {
                LocalKey localKey = GraphicsLocals.localKey;
                // Returns null after the read, as case 11 does.
                return null;
            }
            case 9: {
                RandomKind randomKind = RandomSource.defaultKind;
                // Offsets the draw by 65536. For a draw in [0, 2147418112) the result lies in
                // [65536, 2147483647], so it never goes below 65536 and never overflows.
                return RandomSource.provider.current().nextInt(2147418112) + 65536;
            }
            case 10: {
                DispatcherType dispatcher = CoroutineDispatchers.dispatcher;
                return DispatcherDefaults.fallback;
            }
            case 11: {
                LocalKey localKey = MaterialLocals.localKey;
                return null;
            }
            case 12:
                return MaterialDefaults.instance;
            case 13: {
                // A new formatter is built on each call and fixed to the US locale and GMT, so the
                // literal Z suffix holds and the output does not depend on device settings.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 14: {
                float size = WidgetDimensions.size;
                return WidgetColors.defaults;
            }
            case 15: {
                StateHolder state = WidgetState.holder;
                return Boolean.TRUE;
            }
            case 16:
                return StateFactory.create(new TextValue(null, 0L, 7));
            case 17:
                return StateFactory.create(Boolean.FALSE);
            case 18: {
                float padding = WidgetSpacing.padding;
                return 0.0F;
            }
            case 19: {
                Condition2 condition = WidgetMotion.condition;
                return UnitResult.INSTANCE;
            }
            case 20: {
                Condition2 condition = WidgetMotion.condition;
                return 0.0F;
            }
            case 21:
                // Kinds 17, 21 and 22 run the same code.
                return StateFactory.create(Boolean.FALSE);
            case 22:
                return StateFactory.create(Boolean.FALSE);
            case 23: {
                LocalKey localKey = WidgetLocals.localKey;
                return WidgetPalette.primary;
            }
            case 24: {
                LocalKey localKey = WidgetLocals.localKey;
                return WidgetTypography.standard;
            }
            case 25: {
                LocalKey localKey = WidgetLocals.localKey;
                return WidgetShapes.primary;
            }
            case 26: {
                LocalKey localKey = WidgetLocals.localKey;
                return WidgetShapes.secondary;
            }
            case 27:
                // The first value is -Float.MAX_VALUE.
                return new WidgetRange(-3.4028235E38F, 0.0F, 0.0F);
            case 28: {
                GeometryValue geometry = WidgetFlags.geometry;
                return Boolean.TRUE;
            }
            default:
                // Reached for every kind not listed above, including negative ones.
                return new SizeValue(48);
        }
    }

    /**
     * Ignores both arguments and fixes kind at 0, so invoke returns EmptyValues.instance.
     */
    public SingletonFactory(PipelineHolder holder, HolderWrapper wrapper) {
        this.kind = 0;
    }
}
