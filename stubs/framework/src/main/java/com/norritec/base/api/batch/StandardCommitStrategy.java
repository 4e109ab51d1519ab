// Stand-in for the application framework's batch thread strategy that commits after a number of units (the run's maximum commit records): only what this project calls.
package com.norritec.base.api.batch;

/** A thread strategy that commits after a number of units (the run's maximum commit records). */
public class StandardCommitStrategy implements ThreadExecutionStrategy {

  public StandardCommitStrategy(ThreadWorker worker) {
  }
}
