// Stand-in for the application framework's batch thread strategy that runs all units of the thread in one transaction: only what this project calls.
package com.norritec.base.api.batch;

/** A thread strategy that runs all units of the thread in one transaction. */
public class SingleTransactionStrategy implements ThreadExecutionStrategy {

  public SingleTransactionStrategy(ThreadWorker worker) {
  }
}
