/*
 * Abstract base for the usage transaction transition component. It reads its only soft parameter
 * as a business object id and resolves it to an entity, and it checks that parameter during
 * parameter validation. It leaves the action unused, offers no status reason and never forces post
 * processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class TransitionUsageTransactionAlgComp_Gen extends AbstractAlgorithmComponent
        implements TransitionUsageTransactionAlgComp {

  public TransitionUsageTransactionAlgComp_Gen() {
  }

  /**
   * Returns the business object given by the first soft parameter, or null if it is not set.
   *
   * @return BusinessObject
   */
  public final BusinessObject getBoForUTCorrectionProcessor() {
    // Soft parameter position 0 arrives as a string id; when it is unset the method returns null
    // before any lookup or existence check.
    String idValue = getSoftParameter(0);
    if (idValue == null)
      return null;

    BusinessObject_Id id = new BusinessObject_Id(idValue);
    BusinessObject boForUTCorrectionProcessor = id.getEntity();

    // The parameter name, its position 0, the id and the resolved entity are passed together, so
    // any problem is reported against that named parameter.
    validateSoftEntityExists("boForUTCorrectionProcessor", 0, (EntityId) id,
        (BusinessEntity) boForUTCorrectionProcessor);

    return boForUTCorrectionProcessor;
  }

  @Override
  protected final void validateParameterTypes() {

    // The result is discarded; the call exists only so the soft parameter is resolved and checked
    // whenever parameters are validated.
    getBoForUTCorrectionProcessor();
  }

  @Override
  public void setAction(BusinessObjectActionLookup boAction) {

  }

  @Override
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

    return null;
  }

  @Override
  public boolean getForcePostProcessing() {

    return false;
  }

}
