// Stand-in for the application framework's way a batch thread runs its units: only what this project calls.
package com.norritec.base.api.batch;

/** How a batch thread runs its units and commits their work; batch runs come with a later issue. */
public interface ThreadExecutionStrategy {
}
