/*
 * Session-created implementation of RetrieveCharacteristicValueData. It keeps one field per
 * interface property, each written by a plain setter and read by a plain getter. There are no
 * checks and no rules that tie one field to another.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public class RetrieveCharacteristicValueData_Impl extends GenericBusinessComponent implements
    RetrieveCharacteristicValueData {

  /**
   * Every field starts explicitly null, so a property that was never set reads back as null, and
   * callers must set what they need before reading it.
   */
  private CharacteristicType characteristicType = null;
  private DateTime effectiveDateTime = null;
  /**
   * The usage subscription, device, measuring component and service point are independent slots;
   * this class does not require exactly one, or any, of them to be set.
   */
  private UsageSubscription usageSubscription = null;
  private Device device = null;
  private MeasuringComponent measuringComponent = null;
  private ServicePointD1 servicePoint = null;
  /**
   * A plain String with no length or format check here; its meaning depends on the characteristic
   * type that is set alongside it.
   */
  private String characteristicValue = null;

  @Override
  public CharacteristicType getCharacteristicType() {
    return characteristicType;
  }

  @Override
  public void setCharacteristicType(CharacteristicType value) {
    characteristicType = value;

  }

  @Override
  public Device getDevice() {
    return this.device;
  }

  @Override
  public void setDevice(Device value) {
    this.device = value;

  }

  @Override
  public MeasuringComponent getMeasuringComponent() {
    return this.measuringComponent;
  }

  @Override
  public void setMeasuringComponent(MeasuringComponent value) {
    this.measuringComponent = value;

  }

  @Override
  public ServicePointD1 getServicePoint() {
    return this.servicePoint;
  }

  @Override
  public void setServicePoint(ServicePointD1 value) {
    this.servicePoint = value;

  }

  @Override
  public UsageSubscription getUsageSubscription() {
    return this.usageSubscription;
  }

  @Override
  public void setUsageSubscription(UsageSubscription value) {
    this.usageSubscription = value;

  }

  @Override
  public String getCharacteristicValue() {
    return this.characteristicValue;
  }

  /**
   * Overwrites any previous value; passing null clears it.
   */
  @Override
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;


  }

  @Override
  public DateTime getEffectiveDateTime() {
    return this.effectiveDateTime;
  }

  /**
   * The effective date-time is stored apart from the other fields and is never defaulted here, so
   * it stays null unless a caller sets it.
   */
  @Override
  public void setEffectiveDateTime(DateTime value) {
    this.effectiveDateTime = value;

  }


}
