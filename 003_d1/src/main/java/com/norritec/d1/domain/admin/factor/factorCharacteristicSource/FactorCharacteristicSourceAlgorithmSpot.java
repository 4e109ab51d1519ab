/*
 * Contract met by each characteristic source algorithm component: the executer sets the input
 * data, calls invoke from AlgorithmSpot, then reads the resulting value through getCharValue.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;

public abstract interface FactorCharacteristicSourceAlgorithmSpot extends AlgorithmSpot
{
  public abstract void setFactorCharacteristicSourceAlgorithmInputData(FactorCharacteristicSourceAlgorithmInputData paramFactorCharacteristicSourceAlgorithmInputData);

  public abstract String getCharValue();
}
