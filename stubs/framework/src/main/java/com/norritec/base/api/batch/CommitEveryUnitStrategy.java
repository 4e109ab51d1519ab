// Stand-in for the application framework's batch thread strategy that commits after every unit: only what this project calls.
package com.norritec.base.api.batch;

/** A thread strategy that commits after every unit. */
public class CommitEveryUnitStrategy implements ThreadExecutionStrategy {

  public CommitEveryUnitStrategy(ThreadWorker worker) {
  }
}
