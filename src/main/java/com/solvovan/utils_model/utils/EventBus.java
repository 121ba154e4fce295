package com.solvovan.utils_model.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明:基于LiveData的消息总线.
 * One MutableLiveData per key, made on first use and kept for the process. Observers bound to a
 * LifecycleOwner get the latest value when they become active and stop with the owner. setValue
 * must run on the main thread; postValue may run on any thread.
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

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
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }
}
