/*
 * Component interface for the algorithm that looks up a factor's characteristic value through
 * measuring component data; it combines the business component and algorithm spot contracts and
 * restates their three methods.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;

public abstract interface FactorCharacteristicSourceMeasuringComponentAlgComp extends BusinessComponent, FactorCharacteristicSourceAlgorithmSpot
{
  public abstract String getCharValue();

  public abstract void setFactorCharacteristicSourceAlgorithmInputData(FactorCharacteristicSourceAlgorithmInputData paramFactorCharacteristicSourceAlgorithmInputData);

  public abstract void invoke();
}
