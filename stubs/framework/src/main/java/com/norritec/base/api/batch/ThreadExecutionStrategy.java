// Stand-in for the application framework's way a batch thread runs its units: only what this project calls.
package com.norritec.base.api.batch;

/** How a batch thread commits the work of its units: after each, after a number of them, or at the thread's end. */
public interface ThreadExecutionStrategy {
}
