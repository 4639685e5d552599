/*
 * Holds a process-wide set of LiveData channels keyed by string. with() creates a channel on first
 * use and returns that same instance afterwards, so senders calling setValue and observers calling
 * observe meet on one object. BusLiveData counts setValue calls, and each observe wraps its
 * observer so that the value held at subscription time is ignored.
 */
package com.briravio.common.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * One MutableLiveData per key. Observers only get values set after they started observing
 * (no replay of the last value).
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // with() is synchronized because the HashMap is not thread-safe. A key maps to one channel
        // whatever type is asked for, and the cast below is unchecked.
        BusLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) data;
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            // The count rises before super.setValue, so the wrappers it dispatches to already see
            // the new version. LiveData.postValue also ends in this setValue on the main thread.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            // When the owner becomes active, LiveData delivers its current value; version still
            // equals start then, so the wrapper drops it. observeForever is not overridden and
            // keeps normal delivery.
            final int start = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (version > start) {
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
