package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Soft parameters are read by position 0 to 3. Reordering the algorithm type's parameters changes
 * what each getter returns.
 */
public abstract class PrBasedStsToCondMapAlgComp_Gen extends AbstractAlgorithmComponent implements PrBasedStsToCondMapAlgComp {

  // Soft parameter 0: the regular condition value.
  public final String getRegularCondition() {
    String result = getSoftParameter(0);

    return result;
  }


  // Indicates the event code map related lookup
  public final String getEventMapLookup() {
    String result = getSoftParameter(1);

    return result;
  }


  // Soft parameter 2: whether existing final conditions are preserved.
  public final String getPresExistingFinalConditions() {
    // The value is returned as a raw string. The getter does no boolean conversion, so callers
    // must interpret it.
    String result = getSoftParameter(2);

    return result;
  }


  // Soft parameter 3: name of the reading condition element to check.
  public final String getReadingConditionElementName() {
    String result = getSoftParameter(3);

    return result;
  }


  /**
   * Each getter is called once, so all four positional parameters are read during validation.
   */
  protected final void validateParameterTypes() {
    getRegularCondition();
    getEventMapLookup();
    getPresExistingFinalConditions();
    getReadingConditionElementName();
  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup)
   */
  public void setAction(BusinessObjectActionLookup boAction) {

  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getStatusChangeReasonId()
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getForcePostProcessing()
   */
  public boolean getForcePostProcessing() {
    return false;
  }
}
