package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.CharacteristicTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.characteristicType.CharacteristicEntity;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;

/**
 * Business component that resolves a Device from the inputs and writes that device's
 * characteristic value, as effective at the input date/time, back into the same data object.
 */
public class RetrieveCharacteristicValueDevice_Impl extends GenericBusinessComponent implements
        RetrieveCharacteristicValueDevice {

    private RetrieveCharacteristicValueData retrieveCharacteristicValueData = null;

    private Device device = null;

    private MeasuringComponent measuringComponent = null;

    private ServicePointD1 servicePoint = null;

    private UsageSubscription usageSubscription = null;

    

    public RetrieveCharacteristicValueData getRetrieveCharacteristicValueData() {
        return retrieveCharacteristicValueData;
    }

    public void setRetrieveCharacteristicValueData(
            RetrieveCharacteristicValueData retrieveCharacteristicValueData) {
        this.retrieveCharacteristicValueData = retrieveCharacteristicValueData;
    }

    /**
     * Inputs are tried in a fixed order: Device, then Measuring Component, then Service Point,
     * then Usage Subscription. Only the first non-null input is used. If it yields no device, the
     * later inputs are not tried and deviceNotFound is added.
     */
    @Override
    public void getCharacteristicValueForDevice() {

        // Runs before any lookup so that a missing characteristic type or effective date, or a
        // type not configured for devices, is reported first.
        validateInputParameters();

        // If the [Usage Subscription] field contains a value, set the Usage
        // Subscription field to that
        usageSubscription = retrieveCharacteristicValueData.getUsageSubscription();
        // Take the [Measuring Component] and [Service Point] input fields
        measuringComponent = retrieveCharacteristicValueData.getMeasuringComponent();
        servicePoint = retrieveCharacteristicValueData.getServicePoint();

        // Use [Device] input field to get the Device if device is found use that
        if (notNull(retrieveCharacteristicValueData.getDevice())) {
            device = retrieveCharacteristicValueData.getDevice();
        }
        // Use [Measuring Component] input field to get the Device if device is found use that
        else if (notNull(measuringComponent)) {
            // A measuring component without a device configuration leaves device null. That ends
            // in deviceNotFound even when a Service Point or Usage Subscription was also supplied.
            if (notNull(measuringComponent.fetchDeviceConfiguration())) {
                device = measuringComponent.fetchDeviceConfiguration().getDevice();
            }
        }
        // If [Service Point] input field is present use that to get the device
        else if (notNull(servicePoint)) {
            retrieveDeviceFromServicePoint();
        }
        // Else Use [Usage Subscription] input field present use that to get the device
        else if (notNull(usageSubscription)) {
            retrieveDeviceFromUsageSubscription();
        }
        // If the Device was found, retrieve its characteristic value
        if (notNull(device)) {
            // The result may be null when no characteristic row is effective or the type is none
            // of the three value kinds; null is stored as is.
            String charValueStr = getCharValueFromCharType();
            retrieveCharacteristicValueData.setCharacteristicValue(charValueStr);
        } else {
            // If the device can't be found, an error should display
            addError(MessageRepository.deviceNotFound());
        }
    }

    /**
     * If a [Usage Subscription] input field is present, take the latest Service Point linked to that Usage
     * Subscription at the effective date and use the Device of its current Installation Event.
     */
    private void retrieveDeviceFromUsageSubscription() {

        DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();
        // Null when no service point link is active at the effective date/time.
        ServicePointD1_Id servicePointId = getFirstSPLinkedToUS();
        // If a Service Point is linked to the Usage Subscription ID, search Installation Events
        // for a device and service point within the effective date input parameter.
        if (notNull(servicePointId)) {
            InstallEvent ie = servicePointId.getEntity()
                    .getCurrentDeviceInstallation(effectiveDate);
            // If the Installation Event entity contains a device, get that device and use it
            if (notNull(ie)) {
                device = ie.getDeviceConfiguration().getDevice();
            }
        }
    }

    /**
     * Returns the service point whose link to the input usage subscription is active at the
     * effective date/time: start at or before it, and stop null or strictly after it. A link
     * stopping exactly at that instant is excluded. With several active links the latest start
     * wins.
     */
    private ServicePointD1_Id getFirstSPLinkedToUS() {
        UsageSubscription_Id usageSubscriptionId = retrieveCharacteristicValueData
                .getUsageSubscription().getId();
        DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();
        StringBuilder queryString = new StringBuilder();
        queryString.append("from  UsageSubscriptionServicePoint usp ");
        queryString.append("where usp.id.usageSubscription.id = :inputUsageSubscription ");
        queryString.append("and usp.id.startDateTime < = :referenceDateTime ");
        queryString.append("and (usp.stopDateTime is NULL OR (usp.stopDateTime > :referenceDateTime))  ");

        Query query = createQuery(queryString.toString());
        query.bindId("inputUsageSubscription", usageSubscriptionId);
        query.bindDateTime("referenceDateTime", effectiveDate);
        query.addResult("servicePoint", "usp.id.servicePoint.id");
        query.addResult("startDate", "usp.id.startDateTime");
        // Descending on start, so firstRow is the most recently started link.
        query.orderBy("startDate", -1);

        if (query.list().isEmpty())
            return null;
        else {
            QueryResultRow row = (QueryResultRow) query.firstRow();
            ServicePointD1_Id servicePointId = (ServicePointD1_Id) row.get("servicePoint");
            return servicePointId;
        }

    }

    /**
     * If the [Service Point] input field is present, search for the Installation Event that is effective at the
     * effective date time. If one exists, use the Device held on that Installation Event.
     */
    private void retrieveDeviceFromServicePoint() {

        DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();
        ServicePointD1 servicePoint = retrieveCharacteristicValueData.getServicePoint();
        // Search for the Installation Events that are effective at the effective date input parameter.
        InstallEvent installEvent = servicePoint.getCurrentDeviceInstallation(effectiveDate);
        if (notNull(installEvent)) {
            // If the Installation Event entity contains a device, get that device and use it
            device = installEvent.getDeviceConfiguration().getDevice();
        }
    }

    /**
     * Get the characteristic value based on the characteristic type
     */
    private String getCharValueFromCharType() {
        String charValueStr = null;
        CharacteristicTypeLookup charTypeLookup = retrieveCharacteristicValueData
                .getCharacteristicType().getCharacteristicType();
        StringBuilder queryString = new StringBuilder();
        queryString.append("from DeviceCharacteristic  dvcChar ");
        queryString.append("where dvcChar.id.device = :inputDevice ");
        // Keeps every row effective on or before the date. With rows effective on day 1 and day 10
        // and an effective date of day 5, only the day 1 row qualifies.
        queryString.append("and dvcChar.id.effectiveDate <= :effectiveDate ");
        queryString.append("and dvcChar.id.characteristicType.id = :charType ");

        Query query = createQuery(queryString.toString());
        query.bindId("inputDevice", device.getId());
        // Only the date part of the input DateTime is bound, so a characteristic effective on that
        // day counts whatever the time.
        query.bindDate("effectiveDate", retrieveCharacteristicValueData.getEffectiveDateTime()
                .getDate());
        query.bindId("charType",
                (StringId) retrieveCharacteristicValueData.getCharacteristicType().getId());
        query.addResult("DeviceCharacteristic", "dvcChar.id");
        query.addResult("effectiveDate", "dvcChar.id.effectiveDate");
        // Descending, so the first row is the latest version not after the date.
        query.orderBy("effectiveDate", -1);

        if (!query.list().isEmpty()) {
            QueryResultRow row = (QueryResultRow) query.firstRow();
            DeviceCharacteristic_Id deviceCharId = (DeviceCharacteristic_Id) row
                    .get("DeviceCharacteristic");
            DeviceCharacteristic deviceCharEntity = deviceCharId.getEntity();
            // The column read depends on the type's value kind; for foreign-key types only the
            // first key value is returned.
            if (charTypeLookup.isPredefinedValue()) {
                charValueStr = deviceCharEntity.getCharacteristicValue();
            } else if (charTypeLookup.isAdhocValue()) {
                charValueStr = deviceCharEntity.getAdhocCharacteristicValue();
            } else if (charTypeLookup.isForeignKeyValue()) {
                charValueStr = deviceCharEntity.getCharacteristicValueForeignKey1();
            }
        }
        return charValueStr;
    }

    /**
     * Adds errors for missing characteristic type or effective date, and for a type that lists no
     * Device entity among its entities.
     */
    private void validateInputParameters() {
        if (isNull(retrieveCharacteristicValueData.getCharacteristicType()))
            addError(StandardMessages.fieldMissing("CHAR_TYPE_CD"));
        if (isNull(retrieveCharacteristicValueData.getEffectiveDateTime()))
            addError(StandardMessages.fieldMissing("EFF_DTTM"));
        // validate if the characteristic type input parameter is configured for the entity device.
        CharacteristicEntity characteristicEntity = null;
        CharacteristicEntityLookup charEntityLookup = null;
        boolean isCharTypeDevice = false;

        Iterator<CharacteristicEntity> itrCharEntity = retrieveCharacteristicValueData
                .getCharacteristicType().getEntities().iterator();
        // One Device entry among the type's entities is enough; the loop stops at the first match.
        while (itrCharEntity.hasNext()) {
            characteristicEntity = itrCharEntity.next();
            charEntityLookup = (CharacteristicEntityLookup) characteristicEntity
                    .fetchIdCharacteristicEntity();
            if (charEntityLookup.isDevice()) {
                isCharTypeDevice = true;
                break;
            }
        }
        if (!isCharTypeDevice)
            addError(MessageRepository.charTypeShouldBeValidForDevice());

    }
}
