/*
 * Contract for a bean that carries a characteristic type and the device, measuring component,
 * service point and usage subscription it may concern. It also holds an effective date-time and a
 * characteristic value as a string. Instances are obtained through the nested Factory rather than
 * by construction.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public interface RetrieveCharacteristicValueData extends BusinessComponent {

  CharacteristicType getCharacteristicType();

  void setCharacteristicType(CharacteristicType value);

  Device getDevice();

  void setDevice(Device value);

  MeasuringComponent getMeasuringComponent();

  void setMeasuringComponent(MeasuringComponent value);

  ServicePointD1 getServicePoint();

  void setServicePoint(ServicePointD1 value);

  UsageSubscription getUsageSubscription();

  void setUsageSubscription(UsageSubscription value);

  String getCharacteristicValue();

  void setCharacteristicValue(String value);

  DateTime getEffectiveDateTime();

  void setEffectiveDateTime(DateTime value);


  public static class Factory {

    /**
     * Asks the session held by SessionHolder for the business component mapped to this interface
     * instead of calling new, so the session decides which implementation is returned.
     */
    public static RetrieveCharacteristicValueData newInstance() {
      return SessionHolder.getSession()
          .getBusinessComponent(RetrieveCharacteristicValueData.class);
    }
  }

}
