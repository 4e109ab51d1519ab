package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

/**
 * Reads seven soft parameters by position: 0 To Do type, 1 role, 2 message category, 3 message
 * number, 4 discard reason, 5 retry minutes, 6 retry-until days. Only 5 and 6 are required.
 */
public abstract class CreateDeviceEventToDoAlgComp_Gen extends
        AbstractAlgorithmComponent implements CreateDeviceEventToDoAlgComp {

  /**
   * To Do type to be associated
   * 
   */
  public final String getDeviceEventToDoType() {
    final String result = getSoftParameter(0);
    return result;
  }

  /**
   * To Do role to be associated
   * 
   */
  public final String getDeviceEventToDoRole() {
    final String result = getSoftParameter(1);
    return result;
  }

  /**
   * Message Category
   * 
   */
  public final BigInteger getMessageCategory() {
    final BigInteger result = getIntegerSoftParameter(2);
    return result;  
  }

  /**
   * Message 
   * 
   */
  public final BigInteger getMessageNumber() {
    final BigInteger result = getIntegerSoftParameter(3);
    return result;
  }

  /**
   * Discard Reason
   * 
   */
  public final String getDiscardReason() {
    final String result = getSoftParameter(4);  
    return result;
  }

  /**
   * Number Of Minutes For Next Retry
   * 
   */
  public final BigInteger getNumberOfMinutesForNextRetry() {
    final BigInteger result = getIntegerSoftParameter(5);
    if (result == null) {
      // A missing value is reported as a required parameter, but null is still returned to the
      // caller.
      reportRequiredParameter("numberOfMinutesForNextRetry", 5);
    }
    return result;
  }

  /**
   * Number Of Day To Retry Until
   * 
   */
  public final BigInteger getNumberOfDayToRetryUntil() {
    final BigInteger result = getIntegerSoftParameter(6);
    if (result == null) {
      reportRequiredParameter("numberOfDayToRetryUntil", 6);
    }
    return result;
  }

  /**
   * Validates the soft parameters by reading each of them.
   */
  protected final void validateParameterTypes() {
    // Reading every parameter surfaces type errors and missing required values when the algorithm
    // is validated.
    getDeviceEventToDoType();
    getDeviceEventToDoRole();
    getMessageCategory();
    getMessageNumber();
    getDiscardReason();
    getNumberOfMinutesForNextRetry();
    getNumberOfDayToRetryUntil();
  }

  /**
   * Post processing is not forced.
   * 
   * @return boolean always false
   */
  public boolean getForcePostProcessing() {
    return false;
  }

  /**
   * The business object action is not used.
   * 
   * @param businessObjectActionLookup
   */
  public void setAction(
      BusinessObjectActionLookup businessObjectActionLookup) {

  }
}
