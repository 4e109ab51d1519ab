/*
 * Declares a business component that turns scalar consumption input data into its output data;
 * Factory gets the implementation from the current session's business component lookup.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionOutputData;

public interface RetrieveAndIntervalizeScalarConsumption extends BusinessComponent {
  public RetrieveAndIntervalizeScalarConsumptionOutputData
    retrieveAndIntervalizeScalarConsumption(RetrieveAndIntervalizeScalarConsumptionInputData inputData);

  /**
   * Needs an active session from SessionHolder when newInstance is called.
   */
  static class Factory {
    public static RetrieveAndIntervalizeScalarConsumption newInstance() {
      return SessionHolder.getSession().getBusinessComponent(RetrieveAndIntervalizeScalarConsumption.class);
    }

  }
}
