/*
 * Runs ITask objects on the RxJava scheduler chosen by ThreadType, either once, after a delay or
 * periodically. Each returned Disposable is kept in a map keyed by the task so it can be cancelled
 * later. cancel(task) removes and disposes one entry, and cancel() does the same for every tracked
 * task.
 */
package com.valvodex.app.utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Scheduler implements IScheduler {

    /**
     * Scheduling the same task again overwrites its entry, so cancel only reaches the most recent
     * Disposable. Finished one-shot tasks stay here until cancelled.
     */
    private Map<ITask, Disposable> map = new HashMap<>();

    @Override
    public void schedule(ITask task, ThreadType threadType) {
        final ITask localTask = task;
        Disposable d = threadType.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                localTask.run();
            }
        });
        map.put(task, d);
    }

    @Override
    public void schedule(ITask task, long delay, ThreadType threadType) {
        final ITask localTask = task;
        Disposable d = threadType.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                localTask.run();
            }
        },delay, TimeUnit.MILLISECONDS);
        map.put(task, d);
    }

    /**
     * Both delay and period are in milliseconds; the task repeats until its Disposable is disposed
     * through cancel.
     */
    @Override
    public void schedule(ITask task, long delay, long period, ThreadType threadType) {
        final ITask localTask = task;
        Disposable d = threadType.getScheduler().schedulePeriodicallyDirect(new Runnable() {
            @Override
            public void run() {
                localTask.run();
            }
        },delay, period, TimeUnit.MILLISECONDS);
        map.put(task, d);
    }

    @Override
    public void cancel(ITask task) {
        Disposable d = map.remove(task);
        // Tasks that are unknown or already disposed are skipped, so calling cancel twice is
        // harmless.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public void cancel() {
        // iterate over a copy, cancel(task) removes entries from the map
        for (ITask task : new ArrayList<>(map.keySet())) {
            cancel(task);
        }
    }


}
