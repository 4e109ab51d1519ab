/*
 * Extends the algorithm spot contract with one setter that takes a
 * CalculateMCSetAlgorithmInputData holder.
 */
package com.norritec.d1.domain.admin.usageRule.calculateMCSet;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public abstract interface CalculateMCSetAlgorithmSpot
  extends AlgorithmSpot
{
  public abstract void setCalculateMCSetAlgorithmInputData(CalculateMCSetAlgorithmInputData inputData);
}
