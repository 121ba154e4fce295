/*
 * Contract for running ITask work once, after a delay, or repeatedly with a period, on a chosen
 * thread type, and for cancelling one task or all of them.
 */
package com.valvodex.app.utils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public interface IScheduler {

    void schedule(ITask task, ThreadType type);

    void schedule(ITask task, long delay, ThreadType type);

    void schedule(ITask task, long delay, long period, ThreadType type);

    void cancel(ITask task);

    void cancel();

    /**
     * Each constant holds one RxJava scheduler, fixed when the enum loads.
     */
    enum ThreadType {
        UI(AndroidSchedulers.mainThread()),
        IO(Schedulers.io()),
        CPU(Schedulers.computation()),
        NEW(Schedulers.newThread());

        private Scheduler scheduler;

        ThreadType(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        public Scheduler getScheduler() {
            return scheduler;
        }
    }

}
