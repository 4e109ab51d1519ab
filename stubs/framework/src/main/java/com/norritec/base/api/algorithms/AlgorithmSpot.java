// Stand-in for the application framework's plug-in spot an algorithm fills: only what this project calls.
package com.norritec.base.api.algorithms;

/** A plug-in spot: the caller sets its inputs, invokes it and reads its outputs. */
public interface AlgorithmSpot {

  void invoke();
}
