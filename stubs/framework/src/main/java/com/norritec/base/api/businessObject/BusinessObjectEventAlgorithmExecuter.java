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

  /** Runs the algorithms in turn: inputs, invoke, outputs, until one says to end the run. */
  public final void execute(java.util.List<T> algorithms) {
    for (T algorithm : algorithms) {
      prepareInputs(algorithm);
      try {
        algorithm.getClass().getMethod("invoke").invoke(algorithm);
      } catch (java.lang.reflect.InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        throw new IllegalStateException(cause);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("algorithm " + algorithm.getClass().getName() + " cannot be invoked", e);
      }
      prepareOutputs(algorithm);
      if (shouldTerminate(algorithm)) {
        return;
      }
    }
  }
}
