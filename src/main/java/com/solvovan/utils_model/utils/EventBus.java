package com.solvovan.utils_model.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明:基于LiveData的消息总线.
 * One MutableLiveData per key, made on first use and kept for the process. An observer gets only
 * the values set after it subscribed; bound to a LifecycleOwner, it gets the latest of them when it
 * becomes active and stops with the owner. setValue must run on the main thread; postValue may run
 * on any thread.
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final Map<String, Channel<Object>> bus = new HashMap<>();

    private EventBus() {
    }

    public static EventBus get() {
        return INSTANCE;
    }

    /**
     * Returns the raw channel, so each observer picks its own value type.
     */
    public MutableLiveData with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        Channel<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new Channel<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    /**
     * Counts the values set, so an observer skips those set before it subscribed.
     */
    private static class Channel<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
            final int subscribed = version;
            Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (version > subscribed) {
                        observer.onChanged(value);
                    }
                }
            };
            wrappers.put(observer, wrapper);
            super.observe(owner, wrapper);
        }

        @Override
        public void removeObserver(final Observer<? super T> observer) {
            Observer<? super T> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                wrappers.values().remove(observer);
                wrapper = observer;
            }
            super.removeObserver(wrapper);
        }
    }
}
