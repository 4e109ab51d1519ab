package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.CharacteristicTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.characteristicType.CharacteristicEntity;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;

/**
 * This BC is to get the characteristic for measuring component.
 */
public class RetrieveCharacteristicValueMeasuringComponent_Impl extends GenericBusinessComponent
        implements RetrieveCharacteristicValueMeasuringComponent {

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
     * Search till Measuring component is found. Start with the input parameter [Measuring
     * Component]. If it is not there try to retrieve from [Device] input parameter, If it is not
     * present go to [Service Point] input parameter and look for Device Installation Events
     * entity. Otherwise use the Service Point linked to the [Usage Subscription] input parameter.
     * 
     * If Measuring component is found capture its char value based on the given effective date
     * and the characteristic type input parameter.
     */
    @Override
    public void getCharacteristicValueForMeasuringComponent() {

        validateInputParameters();

        // If the [Usage Subscription] field contains a value, set the Usage
        // Subscription field to that
        usageSubscription = retrieveCharacteristicValueData.getUsageSubscription();
        // Holds the input device only; this class never derives a device.
        device = retrieveCharacteristicValueData.getDevice();
        servicePoint = retrieveCharacteristicValueData.getServicePoint();

        // Inputs are tried in a fixed order: Measuring Component, then Device, then Service Point,
        // then Usage Subscription. Only the first non-null input is used, and a miss there ends in
        // factorCharMeasuringComponentNotFound without trying the rest.
        if (notNull(retrieveCharacteristicValueData.getMeasuringComponent())) {
            // If measuring component is not null, use the input [Measuring Component] to find the
            // characteristic value.
            measuringComponent = retrieveCharacteristicValueData.getMeasuringComponent();
        } else if (notNull(device)) {
            // else if device is present then try to retrieve measuring component from the device
            MeasuringComponent_Id measuringComponentId = retrieveMeasuringComponentFromDevice();
            if (notNull(measuringComponentId))
                measuringComponent = measuringComponentId.getEntity();

        } else if (notNull(servicePoint)) {
            MeasuringComponent_Id measuringComponentId = retrieveMeasuringComponentFromServicePoint();
            if (notNull(measuringComponentId))
                measuringComponent = measuringComponentId.getEntity();

        } else if (notNull(usageSubscription)) {
            MeasuringComponent_Id measuringComponentId = retrieveMeasuringComponentFromUsageSubscription();
            if (notNull(measuringComponentId))
                measuringComponent = measuringComponentId.getEntity();
        }
        if (notNull(measuringComponent)) {
            String charValueStr = getCharValueFromCharType();
            retrieveCharacteristicValueData.setCharacteristicValue(charValueStr);
        } else {
            addError(MessageRepository.factorCharMeasuringComponentNotFound());
        }

    }

    /**
     * Returns the service point whose link to the input usage subscription is active at the
     * effective date/time: start at or before it, and stop null or strictly after it. A link
     * stopping exactly then is excluded; among several active links the latest start wins.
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
     * Returns null when no link is active, no installation event is current at the date, or the
     * configuration has no measuring component.
     */
    private MeasuringComponent_Id retrieveMeasuringComponentFromUsageSubscription() {
        MeasuringComponent_Id measuringComponentId = null;
        DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();
        ServicePointD1_Id servicePointId = getFirstSPLinkedToUS();
        // If a Service Point is linked to the Usage Subscription ID, search Installation Events
        // for a device and service point within the effective date input parameter.
        if (notNull(servicePointId)) {
            InstallEvent ie = servicePointId.getEntity()
                    .getCurrentDeviceInstallation(effectiveDate);
            // If the Installation Event entity contains a device configuration, get that
            // configuration and check if it is linked to a Measuring component.
            if (notNull(ie)) {
                DeviceConfiguration_Id deviceConfigurationId = ie.getDeviceConfiguration().getId();
                if (notNull(deviceConfigurationId)) {
                    measuringComponentId = getMCFromDeviceConfiguration(deviceConfigurationId);
                }
            }
        }
        return measuringComponentId;
    }

    /**
     * Get the first Measuring component of the given device configuration
     * 
     * @param deviceConfigurationId
     */
    private MeasuringComponent_Id getMCFromDeviceConfiguration(
            DeviceConfiguration_Id deviceConfigurationId) {

        StringBuffer queryString = new StringBuffer();
        queryString.append(" from MeasuringComponent mc ");
        queryString.append(" where mc.deviceConfigurationId = :deviceConfigurationId ");

        Query query = createQuery(queryString.toString());
        query.bindId("deviceConfigurationId", deviceConfigurationId);
        query.addResult("measuringComponentId", "mc.id");
        query.orderBy("measuringComponentId", 1);

        if (query.list().isEmpty())
            return null;
        else {

            // With a single addResult the first row is cast straight to the id, unlike the
            // two-result queries that read a QueryResultRow. Adding a second result would break
            // this cast.
            MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) query.firstRow();
            return measuringComponentId;
        }
    }

    /**
     * If the [Service Point] input field is present, search for the Installation Event that is
     * effective at the effective date time set above. If one exists, get the Measuring component
     * through the Device Configuration held on that Installation Event.
     * 
     */
    private MeasuringComponent_Id retrieveMeasuringComponentFromServicePoint() {
        ServicePointD1_Id inputServicePointId = retrieveCharacteristicValueData.getServicePoint()
                .getId();
        MeasuringComponent_Id measuringComponentId = null;
        DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();

        // Search for the Installation Events that are effective at the effective date input
        // parameter.
        InstallEvent ie = inputServicePointId.getEntity()
                .getCurrentDeviceInstallation(effectiveDate);
        if (notNull(ie)) {
            DeviceConfiguration_Id deviceConfigurationId = ie.getDeviceConfiguration().getId();
            measuringComponentId = getMCFromDeviceConfiguration(deviceConfigurationId);
        }
        return measuringComponentId;
    }

    /**
     * If a [Device] input field is present, then check if the Measuring component can be found by
     * joining the DeviceConfiguration and Measuring Component
     */
    private MeasuringComponent_Id retrieveMeasuringComponentFromDevice() {
        Device_Id inputDeviceId = retrieveCharacteristicValueData.getDevice().getId();
        // get Measuring component from Device Configuration Effective at effective date
        MeasuringComponent_Id measuringComponentId = null;
        DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();
        StringBuilder queryString = new StringBuilder();
        queryString.append("from MeasuringComponent mc, DeviceConfiguration dc, Device device ");
        queryString.append("where dc.device.id = device.id ");
        queryString.append("and dc.id = mc.deviceConfigurationId  ");
        queryString.append("and device.id =  :inputDeviceId  ");
        queryString.append("and dc.effectiveDateTime < = :effectiveDateTime ");

        Query query = createQuery(queryString.toString());
        query.bindId("inputDeviceId", inputDeviceId);
        query.bindDateTime("effectiveDateTime", effectiveDate);
        query.addResult("measuringComponentId", "mc.id");
        query.addResult("configEffectiveDateTime", "dc.effectiveDateTime");
        // Descending on configuration effective date, so the configuration in force at the date
        // wins; within it the highest measuring component id is taken.
        query.orderBy("configEffectiveDateTime", -1);
        query.orderBy("measuringComponentId", -1);

        if (query.list().isEmpty())
            return null;
        else {
            QueryResultRow row = (QueryResultRow) query.firstRow();
            measuringComponentId = (MeasuringComponent_Id) row.get("measuringComponentId");
            return measuringComponentId;
        }

    }

    /**
     * Get the characteristic value based on the characteristic type
     */
    private String getCharValueFromCharType() {
        String charValueStr = null;
        CharacteristicType_Id charTypeId = retrieveCharacteristicValueData
                .getCharacteristicType().getId();
        // The value kind is read from the characteristic type entity loaded by id, and decides
        // which column is returned below.
        CharacteristicTypeLookup charTypeLookup = ((CharacteristicType) charTypeId.getEntity()).getCharacteristicType();
        StringBuilder queryString = new StringBuilder();
        queryString.append("from MeasuringComponentCharacteristic  measrCompChar ");
        queryString.append("where measrCompChar.id.measuringComponent = :inputMeasuringComponent ");
        // Keeps rows effective on or before the date; the descending order below makes the latest
        // such version the one returned.
        queryString.append("and measrCompChar.id.effectiveDate <= :effectiveDate ");
        queryString.append("and measrCompChar.id.characteristicType.id = :charType ");

        Query query = createQuery(queryString.toString());
        query.bindId("inputMeasuringComponent", measuringComponent.getId());
        // Only the date part of the input DateTime is bound, so the time of day has no effect.
        query.bindDate("effectiveDate", retrieveCharacteristicValueData.getEffectiveDateTime()
                .getDate());
        query.bindId("charType", (StringId) charTypeId);
        query.addResult("MeasuringComponentCharacteristic", "measrCompChar.id");
        query.addResult("effectiveDate", "measrCompChar.id.effectiveDate");
        query.orderBy("effectiveDate", -1);

        if (!query.list().isEmpty()) {
            QueryResultRow row = (QueryResultRow) query.firstRow();
            MeasuringComponentCharacteristic_Id measrCompCharId = (MeasuringComponentCharacteristic_Id) row
                    .get("MeasuringComponentCharacteristic");
            MeasuringComponentCharacteristic measrCompCharEntity = measrCompCharId.getEntity();
            // For foreign-key types only the first key value is returned; a type of another kind
            // leaves the result null.
            if (charTypeLookup.isPredefinedValue()) {
                charValueStr = measrCompCharEntity.getCharacteristicValue();
            } else if (charTypeLookup.isAdhocValue()) {
                charValueStr = measrCompCharEntity.getAdhocCharacteristicValue();
            } else if (charTypeLookup.isForeignKeyValue()) {
                charValueStr = measrCompCharEntity.getCharacteristicValueForeignKey1();
            }
        }
        return charValueStr;
    }

    /**
     * Adds errors for missing characteristic type or effective date, and for a type that lists no
     * Measuring Component entity.
     */
    private void validateInputParameters() {
        if (isNull(retrieveCharacteristicValueData.getCharacteristicType()))
            addError(StandardMessages.fieldMissing("CHAR_TYPE_CD"));
        if (isNull(retrieveCharacteristicValueData.getEffectiveDateTime()))
            addError(StandardMessages.fieldMissing("EFF_DTTM"));
        // validate if the characteristic type input parameter is configured for the entity
        // measuring component.
        CharacteristicEntity characteristicEntity = null;
        CharacteristicEntityLookup charEntityLookup = null;
        boolean isMeasuringComponent = false;

        Iterator<CharacteristicEntity> itrCharEntity = retrieveCharacteristicValueData
                .getCharacteristicType().getEntities().iterator();
        while (itrCharEntity.hasNext()) {
            characteristicEntity = itrCharEntity.next();
            charEntityLookup = (CharacteristicEntityLookup) characteristicEntity
                    .fetchIdCharacteristicEntity();
            if (charEntityLookup.isMeasuringComponent()) {
                isMeasuringComponent = true;
                break;
            }
        }
        if (!isMeasuringComponent)
            addError(MessageRepository.charTypeShouldBeValidForMeasuringComponent());

    }

}
