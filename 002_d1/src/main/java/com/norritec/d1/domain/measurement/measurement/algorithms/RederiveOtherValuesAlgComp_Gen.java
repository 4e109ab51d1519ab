/*
 * Reads the algorithm's soft parameters by position: 0 is a capture-data-change flag, and 1 is an
 * optional batch control id that is turned into an entity. setAction, getForcePostProcessing and
 * getStatusChangeReasonId return fixed defaults.
 */
package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RederiveOtherValuesAlgComp_Gen extends
    AbstractAlgorithmComponent implements RederiveOtherValuesAlgComp {
  public final Bool getCaptureDataChange() {

    Bool result = getBooleanSoftParameter(0);
    return result;
  }

  public final BatchControl getHistoricalBatchControl() {
    String idValue = getSoftParameter(1);

    // An absent parameter 1 gives null, and the implementation then skips the extract.
    if (idValue == null) {
      return null;
    }
    BatchControl_Id id = new BatchControl_Id(idValue);
    BatchControl historicalBatchControl = (BatchControl) id.getEntity();
    // Checks the resolved entity against its id, reporting the parameter name and position 1.
    validateSoftEntityExists("historicalBatchControl", 1, (EntityId) id,
        (BusinessEntity) historicalBatchControl);
    return historicalBatchControl;
  }

  /**
   * Both getters are called only for their parsing and checks, so bad values surface here.
   */
  protected final void validateParameterTypes() {
    getCaptureDataChange();
    getHistoricalBatchControl();
  }

  public void setAction(BusinessObjectActionLookup boAction) {

  }

  public boolean getForcePostProcessing() {

    return false;
  }

  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

    return null;
  }
}
