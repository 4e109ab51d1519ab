/*
 * Component interface for the algorithm that returns the characteristic value held in its soft
 * parameter; it joins the business component and algorithm spot contracts and restates their three
 * methods.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;

public abstract interface FactorCharacteristicSourceCharValueAlgComp extends BusinessComponent, FactorCharacteristicSourceAlgorithmSpot
{
  public abstract String getCharValue();

  public abstract void setFactorCharacteristicSourceAlgorithmInputData(FactorCharacteristicSourceAlgorithmInputData paramFactorCharacteristicSourceAlgorithmInputData);

  public abstract void invoke();
}
