/*
 * Serves as a status auto-transition algorithm that runs periodic estimation for the measuring
 * components of one device. The framework first passes in the business object and its key, then
 * calls invoke, which reads the instance, loads the device named in its meterId field and queries
 * that device's active configurations in ascending effective-date order. Each configuration gets
 * the next configuration's effective date as its end date. It is skipped unless a service point
 * installed at the estimation start time is found and that point is not marked ineligible. The
 * eligible measuring components of the remaining configurations go to the periodic estimation
 * algorithms plugged into their own business objects.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.PeriodicEstimateEligibilityLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.PeriodicEstimationAlgorithmExecuter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.PeriodicEstimationAlgorithmSpot;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.PeriodicEstimationInputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

/**
 * This is the algorithm that processes periodic estimates for each device.
 * 
 */
public class PeriodicEstimationAlgComp_Impl extends PeriodicEstimationAlgComp_Gen
        implements BusinessObjectStatusAutoTransitionAlgorithmSpot {
    /**
     * Path on the input business object instance whose value is read and turned into the device
     * id.
     */
    private static final String DEVICE_ID = "meterId";
    /**
     * Only device configurations in this status are returned by the configuration query.
     */
    private static final String DEVIC_CONFIG_STATUS = "ACTIVE";
    private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
    /**
     * Optional field on a scalar measuring component type's business object; it is checked only
     * when that schema defines it.
     */
    private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
    /**
     * The service point lite business object is read just to obtain its periodic estimation
     * eligibility lookup.
     */
    private static final String SP_LITE_BO = "D1-SPLite";
    private static final String SERVICE_POINT_ID = "spId";
    private static final String PERIODIC_ESTIMATION_ELIGIBILITY = "periodicEstimationEligibility";

    /**
     * Filled by the framework through the two setters before invoke; invoke returns without work
     * if either is still null.
     */
    private BusinessObject inputBusinessObject;

    private BusinessObjectInstanceKey inputBusinessObjectKey;

    private BusinessObjectInstance boInstance;

    /**
     * Set in invoke before getDeviceConfigurationList runs, because that query binds this device's
     * id.
     */
    private Device device;

    /**
     * Returning null here, with both flags below false, means this algorithm sets no next status
     * and is run only for the estimation it triggers.
     */
    public BusinessObjectStatusCode getNextStatus() {
        return null;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return null;
    }

    public boolean getSkipAutoTransitioning() {
        return false;
    }

    public boolean getUseDefaultNextStatus() {
        return false;
    }

    public void setBusinessObject(BusinessObject bo) {
        inputBusinessObject = bo;
    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
        inputBusinessObjectKey = boKey;

    }

    public void invoke() {
        String strDeviceId;
        List deviceConfigurationList;

        // Both the business object and its key must have been supplied; otherwise nothing is read
        // or estimated.
        if (isNull(inputBusinessObject) | isNull(inputBusinessObjectKey)) {
            return;
        } else {
            boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
            // A null read result ends processing without error.
            if (isNull(boInstance)) {
                return;
            }
            COTSFieldDataAndMD deviceMD = boInstance.getFieldAndMDForPath(DEVICE_ID);
            strDeviceId = deviceMD.getValue().toString();
            device = (Device) new Device_Id(strDeviceId).getEntity();
            // Configurations come back ordered by effective date, which the pairing logic in
            // processDeviceConfiguration depends on.
            deviceConfigurationList = getDeviceConfigurationList();
            retrieveMeasuringComponentsForEachDeviceConfiguration(deviceConfigurationList); 
        }
    }

    /** this method retrieves measuring components for each device configuration.
     * @param deviceConfigurationList
     */
    private void retrieveMeasuringComponentsForEachDeviceConfiguration(List deviceConfigurationList) {
        // A device with no active configuration effective by the process date leaves nothing to
        // estimate.
        if (isNull(deviceConfigurationList) || deviceConfigurationList.isEmpty()) {
            return;
        }
        processDeviceConfiguration(deviceConfigurationList);
    }

    /** This method processes each device configuration for the device.
     * @param deviceConfigurationList
     */
    private void processDeviceConfiguration(List deviceConfigurationList) {
        Iterator dvcCfgListIter = deviceConfigurationList.iterator();
        DeviceConfiguration_Id currentDeviceConfigId = null;
        // The first row is taken before the loop; at the top of every pass, row holds the current
        // configuration, and each pass advances the iterator at most once to peek at the next one.
        QueryResultRow row = (QueryResultRow) dvcCfgListIter.next();
        // When a number of days is configured, the estimation start moves back by that many days,
        // e.g. process day 20 with 5 days gives day 15; otherwise the process date itself is the
        // start.
        BigInteger numberOfDays = getNumberOfDays();
        DateTime processDateTime = getProcessDateTime();
        if (notNull(numberOfDays)) {
            processDateTime = getProcessDateTime().addDays(-numberOfDays.intValue());
        }

        // The pass count equals the list size, and since each pass consumes one row, the counter
        // and iterator stay in step even when a pass ends with continue.
        for (int i = 0; i < deviceConfigurationList.size(); i++) {
            DateTime nextDeviceConfigEffectiveDateTime = null;
            currentDeviceConfigId = (DeviceConfiguration_Id) row.get("deviceConfigId");
            // The last configuration has no successor, so its end date stays null and its
            // estimation is open-ended.
            if (dvcCfgListIter.hasNext()) {
                row = (QueryResultRow) dvcCfgListIter.next();
                nextDeviceConfigEffectiveDateTime = (DateTime) row.get("effectiveDateTime");
                // if the next device configuration is effective on or before the estimation from date,
                // the current device configuration is no longer of concern
                if (notNull(getNumberOfDays()) && nextDeviceConfigEffectiveDateTime.compareTo(processDateTime) <= 0) {
                    continue;
                }
            }
            DeviceConfiguration currentDeviceConfiguration = (DeviceConfiguration) currentDeviceConfigId.getEntity();
            // retrieve service point id.
            ServicePointD1_Id servicePointId = retrieveServicePointUsingDeviceConfiguration(currentDeviceConfiguration,
                    processDateTime);
            // process service point id to check Periodic Estimation Eligibility
            PeriodicEstimateEligibilityLookup periodicEstimateEligibilityLookup = processServicePoint(servicePointId);
            // A null eligibility lookup counts as eligible; only a missing service point or an
            // explicit not-eligible value skips the configuration.
            if (isNull(servicePointId)
                    || (notNull(periodicEstimateEligibilityLookup) && periodicEstimateEligibilityLookup.isNotEligible())) {
                continue;
            }
            // List <MeasuringComponent> retrieves a list of all the measuring components associated 
            // to the device configuration.
            List<MeasuringComponent> measuringComponentList = currentDeviceConfiguration.retrieveMeasuringComponents(null);
            if (isNull(measuringComponentList) || measuringComponentList.isEmpty()) {
                continue;
            }
            // The next configuration's effective date, when present, bounds the estimation for
            // these components.
            invokePeriodicEstimation(measuringComponentList, nextDeviceConfigEffectiveDateTime);
            currentDeviceConfigId = null;
        }
    }

    /** This method process service point id to check Periodic Estimation Eligibility
     * @param servicePointId
     * @return
     */
    private PeriodicEstimateEligibilityLookup processServicePoint(ServicePointD1_Id servicePointId) {
        PeriodicEstimateEligibilityLookup periodicEstimateEligibilityLookup;
        if (notNull(servicePointId)) {
            // Builds a lite service point instance keyed by the service point id, reads it, and
            // returns its eligibility lookup; a null id yields null.
            BusinessObjectInstance spBoInstance = BusinessObjectInstance.create(SP_LITE_BO);
            spBoInstance.set(SERVICE_POINT_ID, servicePointId.getIdValue());
            spBoInstance = BusinessObjectDispatcher.read(spBoInstance);
            periodicEstimateEligibilityLookup = (PeriodicEstimateEligibilityLookup) spBoInstance
                    .getLookup(PERIODIC_ESTIMATION_ELIGIBILITY);
            return periodicEstimateEligibilityLookup;
        }
        return null;
    }

    /** This method retrieves service point id using current Device Configuration 
     * @param currentDeviceConfiguration
     * @param processDateTime
     * @return
     */
    private ServicePointD1_Id retrieveServicePointUsingDeviceConfiguration(
            DeviceConfiguration currentDeviceConfiguration, DateTime processDateTime) {
        ServicePointD1_Id servicePointId = null;
        StringBuilder queryString = new StringBuilder();
        // An install event qualifies when it was installed on or before the time and either never
        // removed or removed on or after it.
        queryString.append(" from InstallEvent ie ");
        queryString.append(" where ie.deviceConfiguration.id =:dvcConfigId ");
        queryString.append(" and ie.installDateTime <= :processDttm and (ie.removalDateTime is null or ie.removalDateTime >= :processDttm)");
        Query mcQuery = createQuery(queryString.toString(), this.getClass().getName());
        mcQuery.bindId("dvcConfigId", currentDeviceConfiguration.getId());
        mcQuery.bindDateTime("processDttm", processDateTime);
        mcQuery.addResult("ServicePoint", "ie.servicePoint.id");
        mcQuery.addResult("installDateTime", "ie.installDateTime");
        // Descending install order makes the first row the most recent qualifying installation.
        mcQuery.orderBy("installDateTime", -1);

        if (!mcQuery.list().isEmpty()) {
            QueryResultRow row = (QueryResultRow) mcQuery.firstRow();
            servicePointId = (ServicePointD1_Id) row.get("ServicePoint");
        }
        return servicePointId;
    }

    /**This method used in isMCEligibleForProcessing(MeasuringComponent mc), which reads MC type BO instance.
     * @param mcType
     * @return
     */
    private BusinessObjectInstance readMeasuringComponentTypeBO(MeasuringComponentType mcType) {
        BusinessObjectInstance mcTypeBoInstance;
        // Each measuring component type names its own business object, so the instance is created
        // from that type and keyed by the type's id before being read.
        mcTypeBoInstance = BusinessObjectInstance.create(mcType.getBusinessObject());
        mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, mcType.getId().getIdValue());
        mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
        return mcTypeBoInstance;
    }

    /** This method invoke the periodic estimation algorithm for measuring components.
     * @param measuringComponentList
     * @param nextDeviceConfigEffectiveDateTime
     */
    private void invokePeriodicEstimation(List<MeasuringComponent> measuringComponentList,
            DateTime nextDeviceConfigEffectiveDateTime) {
        // Ineligible components are removed from the list itself, so the later pass in
        // processMeasuringComponentIsNotEmpty sees only eligible components not yet processed.
        Iterator<MeasuringComponent> itr = measuringComponentList.iterator();
        while (itr.hasNext()) {
            MeasuringComponent mc = itr.next();
            if (isMCEligibleForProcessing(mc).isFalse()) {
                itr.remove();
                continue;
            }
            // Without a type to process first, every eligible component is estimated in list order
            // and nothing else is removed.
            if (isNull(getMcTypeToProcessFirst())) {
                processPeriodicEstimation(nextDeviceConfigEffectiveDateTime, mc);
                continue;
            }

            if (notNull(getMcTypeToProcessFirst().getLookupValue())) {
                // The component's interval or scalar flag is compared with the configured one;
                // matching components are estimated now and removed, the rest stay for the second
                // pass.
                String mcTypeFlag = mc.getMeasuringComponentType().getIntervalScalar().getLookupValue()
                        .fetchIdFieldValue();
                if (notNull(mcTypeFlag)
                        && mcTypeFlag.equals((getMcTypeToProcessFirst()).getLookupValue().fetchIdFieldValue())) {
                    processPeriodicEstimation(nextDeviceConfigEffectiveDateTime, mc);
                    itr.remove();
                }
            }
        }
        // Components left in the list after the first pass are estimated here, after the
        // prioritized ones.
        processMeasuringComponentIsNotEmpty(nextDeviceConfigEffectiveDateTime, measuringComponentList);
    }

    /**
     * For Interval Type MC,if the "Hours to Wait Before Estimation" is either NULL or set to 0, 
     * then the process would not process this MC  for the estimation.
     * For Scalar MC Type, if the "Hours to Wait Before Estimation" or “Number of Hours to Estimate” 
     * is either NULL or set to 0, then the process would not process this MC for the estimation.
     * @param mc
     * @return
     */
    private Bool isMCEligibleForProcessing(MeasuringComponent mc) {
        MeasuringComponentType mcType = mc.getMeasuringComponentType();
        // The type's business object is read for every component, though its data is used only in
        // the scalar branch.
        BusinessObjectInstance mcTypeBoInstance = readMeasuringComponentTypeBO(mcType);
        // An interval type needs a non-zero wait time; a null or zero value makes the component
        // ineligible.
        if (mcType.getIntervalScalar().isInterval()) {
            BigInteger hoursToWaitBeforeEstimation = mcType.getHoursToWaitBeforeEstimation();
            
            if (isNull(hoursToWaitBeforeEstimation)
                    || (notNull(hoursToWaitBeforeEstimation) && hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0)) {
                return Bool.FALSE;
            }
        }
        if (mcType.getIntervalScalar().isScalar()) {
            BigInteger hoursToWaitBeforeEstimation = mcType.getHoursToWaitBeforeEstimation();
            if (isNull(hoursToWaitBeforeEstimation)
                    || (notNull(hoursToWaitBeforeEstimation) && hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0)) {
                return Bool.FALSE;
            }
            // If the type's schema lacks the hours-to-estimate field, only the wait time decides
            // scalar eligibility.
            SchemaFieldMD mdField = mcTypeBoInstance.getSchemaMD().getFieldNamed(NUMBER_OF_HOURS_TO_ESTIMATE);
            if (notNull(mdField)) {
                BigDecimal numberOfHoursToEstimate = mcTypeBoInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
                if (isNull(numberOfHoursToEstimate)
                        || (notNull(numberOfHoursToEstimate) && numberOfHoursToEstimate.compareTo(BigDecimal.ZERO) == 0)) {
                    return Bool.FALSE;
                }
            }
        }
        return Bool.TRUE;
    }

    /** this method processes the measuring component which is not empty.
     * @param nextDeviceConfigEffectiveDateTime
     * @param measuringComponentList
     */
    private void processMeasuringComponentIsNotEmpty(DateTime nextDeviceConfigEffectiveDateTime,
            List<MeasuringComponent> measuringComponentList) {
        // The second pass runs only when a type to process first with a lookup value is
        // configured; in the other case the first loop has already estimated every eligible
        // component.
        if (notNull(measuringComponentList) && !measuringComponentList.isEmpty()
                && notNull(getMcTypeToProcessFirst()) && notNull(getMcTypeToProcessFirst().getLookupValue())) {
            for (MeasuringComponent mc : measuringComponentList) {
                processPeriodicEstimation(nextDeviceConfigEffectiveDateTime, mc);
            }
        }
    }

    /** process and executes the PeriodicEstimationAlgorithmSpot for the measuring component.
     * @param nextDeviceConfigEffectiveDateTime
     * @param mc
     */
    private void processPeriodicEstimation(DateTime nextDeviceConfigEffectiveDateTime, MeasuringComponent mc) {
        // If no algorithm is plugged into the component's business object for the periodic
        // estimation event, the component is skipped without error.
        boolean isAlgorithmPluggedIn = checkBOAlgorithmIsPlugedIn(mc.getBusinessObject(),
                BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION);
        if (isAlgorithmPluggedIn) {
            PeriodicEstimationInputData periodicEstimationInputData = PeriodicEstimationInputData.Factory.newInstance();
            periodicEstimationInputData.setMeasuringComponent(mc);
            // The end date is set only when a later configuration exists; otherwise the input
            // carries just the component.
            if (notNull(nextDeviceConfigEffectiveDateTime)) {
                periodicEstimationInputData.setDeviceConfigEndDateTime(nextDeviceConfigEffectiveDateTime);
            }
            PeriodicEstimationAlgorithmExecuter periodicEstimationAlgorithmExecuter = new PeriodicEstimationAlgorithmExecuter(
                    periodicEstimationInputData);
            // Runs every periodic estimation algorithm configured on the component's business
            // object, passing the input data through the executer to each algorithm spot.
            BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mc,
                    BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION,
                    periodicEstimationAlgorithmExecuter, PeriodicEstimationAlgorithmSpot.class);
        }
    }

    /** This method verify if algorithm is plugged in. 
     * @param bo
     * @param boSystemEvent
     * @return
     */
    private boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent) {
        boolean isAlgorithmPluggedIn = false;
        BusinessObject_Id boId = bo.getId();
        // The business object's metadata is looked up from the cache by id to see whether any
        // algorithm is registered for the given system event.
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
        isAlgorithmPluggedIn = boInfo.hasAlgorithmFor(boSystemEvent);
        return isAlgorithmPluggedIn;
    }

    /** this method retrieves a list of Device Configuration
     * @return
     */
    private List getDeviceConfigurationList() {
        StringBuilder queryStringBuilder = new StringBuilder();
        // The query binds the unadjusted process date, so configurations effective after it are
        // excluded while ones that ended before the estimation start are still returned and
        // dropped later by the lookahead check.
        queryStringBuilder
                .append(" from DeviceConfiguration dvcConfig where  dvcConfig.effectiveDateTime <= :installDateTime and dvcConfig.device.id =:deviceId  and dvcConfig.status =:status");
        Query query = createQuery(queryStringBuilder.toString(), this.getClass().getName());
        query.bindId("deviceId", device.getId());
        query.bindStringProperty("status", BusinessObjectStatus.properties.status, DEVIC_CONFIG_STATUS);
        query.bindDateTime("installDateTime", getProcessDateTime());
        query.addResult("deviceConfigId", "dvcConfig.id");
        query.addResult("effectiveDateTime", "dvcConfig.effectiveDateTime");
        // Ascending effective-date order is required so each row's successor gives the current
        // configuration's end.
        query.orderBy("effectiveDateTime");
        return query.list();
    }
}
