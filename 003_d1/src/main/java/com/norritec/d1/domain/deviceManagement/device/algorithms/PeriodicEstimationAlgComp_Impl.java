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
 * Status auto-transition algorithm that runs periodic estimation for the measuring components of
 * the device named in the business object. It never proposes a next status of its own.
 */
public class PeriodicEstimationAlgComp_Impl
    extends PeriodicEstimationAlgComp_Gen
    implements BusinessObjectStatusAutoTransitionAlgorithmSpot {

  private static final String DEVICE_ID = "meterId";

  private static final String DEVIC_CONFIG_STATUS = "ACTIVE";

  private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";

  private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";

  private static final String SP_LITE_BO = "D1-SPLite";

  private static final String SERVICE_POINT_ID = "spId";

  private static final String PERIODIC_ESTIMATION_ELIGIBILITY = "periodicEstimationEligibility";

  // Member variables
  private BusinessObject inputBusinessObject;
  private BusinessObjectInstanceKey inputBusinessObjectKey;
  private BusinessObjectInstance boInstance;
  private Device device;

  /**
   * Returns null, so this algorithm never chooses the target status.
   */
  @Override
  public BusinessObjectStatusCode getNextStatus() {
    return null;
  }

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    return null;
  }

  /**
   * Returns false, so the business object's auto-transition still proceeds after this runs.
   */
  @Override
  public boolean getSkipAutoTransitioning() {
    return false;
  }

  @Override
  public boolean getUseDefaultNextStatus() {
    return false;
  }

  @Override
  public void setBusinessObject(BusinessObject bo) {
    inputBusinessObject = bo;
  }

  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
    inputBusinessObjectKey = boKey;
  }

  @Override
  public void invoke() {

    // Both the business object and its key must have been set, or nothing is done.
    if (inputBusinessObject == null | inputBusinessObjectKey == null) {
      return;
    }

    // Read the business object.
    boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
    if (isNull(boInstance)) {
      return;
    }

    // retrieve the device id
    COTSFieldDataAndMD deviceMD = boInstance.getFieldAndMDForPath(DEVICE_ID);
    // The "meterId" value is used directly as the device id.
    String strDeviceId = deviceMD.getValue().toString();


    // Retrieve the device object
    device = (Device) new Device_Id(strDeviceId).getEntity();

    // Only ACTIVE configurations effective on or before the process date are returned, oldest
    // first.
    List queryList = getDeviceConfigurationList();

    // Retrieve Measuring Components for each Device Configuration
    retrieveMeasuringComponentsForEachDeviceConfiguration(queryList);


  }


  /***
   * Retrieve Measuring Components for each Device Configuration
   * 
   * @param deviceConfigurationList
   */
  private void retrieveMeasuringComponentsForEachDeviceConfiguration(List deviceConfigurationList) {

    // With no qualifying configuration the device is left untouched.
    if (isNull(deviceConfigurationList) || deviceConfigurationList.isEmpty()) {
      return;
    } else {
      processDeviceConfiguration(deviceConfigurationList);
    }
  }


  /**
   * Runs periodic estimation for the measuring components of each eligible device configuration.
   * 
   * @param deviceConfigurationList
   */
  private void processDeviceConfiguration(List deviceConfigurationList) {
    Iterator dvcCfgListIter = deviceConfigurationList.iterator();

    DeviceConfiguration_Id currentDeviceConfigId = null;
    // The iterator always runs one row ahead of the current configuration. The caller guarantees
    // the list is not empty, so this first next() cannot fail.
    QueryResultRow row = (QueryResultRow) dvcCfgListIter.next();

    // retrieve number of days
    BigInteger numberOfDays = getNumberOfDays();

    DateTime processDateTime = null;
    if (notNull(numberOfDays)) {
      // Look-back cut-off. For example, with 7 days and a process date of the 10th, the cut-off is
      // the 3rd. With no day count the cut-off stays null and no configuration is skipped by date.
      processDateTime = getProcessDateTime().addDays(-numberOfDays.intValue());
    }


    // The loop counts rows rather than testing the iterator, so each row becomes the current
    // configuration exactly once.
    for (int listSize = 0; listSize < deviceConfigurationList.size(); listSize++) {

      DateTime nextDeviceConfigEffectiveDateTime = null;

      // Get the current device configuration and then the next device configuration is fetched
      currentDeviceConfigId = (DeviceConfiguration_Id) row.get("deviceConfigId");

      // if its not last record
      if (dvcCfgListIter.hasNext()) {
        // The next configuration's effective date is the current configuration's end. The last
        // configuration has no end and keeps null.
        row = (QueryResultRow) dvcCfgListIter.next();
        nextDeviceConfigEffectiveDateTime = (DateTime) row.get("effectiveDateTime");

        // skip configurations that were superseded before the look-back date
        if (notNull(getNumberOfDays()) && nextDeviceConfigEffectiveDateTime.compareTo(processDateTime) <= 0) {
          continue;
        }
      }

      // A configuration without an install event has no service point. Its eligibility is then
      // null and it is processed.
      DeviceConfiguration currentDeviceConfiguration = (DeviceConfiguration) currentDeviceConfigId.getEntity();

      // process ServicePoint object
      ServicePointD1_Id servicePointId = retrieveServicePointUsingDeviceConfiguration(currentDeviceConfiguration);

      // process and check the service point is eligible or not
      PeriodicEstimateEligibilityLookup periodicEstimateEligibilityLookup = processServicePoint(servicePointId);

      // check its not D1NELG
      if (!isNull(periodicEstimateEligibilityLookup)) {

        // Only an explicit not-eligible value skips the configuration.
        if (periodicEstimateEligibilityLookup.isNotEligible()) {
          continue;
        }
      }
      List<MeasuringComponent> measuringComponentList =
          currentDeviceConfiguration.retrieveMeasuringComponents(null);
      if (isNull(measuringComponentList) || measuringComponentList.isEmpty()) {
        continue;
      }

      // If a Measuring Component(s) returned then call the periodic estimation algorithm for each measuring component
      invokePeriodicEstimation(measuringComponentList, nextDeviceConfigEffectiveDateTime);

      currentDeviceConfigId = null;

    }
  }

  /***
   * Reads the periodic estimation eligibility of the service point.
   * 
   * @param servicePointId
   */
  private PeriodicEstimateEligibilityLookup processServicePoint(ServicePointD1_Id servicePointId) {

    // create instance BO D1_SPLITE
    if (notNull(servicePointId)) {
      BusinessObjectInstance spBoInstance = BusinessObjectInstance.create(SP_LITE_BO);
      // The D1-SPLite business object is keyed by "spId".
      spBoInstance.set(SERVICE_POINT_ID, servicePointId.getIdValue());

      // read the business object.

      spBoInstance = BusinessObjectDispatcher.read(spBoInstance);
      PeriodicEstimateEligibilityLookup periodicEstimateEligibilityLookup = (PeriodicEstimateEligibilityLookup) spBoInstance
          .getLookup(PERIODIC_ESTIMATION_ELIGIBILITY);
      return periodicEstimateEligibilityLookup;

    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private ServicePointD1_Id retrieveServicePointUsingDeviceConfiguration(DeviceConfiguration currentDeviceConfiguration) {
    StringBuilder queryString = new StringBuilder();
    queryString.append(" from InstallEvent ie ");
    queryString.append(" where ie.deviceConfiguration.id =:dvcConfigId ");

    Query mcQuery = createQuery(queryString.toString(), getClass().getName());
    mcQuery.bindId("dvcConfigId", currentDeviceConfiguration.getId());
    mcQuery.addResult("ServicePoint", "ie.servicePoint.id");
    // Only the first install event's service point is used. Null is returned when there is none.
    ServicePointD1_Id servicePointId = (ServicePointD1_Id) mcQuery.firstRow();
    return servicePointId;
  }

  private BusinessObjectInstance readMeasuringComponentTypeBO(MeasuringComponentType mcType) {

    BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(mcType.getBusinessObject());

    // set the indetifiers for BO
    mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, mcType.getId().getIdValue());

    // read the business object.
    mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
    return mcTypeBoInstance;
  }


  /***
   * Check to invoke the periodic estimation algorithm for all eligible Measuring Components
   * 
   * @param measuringComponentList
   * @param nextDeviceConfigEffectiveDateTime
   */
  private void invokePeriodicEstimation(List<MeasuringComponent> measuringComponentList,
      DateTime nextDeviceConfigEffectiveDateTime) {
    Iterator<MeasuringComponent> itr = measuringComponentList.iterator();
    while (itr.hasNext()) {
      MeasuringComponent mc = itr.next();

      // Check: MC is NOT eligible
      if (isMCEligibleForProcessing(mc).isFalse()) {
        // Ineligible components are removed so the second pass never estimates them.
        itr.remove();
        continue;
      }

      // Check: This check serves two purpose.
      // 1) Process All mc type when parameter Id 1 is not provided or null.
      // 2) Process only mc type that has not formed the lookup.
      if (isNull(getMcTypeToProcessFirst())) {

        // Invoke periodic estimation
        processPeriodicEstimation(nextDeviceConfigEffectiveDateTime, mc);

      } else { // user has provided Input Param Id 1

        // Check: Process only mc type that has provided in Input Param Id 1.
        if (notNull(getMcTypeToProcessFirst().getLookupValue())) {

          // This compares the component type's interval/scalar flag, not the type itself. The
          // parameter therefore picks interval or scalar components to go first.
          String mcTypeFlag = mc.getMeasuringComponentType().getIntervalScalar().getLookupValue().fetchIdFieldValue();

          if (notNull(mcTypeFlag)
              && mcTypeFlag.equals(getMcTypeToProcessFirst().getLookupValue().fetchIdFieldValue())) {

            processPeriodicEstimation(nextDeviceConfigEffectiveDateTime, mc);

            // remove from List
            itr.remove();
          }
        }
      }
    }

    // Process MC id 1 is not null
    processMeasuringComponentIsNotEmpty(nextDeviceConfigEffectiveDateTime, measuringComponentList);
  }


  /***
   * This method performs all eligibily for a Measuring Component
   * 
   * @param mc
   */
  private Bool isMCEligibleForProcessing(MeasuringComponent mc) {
    // The type's business object is read here even though only the scalar check uses it.
    MeasuringComponentType mcType = mc.getMeasuringComponentType();
    BusinessObjectInstance mcTypeBoInstance = readMeasuringComponentTypeBO(mcType);

    // Interval Eligibility
    // a) Measuring Component Type has an entry in the Hours to wait before Estimation field
    // b) Measuring Component Type is an interval type.

    // If above condition is satisfied then proceed with estimate.
    // Otherwise process the next row
    if (mcType.getIntervalScalar().isInterval()) {
      BigInteger hoursToWaitBeforeEstimation = mcType.getHoursToWaitBeforeEstimation();
      // A missing or zero wait time makes an interval component ineligible.
      if (isNull(hoursToWaitBeforeEstimation)
          || notNull(hoursToWaitBeforeEstimation) && hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0) {
        return Bool.FALSE;
      }
    }

    // Scalar Eligibility
    // a) Measuring Component Type has an entry in the Hours to wait before Estimation field
    // b) Measuring Component Type has an entry in the Number of Hours to Estimate field, if its BO defines it
    // c) Measuring Component Type is a scalar type.

    // If above condition is satisfied then proceed with estimate.
    // Otherwise process the next row
    if (mcType.getIntervalScalar().isScalar()) {
      BigInteger hoursToWaitBeforeEstimation = mcType.getHoursToWaitBeforeEstimation();
      // Scalar components need a non-zero wait time, like interval ones.
      if (isNull(hoursToWaitBeforeEstimation)
          || notNull(hoursToWaitBeforeEstimation) && hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0) {
        return Bool.FALSE;
      }
      // number of hours to estimate
      SchemaFieldMD mdField = mcTypeBoInstance.getSchemaMD().getFieldNamed(NUMBER_OF_HOURS_TO_ESTIMATE);

      // The number of hours to estimate is required only when the type's business object schema
      // defines that field. Otherwise this check is skipped.
      if (notNull(mdField)) {
        BigDecimal numberOfHoursToEstimate = mcTypeBoInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
        if (isNull(numberOfHoursToEstimate)
            || notNull(numberOfHoursToEstimate) && numberOfHoursToEstimate.compareTo(BigDecimal.ZERO) == 0) {
          return Bool.FALSE;
        }
      }
    }

    return Bool.TRUE;
  }

  /**
   * @param nextDeviceConfigEffectiveDateTime
   * @param measuringComponentList
   */
  private void processMeasuringComponentIsNotEmpty(DateTime nextDeviceConfigEffectiveDateTime,
      List<MeasuringComponent> measuringComponentList) {

    // Process MC id 1 is not null
    if (notNull(measuringComponentList) && !measuringComponentList.isEmpty()
        && notNull(getMcTypeToProcessFirst()) && notNull(getMcTypeToProcessFirst().getLookupValue())) {
      for (MeasuringComponent mc : measuringComponentList) {
        processPeriodicEstimation(nextDeviceConfigEffectiveDateTime, mc);
      }

    }
  }

  /**
   * @param nextDeviceConfigEffectiveDateTime
   * @param mc
   */
  private void processPeriodicEstimation(DateTime nextDeviceConfigEffectiveDateTime, MeasuringComponent mc) {
    // check if algorithm is Plugged in on periodic estimation
    boolean isAlgorithmPluggedIn =
        checkBOAlgorithmIsPlugedIn(mc.getBusinessObject(), BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION);

    // Components whose business object has no periodic estimation algorithm are silently skipped.
    if (isAlgorithmPluggedIn) {

      PeriodicEstimationInputData periodicEstimationInputData = PeriodicEstimationInputData.Factory.newInstance();

      // set the measuring component object
      periodicEstimationInputData.setMeasuringComponent(mc);

      // set the device configuration end date time
      if (notNull(nextDeviceConfigEffectiveDateTime)) {
        periodicEstimationInputData.setDeviceConfigEndDateTime(nextDeviceConfigEffectiveDateTime);
      }

      // Invoke the algorithm spot
      PeriodicEstimationAlgorithmExecuter periodicEstimationAlgorithmExecuter =
          new PeriodicEstimationAlgorithmExecuter(periodicEstimationInputData);
      // Runs every periodic estimation algorithm plugged into the component's business object, all
      // with the same input data.
      BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mc,
          BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION, periodicEstimationAlgorithmExecuter,
          PeriodicEstimationAlgorithmSpot.class);

    }
  }

  /***
   * Check the BO algorithm is plugin
   * 
   * @param bo
   * @param boSystemEvent
   */
  private boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo,
      BusinessObjectSystemEventLookup boSystemEvent) {
    boolean isAlgorithmPluggedIn = false;
    BusinessObject_Id boId = bo.getId();
    // The business object must be known to the cache. The call is a required lookup.
    BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
    isAlgorithmPluggedIn = boInfo.hasAlgorithmFor(boSystemEvent);
    return isAlgorithmPluggedIn;
  }

  @SuppressWarnings({
      "null"
  })
  private List getDeviceConfigurationList() {

    // Retrieve device configuration list from device
    StringBuilder queryStringBuilder = new StringBuilder();
    queryStringBuilder
        .append(" from DeviceConfiguration dvcConfig")
        .append(
            " where  dvcConfig.effectiveDateTime <= :installDateTime and dvcConfig.device.id =:deviceId  and dvcConfig.status =:status");

    Query<QueryResultRow> query = createQuery(queryStringBuilder.toString(), getClass().getName());
    query.bindId("deviceId", device.getId());
    query.bindStringProperty("status", BusinessObjectStatus.properties.status, DEVIC_CONFIG_STATUS);
    query.bindDateTime("installDateTime", getProcessDateTime());
    query.addResult("deviceConfigId", "dvcConfig.id");
    query.addResult("effectiveDateTime", "dvcConfig.effectiveDateTime");
    // The ascending order is required, because the caller treats each following row's effective
    // date as the previous configuration's end.
    query.orderBy("effectiveDateTime");
    return query.list();
  }

}
