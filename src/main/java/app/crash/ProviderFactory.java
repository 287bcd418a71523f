/*
 * Producer whose invoke() chooses its result from the integer type fixed at construction. Results
 * include fresh objects, shared singletons, the current pid or time, compiled regexes, a
 * reflective method lookup, or a thrown IllegalStateException. The WorkDatabase_Impl constructor
 * ignores its argument and pins type 29, which lands in the default branch. Nothing is cached, so
 * each call rebuilds any non-singleton value.
 */
package app.crash;

import android.view.MotionEvent;

import androidx.work.impl.WorkDatabase_Impl;

import app.markdown.view.ClassRefs;

import base.EmptyValue;

import com.facebook.react.uimanager.events.EventDispatcher;

import compose.LocalKey;
import compose.StaticLocalKey;

import core.SharedEntry;
import core.SharedMarker;
import core.SharedTag;
import core.SharedToken;
import core.SharedValue;

import fn.Producer;

import graphics.Colors;
import graphics.SolidBrush;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import locals.LocalHolder;

import primitives.ElementSerializer;

import registry.Registry;

import serial.SerializerFactory;
import serial.TargetKind;
import serial.WrapperSerializer;

import state.StateBox;
import state.StateMode;

import ui.UiLocals;

import units.PackedValue;

import values.StaticLocals;

import work.WorkCallback;

public final class ProviderFactory implements Producer {
    /**
     * Selector for invoke(): 0 to 28 have dedicated cases, and every other value, including 29 and
     * negatives, reaches default.
     */
    public final int type;

    public ProviderFactory(int type) {
        this.type = type;
    }

    public ProviderFactory(WorkDatabase_Impl impl) {
        this.type = 29;
    }

    @Override // fn.Producer
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new TargetKind(CrashFrameSerializer.INSTANCE);
            case 1:
                // The pid of the running process, boxed to Integer.
                return android.os.Process.myPid();
            case 2:
                // Wall-clock milliseconds, boxed to Long and read afresh on every call.
                return System.currentTimeMillis();
            case 3: {
                SerializerFactory factory = SerializerFactory.INSTANCE;
                return new TargetKind(factory);
            }
            case 4: {
                // prefer the three-argument variant, fall back to the two-argument one
                Method method;
                try {
                    // getMethod sees only public methods, including inherited ones. A missing
                    // three-argument d throws NoSuchMethodException, which triggers the
                    // two-argument lookup.
                    method = com.facebook.react.uimanager.f_2.class.getMethod("d", MotionEvent.class, EventDispatcher.class, boolean.class);
                } catch (NoSuchMethodException e) {
                    try {
                        method = com.facebook.react.uimanager.f_2.class.getMethod("handleMotionEvent", MotionEvent.class, EventDispatcher.class);
                    } catch (NoSuchMethodException e1) {
                        // Neither signature exists, so the caller receives null instead of an
                        // exception.
                        method = null;
                    }
                }
                return method;
            }
            case 5:
                return new StateBox(StateMode.PRIMARY);
            case 6:
                return new Registry();
            case 7: {
                LocalKey key = LocalHolder.key;
                return null;
            }
            case 8: {
                LocalKey key = LocalHolder.key;
                return Boolean.TRUE;
            }
            case 9:
                // Type 9 never returns a value; every call fails with this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
                return EmptyValue.INSTANCE;
            case 11:
                // Matches one parameter that starts with ';': a token name, then '=', then either
                // a token or a double-quoted value captured without its quotes. Groups 1, 2 and 3
                // hold the name, the token value and the quoted value. The whole name=value part
                // is optional, so a bare ';' also matches; for example '; charset="utf-8"' gives
                // group 1 charset and group 3 utf-8.
                return Pattern.compile(";\\s*(?:\\s*([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)\\s*=\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?\\s*");
            case 12:
                return new SolidBrush(Colors.fromArgb(1308617531));
            case 13: {
                StaticLocalKey key = StaticLocals.key;
                return null;
            }
            case 14:
                return new PackedValue(0L);
            case 15:
                return new PackedValue(0L);
            case 16:
                return (Class) ClassRefs.primaryClass.getValue();
            case 17:
                return (Class) ClassRefs.secondaryClass.getValue();
            case 18:
                // Types 18 and 20 each build a new SecureRandom on every call.
                return new SecureRandom();
            case 19:
                // Type 19 always throws instead of returning a value.
                throw new IllegalStateException("CT type can't be obtain as KType");
            case 20:
                return new SecureRandom();
            case 21: {
                SerializerFactory factory = SerializerFactory.INSTANCE;
                ElementSerializer element = ElementSerializer.INSTANCE;
                return new WrapperSerializer(element);
            }
            case 22:
                return SharedEntry.instance;
            case 23:
                return SharedMarker.instance;
            case 24:
                return SharedToken.instance;
            case 25:
                return SharedValue.instance;
            case 26:
                return SharedTag.instance;
            case 27:
                return Pattern.compile("[-/ ]");
            case 28: {
                LocalKey key = UiLocals.key;
                return null;
            }
            default:
                // Reached by type 29 and by any other value without a case; it builds a new
                // WorkCallback each time.
                return new WorkCallback(0, (byte) 0);
        }
    }
}
