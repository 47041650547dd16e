package com.google.android.gms.tasks;

/** Plain stand-in for the Google sign-in service's task: a finished result or its failure. */
public class Task<T> {
    private final T result;
    private final Exception failure;

    public Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public <X extends Throwable> T getResult(Class<X> failureType) throws X {
        if (failure != null) {
            if (failureType.isInstance(failure)) {
                throw failureType.cast(failure);
            }
            throw new IllegalStateException(failure);
        }
        return result;
    }
}
