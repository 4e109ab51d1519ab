/*
 * Supplies parameter access and fixed defaults for the meter read download algorithm: the activity
 * business object name comes from soft parameter 0, the action is ignored, no status reason is
 * given and post-processing is not forced.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateMeterReadDownloadActivityAlgComp_Gen extends AbstractAlgorithmComponent implements CreateMeterReadDownloadActivityAlgComp {

  public final String getActivityBo() {

    // first soft parameter: the activity business object
    String result = this.getSoftParameter(0);
    return result;
  }
  
  protected final void validateParameterTypes() {

    // Reads the soft parameter so that parameter validation covers it.
    this.getActivityBo();
  }

  public void setAction(BusinessObjectActionLookup boAction) {
  }

  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

    return null;
  }

  public boolean getForcePostProcessing() {

    return false;
  }
}
