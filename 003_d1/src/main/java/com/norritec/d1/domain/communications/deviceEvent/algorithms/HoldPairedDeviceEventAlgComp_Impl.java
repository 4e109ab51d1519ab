/*
 * Decides whether a device event should stay in its current status. The key must be set before
 * invoke, because invoke reads the business object with it. Invoke compares the time since the
 * object's last status update with the configured minimum hold and keeps the result for
 * getSkipAutoTransitioning. The next-status methods return null or false and name no status of
 * their own.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

import java.math.BigInteger;

public class HoldPairedDeviceEventAlgComp_Impl extends HoldPairedDeviceEventAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {
  /**
   * Path of the field on the read instance that holds the time of the last status update.
   */
  private static final String STATUS_UPDT_DTTM = "statusUpdateDateTime";
  private BusinessObjectInstanceKey boInstanceKey;
  private BusinessObjectInstance boInstance;
  /**
   * Holds the result of the last invoke and stays false until invoke runs.
   */
  private boolean skipAutoTransition;

  @Override
  public BusinessObjectStatusCode getNextStatus() {
    return null;
  }

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    return null;
  }

  @Override
  public boolean getSkipAutoTransitioning() {
    return this.skipAutoTransition;
  }

  @Override
  public boolean getUseDefaultNextStatus() {
    return false;
  }

  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
    this.boInstanceKey = businessObjectInstanceKey;
  }

  @Override
  public void invoke() {
    this.boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);

    // If the field is missing, the system time is used instead. The hold then counts from now, so
    // a minimum of one second or more holds the event.
    DateTime statusUpdateDTTM = this.boInstance.getFieldAndMDForPath(STATUS_UPDT_DTTM) == null ? DateTime.getSystemDateTime()
            : (DateTime) this.boInstance.getFieldAndMDForPath(STATUS_UPDT_DTTM).getValue();

    DateTime currentDateTime = DateTime.getSystemDateTime();

    BigInteger minimumNumberOfSecondsToHoldEvent = this.getMinimumNumberOfSecondsToHoldEvent();

    // A null parameter becomes zero, so the event passes as soon as the update time is before the
    // current time.
    if (this.isNull(minimumNumberOfSecondsToHoldEvent))
      minimumNumberOfSecondsToHoldEvent = BigInteger.ZERO;

    // Hold the event until the minimum number of seconds has passed since the last status update
    if (statusUpdateDTTM.addSeconds(minimumNumberOfSecondsToHoldEvent.intValue()).isBefore(currentDateTime)) {
      this.skipAutoTransition = false;
    } else {
      this.skipAutoTransition = true;
    }
  }

  @Override
  public void setBusinessObject(BusinessObject businessObject) {

  }
}
