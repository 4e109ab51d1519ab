/*
 * Runs when a completion-event business object enters a status. It reads that object and finds the
 * device configuration in effect at the event date time. For each eligible scalar measuring
 * component, it takes the latest usable measurement within an hour of the measurement found time,
 * prorates it to the event time and seeds an initial measurement data (IMD) record from it. The
 * ids of the records created are appended to the object's IMD list. The linked activity then
 * receives the event date time, plus start or stop dates when its parent activity has the
 * back-to-back external type. setBusinessObject and setBusinessObjectKey must be called before
 * invoke, because the helper methods read per-run fields that invoke fills from that instance
 * rather than taking parameters.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectNextStatesRetrieverService_Gen;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.FindMeasurementEventLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.data.ProrateMeasurementsInputData;
import com.norritec.d1.domain.common.data.ProrateMeasurementsOutputData;
import com.norritec.d1.domain.common.routines.ProrateMeasurements;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.routines.ServiceOrderHelper;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogs;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps per-run state in instance fields; the string constants are element names in the
 * completion-event, activity, measuring component type and IMD schemas.
 */
public class ProrateMeasurementAlgComp_Impl extends ProrateMeasurementAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	private static final Logger logger = LoggerFactory.getLogger(ProrateMeasurementAlgComp_Impl.class);
	private static final String ACTIVITY_ID = "activityId";
	private static final String BO = "bo";
	private static final String SEQ_NO = "seqNo";
	private static final String IMD_LIST = "imdlist";
	private static final String DEVICE_ID = "deviceId";
	private static final String SP_ID = "spId";
	private static final String EVENT_DATE_TIME = "eventDateTime";
	private static final String MEASURING_COMP_TYPE = "measuringComponentType";
	private static final String READ_METHOD = "readMethod";
	private static final String MEASUREMENT_FOUND_DATE_TIME = "measurementFoundDateTime";
	/**
	 * Internal service that retrieveNextTransitionState calls to get the statuses reachable from
	 * an IMD's current status.
	 */
	private static final String RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME = "F1BONSRP";
	/**
	 * Status element read on the created IMD and later overwritten with the next status before the
	 * update.
	 */
	private static final String MANUAL_IMD_SCALAR_BO_STATUS = "boStatus";
	/**
	 * Business object of the extended lookup that supplies the measurement condition set on each
	 * seeded measurement line.
	 */
	private static final String MSRMT_COND_EXTN_LOOKUP = "D1-MeasurementConditionLookup";
	private static final String PARENT_ACTIVITY_ID = "parentActivityId";
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	/**
	 * External activity type of a parent activity that makes invoke also write start or stop event
	 * dates on the activity.
	 */
	private static final String BK_TO_BK_EXT_ACT_TYPE = "BackToBackService";
	private static final String START_EVENT = FindMeasurementEventLookup.constants.START_SERVICE.fieldName();
	private static final String STOP_EVENT = FindMeasurementEventLookup.constants.STOP_SERVICE.fieldName();
	private static final String EVENT_TYPE = "eventType";
	private static final String START_EVENT_DATE_TIME = "startEventDateTime";
	private static final String STOP_EVENT_DATE_TIME = "stopEventDateTime";
	/**
	 * Optional boolean element of the completion-event object; when present and true, peak
	 * measuring components are skipped.
	 */
	private static final String SKIP_CHECK_FOR_DEMAND_MC = "skipCheckForDemandMC";
	/**
	 * Seeder business object used to add every IMD, looked up once when the class loads; after an
	 * add, an IMD whose bo element still names this seeder is handled as a failure.
	 */
	private static final BusinessObject imdBo = (new BusinessObject_Id("D1-IMDSeeder")).getEntity();
	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String IMD_TYPE_NODE = "imdType";
	private static final String MC_ID_NODE = "mcId";
	private static final String PREVEE_NODE = "preVEE";
	/**
	 * The preVEE group holds msrs/mL, a list that gets one measurement line with sequence s,
	 * quantity q, condition fc and date dt.
	 */
	private static final String ML_NODE = "mL";
	private static final String MSRS_NODE = "msrs";
	private static final String SEQ = "s";
	private static final String QUANTITY_NODE = "q";
	private static final String COND_NODE = "fc";
	private static final String DATE_NODE = "dt";
	private static final String IN_SHIFT = "inShift";

	/**
	 * Overwritten by each shiftStandardDateTime call with the installation time zone.
	 */
	private TimeZone sourceTimeZone = null;
	/**
	 * Completion-event instance read by validateBusinessObjectInstance; invoke appends IMD rows to
	 * its list and saves it.
	 */
	private BusinessObjectInstance boInstance = null;
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	// Service point used when no device configuration is found through the device id
	private ServicePointD1 spEntity = null;

	/**
	 * Activity referenced by the completion event; invoke re-reads it through its own business
	 * object and updates its event date times at the end.
	 */
	private Activity activity = null;

	private String deviceIdStr = null;
	private String spIdStr = null;

	/**
	 * Time that measurements are prorated to, and the date given to each seeded measurement line
	 * after a standard-time shift.
	 */
	private DateTime eventDateTime = null;
	/**
	 * Kept as the unshifted copy of eventDateTime and written to the activity, whereas IMD dates
	 * use the standard-shifted time.
	 */
	private DateTime legalEventDateTime = null;
	/**
	 * Centre of the one-hour measurement search window and the current measurement time passed to
	 * the prorate routine.
	 */
	private DateTime measurementFoundDateTime = null;
	/**
	 * Filled only by retriveServiceAgreementStartStopDateTime, which invoke calls just before
	 * comparing the two values on a stop event.
	 */
	private DateTime serviceAgreementStartDateTime;
	private DateTime serviceAgreementStopDateTime;
	/**
	 * Defaults to false; invoke sets it from SKIP_CHECK_FOR_DEMAND_MC, and isMCEligibleToProcess
	 * reads it.
	 */
	private boolean skipDemandMC = false;

	/**
	 * Returns null: the algorithm names no next status or condition and does not ask for the
	 * default next status; its work is done by the side effects of invoke.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Stores the target business object; together with the key it must be set before invoke so the
	 * instance can be read.
	 */
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * Returns early without touching the activity when no device configuration is effective at the
	 * event time; when the configuration has no scalar components it only logs, so the activity is
	 * not updated in that case either.
	 */
	public void invoke() {
		// Step 1 : Validate whether BO Instance is present or not
		validateBusinessObjectInstance();

		// Step 2 : Initialize variables out of the BO, used across methods
		initializeVariables();

		// Step 3: fetch the device configuration for the reference dateTime and its scalar measuring components
		BigDecimal seqNo = BigDecimal.ONE;
		// Set once any IMD row is added, so the completion event is saved only when its list
		// changed.
		boolean shouldBoNeedToUpdate = false;

		// The element is read only when the schema defines it and it holds a value; otherwise
		// skipDemandMC keeps its current value.
		if (notNull(boInstance.getFieldAndMDForPath(SKIP_CHECK_FOR_DEMAND_MC))
				&& notNull(boInstance.getBoolean(SKIP_CHECK_FOR_DEMAND_MC))) {
			skipDemandMC = boInstance.getBoolean(SKIP_CHECK_FOR_DEMAND_MC).value();
		}

		// The configuration is looked up at the event date time, not at the measurement found date
		// time.
		DeviceConfiguration dvcConf = retrieveDeviceConfiguration(eventDateTime);
		// If there is no active Device Configuration then we only log it and do no further processing;
		// no exception is raised
		if (isNull(dvcConf)) {
			logger.debug("There is no effecitive Device Configuration present ");
			return;
		}

		// Only scalar measuring components are considered; any interval components of the
		// configuration are left out.
		List<MeasuringComponent> scalarMsrmtComponentList = dvcConf
				.retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);

		// No scalar measuring component defined on the device configuration: only log it
		if (isNull(scalarMsrmtComponentList) || scalarMsrmtComponentList.size() == 0) {
			logger.debug("There is no scalar MC found ");
		} else {

			// There are one or more scalar MC, do the processing for each scalar measuring component
			for (MeasuringComponent measuringComponent : scalarMsrmtComponentList) {
				// check for eligible measuring component (Read method, how to use)
				if (!isMCEligibleToProcess(measuringComponent)) {
					continue;
				}

				// Look up the latest usable measurement around the measurement found date time
				Measurement measurement = null;
				// Rows come back latest first, so only the first row is used; its id gives the
				// measurement date time, and the entity is then fetched by measuring component id
				// and that date time.
				List<QueryResultRow> measurementRows = retrieveMeasurement(measuringComponent,
						measurementFoundDateTime, measurementFoundDateTime, true, dvcConf);
				if (notNull(measurementRows)) {
					Iterator<QueryResultRow> iter = measurementRows.iterator();
					if (iter.hasNext()) {
						QueryResultRow row = iter.next();

						Measurement_Id measurementId = (Measurement_Id) row.get("id");
						DateTime msrdttm = measurementId.getMeasurementDateTime();
						measurement = (Measurement) (new Measurement_Id(measuringComponent.getId(), msrdttm))
								.getEntity();
					}
				}
				if (notNull(measurement)) {
					String imdData = prorateAndCreateIMDForMC(measuringComponent, measurement, dvcConf);

					// Each created IMD id gets the next sequence number, starting at 1 on each
					// run: two components that both yield a measurement add rows with seqNo 1 and
					// 2.
					COTSInstanceList imdList = boInstance.getList(IMD_LIST);
					COTSInstanceListNode imdNode = imdList.newChild();
					imdNode.set(SEQ_NO, seqNo);
					imdNode.set(IMD_ID, imdData);
					// BigDecimal is immutable, so the counter is replaced by a new value one
					// higher.
					seqNo = new BigDecimal(seqNo.intValue() + 1);
					shouldBoNeedToUpdate = true;
				} else {
					logger.debug("Measurement was not found for MC" + measuringComponent.getId()
							+ " using local end date time " + measurementFoundDateTime.toLocalizedString());
				}
			}

			if (shouldBoNeedToUpdate) {
				// fastUpdate writes the whole document, including the new imdlist rows.
				BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
			}

			// Updating Event Date Time to Activity:
			BusinessObjectInstance activityBusinessObjectInstance = BusinessObjectInstance
					.create(activity.getBusinessObject());
			activityBusinessObjectInstance.set(BO, activity.getBusinessObject());
			activityBusinessObjectInstance.set(ACTIVITY_ID, activity.getId().getIdValue());

			activityBusinessObjectInstance = BusinessObjectDispatcher.read(activityBusinessObjectInstance);
			if (notNull(activity)) {
				// The parent id is taken only when the activity schema defines the element; a
				// blank or null value skips the back-to-back handling.
				String parentActivityId = isNull(activityBusinessObjectInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID))
						? null
						: activityBusinessObjectInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID).getXMLValue();
				if (notBlank(parentActivityId)) {
					Activity parentAcctivity = new Activity_Id(parentActivityId).getEntity();
					ActivityType_Id activityTypeId = parentAcctivity.getActivityTypeId();
					ActivityType activityType = activityTypeId.getEntity();
					// Only a parent whose activity type has the BackToBackService external type
					// leads to start or stop dates; the completion event's eventType decides which
					// one is set.
					if (BK_TO_BK_EXT_ACT_TYPE.equals(activityType.getExternalActivityType())) {

						FindMeasurementEventLookup eventType = (FindMeasurementEventLookup) boInstance
								.getLookup(EVENT_TYPE);
						if (eventType.isStartService()) {
							activityBusinessObjectInstance.set(START_EVENT_DATE_TIME, legalEventDateTime);
						}
						if (eventType.isStopService()) {
							activityBusinessObjectInstance.set(STOP_EVENT_DATE_TIME, legalEventDateTime);
							// Loads the service agreement start and stop date times through the
							// parent activity. When they are equal, the activity gets the event
							// time as its start date as well as its stop date, so an agreement
							// starting and stopping at the same instant leaves both dates at
							// legalEventDateTime.
							retriveServiceAgreementStartStopDateTime(parentActivityId);
							if (serviceAgreementStopDateTime.compareTo(serviceAgreementStartDateTime) == 0) {
								activityBusinessObjectInstance.set(START_EVENT_DATE_TIME, legalEventDateTime);
							}
						}

					}
				}
			}

			// The general event date time is written for every activity reaching this point,
			// whether or not the back-to-back branch applied.
			activityBusinessObjectInstance.set(EVENT_DATE_TIME, legalEventDateTime);
			BusinessObjectDispatcher.fastUpdate(activityBusinessObjectInstance.getDocument());
		}
	}

	/**
	 * Returns without reading when the business object or key is missing, leaving boInstance as it
	 * was; otherwise it reads the instance from the key and logs how long the read took.
	 */
	private void validateBusinessObjectInstance() {

		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		long startTime = System.currentTimeMillis();
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
		long endTime = System.currentTimeMillis();
		if (boInstance == null) {
			return;
		}
		logger.debug("Reading BO:" + boInstance.getSchemaName() + ",in ProrateMeasurementAlgComp_Impl, "
				+ (endTime - startTime) + " ms");

	}

	/**
	 * Copies the completion event's elements into fields; the helpers read these fields rather
	 * than taking parameters, so this must run before any of them.
	 */
	private void initializeVariables() {
		activity = boInstance.getEntity(ACTIVITY_ID, Activity.class);
		deviceIdStr = boInstance.getString(DEVICE_ID);
		spIdStr = boInstance.getString(SP_ID);

		eventDateTime = boInstance.getDateTime(EVENT_DATE_TIME);
		legalEventDateTime = eventDateTime;
		measurementFoundDateTime = boInstance.getDateTime(MEASUREMENT_FOUND_DATE_TIME);

	}

	/**
	 * Tries the device first and takes the configuration with the latest effective date time not
	 * after referenceDate. If the device id is blank or none qualifies, it falls back to the
	 * configuration of the device installed at the service point at referenceDate. It returns null
	 * when neither yields one.
	 */
	private DeviceConfiguration retrieveDeviceConfiguration(DateTime referenceDate) {
		DeviceConfiguration dvcConf = null;
		if (!isBlankOrNull(deviceIdStr)) {
			StringBuilder queryString = new StringBuilder();
			queryString.append("from DeviceConfiguration dvcCnf ");
			queryString.append(" where dvcCnf.device=:device ");
			queryString.append(" and dvcCnf.effectiveDateTime <=:endDateTime");

			Query queryDvcCnf = createQuery(queryString.toString());
			Device deviceEntity = new Device_Id(deviceIdStr).getEntity();
			queryDvcCnf.bindEntity("device", deviceEntity);
			queryDvcCnf.bindDateTime("endDateTime", referenceDate);

			queryDvcCnf.addResult("dvcCnf", "dvcCnf");
			queryDvcCnf.addResult("dvcCnf.effectiveDateTime", "dvcCnf.effectiveDateTime");

			// Descending order with firstRow picks the most recent qualifying configuration: with
			// configurations effective at 08:00 and 12:00 and a reference of 14:00, the 12:00 one
			// is returned.
			queryDvcCnf.orderBy("dvcCnf.effectiveDateTime", -1);
			QueryResultRow queryResult = (QueryResultRow) queryDvcCnf.firstRow();
			if (!isNull(queryResult)) {
				dvcConf = ((DeviceConfiguration) queryResult.getEntity("dvcCnf", DeviceConfiguration.class));
			}
		}
		if (isNull(dvcConf)) {
			if (!isBlankOrNull(spIdStr)) {
				// Side effect: the service point entity is stored in spEntity.
				spEntity = new ServicePointD1_Id(spIdStr).getEntity();
				InstallEvent ie = spEntity.getCurrentDeviceInstallation(referenceDate);
				if (notNull(ie)) {
					dvcConf = ie.getDeviceConfiguration();
				}
			}

		}
		return dvcConf;
	}

	/**
	 * Rejects check-usage components, peak components when skipDemandMC is set, and any component
	 * whose type lacks a readMethod element or has a read method other than manual or automatic.
	 * The read method comes from reading the measuring component type's own business object.
	 */
	private boolean isMCEligibleToProcess(MeasuringComponent measuringComponent) {
		// we are only considering Manual or automatic read method
		// How to use should not be check, these are checksum usage
		if (measuringComponent.getHowToUse().isCheck()) {
			return false;
		}
		if (skipDemandMC && measuringComponent.getHowToUse().isPeak()) {
			return false;
		}

		BusinessObject mcTypeBo = measuringComponent.getMeasuringComponentType().getBusinessObject();
		BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(mcTypeBo);
		mcTypeBoInstance.set(MEASURING_COMP_TYPE, measuringComponent.getMeasuringComponentType().getId().getIdValue());

		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);

		// getFieldNamed guards against type schemas with no readMethod element; components of such
		// types are not eligible.
		ReadMethodLookup readMethod = isNull(mcTypeBoInstance.getSchemaMD().getFieldNamed(READ_METHOD)) ? null
				: ((ReadMethodLookup) mcTypeBoInstance.getLookup(READ_METHOD));
		if (!notNull(readMethod) || !(readMethod.isManualRead() || readMethod.isAutomaticRead())) {
			return false;
		}
		return true;
	}

	/*
	 * Prorates the measurement value, then creates a manual scalar IMD for the measuring component and returns its id.
	 */
	private String prorateAndCreateIMDForMC(MeasuringComponent measuringComponent, Measurement scalarConsumptionData,
			DeviceConfiguration dvcConf) {
		BigDecimal msrmtValue = scalarConsumptionData.getMeasurementValue();
		DateTime previousMsrmtDateTime = scalarConsumptionData.getPreviousMeasurementDateTime();

		// Prorate Msrmt Value. Call prorate Measurement Routine
		BigDecimal prorateMeasurementValue = null;
		// Consumptive and peak components keep the measured value unchanged; only non-consumptive,
		// non-peak components are prorated to the event time.
		if (measuringComponent.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive()
				|| measuringComponent.getHowToUse().isPeak()) {
			prorateMeasurementValue = msrmtValue;
		} else {
			prorateMeasurementValue = prorateMeasurements(measuringComponent, msrmtValue, previousMsrmtDateTime,
					dvcConf);
		}

		BusinessObjectInstance imdInst = BusinessObjectInstance.create(imdBo);
		imdInst.set(BO, imdBo);

		COTSInstanceNode preVee = imdInst.getGroup(PREVEE_NODE);
		preVee.set(IMD_TYPE_NODE, ImdTypeLookup.constants.MANUAL);
		preVee.set(MC_ID_NODE, measuringComponent.getId().getIdValue());
		COTSInstanceList mL = preVee.getGroupFromPath(MSRS_NODE).getList(ML_NODE);
		COTSInstanceListNode msLn = mL.newChild();
		msLn.set(SEQ, BigDecimal.ONE);
		// For a prorated non-consumptive reading with the event after the found time, the quantity
		// is the prorated value minus the measured value: a prorated 1050 over a measured 1000
		// gives 50. Otherwise the prorated or unchanged value itself is stored.
		if (!measuringComponent.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive()
				&& !measuringComponent.getHowToUse().isPeak()) {
			if (eventDateTime.isAfter(measurementFoundDateTime)) {
				msLn.set(QUANTITY_NODE, prorateMeasurementValue.subtract(msrmtValue));
			} else {
				msLn.set(QUANTITY_NODE, prorateMeasurementValue);
			}
		} else {
			msLn.set(QUANTITY_NODE, prorateMeasurementValue);
		}

		// The condition comes from the algorithm's measurement condition parameter, resolved as a
		// value of the D1-MeasurementConditionLookup extended lookup.
		BusinessObject_Id msrmtConditionBo = new BusinessObject_Id(MSRMT_COND_EXTN_LOOKUP);
		ExtendedLookupValue_Id msrmtConditionLkbo = new ExtendedLookupValue_Id(msrmtConditionBo,
				getMeasurementConditionParameter());
		msLn.set(COND_NODE, msrmtConditionLkbo);

		// The line date is the event time shifted to standard time with the installation time
		// zone, and inShift is then set to NOT_SHIFTED.
		DateTime eventDateTimeStandard = shiftStandardDateTime(eventDateTime, Bool.TRUE, dvcConf, measuringComponent);
		msLn.set(DATE_NODE, eventDateTimeStandard);

		preVee.set(IN_SHIFT, IncomingDataShiftLookup.constants.NOT_SHIFTED);

		// add returns the stored instance, whose initialMeasurementDataId and bo elements are read
		// below.
		imdInst = BusinessObjectDispatcher.add(imdInst);
		String initialMeasurementDataStr = imdInst.getFieldAndMDForPath(IMD_ID).getXMLValue();
		InitialMeasurementData initialMeasurementData = (InitialMeasurementData) new InitialMeasurementData_Id(
				initialMeasurementDataStr).getEntity();

		// A bo value still equal to the seeder's code is handled as a failure, and an error is
		// added from the IMD's exception logs.
		if (imdBo.getId().getTrimmedValue().equals(imdInst.getFieldAndMDForPath(BO).getXMLValue())) {
			logger.debug("Error occured on IMD Seeder BO: IMD ID :" + initialMeasurementDataStr);
			terminateAndCrtLogFromIMDLog(initialMeasurementData);
		}

		// Looks up the first status reachable from the IMD's current status under its actual
		// business object; when none is returned, the IMD is left in the status it was added in.
		String boStatus = imdInst.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS).getXMLValue();
		String nextTransitionState = retrieveNextTransitionState(
				(BusinessObject) (new BusinessObject_Id(imdInst.getFieldAndMDForPath(BO).getXMLValue())).getEntity(),
				boStatus);

		if (notNull(nextTransitionState)) {
			// The IMD is re-read under its actual business object, moved to the next status and
			// updated; if the status it ends in does not have a final condition, an error is added
			// from the IMD's logs.
			BusinessObjectInstance manualIMDScalarBOIns = BusinessObjectInstance
					.create(imdInst.getFieldAndMDForPath(BO).getXMLValue());
			manualIMDScalarBOIns.set(IMD_ID, initialMeasurementDataStr);

			manualIMDScalarBOIns = BusinessObjectDispatcher.read(manualIMDScalarBOIns);
			manualIMDScalarBOIns.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS).setXMLValue(nextTransitionState);
			manualIMDScalarBOIns = BusinessObjectDispatcher.update(manualIMDScalarBOIns);

			String manualIMDStatus = manualIMDScalarBOIns.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS)
					.getXMLValue();

			// Status entities are keyed on the lifecycle business object returned by
			// fetchLifecycleBusinessObject, paired with the status code read after the update.
			BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(
					manualIMDScalarBOIns.getBusinessObject().fetchLifecycleBusinessObject(), manualIMDStatus);

			BusinessObjectStatus status = statusId.getEntity();
			if (!status.getCondition().isFinal()) {
				logger.debug("Error occured on IMD Seeder BO: IMD ID :" + initialMeasurementDataStr);
				terminateAndCrtLogFromIMDLog(initialMeasurementData);
			}
		}
		// Returns the IMD id, which invoke stores in the completion event's imdlist.
		return initialMeasurementData.getId().getIdValue();
	}

	/**
	 * This method will call prorate measurement routine by passing measurement value, and current measurement datetime
	 * and previous measurement datetime. It returns the prorated measurement value.
	 */
	private BigDecimal prorateMeasurements(BigDecimal msrmtValue, DateTime previousMsrmtDateTime) {
		// Unlike the four-argument overload, the times are passed exactly as held in the fields,
		// without a standard-time shift, and the non-rounding routine is called.
		ProrateMeasurements prorateMeasurements = ProrateMeasurements.Factory.newInstance();
		ProrateMeasurementsInputData prorateMeasurementsInputData = ProrateMeasurementsInputData.Factory.newInstance();
		prorateMeasurementsInputData.setPreviousMeasurementDateTime(previousMsrmtDateTime);
		prorateMeasurementsInputData.setCurrentMeasurementDateTime(measurementFoundDateTime);
		prorateMeasurementsInputData.setCurrentMeasurementValue(msrmtValue);
		prorateMeasurementsInputData.setProrateMeasurementDateTime(eventDateTime);

		ProrateMeasurementsOutputData prorateMeasurementsOutputData = prorateMeasurements
				.prorateMeasurements(prorateMeasurementsInputData);

		BigDecimal prorateMeasurementValue = prorateMeasurementsOutputData.getCurrentMeasurementValue();
		return prorateMeasurementValue;

	}

	/**
	 * Shifts both the found time and the event time to standard time before prorating, and asks
	 * the routine to round to the component's number of digits to the right.
	 */
	private BigDecimal prorateMeasurements(MeasuringComponent mc, BigDecimal msrmtValue,
			DateTime previousMsrmtDateTime, DeviceConfiguration dvcConf) {

		ProrateMeasurements prorateMeasurements = ProrateMeasurements.Factory.newInstance();
		ProrateMeasurementsInputData prorateMeasurementsInputData = ProrateMeasurementsInputData.Factory.newInstance();
		prorateMeasurementsInputData.setPreviousMeasurementDateTime(previousMsrmtDateTime);

		DateTime measurementFoundDateTimeStandard = shiftStandardDateTime(measurementFoundDateTime, Bool.TRUE, dvcConf,
				mc);
		prorateMeasurementsInputData.setCurrentMeasurementDateTime(measurementFoundDateTimeStandard);

		prorateMeasurementsInputData.setCurrentMeasurementValue(msrmtValue);

		DateTime eventDateTimeStandard = shiftStandardDateTime(eventDateTime, Bool.TRUE, dvcConf, mc);
		prorateMeasurementsInputData.setProrateMeasurementDateTime(eventDateTimeStandard);

		prorateMeasurementsInputData.setNumberOfDigitsRight(mc.getNumberOfDigitsRight());

		// Get the prorated measurement value rounded to the number of digits to the right
		ProrateMeasurementsOutputData prorateMeasurementsOutputData = prorateMeasurements
				.prorateMeasurementsRounding(prorateMeasurementsInputData);

		BigDecimal prorateMeasurementValue = prorateMeasurementsOutputData.getCurrentMeasurementValue();
		return prorateMeasurementValue;

	}

	/**
	 * Calls the next-states service with the business object code, current status, system roles
	 * included and the session user, under internal security; a null or empty state list gives
	 * null.
	 */
	private String retrieveNextTransitionState(BusinessObject manualIMDScalarBO, String currentBOStatus) {
		String nextBOStatusCode = null;
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
				manualIMDScalarBO.getId().getIdValue());
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BO_STATUS_CD, currentBOStatus);
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.INC_SYSTEM_ROLES_SW, Boolean.TRUE);
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.USER_ID,
				SessionHolder.getSession().getRequestContext().getUserId());

		PageBody result = ServiceDispatcher.readItemInSession(RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME, pageHeader,
				SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

		ItemList<ListBody> nextStatusList = result
				.getList(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.name);

		if (nextStatusList != null && nextStatusList.size() != 0) {
			List nextStatusListDataElements = nextStatusList.getDataElements();
			// Takes the first state only; any further reachable states are ignored.
			ListBody nextStateListBody = (ListBody) nextStatusListDataElements.iterator().next();
			nextBOStatusCode = nextStateListBody
					.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_STATUS_CD);
		}
		return nextBOStatusCode;

	}

	/**
	 * Scans all IMD logs, and when several are exceptions the last one wins because each
	 * overwrites the category, number and parameters. The message built from it is logged and
	 * added as an error; with no exception log, a default failure message is added.
	 */
	private void terminateAndCrtLogFromIMDLog(InitialMeasurementData initialMeasurementData) {
		MessageCategory_Id meassageCategoryId = null;
		int messageNumber = 0;
		MessageParameters messageParameters = null;
		boolean isExceptionTypeLogExist = false;
		InitialMeasurementDataLogs measurementDataLogs = initialMeasurementData.getLogs();
		for (InitialMeasurementDataLog msntLog : measurementDataLogs) {
			if (msntLog.getLogEntryType().isException()) {
				meassageCategoryId = msntLog.getMessageId().getMessageCategoryId();
				messageNumber = msntLog.getMessageId().getMessageNumber().intValue();
				messageParameters = setMessageParameters(msntLog.getParameters());
				isExceptionTypeLogExist = true;
			}

		}
		if (isExceptionTypeLogExist) {
			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			ServerMessage serverMessage = serverMessageFactory.createMessage(meassageCategoryId, messageNumber,
					messageParameters);
			logger.info("Log  : " + serverMessage.getMessageText());
			addError(MessageRepository.imdProcessingFailedMessage(serverMessage.getMessageText()));
		} else {
			addError(MessageRepository.imdProcessingFailedDefaultMessage());
		}

	}

	/**
	 * Parameters are added in log order and null values are skipped, so later ones move up: values
	 * A, null, C give the parameters A, C.
	 */
	private MessageParameters setMessageParameters(InitialMeasurementDataLogParameters logParameters) {
		MessageParameters messageParameters = new MessageParameters();

		for (InitialMeasurementDataLogParameter parameter : logParameters) {
			String strMsgParm = parameter.getMessageParameterValue();
			if (strMsgParm != null) {
				messageParameters.addObject(strMsgParm);
			}
		}
		return messageParameters;
	}

	/**
	 * Shift the local date time to standard time
	 */
	private DateTime shiftStandardDateTime(DateTime dateTime, Bool sourceInSeasonalShiftPeriod,
			DeviceConfiguration deviceConfig, MeasuringComponent measrComp) {

		// The time zone is fetched again on each call and cached in the sourceTimeZone field.
		sourceTimeZone = InstallationHelper.fetchTimeZone();
		// The installation time zone is used as both source and target time zone.
		ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
		// Every caller in this class passes Bool.TRUE as the seasonal shift flag.
		DateTime standardDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone, dateTime,
				sourceInSeasonalShiftPeriod);
		return standardDateTime;
	}

	/**
	 * Retrieves the usable measurements of the measuring component within one hour of the measurement found date
	 * time, latest first; null when there are none.
	 */
	private List<QueryResultRow> retrieveMeasurement(MeasuringComponent measuringComponent, DateTime startDtTime,
			DateTime endDtTime, boolean succeedingMC, DeviceConfiguration dvcConf) {
		// The window is the standard-shifted measurement found time plus or minus one hour, with
		// both ends inclusive: a found time of 10:00 searches 09:00 to 11:00. Measurements marked
		// DO_NOT_USE are excluded.
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer
				.append(" from Measurement msrmt where msrmt.id.measuringComponent = :mc ");
		queryStringBuffer
				.append(" and msrmt.id.measurementDateTime >= :start and msrmt.id.measurementDateTime <= :end ");
		queryStringBuffer.append(" and msrmt.useMeasurement != :doNotUse");

		Query<QueryResultRow> measurementQuery = createQuery(queryStringBuffer.toString(),
				"Retrieve usable scalar measurement");
		measurementQuery.bindEntity("mc", measuringComponent);
		// adding and subtracting 1 hour
		measurementQuery.bindDateTime("start",
				shiftStandardDateTime(measurementFoundDateTime, Bool.TRUE, dvcConf, measuringComponent).addHours(-1));
		measurementQuery.bindDateTime("end",
				shiftStandardDateTime(measurementFoundDateTime, Bool.TRUE, dvcConf, measuringComponent).addHours(1));
		measurementQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);

		// Sorting on dateTime descending puts the latest measurement first, and that is the only
		// row invoke uses.
		measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
		measurementQuery.addResult("id", "msrmt.id");
		measurementQuery.orderBy("dateTime", -1);

		List<QueryResultRow> measurementRows = measurementQuery.list();
		// An empty result becomes null, which invoke checks for with notNull before iterating.
		if (measurementRows.isEmpty()) {
			return null;
		}
		return measurementRows;
	}

	/**
	 * Overwrites both service agreement fields with the start and stop date times the helper finds
	 * for the parent activity.
	 */
	private void retriveServiceAgreementStartStopDateTime(String parentActivityId) {
		ServiceOrderHelper helper = ServiceOrderHelper.Factory.newInstance();
		helper.fetchServiceAgreementStartStopDateTime(parentActivityId);
		serviceAgreementStartDateTime = helper.getStartDateTime();
		serviceAgreementStopDateTime = helper.getStopDateTime();
	}
}
