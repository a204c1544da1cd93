package app.state;

import com.google.android.gms.tasks.TaskCompletionSource;

import dispatch.Dispatch;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import notify.Callback;

import work.Job;
import work.Pools;
import work.Worker;

/**
 * Optionally schedules a job on the worker's executor.
 */
public final class DeferredCall implements Callable
    {
    /** Worker whose executor runs the job. */
    public final Worker runner;

    /** Callback handed to the job. */
    public final Callback listener;

    /** Whether the job is scheduled at all. */
    public final boolean enabled;


    /**
     * Create deferred task with completion callback.
     * @param enabled  whether the job is scheduled
     * @param runner  worker that owns the executor
     * @param listener  callback handed to the job
     */
    public DeferredCall(boolean enabled, Worker runner, Callback listener)
        {
        this.enabled = enabled;
        this.runner = runner;
        this.listener = listener;
        }


    @Override
    public Object call()
        {
        // When enabled is false nothing is scheduled and call returns null at once.
        if (enabled == true)
            {
            Job task = new Job(2, runner, listener);
            ExecutorService executor = Pools.executor;
            TaskCompletionSource source = new TaskCompletionSource<>();
            Executor runnerExecutor = runner.executor;
            runnerExecutor.execute(new Dispatch(task, runnerExecutor, source, 7));
            // getTask does not wait for completion, so call returns before the job has run.
            source.getTask();
            }
        // Always null; no result of the job is passed back here.
        return null;
        }
    }
