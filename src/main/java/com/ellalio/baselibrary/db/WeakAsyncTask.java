/*
 * Runs background work for a target without the task itself keeping that target reachable.
 */
package com.ellalio.baselibrary.db;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * AsyncTask that holds its target weakly and hands it (null once collected) to doInBackground and
 * onPostExecute.
 */
public abstract class WeakAsyncTask<Params, Progress, Result, WeakTarget> extends AsyncTask<Params, Progress, Result> {
    private final WeakReference<WeakTarget> mTarget;

    public WeakAsyncTask(WeakTarget target) {
        // Only a weak reference is stored, so this task never prevents the target from being
        // collected.
        mTarget = new WeakReference<>(target);
    }

    protected abstract Result doInBackground(WeakTarget target, Params... params);

    protected abstract void onPostExecute(WeakTarget target, Result result);

    @Override
    protected final Result doInBackground(Params... params) {
        // The reference is read afresh in each phase, so the target may be present here yet null
        // by onPostExecute; subclasses must check both.
        return doInBackground(mTarget.get(), params);
    }

    @Override
    protected final void onPostExecute(Result result) {
        onPostExecute(mTarget.get(), result);
    }
}
