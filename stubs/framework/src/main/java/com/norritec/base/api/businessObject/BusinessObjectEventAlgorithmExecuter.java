// Stand-in for the application framework's business object event algorithm executer: only what this project calls.
package com.norritec.base.api.businessObject;

/**
 * Runs the algorithms of a business object system event: each algorithm gets its inputs, runs,
 * hands back its outputs, and may end the run early.
 */
public abstract class BusinessObjectEventAlgorithmExecuter<T> {

  public void prepareInputs(T algorithm) {
  }

  protected void prepareOutputs(T algorithm) {
  }

  protected boolean shouldTerminate(T algorithm) {
    return false;
  }
}
