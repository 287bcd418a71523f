/*
 * Provides many unrelated callback interfaces from one class, each behaving by its own method
 * body. Only run, accept and create(Container) branch on the kind chosen at construction, and the
 * other methods ignore it. An instance can therefore act as a controller task, a listener
 * consumer, a component factory, a database query or a task continuation, depending on where it is
 * passed.
 */
package app.mediasession;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.views.debuggingoverlay.DebuggingOverlayManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import builders.ContextBuilder;
import common.Consumer;
import components.Container;
import components.Factory;
import components.LazyValue;
import deferred.ValueHandler;
import deferred.ValueSource;
import encoding.PriorityMapping;
import errors.ErrorCode;
import errors.ServiceException;
import executors.SharedExecutor;
import futures.FutureUtils;
import input.Source;
import nodes.Node;
import nodes.NodeDefaults;
import nodes.NodeFactory;
import platform.ExceptionConverter;
import playback.Registration;
import remote.Action;
import remote.CheckedStatusError;
import remote.UncheckedStatusError;
import reports.ReportFactory;
import reports.ReportRequest;
import session.SessionCallback;
import storage.Query;
import transport.DeliveryContext;
import ui.ManagerConfig;

public final class SwitchCallback implements Consumer, ControllerTask, SuccessContinuation, Provider, UIManagerProvider, ValueHandler, OnSuccessListener, Factory, Continuation, OnFailureListener, Query, NodeFactory {
    /**
     * Selects the branch in the switch-based methods; the same kind value means different things
     * in run, accept and create.
     */
    public final int kind;

    /**
     * The fallback string and the descriptor are discarded, and only the ordinal is kept.
     */
    public SwitchCallback(String fallback, Descriptor logicalOperator, int ordinal) {
        kind = ordinal;
    }

    /**
     * The installations argument is not stored, and only the ordinal is kept.
     */
    public SwitchCallback(Object firebaseInstallations, int ordinal) {
        kind = ordinal;
    }

    public SwitchCallback(int ordinal) {
        kind = ordinal;
    }

    @Override // ControllerTask.run()
    public Object run(AnimationConfig animationConfig, ControllerHandle controller, int i) {
        switch(kind) {
            case 2:
                animationConfig.getClass();
                throw new ClassCastException();
            case 4:
                animationConfig.getClass();
                throw new ClassCastException();
            case 6:
                animationConfig.getClass();
                throw new ClassCastException();
            default:
                SessionCallback callback = animationConfig.callback;
                animationConfig.prepareController(controller);
                callback.getClass();
                return FutureUtils.immediate(new Operand(-6));
        }
    }

    @Override // common.Consumer.accept()
    public void accept(Object obj) {
        // Kinds 0, 1, 3 and 5 call ScopeHolder lifecycle methods (stopped, started, reset,
        // released). Every other kind treats the argument as a Registration and invokes its
        // listener.
        switch (kind) {
            case 0:
                ((ScopeHolder) obj).onStopped();
                break;
            case 1:
                ((ScopeHolder) obj).onStarted();
                break;
            case 2:
                ((Registration) obj).listener.invoke();
                break;
            case 3:
                ((ScopeHolder) obj).onReset();
                break;
            case 4:
                ((Registration) obj).listener.invoke();
                break;
            case 5:
                ((ScopeHolder) obj).onReleased();
                break;
            case 6:
                ((Registration) obj).listener.invoke();
                break;
            default:
                ((Registration) obj).listener.invoke();
        }
    }

    @Override // components.Factory.create()
    public Object create(Container container) {
        // Kinds 17, 18 and 19 read three different static ExecutorsRegistrar fields and cast the
        // value to ScheduledExecutorService. Kind 20 returns the shared executor instance. Any
        // other kind delegates to FirebaseInstallationsRegistrar with the container.
        switch(kind) {
            case 17:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 20:
                LazyValue lazy = ExecutorsRegistrar.a;
                return SharedExecutor.INSTANCE;
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override // nodes.NodeFactory.create()
    public Node create(Source source) {
        // Each call builds a new Node from the source with the default settings.
        return new Node(source, NodeDefaults.DEFAULT);
    }

    @Override // deferred.ValueHandler.handle()
    public void handle(ValueSource source) {
    }

    @Override // javax.inject.Provider.get()
    public Object get() {
        // Returns a new manager on each call rather than a cached one.
        return new DebuggingOverlayManager();
    }

    @Override // com.facebook.react.bridge.UIManagerProvider.createUIManager()
    public UIManager createUIManager(ReactApplicationContext reactApplicationContext) {
        int mode = ManagerConfig.mode;
        return null;
    }

    @Override // storage.Query.apply()
    public Object apply(Object sQLiteDatabase) {
        // The join with events keeps only transport contexts that have at least one event, and
        // distinct removes the repeats the join would produce. The column indexes below follow the
        // select list: 1 is the backend name, 2 the priority and 3 the extras.
        Cursor rawQuery = ((SQLiteDatabase) sQLiteDatabase).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                ContextBuilder empty = DeliveryContext.builder();
                empty.setBackendName(rawQuery.getString(1));
                // The stored integer is mapped back to a priority value.
                empty.priority = PriorityMapping.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text, and a NULL column stays null instead of
                // becoming an empty array.
                empty.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(empty.build());
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when a row fails to decode or build.
            rawQuery.close();
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener.onSuccess()
    public void onSuccess(Object obj) {
        ((Action) obj).perform();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation.then()
    public Task then(Object obj) {
        // Builds the report synchronously and wraps it in an already-completed task.
        return Tasks.forResult(ReportFactory.create((ReportRequest) obj));
    }

    @Override // com.google.android.gms.tasks.OnFailureListener.onFailure()
    public void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override // com.google.android.gms.tasks.Continuation.then()
    public Object then(Task task) throws Exception {
        if (task.isSuccessful()) {
            return (Void) task.getResult();
        }
        Exception exc = task.getException();
        if (exc instanceof CheckedStatusError) {
            exc = ExceptionConverter.convert(((CheckedStatusError) exc).status);
        } else if (exc instanceof UncheckedStatusError) {
            exc = ExceptionConverter.convert(((UncheckedStatusError) exc).status);
        }
        if (exc instanceof ServiceException) {
            throw exc;
        }
        throw new ServiceException(exc.getMessage(), ErrorCode.UNKNOWN, exc);
    }
}
