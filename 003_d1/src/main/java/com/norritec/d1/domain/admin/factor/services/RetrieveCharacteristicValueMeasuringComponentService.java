/*
 * Looks up one characteristic value through the measuring-component routine and returns it as a
 * single-field result. read builds a RetrieveCharacteristicValueData from the page header: the
 * measuring component, characteristic type, effective date-time, device, service point and usage
 * subscription. It passes the object to a RetrieveCharacteristicValueMeasuringComponent and runs
 * getCharacteristicValueForMeasuringComponent. It then takes the value back out of the same data
 * object. The flow matches the device service; only the routine class and its method differ.
 */
package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueMeasuringComponent;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;

public class RetrieveCharacteristicValueMeasuringComponentService extends
    RetrieveCharacteristicValueMeasuringComponentService_Gen {

  protected DataElement read(PageHeader header) throws ApplicationError {
    RetrieveCharacteristicValueData retrieveCharacteristicValueData = RetrieveCharacteristicValueData.Factory
        .newInstance();
    // Each string header value is trimmed before it becomes a typed id, so surrounding blanks
    // never reach the entity lookup; the characteristic type, device, service point and usage
    // subscription below are handled the same way.
    MeasuringComponent measuringComponent = new MeasuringComponent_Id(
        header
            .get(RetrieveCharacteristicValueMeasuringComponentService_Gen.STRUCTURE.HEADER.MEASR_COMP_ID)
            .trim()).getEntity();
    retrieveCharacteristicValueData
        .setMeasuringComponent(measuringComponent);
    CharacteristicType characteristicType = new CharacteristicType_Id(
        header
            .get(RetrieveCharacteristicValueMeasuringComponentService_Gen.STRUCTURE.HEADER.CHAR_TYPE_CD)
            .trim()).getEntity();
    retrieveCharacteristicValueData
        .setCharacteristicType(characteristicType);
    // The effective date-time comes from a date-time header field and is set as read, without
    // trimming.
    retrieveCharacteristicValueData
        .setEffectiveDateTime(header
            .get(RetrieveCharacteristicValueMeasuringComponentService_Gen.STRUCTURE.HEADER.EFF_DTTM));
    Device device = new Device_Id(
        header
            .get(RetrieveCharacteristicValueMeasuringComponentService_Gen.STRUCTURE.HEADER.D1_DEVICE_ID)
            .trim()).getEntity();
    retrieveCharacteristicValueData.setDevice(device);
    ServicePointD1 servicePoint = new ServicePointD1_Id(
        header
            .get(RetrieveCharacteristicValueMeasuringComponentService_Gen.STRUCTURE.HEADER.D1_SP_ID)
            .trim()).getEntity();
    retrieveCharacteristicValueData.setServicePoint(servicePoint);
    UsageSubscription usageSubscription = new UsageSubscription_Id(
        header
            .get(RetrieveCharacteristicValueMeasuringComponentService_Gen.STRUCTURE.HEADER.US_ID)
            .trim()).getEntity();
    retrieveCharacteristicValueData.setUsageSubscription(usageSubscription);

    // The routine receives the filled data object and must have it before
    // getCharacteristicValueForMeasuringComponent runs. That call returns nothing used here, so
    // the value is read from the data object afterwards.
    RetrieveCharacteristicValueMeasuringComponent retrieveCharacteristicValueMeasuringComponent = RetrieveCharacteristicValueMeasuringComponent.Factory
        .newInstance();
    retrieveCharacteristicValueMeasuringComponent
        .setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);
    retrieveCharacteristicValueMeasuringComponent
        .getCharacteristicValueForMeasuringComponent();
    // The response is a new element with the single CHAR_VAL field, taken from the data object
    // after the routine has run.
    DataElement characteristicValue = new DataElement();
    characteristicValue
        .put(RetrieveCharacteristicValueMeasuringComponentService_Gen.STRUCTURE.CHAR_VAL,
            retrieveCharacteristicValueData.getCharacteristicValue());
    return characteristicValue;
  }
}
