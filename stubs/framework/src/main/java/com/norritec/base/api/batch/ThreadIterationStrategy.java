// Stand-in for the application framework's batch thread strategy that lets the worker find its own units (getQueryIteratorForThread / getNextWorkUnit): only what this project calls.
package com.norritec.base.api.batch;

/**
 * A thread strategy that lets the worker find its own units (getQueryIteratorForThread /
 * getNextWorkUnit); it commits as the standard strategy does.
 */
public class ThreadIterationStrategy implements ThreadExecutionStrategy {

  /**
   * This stub's constructor body is empty and does not keep the worker, so nothing here ever asks
   * that worker for its units; the framework's strategy uses the worker it is given to fetch and
   * run the thread's units.
   */
  public ThreadIterationStrategy(ThreadWorker worker) {
  }
}
