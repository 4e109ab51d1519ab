/*
 * Supplies the soft parameters of the manual override timeout algorithm and fixed defaults for the
 * rest of its contract. The three getters read soft parameter slots 0, 1 and 2, and
 * validateParameterTypes calls each so that a missing threshold gets reported.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ManualOverrideTimeoutAlgComp_Gen extends AbstractAlgorithmComponent
  implements ManualOverrideTimeoutAlgComp
{
  /**
   * Only this parameter is required: a null slot 0 triggers reportRequiredParameter, while slots 1
   * and 2 may be null.
   */
  public final String getTimeOutThreshold()
  {
    String result = getSoftParameter(0);

    if (result == null) {
      reportRequiredParameter("timeOutThreshold", 0);
    }

    return result;
  }

  public final String getTimeOutToDoType()
  {
    String result = getSoftParameter(1);

    return result;
  }

  public final String getTimeOutToDoRole()
  {
    String result = getSoftParameter(2);

    return result;
  }

  protected final void validateParameterTypes()
  {
    getTimeOutThreshold();

    getTimeOutToDoType();

    getTimeOutToDoRole();
  }

  public void setAction(BusinessObjectActionLookup boAction)
  {
  }

  public BusinessObjectStatusReason_Id getStatusChangeReasonId()
  {
    return null;
  }

  public boolean getForcePostProcessing()
  {
    return false;
  }
}
