package app.events.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.analytics.AnalyticsDispatcher;
import app.jobs.pending.PendingState;
import app.xml.pages.SystemPropertyReader;

import base.support.logging.AppLog;
import app.core.common.text.encoded.XorStringsKt;

import codec.strings.StringDecoder;

import environment.app.AppProvider;

import runtime.guard.RuntimeGuard;

import text.decode.TextDecoder;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ScheduledCheckReceiver extends BroadcastReceiver {

    public static volatile ScheduledCheckReceiver instance;
    public volatile long lastRunTime;
    public boolean pendingRun = false;

    public static ScheduledCheckReceiver getInstance() {
        if (instance == null) {
            synchronized (ScheduledCheckReceiver.class) {
                if (instance == null) {
                    instance = new ScheduledCheckReceiver();
                }
            }
        }
        return instance;
    }

    public void scheduleCheck() {
        long delta = System.currentTimeMillis() - lastRunTime;
        AdsLogHolder.getLogger().logInfo(StringDecoder.xorDecode(new byte[]{}, 198) + delta);
        if (delta > 2500 || !PendingState.getInstance().isRequested()) {
            lastRunTime = System.currentTimeMillis();
            AdStatusChecker checker = new AdStatusChecker(this);
            BroadcastHub hub = BroadcastHub.INSTANCE;
            io.reactivex.rxjava3.core.Single<Boolean> adEnabledObs =
                    io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            io.reactivex.rxjava3.core.Single
                    .zip(adEnabledObs, hub.observeEnabled(),
                            new o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oOOO0o0o() {
                                @Override
                                public Object apply(Object a, Object b) {
                                    Boolean x = (Boolean) a;
                                    Boolean y = (Boolean) b;
                                    return x || y;
                                }
                            })
                    .observeOn(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
                    .subscribe(new StatusConsumer(this, checker), ScreenSize.errorHandler);
        } else {
            AdsLogHolder.getLogger().logInfo(StringDecoder.xorDecode(new byte[]{}, 118));
        }
    }

    public void runChecks() {
        PendingState state = PendingState.getInstance();
        if (Math.abs(System.currentTimeMillis() - state.lastRunTime) < 1500L) {
            AppLog.Logger logger = AdsLogHolder.getLogger();
            StringBuilder builder = new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 94));
            byte[] bs = {};
            // Undo the chained XOR: each byte against the one before it, the first against a key.
            for (int index = 7; index >= 1; index--) {
                bs[index] = (byte) (bs[index] ^ bs[index - 1]);
            }
            bs[0] = (byte) ((byte) 137 ^ bs[0]);
            logger.logWarning(builder.append(new String(bs, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)).toString());
            return;
        }
        PendingState.getInstance().lastRunTime = System.currentTimeMillis();
        PendingState.getInstance().inProgress.compareAndSet(false, true);
        if (!AppProvider.isEnabled()) {
            VersionFlagChecker.isFlagSet();
        } else {
            if (Build.VERSION.SDK_INT > 26) {
                String romName = new SystemPropertyReader().getRomName();
                String rom = romName.toLowerCase();
                String pair = TextDecoder.decode(new byte[]{}, 90);
                if (!oOOO0OO0.oO0000O.oo0O00oo.oOOO0o0o(rom, pair, false, 2)) {
                    VersionFlagChecker.isFlagSet();
                }
            }
        }
        ReceiverRunnable runnable = new ReceiverRunnable(this);
        BroadcastHub.INSTANCE.observeEnabled()
                .observeOn(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
                .subscribe(new ConsoleFragment(runnable), RunChecksErrorHandler.errorHandler);
        if (!VersionFlagChecker.isFlagSet()) this.scheduleCheck();
        SafeDelegate2 safeDelegate = SafeDelegate2.INSTANCE;
        try {
            safeDelegate.onStart();
        } catch (Exception e) {
            AppLog.logException(e, "");
        }
    }

    public final void flushPending() {
        boolean enabled = RuntimeGuard.isActive();
        boolean pending = PendingState.getInstance().isPending();
        boolean requested = PendingState.getInstance().isRequested();
        if (enabled) {
            AppLog.Logger logger = AdsLogHolder.getLogger();
            byte[] bs = {};
            // Undo the chained XOR: each byte against the one before it, the first against a key.
            for (int index = 34; index >= 1; index--) {
                bs[index] = (byte) (bs[index] ^ bs[index - 1]);
            }
            bs[0] = (byte) ((byte) 132 ^ bs[0]);
            String stateMessage = new String(bs, oOOO0OO0.oO0000O.oOoOo0.oOoOo0);
            logger.logState(stateMessage, enabled, pending, requested);
        }
        if (enabled) {
            byte[] bs = {};
            // Undo the chained XOR: each byte against the one before it, the first against a key.
            for (int index = 17; index >= 1; index--) {
                bs[index] = (byte) (bs[index] ^ bs[index - 1]);
            }
            bs[0] = (byte) ((byte) 220 ^ bs[0]);
            String eventName = new String(bs, oOOO0OO0.oO0000O.oOoOo0.oOoOo0);
            Map<String, String> params = this.buildParams(7);
            AnalyticsDispatcher.dispatchEvent(eventName, params);
        }
        if (enabled) return;
        if (pendingRun) {
            Bundle bundle = new Bundle();
            ConfigHolder requestHolder = new ConfigHolder(this, bundle);
            DeviceState loadTask = new DeviceState(bundle, requestHolder);
            if (AppProvider.isDebug()) {
                o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0().scheduleDirect(loadTask, 500L,
                        TimeUnit.MILLISECONDS);
            } else {
                loadTask.run();
            }
            pendingRun = false;
        }
    }

    public final void handleAction(Intent intent) {
        String action = intent.getAction();

        if (action == null) return;

        if (XorStringsKt.decodeString13().equals(action)) {
            try {
                PendingState.getInstance().inProgress.compareAndSet(true, false);
            } catch (Exception ignored) {
            }
            if (VersionFlagChecker.isFlagSet()) scheduleCheck();
            SafeDelegate2 safeDelegate = SafeDelegate2.INSTANCE;
            try {
                safeDelegate.onStop();
            } catch (Exception e) {
                AppLog.logException(e, "");
            }
        } else if (XorStringsKt.decodeString10().equals(action)) {
            PendingState.getInstance().lastRunTime = 0L;
            SafeDelegate2 safeDelegate = SafeDelegate2.INSTANCE;
            try {
                safeDelegate.onReady();
            } catch (Exception e) {
                AppLog.logException(e, "");
            }
        } else {
            byte[] bs = {};
            XorStringsKt.xorInPlace(bs, 151);
            Charset charset;
            if (new String(bs, charset = oOOO0OO0.oO0000O.oOoOo0.oOoOo0).equals(action)) {
                Map<String, String> customParamsMap = new HashMap<>();
                String customScreenNameKey = StringDecoder.xorDecode(new byte[]{}, 66);
                String customScreenNameValue = TextDecoder.decode(new byte[]{}, 173);
                customParamsMap.put(customScreenNameKey, customScreenNameValue);
                byte[] bs2 = {};
                XorStringsKt.xorInPlace(bs2, 151);
                AnalyticsDispatcher.dispatchEvent(new String(bs2, charset), customParamsMap);
                runChecks();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            final String prefs = StringDecoder.xorDecode(new byte[]{}, 50);
            String action = intent.getAction();
            if (prefs.equals(action)) {
                byte[] bs = {};
                // Undo the chained XOR: each byte against the one before it, the first against a key.
                for (int index = 30; index >= 1; index--) {
                    bs[index] = (byte) (bs[index] ^ bs[index - 1]);
                }
                bs[0] = (byte) ((byte) 149 ^ bs[0]);
                String key = new String(bs, oOOO0OO0.oO0000O.oOoOo0.oOoOo0);
                AnalyticsDispatcher.dispatchEvent(key, Collections.emptyMap());
            }
            try {
                handleAction(intent);
            } catch (Throwable e) {
                AdsLogHolder.INSTANCE.getErrorLogger().logError(e, e.toString());
            }
            BroadcastHub hub = BroadcastHub.INSTANCE;
            for (BroadcastHub.ReceiverCallback callback : hub.getReceivers()) {
                try {
                    callback.onReceive(context, intent);
                } catch (Exception e) {
                    AdsLogHolder.INSTANCE.getErrorLogger().logError(
                            e,
                            StringDecoder.xorDecode(new byte[]{}, 175) + String.valueOf(callback)
                    );
                }
            }
        }
    }


    public final Map<String, String> buildParams(int a) {
        AdsLogHolder.getLogger().logVerbose(StringDecoder.xorDecode(new byte[]{}, 170) + a);

        Map<String, String> data = new HashMap<>(4);
        String key = TextDecoder.decode(new byte[]{}, 110);
        String value = String.valueOf(a);
        data.put(key, value);

        return data;
    }
}
