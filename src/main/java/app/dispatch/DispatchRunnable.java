/*
 * Runs one of many deferred actions chosen by a kind code, with a target and one argument. The
 * branches cover font callbacks, optional and lazy providers, worker-thread setup, future
 * completion, delayed profile install, serial execution, ad notifications, image sharing and job
 * completion. Each branch casts target and argument to the types it needs, so a mismatched pair
 * fails with ClassCastException when run.
 */
package app.dispatch;

import com.google.firebase.inject.Deferred.DeferredHandler;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.alvozo.synthix.DisplayImage;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import androidx.work.impl.utils.SerialExecutor;
import executors.PriorityThreadFactory;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.concurrent.futures.AbstractResolvableFuture;
import com.google.firebase.inject.Provider;
import androidx.core.os.HandlerCompat;
import profile.BackgroundInstallTask;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.components.LazySet;
import support.CallbackHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import work.ResultSupplier;

import app.wallpaper.DisplayImageTask;
import app.wallpaper.DownloadClickListener;

import java.io.File;
import java.util.Random;
import java.util.concurrent.Callable;

public final class DispatchRunnable implements Runnable
{
    /**
     * Any value outside 0 to 12 runs the default branch, which finishes a scheduler job.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        switch (this.kind) {
            case 0: {
                ((FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            }
            case 1: {
                OptionalProvider deferredProvider = (OptionalProvider) this.target;
                Provider provider = (Provider) this.argument;
                // Only a provider still holding the empty placeholder can accept a real provider.
                // A second call throws IllegalStateException.
                if (deferredProvider.delegate == OptionalProvider.EMPTY_PROVIDER) {
                    DeferredHandler callback;
                    // The handler is taken and cleared, and the delegate swapped, under the
                    // provider's lock. The callback then runs outside the lock.
                    synchronized (deferredProvider) {
                        callback = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = provider;
                    }
                    // Hands the new provider to the waiting callback; throws NullPointerException
                    // when no callback was registered.
                    callback.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 2: {
                LazySet providerSet = (LazySet) this.target;
                Provider provider = (Provider) this.argument;
                synchronized (providerSet) {
                    // A null actualSet means the set is not yet materialized, so the provider is
                    // queued unevaluated; otherwise it is resolved immediately while the lock is
                    // held.
                    if (providerSet.actualSet == null) {
                        providerSet.providers.add(provider);
                    } else {
                        providerSet.actualSet.add(provider.get());
                    }
                }
                return;
            }
            case 3: {
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy are applied to the current thread, which is the
                // thread the factory created, before the wrapped runnable runs on it.
                android.os.Process.setThreadPriority(threadFactory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 4: {
                Callable callable = (Callable) this.target;
                CallbackHolder completer = (CallbackHolder) this.argument;
                try {
                    Object call = callable.call();
                    ResolvableFuture future = (ResolvableFuture) completer.value;
                    future.getClass();
                    // A null result is stored as the NULL sentinel, because a null value in the
                    // future means it is not yet complete.
                    if (call == null) {
                        call = AbstractResolvableFuture.NULL;
                    }
                    // The compare-and-set succeeds only if the future holds no value yet. If the
                    // future is already resolved or cancelled, the result is dropped.
                    if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(future, null, call)) {
                        AbstractResolvableFuture.complete(future);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception from the callable goes to the completer instead of
                    // propagating.
                    completer.setException(e);
                    return;
                }
            }
            case 5: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                BackgroundInstallTask installTask = new BackgroundInstallTask(context, 0);
                // On API 28 and later the main-looper handler is asynchronous, so its messages
                // skip sync barriers.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                int max = Math.max(1000, 1);
                int current;
                current = new Random().nextInt(max);
                // nextInt(1000) gives 0 to 999, so the install runs 5000 to 5999 ms after posting.
                handler.postDelayed(installTask, 5000 + current);
                return;
            }
            case 6: {
                DispatchQueue.enqueue((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            }
            case 7: {
                BiddingBaseManager.notifyTokenReady((BiddingBaseManager) this.target, (String) this.argument);
                return;
            }
            case 8: {
                ShowOperationState.notifyShowStart((ShowOperationState) this.target, (String) this.argument);
                return;
            }
            case 9: {
                ShowOperationState.notifyShowComplete((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
            }
            case 10: {
                Runnable runnable = (Runnable) this.argument;
                SerialExecutor executor = (SerialExecutor) this.target;
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    // scheduleNext runs in finally, so the serial queue moves on even when the
                    // task throws.
                    executor.scheduleNext();
                }
            }
            case 11: {
                TaskCompletionSource source = (TaskCompletionSource) this.argument;
                ResultSupplier supplier = (ResultSupplier) this.target;
                supplier.getClass();
                try {
                    // An exception from compute goes to the task instead of to the caller.
                    source.setResult(supplier.compute());
                    return;
                } catch (Exception e) {
                    source.task.setException(e);
                    return;
                }
            }
            case 12: {
                DownloadClickListener downloadClickListener = (DownloadClickListener) this.target;
                File file = (File) this.argument;
                downloadClickListener.getClass();
                DisplayImage displayImage = downloadClickListener.image;
                displayImage.getClass();
                // Two display tasks are queued on the UI thread before the share intent is built.
                displayImage.runOnUiThread(new DisplayImageTask(displayImage, 10));
                displayImage.runOnUiThread(new DisplayImageTask(displayImage, 1));
                // The URI authority is the app package name followed by ".provider", and the URI
                // points at the downloaded file.
                Uri uri = FileProvider.getUriForFile(displayImage, displayImage.getApplicationContext().getPackageName() + ".provider", file);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TEXT", "Check out this wallpaper from Pixelbloom - Art Backdrops!\nDownload the app here: https://pixelbloom.example/app");
                intent.setType("image/*");
                // The read grant lets the chosen app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                displayImage.startActivity(Intent.createChooser(intent, "Share Image Using"));
                return;
            }
            default: {
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            }
        }
    }
}
