/*
 * Declares the same enter-status contract as the scalar update, this time with re-estimation, and
 * adds a count of processed records. Its abstract base class reads twenty-two positional soft
 * parameters. Three of them are required business objects that it resolves and checks for
 * existence.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 *
 * This algorithm component updates the Latest DateTime column on a scalar measuring component, with re-estimation.
 *
 */
public interface UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  public void invoke();

  public boolean getUseDefaultNextStatus();

  public BusinessObjectStatusCode getNextStatus();

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  /**
   * Only this variant, not the plain scalar contract, exposes a count of records processed.
   */
  public int getNumberofRecordsProcessed();
}
