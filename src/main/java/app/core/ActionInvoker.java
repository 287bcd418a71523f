/*
 * Runs one of many small, unrelated actions, chosen by an integer case and applied to a single
 * captured payload, so one Function0 type can stand in for many callbacks. The constructor fixes
 * both values. invoke switches on the case, casts the payload to the type that case needs, and
 * returns its result, or the shared unit instance when the action has no result. The cases run
 * callbacks, compile database statements, build sensor forwarders and subscriptions, save state,
 * flush snapshot change notifications and build JavaScript module objects. Any throwable from a
 * case, checked ones included, leaves invoke unchanged.
 */
package app.core;

import android.os.Bundle;
import android.os.Trace;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import collections.CollectionUtils;

import com.facebook.react.bridge.ReactApplicationContext;

import kotlinx.coroutines.CoroutineScope;

import database.Database;
import database.SharedStatement;

import errors.ModuleError;

import expo.modules.kotlin.ExpoBridgeModule;
import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import feature.FeatureHelper;
import feature.FeatureModule;

import foundation.ClickHandlerNode;
import foundation.Snapshot;
import foundation.StyleLocals;
import foundation.StyleSpec;
import foundation.StyledNode;

import fragments.HostFragment;

import kotlin.jvm.functions.Function0;

import geometry.PackedSize;

import hashing.OpenHashSet;

import textinput.CursorState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;

import jsi.JsRuntime;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import measure.SizeResolver;

import modulebase.BaseModule;

import modules.ModuleHolder;
import modules.AppContext;

import nodes.NodeLocals;

import results.UnitResult;

import ui.saveable.SaverScope;
import saveable.StateRegistryEntry;
import saveable.StateSaver;

import savedstate.LifecycleHook;
import savedstate.StateOwner;

import sensormodules.AccelerometerModule;
import sensormodules.BarometerModule;
import sensormodules.DeviceMotionModule;
import sensormodules.DeviceMotionSensors;
import sensormodules.GyroscopeModule;
import sensormodules.LightSensorModule;
import sensormodules.MagnetometerModule;
import sensormodules.MagnetometerUncalibratedModule;
import sensormodules.ModuleEventRelay;
import sensormodules.PedometerModule;
import sensormodules.WeakModuleListener;

import bridge.SensorEventForwarder;
import sensorservice.SensorSubscription;

import snapshots.ScopeMap;
import snapshots.StateObserver;

import speech.SpeechInitListener;
import speech.SpeechModule;

import state.StateRecordValue;

import storage.DeferredCall;

import support.Holder;

import text.BrushSpan;

import tracing.TraceHelper;

import vectors.ObjectVector;

import app.ui.predraw.ViewPreDrawListener;

public final class ActionInvoker implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int caseId;
    /**
     * Shared input for every case. Its runtime type is only checked by the cast in invoke, so a
     * mismatch with caseId shows up as a ClassCastException when invoked, not at construction.
     */
    public final Object payload;

    /**
     * Takes the payload first and the case second, and validates neither.
     */
    public ActionInvoker(Object obj, int i) {
        this.caseId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits inside one try, so failures from any case reach the catch below,
        // such as a checked exception from Callable.call.
        try {
            switch (this.caseId) {
                case 0:
                    return Easing.durationScale(((CoroutineScope) this.payload).getCoroutineContext());
                case 1:
                    // Returns whatever the callable produces; a checked exception it throws passes
                    // through the catch unchanged.
                    return ((Callable) this.payload).call();
                // Runs the Runnable only for its side effect and reports the unit value, since a
                // Runnable has no result.
                case 2:
                    ((Runnable) this.payload).run();
                    return UnitResult.INSTANCE;
                case 3:
                    SharedStatement statement = (SharedStatement) this.payload;
                    String query = statement.createQuery();
                    Database db = (Database) statement.database;
                    // Both checks run before the writable database is opened, so a call on the
                    // main thread or inside a suspending transaction fails before any statement is
                    // compiled.
                    db.assertNotMainThread();
                    db.assertNotSuspendingTransaction();
                    // Compiles the query text built by the shared statement against the writable
                    // database and returns the compiled statement.
                    return db.getOpenHelper().getWritableDatabase().compileStatement(query);
                case 4:
                    // The callback is optional; TRUE is returned whether or not one was set and
                    // run.
                    Function0 onDone = ((ClickHandlerNode) this.payload).onDone;
                    if (onDone != null) {
                        onDone.invoke();
                    }
                    return Boolean.TRUE;
                case 5:
                    StyledNode styledNode = (StyledNode) this.payload;
                    // Reads the style currently provided to this node, which is null when none is
                    // provided.
                    StyleSpec style = (StyleSpec) NodeLocals.currentValueOf(styledNode, StyleLocals.STYLE);
                    styledNode.style = style;
                    // The snapshot is rebuilt from the four style components on every reread and
                    // is null whenever the style is null.
                    styledNode.snapshot = style != null ? new Snapshot(style.first, style.second, style.third, style.fourth) : null;
                    return UnitResult.INSTANCE;
                case 6:
                    SensorEventForwarder sensorEventForwarder = (SensorEventForwarder) this.payload;
                    // The context reference can yield null, and the React context can be null too;
                    // both cases end in the same ModuleError instead of a subscription.
                    AppContext modulesContext = (AppContext) sensorEventForwarder.getContextRef().get();
                    if (modulesContext != null) {
                        ReactApplicationContext reactApplicationContext = modulesContext.getReactContext();
                        if (reactApplicationContext != null) {
                            return new SensorSubscription(reactApplicationContext, sensorEventForwarder.getSensorType(), sensorEventForwarder, 100L);
                        }
                    }
                    throw new ModuleError(13);
                case 7:
                    // A shader is built only when the stored size is specified and not empty; for
                    // any other size null is returned.
                    BrushSpan brushSpan = (BrushSpan) this.payload;
                    StateRecordValue sizeState = brushSpan.sizeState;
                    // 9205357640488583168L is the packed form of an unspecified size
                    return ((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L
                            && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue)
                            ? brushSpan.brush.createShader(((PackedSize) sizeState.getValue()).packedValue) : null;
                case 8:
                    return ((Holder) this.payload).openDatabase(":memory:");
                case 9:
                    DeferredCall deferredCall = (DeferredCall) this.payload;
                    // Resolves the stored argument through the stored target at call time, not
                    // when the DeferredCall was built.
                    return deferredCall.target.resolve(deferredCall.argument);
                case 10:
                    AccelerometerModule accelerometerModule = (AccelerometerModule) this.payload;
                    AppContext appContext = accelerometerModule.getAppContext();
                    // The listener reaches the module only through a weak reference, so the
                    // forwarder does not keep the module reachable. The following sensor cases
                    // repeat this pattern, each with its own sensor type and listener variant.
                    WeakReference weakReference = new WeakReference(accelerometerModule);
                    WeakModuleListener listener = new WeakModuleListener(weakReference, 0);
                    return new SensorEventForwarder(1, appContext, listener);
                case 11:
                    BarometerModule barometerModule = (BarometerModule) this.payload;
                    AppContext appContext2 = barometerModule.getAppContext();
                    WeakReference weakReference2 = new WeakReference(barometerModule);
                    WeakModuleListener listener2 = new WeakModuleListener(weakReference2, 1);
                    return new SensorEventForwarder(6, appContext2, listener2);
                case 12:
                    DeviceMotionModule deviceMotionModule = (DeviceMotionModule) this.payload;
                    String name = DeviceMotionModule.NAME;
                    ReactApplicationContext reactApplicationContext2 = deviceMotionModule.getAppContext().getReactContext();
                    // Fails before any subscription exists, so the list is never returned partly
                    // built.
                    if (reactApplicationContext2 == null) {
                        throw new ModuleError(13);
                    }
                    ArrayList arrayList = DeviceMotionSensors.TYPES;
                    // Presized from the source list, then filled with one subscription per entry
                    // of DeviceMotionSensors.TYPES. Each subscription is given the module itself
                    // and 0L.
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new SensorSubscription(reactApplicationContext2, ((Number) it.next()).intValue(), deviceMotionModule, 0L));
                    }
                    return arrayList2;
                case 13:
                    GyroscopeModule gyroscopeModule = (GyroscopeModule) this.payload;
                    AppContext appContext3 = gyroscopeModule.getAppContext();
                    WeakReference weakReference3 = new WeakReference(gyroscopeModule);
                    WeakModuleListener listener3 = new WeakModuleListener(weakReference3, 2);
                    return new SensorEventForwarder(4, appContext3, listener3);
                case 14:
                    LightSensorModule lightSensorModule = (LightSensorModule) this.payload;
                    AppContext appContext4 = lightSensorModule.getAppContext();
                    WeakReference weakReference4 = new WeakReference(lightSensorModule);
                    WeakModuleListener listener4 = new WeakModuleListener(weakReference4, 3);
                    return new SensorEventForwarder(5, appContext4, listener4);
                case 15:
                    MagnetometerModule magnetometerModule = (MagnetometerModule) this.payload;
                    AppContext appContext5 = magnetometerModule.getAppContext();
                    WeakReference weakReference5 = new WeakReference(magnetometerModule);
                    WeakModuleListener listener5 = new WeakModuleListener(weakReference5, 4);
                    return new SensorEventForwarder(2, appContext5, listener5);
                case 16:
                    MagnetometerUncalibratedModule uncalibratedModule = (MagnetometerUncalibratedModule) this.payload;
                    AppContext appContext6 = uncalibratedModule.getAppContext();
                    WeakReference weakReference6 = new WeakReference(uncalibratedModule);
                    WeakModuleListener listener6 = new WeakModuleListener(weakReference6, 5);
                    return new SensorEventForwarder(14, appContext6, listener6);
                case 17:
                    PedometerModule pedometerModule = (PedometerModule) this.payload;
                    AppContext appContext7 = pedometerModule.getAppContext();
                    WeakReference weakReference7 = new WeakReference(pedometerModule);
                    // Unlike the other sensor cases, the relay receives the module both through
                    // the weak reference and directly.
                    ModuleEventRelay relay = new ModuleEventRelay(0, weakReference7, pedometerModule);
                    return new SensorEventForwarder(19, appContext7, relay);
                case 18:
                    SaverScope saverScope = (SaverScope) this.payload;
                    StateSaver stateSaver = saverScope.saver;
                    Object obj = saverScope.value;
                    // A null value means the saveable was never initialized; it is reported as
                    // IllegalArgumentException instead of being handed to the saver.
                    if (obj != null) {
                        return stateSaver.save(saverScope, obj);
                    }
                    throw new IllegalArgumentException("Value should be initialized");
                case 19:
                    // Without an owner there is nothing to save, and null is returned.
                    HostFragment hostFragment = ((StateRegistryEntry) this.payload).owner;
                    if (hostFragment != null) {
                        // Starts from an empty bundle built from zero pairs, which the fragment
                        // then fills.
                        Bundle bundle = com.bumptech.glide.d_2.n(Arrays.copyOf(new Pair[0], 0));
                        hostFragment.saveState(bundle);
                        // An empty bundle counts as no state, so callers get null rather than an
                        // empty bundle.
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                case 20:
                    StateObserver stateObserver = (StateObserver) this.payload;
                    // Loops until drainChanges reports no more work. Each pass delivers pending
                    // invalidations under the observer's lock, then drains queued changes outside
                    // that block, which may add invalidations for the next pass.
                    boolean pending = true;
                    while (pending) {
                        synchronized (stateObserver.lock) {
                            // The flag stops a nested call from starting a second notification
                            // pass; such a call only drains changes. A nested call is one made
                            // from inside onChanged on the same thread, which can re-enter the
                            // lock.
                            if (!stateObserver.sendingNotifications) {
                                stateObserver.sendingNotifications = true;
                                try {
                                    // Each observed scope map has its own invalidated set and
                                    // onChanged callback. Every occupied entry of the set is
                                    // passed to that callback, and the set is cleared afterwards.
                                    ObjectVector scopes = stateObserver.observedScopes;
                                    Object[] objArr = scopes.content;
                                    int i = scopes.size;
                                    for (int i2 = 0; i2 < i; i2++) {
                                        ScopeMap scopeMap = (ScopeMap) objArr[i2];
                                        OpenHashSet invalidated = scopeMap.invalidated;
                                        Function1 function1 = scopeMap.onChanged;
                                        Object[] objArr2 = invalidated.elements;
                                        long[] jArr = invalidated.metadata;
                                        // metadata holds one long per group of eight slots, and
                                        // length is the index of the last group scanned. With
                                        // fewer than two metadata words, nothing is scanned.
                                        int length = jArr.length - 2;
                                        if (length >= 0) {
                                            int i3 = 0;
                                            // Walk the metadata groups and notify every occupied slot
                                            while (true) {
                                                long j = jArr[i3];
                                                // Groups that fail this mask test are skipped
                                                // without looking at their individual bytes.
                                                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                                    // Every group but the last scans all eight slots.
                                                    // For the last group, i3 - length is 0, its
                                                    // complement is -1, and -1 >>> 31 is 1, so only
                                                    // seven slots are scanned and the loop then ends.
                                                    // With three metadata words, length is 1: group 0
                                                    // scans slots 0 to 7 and group 1 scans slots 8 to
                                                    // 14.
                                                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                                                    for (int i5 = 0; i5 < i4; i5++) {
                                                        // The low byte describes the current slot, and a
                                                        // value below 128 marks it occupied. Its element
                                                        // sits at the group index times eight plus the slot
                                                        // offset, and the shift below moves to the next
                                                        // slot's byte.
                                                        if ((j & 255) < 128) {
                                                            function1.invoke(objArr2[(i3 << 3) + i5]);
                                                        }
                                                        j >>= 8;
                                                    }
                                                    if (i4 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i3 == length) {
                                                    break;
                                                }
                                                i3++;
                                            }
                                        }
                                        // Clearing after the walk means each invalidation is
                                        // delivered once per pass.
                                        invalidated.clear();
                                    }
                                } finally {
                                    // Reset in finally so that an exception from onChanged does
                                    // not leave the observer marked as sending, which would turn
                                    // every later pass into a drain only.
                                    stateObserver.sendingNotifications = false;
                                }
                            }
                        }
                        // Runs after the synchronized block is left, so the lock is not held while
                        // changes drain; a true result sends the loop round again.
                        pending = stateObserver.drainChanges();
                    }
                    return UnitResult.INSTANCE;
                case 21:
                    // Builds a new FeatureHelper for the module's app context on every call.
                    return new FeatureHelper(((FeatureModule) this.payload).getAppContext());
                case 22:
                    SpeechModule speechModule = (SpeechModule) this.payload;
                    // Creates the engine with the React context and an init listener tied to this
                    // module, stores it on the module and returns that same instance.
                    speechModule.textToSpeech = new TextToSpeech(speechModule.getAppContext().getReactContext(), new SpeechInitListener(speechModule));
                    return speechModule.textToSpeech;
                case 23:
                    return this.payload;
                case 24:
                    // Detaches the stored pre-draw listener from the EditText's view tree
                    // observer, so it no longer runs before each draw.
                    CursorState inputBinding = (CursorState) this.payload;
                    ((EditText) inputBinding.editText).getViewTreeObserver().removeOnPreDrawListener((ViewPreDrawListener) inputBinding.preDrawListener);
                    return UnitResult.INSTANCE;
                case 25:
                    return ExpoBridgeModule.a((ExpoBridgeModule) this.payload);
                case 26:
                    ModuleHolder moduleHolder = (ModuleHolder) this.payload;
                    // The flag is set before the JavaScript object is built, so it stays set even
                    // if building throws.
                    moduleHolder.initialized = true;
                    BaseModule module = moduleHolder.module;
                    // The trace section opened here is closed in the finally block, on both
                    // success and failure.
                    TraceHelper.beginSection("[ExpoModulesCore] ", com.horcrux.svg.E0_2.h(moduleHolder.getName(), ".jsObject"));
                    try {
                        AppContext appContext8 = module.getAppContext();
                        JsRuntime runtime = module.getRuntime();
                        JNIDeallocator deallocator = runtime.getDeallocator();
                        JSDecoratorsBridgingObject jSDecoratorsBridgingObject = new JSDecoratorsBridgingObject(deallocator);
                        // The bridging object is filled with the module's decorators here, and
                        // only then applied to the newly named module object below.
                        ModuleHolder.registerDecorators(moduleHolder, jSDecoratorsBridgingObject, appContext8, runtime);
                        JavaScriptModuleObject javaScriptModuleObject = new JavaScriptModuleObject(deallocator, moduleHolder.getName());
                        javaScriptModuleObject.decorate(jSDecoratorsBridgingObject);
                        return javaScriptModuleObject;
                    } finally {
                        Trace.endSection();
                    }
                case 27:
                    return ((SizeResolver) this.payload).resolve(125);
                case 28:
                    androidx.lifecycle.u_2 lifecycleOwner = (StateOwner) this.payload;
                    lifecycleOwner.l().a(new LifecycleHook(lifecycleOwner, 0));
                    return UnitResult.INSTANCE;
                default:
                    return Float.valueOf(((androidx.core.view.j0_2) this.payload).b().d);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler; the caught
            // throwable leaves invoke as itself, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
