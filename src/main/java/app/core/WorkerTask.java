/*
 * Runs one of six actions chosen by taskType on four captured objects, so one Function0 class can
 * serve as many callbacks. The actions retarget a float transition, write a bitmap to a file, move
 * queued work into the foreground, hide a bottom sheet, or count down to a callback; any other
 * type is forwarded to NotificationsService. Each case casts the fields to the types it needs.
 * Throwables of any kind leave invoke unchanged.
 */
package app.core;

import app.transition.SheetAnimationBlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import callbacks.PendingAction;

import compat.ContextCompatHelper;

import concurrency.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import expo.modules.notifications.service.NotificationsService;

import foreground.ForegroundDispatcher;

import kotlin.jvm.functions.Function0;

import images.ImageSaveException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import material.AnimatableBlock;
import material.BottomSheetState;
import material.SheetCompletionHandler;
import material.SheetValue;

import results.UnitResult;

import support.Closeables;
import support.SaveOptions;

import work.NotificationDetails;
import work.WorkLogger;

import workimpl.WorkProcessor;
import workimpl.WorkRunner;

import workmodel.WorkGenerationId;
import workmodel.WorkSpecEntry;

import workutil.ForegroundRequestHandler;
import workutil.WakeLocks;

public final class WorkerTask implements Function0 {
    public final int taskType;
    public final Object primary;
    public final Object secondary;
    public final Object target;
    public final Object context;

    public WorkerTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.primary = obj;
        this.secondary = obj2;
        this.target = obj3;
        this.context = obj4;
    }

    /**
     * Argument order differs from field order: the second argument is the entry, stored in target,
     * and the third is the target value, stored in secondary.
     */
    public WorkerTask(Float f, TransitionEntry entry, Float f2, TransitionSpec spec) {
        this.taskType = 0;
        this.primary = f;
        this.target = entry;
        this.secondary = f2;
        this.context = spec;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.taskType) {
                case 0:
                    Float f = (Float) this.primary;
                    Float f2 = (Float) this.secondary;
                    TransitionEntry entry = (TransitionEntry) this.target;
                    TransitionSpec spec = (TransitionSpec) this.context;
                    // Equal start and target values leave the entry alone, so its current
                    // animation keeps running. Any change builds a new animation, marks the owner
                    // expanded and flags a pending restart.
                    if (!f.equals(entry.initialValue) || !f2.equals(entry.targetValue)) {
                        entry.initialValue = f;
                        entry.targetValue = f2;
                        entry.animation = new TargetAnimation(spec, Easing.floatConverter, f, f2, null);
                        entry.owner.expandedFlag.setValue(Boolean.TRUE);
                        entry.finished = false;
                        entry.restartPending = true;
                    }
                    return UnitResult.INSTANCE;
                case 1:
                    File file = (File) this.primary;
                    Bitmap bitmap = (Bitmap) this.secondary;
                    Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.target;
                    SaveOptions options = (SaveOptions) this.context;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        boolean compress;
                        // If compress throws, the stream is closed with that throwable passed
                        // along, and the throwable is rethrown. Otherwise the stream is closed
                        // normally and the compress result is returned, which can be false without
                        // any exception.
                        try {
                            compress = bitmap.compress(compressFormat, options.quality, fileOutputStream);
                        } catch (Throwable th) {
                            Closeables.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        return Boolean.valueOf(compress);
                    } catch (FileNotFoundException e) {
                        throw new ImageSaveException(file, e);
                    }
                case 2:
                    ForegroundRequestHandler handler = (ForegroundRequestHandler) this.primary;
                    UUID uuid = (UUID) this.secondary;
                    NotificationDetails details = (NotificationDetails) this.target;
                    Context context = (Context) this.context;
                    String uuid2 = uuid.toString();
                    WorkSpecEntry workSpec = handler.workSpecs.find(uuid2);
                    // Work that is unknown or already finished can no longer be moved to the
                    // foreground, so the call fails before touching the processor.
                    if (workSpec == null || workSpec.state.isFinished()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    WorkProcessor processor = (WorkProcessor) handler.processor;
                    // Only a runner still in the enqueued map is moved to foregroundWorkers and
                    // has its service started; this happens under the processor lock, and with no
                    // such runner the block does nothing.
                    synchronized (processor.lock) {
                        WorkLogger.get().debug(WorkProcessor.TAG, "Moving WorkSpec (" + uuid2 + ") to the foreground");
                        WorkRunner runner = (WorkRunner) processor.enqueued.remove(uuid2);
                        if (runner != null) {
                            // The wake lock is created and acquired only when none is held yet.
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLocks.create(processor.appContext)).acquire();
                            }
                            processor.foregroundWorkers.put(uuid2, runner);
                            Intent startIntent = ForegroundDispatcher.startForegroundIntent(processor.appContext, com.bumptech.glide.d_2.x(runner.spec), details);
                            Context appContext = processor.appContext;
                            // From API 26 on, a foreground service must be started with
                            // startForegroundService; older versions use plain startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextCompatHelper.startForegroundService(appContext, startIntent);
                            } else {
                                appContext.startService(startIntent);
                            }
                        }
                    }
                    // The notify intent is sent whether or not a runner was moved, carrying the
                    // notification details plus the work's id and generation.
                    WorkGenerationId generationId = com.bumptech.glide.d_2.x(workSpec);
                    String tag = ForegroundDispatcher.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", details.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", details.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationId.generation);
                    context.startService(intent);
                    return null;
                case 3:
                    BottomSheetState sheetState = (BottomSheetState) this.primary;
                    Function0 onHidden = (Function0) this.context;
                    CoroutineScope coroutineArgs = (CoroutineScope) this.secondary;
                    androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) this.target;
                    // An expanded sheet with a partially expanded anchor launches the sheet block
                    // and the Animatable block as two separate coroutines. Any other state
                    // launches a single sheet block and attaches a SheetCompletionHandler holding
                    // onHidden to its completion.
                    if (sheetState.currentValue() == SheetValue.Expanded && sheetState.anchoredState.anchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
                        CoroutineLauncher.launch(coroutineArgs, null, null, new SheetAnimationBlock(sheetState, null, 7), 3);
                        CoroutineLauncher.launch(coroutineArgs, null, null, new AnimatableBlock(animatable, null, 1), 3);
                    } else {
                        CoroutineLauncher.launch(coroutineArgs, null, null, new SheetAnimationBlock(sheetState, null, 8), 3).invokeOnCompletion(new SheetCompletionHandler(sheetState, onHidden, 1));
                    }
                    return UnitResult.INSTANCE;
                case 4:
                    int[] counter = (int[]) this.primary;
                    Function1 function1 = (Function1) this.secondary;
                    ArrayList arrayList = (ArrayList) this.target;
                    PendingAction pendingAction = (PendingAction) this.context;
                    // The shared one-element array counts down across every task holding it. With
                    // a start of 3, the first two calls only decrement, and the third passes the
                    // list to function1 and then runs pendingAction. Once the count is at or below
                    // zero, every further call fires again.
                    int remaining = counter[0] - 1;
                    counter[0] = remaining;
                    if (remaining <= 0) {
                        function1.invoke(arrayList);
                        pendingAction.invoke();
                    }
                    return UnitResult.INSTANCE;
                default:
                    return NotificationsService.a((Intent) this.primary, (BroadcastReceiver.PendingResult) this.secondary, (NotificationsService) this.target, (Context) this.context);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler; the original
            // throwable escapes unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
