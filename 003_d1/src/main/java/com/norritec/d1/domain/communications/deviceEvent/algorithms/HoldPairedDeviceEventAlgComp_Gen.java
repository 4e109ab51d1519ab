/*
 * Supplies the fixed parts of the hold algorithm. It reads its single soft parameter and gives
 * constant answers for the action, the status reason and post-processing.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class HoldPairedDeviceEventAlgComp_Gen extends AbstractAlgorithmComponent implements HoldPairedDeviceEventAlgComp {
  public HoldPairedDeviceEventAlgComp_Gen() {
  }

  /**
   * Reads soft parameter 0 as an integer. It may be null, and the implementation then treats it as
   * zero seconds.
   */
  public final BigInteger getMinimumNumberOfSecondsToHoldEvent() {
    BigInteger result = this.getIntegerSoftParameter(0);

    return result;
  }

  /**
   * Checks the parameter by reading it with its declared integer type.
   */
  protected final void validateParameterTypes() {
    this.getMinimumNumberOfSecondsToHoldEvent();
  }

  /**
   * The action is ignored.
   */
  public void setAction(BusinessObjectActionLookup boAction) {
  }

  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }

  public boolean getForcePostProcessing() {
    return false;
  }
}
