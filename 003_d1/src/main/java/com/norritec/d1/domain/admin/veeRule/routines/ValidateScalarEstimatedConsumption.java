/*
 * Declares a business component that turns scalar estimated consumption input, plus an estimation
 * type string, into output data; Factory gets the implementation from the current session.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.data.ValidateScalarEstimatedConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.ValidateScalarEstimatedConsumptionOutputData;

public interface ValidateScalarEstimatedConsumption extends BusinessComponent {
  public ValidateScalarEstimatedConsumptionOutputData
    validateScalarEstimatedConsumption(ValidateScalarEstimatedConsumptionInputData inputData, String estimationType);

  static class Factory {
    /**
     * Needs an active session from SessionHolder when called.
     */
    public static ValidateScalarEstimatedConsumption newInstance() {
      return SessionHolder.getSession().getBusinessComponent(ValidateScalarEstimatedConsumption.class);
    }

  }
}
