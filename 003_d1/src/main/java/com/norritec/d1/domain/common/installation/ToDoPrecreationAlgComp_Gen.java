/*
 * Reads the seven characteristic type settings of a To Do pre-creation algorithm from its soft
 * parameters by fixed position, from 0 for the device id to 6 for the activity. The class is
 * abstract, so a subclass must supply the behavior. validateParameterTypes calls every getter once
 * and discards the results, so any check made inside getSoftParameter runs for all seven
 * positions.
 */
package com.norritec.d1.domain.common.installation;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ToDoPrecreationAlgComp_Gen extends AbstractAlgorithmComponent implements ToDoPrecreationAlgComp {

  /**
   * Each getter is tied to a position, so reordering the algorithm type's parameters changes which
   * characteristic type each getter returns.
   */
  public final String getDeviceIdCharacteristicType() {
    String result;
    result = getSoftParameter(0);
    return result;
  }

  public final String getMeasuringComponentIdCharacteristicType() {
    String result;
    result = getSoftParameter(1);
    return result;
  }

  public final String getServicePointIdCharacteristicType() {
    String result;
    result = getSoftParameter(2);
    return result;
  }

  public final String getContactIdCharacteristicType() {
    String result;
    result = getSoftParameter(3);
    return result;
  }

  public final String getUsageSubscriptionIdCharacteristicType() {
    String result;
    result = getSoftParameter(4);
    return result;
  }

  public final String getActivityTypeCharacteristicType() {
    String result;
    result = getSoftParameter(5);
    return result;
  }

  public final String getActivityCharacteristicType() {
    String result;
    result = getSoftParameter(6);
    return result;
  }

  protected final void validateParameterTypes() {
    getDeviceIdCharacteristicType();
    getMeasuringComponentIdCharacteristicType();
    getServicePointIdCharacteristicType();
    getContactIdCharacteristicType();
    getUsageSubscriptionIdCharacteristicType();
    getActivityTypeCharacteristicType();
    getActivityCharacteristicType();
  }
}
