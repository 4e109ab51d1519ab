package com.norritec.d1.domain.sgg.bulk;

import com.norritec.base.api.service.RequestContext;
import com.norritec.base.support.context.Session;
import com.norritec.base.support.context.SessionExecutable;
import com.norritec.base.support.context.SessionHolder;

import java.util.concurrent.Callable;

/**
 * Abstract SessionExecutable implementation that either executes in the current session and commits or executes in a
 * new session asynchronously and commits
 * @param <T>
 *            the result type of method {@link #call()}
 */
public abstract class AbstractSessionCallable<T> extends SessionExecutable<T> implements Callable<T>
{
    /**
     * Captured when the worker is built, on the submitting thread; call() later runs on a pool
     * thread and uses this context rather than reading a session there.
     */
    private final RequestContext originalRequestContext;

    /**
     * @param originalSession
     */
    public AbstractSessionCallable(final Session originalSession)
    {
        // Only the session's request context is kept, not the session itself; originalSession must
        // not be null.
        this(originalSession.getRequestContext());
    }

    /**
     * @param requestContext
     */
    public AbstractSessionCallable(final RequestContext requestContext)
    {
        originalRequestContext = requestContext;
    }

    @Override
    public T call() throws Exception
    {
        // sessionName() is asked once per call(), so each asynchronous run gets a fresh name from
        // the subclass counter.
        String sessionName = this.sessionName();
        return this.doInNewSession(sessionName, this.originalRequestContext);
    }

    @Override
    public T execute() throws Exception
    {
        T obj = executeWithinSession();
        // The commit happens only when executeWithinSession returns normally; an exception skips
        // it.
        SessionHolder.getSession().commit();
        return obj;
    }

    /**
     * @return the result of thread processing
     * @throws Exception
     *             if an unhandled exception occurs during thread processing
     */
    protected abstract T executeWithinSession() throws Exception;

    /**
     * @return the name of the session
     */
    protected abstract String sessionName();
}
