/*
 * Stand-in for the framework's background task, which can't be had. execute() runs executeTask()
 * and returns its result; executeAsync posts onStart, executeTask and onSuccess or onError to the
 * main looper (a null listener is allowed).
 */
package com.galrolix.framework.controller;

import android.os.Handler;
import android.os.Looper;

import com.galrolix.framework.activity.BaseActivity;

public abstract class Task<T> {

    public interface ITaskListener<T> {
        void onStart();

        void onSuccess(T result);

        void onError(Exception e);

        void onCancel();
    }

    private final BaseActivity context;
    protected ITaskListener<T> listener;

    protected Task(BaseActivity context) {
        this.context = context;
    }

    public BaseActivity getContext() {
        return context;
    }

    public abstract T executeTask() throws Exception;

    public T execute() throws Exception {
        return executeTask();
    }

    public void executeAsync(ITaskListener<T> listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onStart();
            T result;
            try {
                result = executeTask();
            } catch (Exception e) {
                if (listener != null) listener.onError(e);
                return;
            }
            if (listener != null) listener.onSuccess(result);
        });
    }
}
