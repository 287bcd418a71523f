/*
 * Runs one of many unrelated deferred tasks against a single target object, choosing the task by
 * the kind code fixed at construction and casting the target to the type that branch needs. One
 * branch performs a blocking WebSocket connect and handshake and another runs the socket writer
 * loop. Others reset measurement storage, set up the upload pipeline, handle the app going to the
 * background, pump a bounded worker queue, step an auto-scroll animation, rebuild a toolbar menu,
 * time out billing and wake locks, and notify auth listeners. A target whose type does not match
 * its kind makes run() fail with a ClassCastException.
 */
package app.dispatch3;

import actionbar.ToolbarActionBar;

import billing.BillingClientWrapper;
import billing.BillingConnection;
import billing.BillingResults;

import bridge.AuthStateBridge;

import preconditions.Preconditions;

import collect.UploadTracker;

import config.ViewConfig;

import connection.ConnectionTask;
import connection.Filter;

import app.core.EngagementTracker;

import executors.BoundedExecutor;

import holders.ServiceHolder;

import layout.LayoutView;

import listeners.AuthListener;

import logging.LogUtil;

import markers.Marker;

import measurement.ActivityLifecycle;
import measurement.BackgroundEvent;
import measurement.EngagementTimer;
import measurement.FilterGroup;
import measurement.Flags;
import measurement.MeasurementConfig;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceConnection;
import measurement.MeasurementStore;
import measurement.MeasurementUtils;
import measurement.PendingTrigger;
import measurement.ServiceCallTask;
import measurement.ServiceClientTask;
import measurement.Transaction;
import measurement.TriggerManager;
import measurement.TriggerTask;
import measurement.UploadController;
import measurement.UploadEnvironment;
import measurement.UploadNetwork;
import measurement.UploadQueue;
import measurement.UploadRules;
import measurement.UploadState;
import measurement.UploadTrigger;
import measurement.WorkerScheduler;

import menu.MenuModel;

import prefs.LongPreference;

import refs.SharedRef;

import scroll.AutoScroller;
import scroll.RampScroller;

import signin.ClientHolder;

import state.StateHolder;

import status.ConnectionStatus;

import tasks.DeferredAction;

import wakelock.WakeLockHolder;

import websocket.WebSocketClient;
import websocket.WebSocketException;
import websocket.WebSocketWriter;

import widget.Operand;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.T_2;
import androidx.lifecycle.C_2;

import com.facebook.imagepipeline.producers.O_2;
import com.facebook.react.devsupport.f_2;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.api.internal.y_2;
import com.google.firebase.auth.FirebaseAuth;

import io.invertase.firebase.auth.NativeRNFBTurboAuth;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {

    // Selects which task run() performs on target.
    public final int kind;
    /**
     * The object the chosen branch of run() acts on; its runtime type must match the cast used for
     * the current kind.
     */
    public final Object target;

    /**
     * General constructor: the caller must pair kind with a target of the matching type, and
     * nothing here checks that pairing.
     */
    public DispatchRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Codes 0 to 28 each have their own branch; any other value reaches default, which treats
        // target as a FirebaseAuth instance.
        switch (this.kind) {
            case 0:
                ((TargetKind) this.target).invalidateSelf();
                break;
            case 1:
                // Performs the whole connect on the calling thread: it opens the socket, writes
                // the handshake, parses the response, wires up the reader and writer, then reads
                // until startReading() returns.
                WebSocketClient connection = (WebSocketClient) this.target;
                try {
                    Socket socket = connection.createSocket();
                    // The socket is assigned and the state checked under the connection's lock; if
                    // the state is already 5 when the socket arrives, the socket is closed and
                    // dropped and no handshake is sent.
                    synchronized (connection) {
                        connection.socket = socket;
                        if (connection.state == 5) {
                            try {
                                connection.socket.close();
                            } catch (IOException closeError) {
                                throw new RuntimeException(closeError);
                            }
                            connection.socket = null;
                            // This break leaves the switch, but the finally block below still
                            // calls connection.close().
                            break;
                        }
                    }
                    InputStream in = socket.getInputStream();
                    DataInputStream dataInputStream = new DataInputStream(in);
                    OutputStream out = socket.getOutputStream();
                    // The handshake request is written before anything is read, because the server
                    // answers only after receiving it.
                    out.write(connection.handshake.requestBytes());
                    ArrayList headerLines = new ArrayList();
                    boolean headersDone = false;
                    // Each response line, including its CRLF, must fit in 1000 bytes; each new
                    // line gets a fresh zeroed buffer.
                    byte[] lineBuffer = new byte[1000];
                    int position = 0;
                    // Reads the handshake response line by line until the blank line that ends the headers.
                    while (!headersDone) {
                        int ch = dataInputStream.read();
                        if (ch == -1) {
                            throw new WebSocketException("Connection closed before handshake was complete");
                        }
                        lineBuffer[position] = (byte) ch;
                        // A line ends only on CR followed by LF; a bare LF is stored as an
                        // ordinary byte.
                        if (lineBuffer[position] == '\n' && lineBuffer[position - 1] == '\r') {
                            // The string covers the whole 1000-byte buffer, and trim() strips the
                            // CRLF and the unused zero bytes because it removes everything at or
                            // below U+0020; for example, 'Upgrade: websocket' plus CRLF plus 980
                            // zeros becomes 'Upgrade: websocket'.
                            String line = new String(lineBuffer, WebSocketClient.CHARSET);
                            // A line that is empty after trimming is the blank separator that ends
                            // the header block.
                            if (line.trim().equals("")) {
                                headersDone = true;
                            } else {
                                headerLines.add(line.trim());
                            }
                            lineBuffer = new byte[1000];
                            position = 0;
                        } else {
                            position++;
                            // Reaching 1000 bytes without a CRLF aborts the handshake and includes
                            // the partial line in the message.
                            if (position == 1000) {
                                throw new WebSocketException("Unexpected long line in handshake: " + new String(lineBuffer, WebSocketClient.CHARSET));
                            }
                        }
                    }
                    // The first collected line is the HTTP status line; it is verified, then
                    // removed so that only header lines are left.
                    connection.handshake.verifyStatusLine((String) headerLines.get(0));
                    headerLines.remove(0);
                    HashMap<String, String> headers = new HashMap<>();
                    Iterator it = headerLines.iterator();
                    while (it.hasNext()) {
                        // Splitting with a limit of 2 keeps any later ': ' inside the value; for
                        // example, 'X-A: b: c' gives the name 'x-a' and the value 'b: c'.
                        String[] parts = ((String) it.next()).split(": ", 2);
                        // Names and values are lowercased with Locale.US, so header checks do not
                        // depend on the device locale.
                        headers.put(parts[0].toLowerCase(Locale.US), parts[1].toLowerCase(Locale.US));
                    }
                    connection.handshake.verifyHeaders(headers);
                    WebSocketWriter writer = connection.writer;
                    // The writer gets a channel over the same output stream, and the reader
                    // continues on the same input stream right after the blank line.
                    writer.channel = Channels.newChannel(out);
                    connection.reader.input = dataInputStream;
                    // State 3 is set before the writer thread starts and before the connected
                    // event is posted; the writer branch below checks for this state when an IO
                    // error occurs.
                    connection.state = 3;
                    connection.writer.thread.start();
                    ViewConfig bridge = connection.eventHandler;
                    ((ScheduledExecutorService) ((Filter) bridge.filter).executor).execute(new ConnectionTask(bridge, 0));
                    // startReading() runs on this thread, so the finally block's close() runs only
                    // after it returns or throws.
                    connection.reader.startReading();
                    break;
                } catch (WebSocketException handshakeError) {
                    // Handshake errors are reported unchanged, while any other failure is wrapped
                    // with its message and cause.
                    connection.eventHandler.onError(handshakeError);
                    break;
                } catch (Throwable connectError) {
                    connection.eventHandler.onError(new WebSocketException("error while connecting: " + connectError.getMessage(), connectError));
                    break;
                } finally {
                    // This runs on every exit from the branch: after success, after the early
                    // state-5 exit and after either error.
                    connection.close();
                }
            case 2:
                WebSocketWriter out_thread = (WebSocketWriter) this.target;
                try {
                    // take() blocks until a buffer is queued, so the loop waits rather than spins;
                    // an interrupt during take() lands in the empty catch below and ends the
                    // writer quietly.
                    while (!out_thread.stopped && !Thread.interrupted()) {
                        out_thread.channel.write((ByteBuffer) out_thread.queue.take());
                    }
                    // Once stopped is set, buffers already queued are still written, so messages
                    // accepted before the stop go out.
                    while (!out_thread.queue.isEmpty()) {
                        out_thread.channel.write((ByteBuffer) out_thread.queue.take());
                    }
                } catch (IOException writeError) {
                    WebSocketException failure = new WebSocketException("IO Exception", writeError);
                    WebSocketClient writerClient = out_thread.client;
                    writerClient.eventHandler.onError(failure);
                    // On a write error, close() is called only while the client is in state 3, but
                    // closeSocket() runs in every case.
                    if (writerClient.state == 3) {
                        writerClient.close();
                    }
                    writerClient.closeSocket();
                } catch (InterruptedException interrupted) {
                }
                break;
            case 3:
                Object pendingValue;
                // The pending value is read and replaced with C_2.k while holding the lock on a,
                // then handed to i() after the lock is released.
                synchronized (((C_2) this.target).a) {
                    pendingValue = ((C_2) this.target).f;
                    ((C_2) this.target).f = C_2.k;
                }
                ((C_2) this.target).i(pendingValue);
                break;
            case 4:
                com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) this.target;
                request.c.a(request);
                break;
            case 5:
                SharedRef imageRef;
                int imageStatus;
                // The reference and status are taken, and g and i are cleared, all under the
                // object's lock, so the processing below runs without holding it.
                synchronized ((O_2) this.target) {
                    imageRef = ((O_2) this.target).g;
                    imageStatus = ((O_2) this.target).h;
                    ((O_2) this.target).g = null;
                    ((O_2) this.target).i = false;
                }
                // Only a reference that SharedRef.isValid accepts is processed and then closed.
                if (SharedRef.isValid(imageRef)) {
                    try {
                        O_2.m((O_2) this.target, imageRef, imageStatus);
                    } catch (Throwable processError) {
                        // If processing throws, the reference is closed before the error
                        // propagates, so it is released on both paths.
                        SharedRef.closeSafely(imageRef);
                        throw processError;
                    }
                    imageRef.close();
                }
                boolean rerun;
                // Under the same lock, j is cleared and q() decides whether another pass is
                // needed.
                synchronized ((O_2) this.target) {
                    ((O_2) this.target).j = false;
                    rerun = ((O_2) this.target).q();
                }
                // Extra work is handled by posting a fresh kind-5 runnable to the executor rather
                // than looping on this thread.
                if (rerun) {
                    ((Executor) ((O_2) this.target).k.d).execute(new DispatchRunnable((O_2) this.target, 5));
                }
                break;
            case 6:
                LogUtil.logMessage("f", "Attempting to drain the message queue after 100ms");
                ((f_2) this.target).e();
                break;
            case 7:
                ((p_2) this.target).d();
                break;
            case 8:
                ClientHolder clientHolder = (ClientHolder) this.target;
                p_2 controller = (p_2) clientHolder.client;
                // The disconnect message is the class name of b followed by a fixed sign-out
                // suffix.
                String name = controller.b.getClass().getName();
                controller.b.a(name.concat(" disconnecting because it was signed out."));
                break;
            case 9:
                // Sends status code 4, with both extra arguments null, to n.o().
                ConnectionStatus disconnectStatus = new ConnectionStatus(4, null, null);
                ((y_2) this.target).n.o(disconnectStatus);
                break;
            case 10:
                BoundedExecutor boundedExecutor = (BoundedExecutor) this.target;
                // pendingWorkers counts started workers; each run takes at most one task from the
                // queue.
                AtomicInteger active = boundedExecutor.pendingWorkers;
                String executorName = boundedExecutor.name;
                LinkedBlockingQueue workQueue = boundedExecutor.workQueue;
                try {
                    // poll() does not block, so an empty queue is only logged.
                    Runnable task = (Runnable) workQueue.poll();
                    if (task != null) {
                        task.run();
                    } else {
                        LogUtil.logFormat("%s: Worker has nothing to run", executorName, BoundedExecutor.class);
                    }
                } finally {
                    // The finally block frees this worker's count even when the task throws, and
                    // asks startWorkerIfNeeded() for another worker while tasks remain, so queued
                    // work is not left waiting.
                    int workerCount = active.decrementAndGet();
                    if (!workQueue.isEmpty()) {
                        boundedExecutor.startWorkerIfNeeded();
                    } else {
                        LogUtil.logClassFormat(BoundedExecutor.class, "%s: worker finished; %d workers left", executorName, Integer.valueOf(workerCount));
                    }
                }
                break;
            case 11:
                AutoScroller autoScroller = (AutoScroller) this.target;
                Operand rv = autoScroller.view;
                RampScroller sd = autoScroller.scroller;
                // Returns without reposting once animating is false, which ends the per-frame
                // loop.
                if (!autoScroller.animating) {
                    break;
                } else {
                    // On the first frame after a reset, the ramp restarts at the current animation
                    // time with no stop time, and stopValue is set to 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        sd.startTime = currentAnimationTimeMillis;
                        sd.stopTime = -1L;
                        sd.lastDeltaTime = currentAnimationTimeMillis;
                        sd.stopValue = 0.5f;
                    }
                    // Scrolling continues while no stop time is set, or the ramp-down period after
                    // stopTime has not yet passed, and shouldAnimate() still agrees; otherwise
                    // animating is cleared.
                    if ((sd.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= sd.stopTime + sd.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // A single cancel event (action 3, ACTION_CANCEL) is sent to the view
                        // before it is scrolled, and the event is recycled right after.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                            rv.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        long lastTime = sd.lastDeltaTime;
                        // lastDeltaTime is set by the reset step above, so a value of zero means
                        // the ramp was never started.
                        if (lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long t = AnimationUtils.currentAnimationTimeMillis();
                        float value = sd.valueAt(t);
                        long delta = t - sd.lastDeltaTime;
                        sd.lastDeltaTime = t;
                        // The ramp value v is shaped by 4v(1-v) and scaled by the elapsed
                        // milliseconds and velocityY; for example, v = 0.5, delta = 16 and
                        // velocityY = 2 give 1 * 16 * 2 = 32 pixels, and the int cast truncates
                        // toward zero.
                        int distance = (int) (sd.velocityY * ((((value * value) * -4.0f) + (value * 4.0f)) * ((float) delta)));
                        autoScroller.listView.scrollListBy(distance);
                        WeakHashMap weakHashMap2 = T_2.a;
                        // Reposts this same runnable for the next animation frame, so it keeps
                        // running until one of the checks above clears animating.
                        rv.postOnAnimation(this);
                        break;
                    } else {
                        autoScroller.animating = false;
                        break;
                    }
                }
            case 12:
                LayoutView layoutView = (LayoutView) this.target;
                // Removes any other queued copy of this runnable, so the last event is replayed
                // only once per post.
                layoutView.removeCallbacks(this);
                MotionEvent lastTouch = layoutView.lastMotionEvent;
                if (lastTouch != null) {
                    int action = lastTouch.getActionMasked();
                    // Nothing is replayed after ACTION_UP (1) or ACTION_HOVER_EXIT (10); hover
                    // enter and move (9, 7) are replayed as ACTION_HOVER_MOVE (7), and everything
                    // else as ACTION_MOVE (2), using the stored last event time.
                    if (action != 10 && action != 1) {
                        ((LayoutView) this.target).sendSimulatedEvent(lastTouch, action != 7 && action != 9 ? 2 : 7, ((LayoutView) this.target).lastEventTime, false);
                        break;
                    }
                }
                break;
            case 13:
                MeasurementStore eventStore = (MeasurementStore) this.target;
                try {
                    SQLiteDatabase db = eventStore.database();
                    ContentValues values = new ContentValues();
                    values.put("elapsed_time", (Long) 0L);
                    // A null where clause updates every row, setting elapsed_time to 0 across the
                    // whole raw_events table.
                    db.update("raw_events", values, null, null);
                    break;
                } catch (SQLiteException dbError) {
                    // A database error is logged and swallowed, so nothing propagates out of
                    // run().
                    MeasurementLog storeLog = ((MeasurementService) eventStore.host).log;
                    MeasurementService.checkComponent(storeLog);
                    storeLog.error.logValue(dbError, "Failed to remove elapsed times from raw events table");
                    break;
                }
            case 14:
                ((UploadController) ((UploadTrigger) this.target).controller).runUpload();
                break;
            case 15:
                MeasurementServiceConnection serviceConnection = (MeasurementServiceConnection) this.target;
                MeasurementServiceClient serviceClient = serviceConnection.client;
                Context context = ((MeasurementService) serviceClient.host).context;
                // Reports a disconnect for the named measurement service component, built with the
                // host's context.
                serviceClient.onServiceDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            case 16:
                MeasurementServiceConnection pendingConnection = (MeasurementServiceConnection) ((com.github.penfeizhou.animation.decode.d_2) this.target).c;
                MeasurementServiceClient reconnectClient = pendingConnection.client;
                WorkerScheduler workerScheduler = ((MeasurementService) reconnectClient.host).scheduler;
                MeasurementService.checkComponent(workerScheduler);
                // The reconnect work is posted to the service's worker scheduler rather than run
                // on this thread.
                workerScheduler.post(new ServiceClientTask(reconnectClient, 0));
                break;
            case 17:
                BackgroundEvent event = (BackgroundEvent) this.target;
                ActivityLifecycle lifecycle = (ActivityLifecycle) event.callbacks.lifecycle;
                // Checks that this runs on the lifecycle's worker thread; both the backgrounded
                // preference and the inBackground flag are set before engagement is handled.
                lifecycle.checkOnWorkerThread();
                MeasurementService service = (MeasurementService) lifecycle.host;
                MeasurementLog serviceLog = service.log;
                Context appContext = service.context;
                MeasurementService.checkComponent(serviceLog);
                serviceLog.info.log("Application going to the background");
                MeasurementPrefs measurementPrefs = service.prefs;
                MeasurementService.checkState(measurementPrefs);
                measurementPrefs.backgrounded.set(true);
                lifecycle.checkOnWorkerThread();
                lifecycle.inBackground = true;
                MeasurementConfig measurementConfig = service.config;
                // When engagement tracking is enabled, engagement up to the event's elapsed
                // realtime is recorded with both flags false, and the engagement timer is
                // cancelled.
                if (!measurementConfig.isEngagementTrackingDisabled()) {
                    long elapsed = event.elapsedRealtime;
                    EngagementTracker engagementTracker = lifecycle.engagementTracker;
                    engagementTracker.recordEngagement(false, false, elapsed);
                    ((EngagementTimer) engagementTracker.delegate).cancel();
                }
                long backgroundTime = event.timestamp;
                MeasurementService.checkComponent(serviceLog);
                serviceLog.debug.logValue(backgroundTime, "Application backgrounded at: timestamp_millis");
                TriggerManager triggerManager = service.triggerManager;
                MeasurementService.checkManager(triggerManager);
                triggerManager.checkOnWorkerThread();
                MeasurementService managerService = (MeasurementService) triggerManager.host;
                triggerManager.checkInitialized();
                MeasurementServiceClient backgroundClient = managerService.serviceClient();
                backgroundClient.checkOnWorkerThread();
                backgroundClient.checkInitialized();
                // A transaction is always sent for a local client, but for a remote one only when
                // gmsVersion() is at least 242600.
                boolean sendTransaction = true;
                if (backgroundClient.isRemoteService()) {
                    MeasurementUtils clientUtils = ((MeasurementService) backgroundClient.host).utils;
                    MeasurementService.checkState(clientUtils);
                    sendTransaction = clientUtils.gmsVersion() >= 242600;
                }
                if (sendTransaction) {
                    MeasurementServiceClient transactionClient = managerService.serviceClient();
                    transactionClient.checkOnWorkerThread();
                    transactionClient.checkInitialized();
                    Transaction transaction = transactionClient.createTransaction(true);
                    transactionClient.runOrQueue(new ServiceCallTask(transactionClient, transaction, 2));
                }
                if (measurementConfig.isEnabled(null, Flags.SGTM_BATCH_UPLOAD)) {
                    MeasurementService uploadService = service;
                    MeasurementUtils utils = uploadService.utils;
                    MeasurementService.checkState(utils);
                    // A package matching packageList gets a fixed 1000 ms latency; any other
                    // package reads SGTM_UPLOAD_LATENCY for the app's package name.
                    long latency = utils.matchesPackageList(appContext.getPackageName(), measurementConfig.packageList) ? 1000L : measurementConfig.getLong(appContext.getPackageName(), Flags.SGTM_UPLOAD_LATENCY);
                    MeasurementService.checkComponent(serviceLog);
                    serviceLog.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementService.checkScheduler(uploadService.uploadScheduler);
                    uploadService.uploadScheduler.scheduleUpload(latency);
                    break;
                }
                break;
            case 18:
                UploadController uploadController = (UploadController) this.target;
                // Builds the upload components in a fixed order, initializing each one before
                // storing it on the controller; the environment is put on the config before
                // UploadState is built.
                uploadController.worker().checkOnWorkerThread();
                uploadController.tracker = new UploadTracker(uploadController);
                MeasurementStore newStore = new MeasurementStore(uploadController);
                newStore.initialize();
                uploadController.store = newStore;
                UploadEnvironment environment = uploadController.environment;
                MeasurementConfig controllerConfig = uploadController.config();
                Preconditions.notNull(environment);
                controllerConfig.environment = environment;
                UploadState uploadState = new UploadState(uploadController);
                uploadState.initialize();
                uploadController.uploadState = uploadState;
                UploadRules uploadRules = new UploadRules(uploadController);
                uploadRules.initialize();
                uploadController.rules = uploadRules;
                UploadNetwork uploadNetwork = new UploadNetwork(uploadController, 1);
                uploadNetwork.initialize();
                uploadController.network = uploadNetwork;
                UploadQueue uploadQueue = new UploadQueue(uploadController);
                uploadQueue.initialize();
                uploadController.queue = uploadQueue;
                uploadController.trigger = new UploadTrigger(uploadController);
                // A mismatch between the initialized and expected component counts is only logged;
                // initialized is set to true regardless.
                if (uploadController.componentsInitialized != uploadController.componentsExpected) {
                    MeasurementLog controllerLog = uploadController.log();
                    controllerLog.error.logValues(uploadController.componentsInitialized, uploadController.componentsExpected, "Not all upload components initialized");
                }
                uploadController.initialized.set(true);
                uploadController.log().verbose.log("UploadController is now fully initialized");
                uploadController.worker().checkOnWorkerThread();
                MeasurementStore cleanupStore = uploadController.store;
                UploadController.checkStore(cleanupStore);
                cleanupStore.cleanUp();
                MeasurementStore triggerStore = uploadController.store;
                UploadController.checkStore(triggerStore);
                triggerStore.checkOnWorkerThread();
                triggerStore.checkInitialized();
                // Stale trigger URIs are deleted only when the database exists and
                // TRIGGER_URI_MAX_AGE is non-zero.
                if (triggerStore.databaseExists()) {
                    FilterGroup longFlag = Flags.TRIGGER_URI_MAX_AGE;
                    if (((Long) longFlag.get((String) null)).longValue() != 0) {
                        SQLiteDatabase database = triggerStore.database();
                        MeasurementService storeService = (MeasurementService) triggerStore.host;
                        storeService.clock.getClass();
                        // Deletes rows whose timestamp differs from now by more than the maximum
                        // age in either direction; for example, with a max age of 86400000 and now
                        // at 200000000, a row stamped 100000000 is removed because the gap of
                        // 100000000 exceeds the limit.
                        int rowsDeleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(longFlag.get((String) null))});
                        if (rowsDeleted > 0) {
                            MeasurementLog deleteLog = storeService.log;
                            MeasurementService.checkComponent(deleteLog);
                            deleteLog.verbose.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // firstOpenTime is written only while it is still 0, so later runs keep the first
                // value.
                if (uploadController.uploadState.firstOpenTime.get() == 0) {
                    LongPreference firstOpen = uploadController.uploadState.firstOpenTime;
                    uploadController.clock().getClass();
                    firstOpen.set(System.currentTimeMillis());
                }
                // The first upload attempt runs only after all the setup and cleanup above is
                // done.
                uploadController.runUpload();
                break;
            case 19:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                MeasurementService heldService = (MeasurementService) serviceHolder.service;
                MeasurementService.checkScheduler(heldService.uploadScheduler);
                // Schedules an upload after the UPLOAD_DELAY flag value, read with a null key.
                heldService.uploadScheduler.scheduleUpload((Long) Flags.UPLOAD_DELAY.get((String) null));
                break;
            case 20:
                MeasurementService triggerService = (MeasurementService) this.target;
                MeasurementUtils eligibilityUtils = triggerService.utils;
                TriggerManager registrationManager = triggerService.triggerManager;
                MeasurementService.checkState(eligibilityUtils);
                eligibilityUtils.checkOnWorkerThread();
                // Only an eligibility of 1 goes ahead: any pending trigger is cancelled first,
                // then registration runs as kind-3 TriggerTask on a new thread instead of the
                // worker thread.
                if (eligibilityUtils.triggerEligibility() == 1) {
                    MeasurementService.checkManager(registrationManager);
                    registrationManager.checkOnWorkerThread();
                    PendingTrigger pendingTrigger = registrationManager.pendingTrigger;
                    if (pendingTrigger != null) {
                        pendingTrigger.cancel();
                    }
                    MeasurementService.checkManager(registrationManager);
                    TriggerTask triggerTask = new TriggerTask(registrationManager, 3);
                    new Thread(triggerTask).start();
                } else {
                    MeasurementLog eligibilityLog = triggerService.log;
                    MeasurementService.checkComponent(eligibilityLog);
                    eligibilityLog.warning.log("registerTrigger called but app not eligible");
                }
                break;
            case 21:
                ((DeferredAction) this.target).perform();
                break;
            case 22:
                ToolbarActionBar menuHost = (ToolbarActionBar) this.target;
                Window.Callback appCompatDelegatorCallback = menuHost.windowCallback;
                Menu newMenu = menuHost.getMenu();
                // Updates are suspended only when the menu is a MenuModel, and the null checks
                // skip the suspend and resume otherwise.
                MenuModel menuModel = newMenu instanceof MenuModel ? (MenuModel) newMenu : null;
                if (menuModel != null) {
                    menuModel.suspendUpdates();
                }
                try {
                    newMenu.clear();
                    // The menu is left empty if creating or preparing it returns false; the check
                    // short-circuits, so onPreparePanel is skipped when creation fails.
                    if (!appCompatDelegatorCallback.onCreatePanelMenu(0, newMenu) || !appCompatDelegatorCallback.onPreparePanel(0, null, newMenu)) {
                        newMenu.clear();
                    }
                } finally {
                    // Updates resume even if clear() or a window callback throws.
                    if (menuModel != null) {
                        menuModel.resumeUpdates();
                    }
                }
                break;
            case 23:
                ((StateHolder) this.target).setState(0);
                break;
            case 24:
                forceReleaseWakeLock();
                break;
            case 25:
                BillingConnection billingConnection = (BillingConnection) this.target;
                BillingClientWrapper billingClientWrapper = billingConnection.client;
                // On timeout the client state is reset to 0, code 24 is logged with
                // SERVICE_TIMEOUT, and that same result is delivered to the waiting connection.
                billingClientWrapper.setState(0);
                billingClientWrapper.logResult(24, BillingResults.SERVICE_TIMEOUT);
                billingConnection.deliver(BillingResults.SERVICE_TIMEOUT);
                break;
            case 26:
                Operand operand = (Operand) this.target;
                // hoverRunnable is cleared before the drawable state is refreshed.
                operand.hoverRunnable = null;
                operand.drawableStateChanged();
                break;
            case 27:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The soft keyboard is requested only while x is true, and x is then cleared, so
                // each setting of x leads to at most one request.
                if (searchAutoComplete.x) {
                    InputMethodManager inputManager = (InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method");
                    inputManager.showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.x = false;
                    break;
                } else {
                    break;
                }
            case 28:
                ((Toolbar) this.target).u();
                break;
            default:
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not disturb it; each entry is cast to AuthStateBridge and
                // passed on with its module and app name.
                Iterator<AuthListener> listenerIterator = ((CopyOnWriteArrayList<AuthListener>) firebaseAuth.c).iterator();
                while (listenerIterator.hasNext()) {
                    AuthStateBridge authBridge = (AuthStateBridge) listenerIterator.next();
                    NativeRNFBTurboAuth.C(authBridge.module, authBridge.appName, firebaseAuth);
                }
                break;
        }
    }

    /**
     * Fixes kind at 9; a null client fails here with a NullPointerException instead of later
     * inside run().
     */
    public DispatchRunnable(y_2 client) {
        this.kind = 9;
        Objects.requireNonNull(client);
        this.target = client;
    }

    /**
     * Fixes kind at 14, which makes run() start an upload on the trigger's controller.
     */
    public DispatchRunnable(UploadTrigger trigger, boolean flag) {
        this.kind = 14;
        this.target = trigger;
    }

    /**
     * Fixes kind at 18, which makes run() set up the upload controller and then start its first
     * upload.
     */
    public DispatchRunnable(UploadController controller, Marker marker) {
        this.kind = 18;
        this.target = controller;
    }

    /**
     * Used by kind 24: under the holder's lock it does nothing if the wake lock is not held,
     * otherwise it logs an error and calls onTimeout(). If the lock is still held after that,
     * count is set to 1 just before release() is called.
     */
    private void forceReleaseWakeLock() {
        WakeLockHolder wakeLock = (WakeLockHolder) this.target;
        synchronized (wakeLock.lock) {
            if (!wakeLock.isHeld()) {
                return;
            }
            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
            wakeLock.onTimeout();
            if (!wakeLock.isHeld()) {
                return;
            }
            wakeLock.count = 1;
            wakeLock.release();
        }
    }
}
