/*
 * Declares the business component that runs a factor characteristic source algorithm, named by its
 * code, on input data and returns its characteristic value; Factory fetches the implementation
 * from the current session.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;

public abstract interface FactorCharacteristicSourceAlgorithmExecuter extends BusinessComponent
{
  public abstract String invokeFactorCharacteristicSourceAlgSpot(FactorCharacteristicSourceAlgorithmInputData paramFactorCharacteristicSourceAlgorithmInputData, String algoToExecute);

  public static class Factory
  {
    public static FactorCharacteristicSourceAlgorithmExecuter newInstance()
    {
      // Looks up the implementation registered for this interface in the current session.
      return (FactorCharacteristicSourceAlgorithmExecuter)SessionHolder.getSession().getBusinessComponent(FactorCharacteristicSourceAlgorithmExecuter.class);
    }
  }
}
