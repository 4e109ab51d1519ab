/*
 * Resolves the three soft parameters of the multiplier-change algorithm. Positions 0 and 1 hold
 * business object ids that are looked up and checked to exist, and position 2 is returned as a
 * plain XPath string. validateParameterTypes runs all three getters, so each missing or
 * unresolvable value is reported.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DetectMultiplierChangeForMeasuringComponentAlgComp_Gen extends AbstractAlgorithmComponent
  implements DetectMultiplierChangeForMeasuringComponentAlgComp
{
  public final BusinessObject getScalarMeasurementReprocessingActivityBO()
  {
    String scalarMeasurementReprocessingActivityBO = getSoftParameter(0);
    if (scalarMeasurementReprocessingActivityBO == null) {
      reportRequiredParameter("scalarMeasurementReprocessingActivityBO", 0);
    }
    // The configured string is treated as an id. getEntity fetches the matching business object,
    // and validateSoftEntityExists receives the name, index, id and result so it can report an id
    // that does not resolve.
    BusinessObject_Id boId = new BusinessObject_Id(scalarMeasurementReprocessingActivityBO);
    BusinessObject bo = (BusinessObject)boId.getEntity();
    validateSoftEntityExists("scalarMeasurementReprocessingActivityBO", 0, boId, bo);

    return bo;
  }

  public final BusinessObject getIntervalMeasurementReprocessingActivityBO() {
    String intervalMeasurementReprocessingActivityBO = getSoftParameter(1);
    if (intervalMeasurementReprocessingActivityBO == null) {
      reportRequiredParameter("intervalMeasurementReprocessingActivityBO", 1);
    }
    BusinessObject_Id boId = new BusinessObject_Id(intervalMeasurementReprocessingActivityBO);
    BusinessObject bo = (BusinessObject)boId.getEntity();
    validateSoftEntityExists("intervalMeasurementReprocessingActivityBO", 1, boId, bo);

    return bo;
  }

  public final String getMcMultiplierXPath() {
    String mcMultiplierXPath = getSoftParameter(2);
    if (mcMultiplierXPath == null) {
      reportRequiredParameter("mcMultiplierXPath", 2);
    }
    return mcMultiplierXPath;
  }

  protected final void validateParameterTypes()
  {
    // The order follows the parameter indexes 0, 1 and 2; only the checks inside the getters
    // matter here.
    getScalarMeasurementReprocessingActivityBO();
    getIntervalMeasurementReprocessingActivityBO();
    getMcMultiplierXPath();
  }
}
