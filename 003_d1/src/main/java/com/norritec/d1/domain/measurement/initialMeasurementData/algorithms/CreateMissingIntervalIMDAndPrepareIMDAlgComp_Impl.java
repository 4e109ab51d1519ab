package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.AllowNonZeroIntervalsForEstimateLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * This algorithm will execute in the "Enter" state of a status. If an error is detected control will transition
 * through the exception condition. This algorithm will create missing interval
 * entries in IMD PreVEE measurement list
 * 
 */
public class CreateMissingIntervalIMDAndPrepareIMDAlgComp_Impl extends CreateMissingIntervalIMDAndPrepareIMDAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * These constants are element names in the stored IMD XML and must match the stored tags
	 * exactly.
	 */
	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String PRE_VEE_MSRMT_GROUP = "msrs";
	private static final String PRE_VEE_MSRMT_LIST = "mL";
	private static final String PRE_VEE_MSRMT_LIST_SEQ_NUM = "s";
	private static final String PRE_VEE_MSRMT_LIST_QTY = "q";
	private static final String PRE_VEE_MSRMT_LIST_CONDITION = "fc";
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_GROUP_START_DTTM = "stDt";
	private static final String PRE_VEE_GROUP_END_DTTM = "enDt";
	private static final String MSRMT_CONDITION_LOOKUP_BO = "D1-MeasurementConditionLookup";
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String TIME_ZONE = "tz";
	private static final String ALLOW_NON_ZERO_INTERVALS_FOR_ESTIMATE = "allowNonZeroIntervalsForEstimate";
	private static final String PROCESS_DATA ="processData";
	
	// Service Name "D1-INITMSRMTDATA".
	private static final String INIT_MSRMT_DATA_SERVICE = "D1-INITMSRMTDATA";

	// Logger
	private static final Logger logger = LoggerFactory.getLogger(CreateMissingIntervalIMDAndPrepareIMDAlgComp_Impl.class);

	// Begin/End XML tag for root element
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";

	// IO Variables
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	// Output Variables
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	// Local Variables
	private MeasuringComponent measuringComponent = null;
	/**
	 * Working state shared between the helper methods during one invoke.
	 */
	private Element preVEEGroup = null;
	private Element preVEEMsrmtGroup = null;
	private List<Element> preVEEMsrmtList = null;
	private boolean isErrorDetected = false;
	private TimeZone sourceTimeZone = null;
	private PageBody result = null;
	private InitialMeasurementData imd;
	private InstallEvent installEvent;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// The next status is not chosen here; only the transition condition is reported.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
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
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		inputBusinessObjectKey = boRequest;
	}

	/**
	 *  This algorithm will create missing interval entries in IMD
	 *  PreVEE measurement list.
	 */
	@Override
	public void invoke() {

		// check for errors while creating missing intervals
		createMissingIntervals();
		if (isErrorDetected) {
			// EXCEPTION is the only condition set; on success nextStatusCondition stays null.
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			return;
		}
		
		// prepare PostVEE measurement group
		prepareIMDForVEE();
	}

	/**
	 *  This method will read the IMD initial data of given input IMD_ID.
	 * 
	 */
	private void readIMD() {

		// Without the business object or its key the read is skipped and result is left as is.
		if ((inputBusinessObject == null )| (inputBusinessObjectKey == null)) {
			return;
		}

		long startTime = System.currentTimeMillis();
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,
				inputBusinessObjectKey.getString(IMD_ID));

		result = ServiceDispatcher.readItemInSession(INIT_MSRMT_DATA_SERVICE,
				pageHeader,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:,in CreateMissingIntervalIMDAndPrepareIMDAlgComp_Impl (D1-CRMIIMDPR), Reason: To get PreeVEE and PostVEE measurement list, and measuring component to retreive SPI. Time taken:" + (endTime - startTime) + " ms");
		return;

	}

	/**
	 * This algorithm will create missing interval entries in IMD PreVEE measurement list.
	 */
	private void createMissingIntervals() {
		logger.debug("Calling the createMissingIntervals");

		// The IMD entity comes from the initialMeasurementDataId value in the instance key.
		imd = (InitialMeasurementData) new InitialMeasurementData_Id(inputBusinessObjectKey.getString(IMD_ID)).getEntity();

		// Get IMD data area from read service
		readIMD();
		// return if read call returned empty document
		if (result == null) {
			return;
		}
		Element processData = null;
		// Get "preVEE" element
		Document preVEEBoDataAreaDocument;
		try {
			// The stored data area is wrapped in a root element so it parses as one well-formed
			// document.
			preVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getPreVeeBOData() + ROOT_END);
			preVEEGroup = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP);
			Document boDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getImdDataArea() + ROOT_END);

			processData = boDataAreaDocument.getRootElement().element(PROCESS_DATA);
		} catch (DocumentException e1) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading BO Document");
			}
		}

		// Check measurement group is having any measurement list
		preVEEMsrmtGroup = preVEEGroup.element(PRE_VEE_MSRMT_GROUP);
		if (notNull(preVEEMsrmtGroup)) {
			preVEEMsrmtList = preVEEMsrmtGroup.elements(PRE_VEE_MSRMT_LIST);
			// Any existing measurement list means no missing intervals are generated. The entries
			// are only checked for non-zero quantities, and the method returns without calling
			// processMissingIntervals.
			if (notNull(preVEEMsrmtList) && preVEEMsrmtList.size() > 0) {

				// If measurement quntity non-zero then mark the IMD as Error
				Element mlListChildNode = null;
				Iterator<Element> iter = preVEEMsrmtList.iterator();
				//Here iterate over the element and check for each interval for non-zero measurement value 
				//check for setting of processing non zero interval and and allow them to proceed.
				//If validation fail set error and stop.
				while (iter.hasNext()) {
					mlListChildNode = iter.next();
					String quantityStr = mlListChildNode.elementText(PRE_VEE_MSRMT_LIST_QTY);
					BigDecimal quantity = new BigDecimal(quantityStr);
					
					// The setting is read from the IMD data area's processData group and is the
					// same for every entry.
					String allowNonZeroIntvLkp = processData.elementText(ALLOW_NON_ZERO_INTERVALS_FOR_ESTIMATE);
					AllowNonZeroIntervalsForEstimateLookup allowNonZeroIntervalsForEstimateLookup = null;
					if(notBlank(allowNonZeroIntvLkp)){
						allowNonZeroIntervalsForEstimateLookup = (AllowNonZeroIntervalsForEstimateLookup) LookupHelper
								.getLookupInstance(AllowNonZeroIntervalsForEstimateLookup.class, allowNonZeroIntvLkp);
					}
					// An error is raised only when non-zero intervals are not allowed (lookup
					// blank or not Yes) and the quantity is non-zero. Any fraction counts, so a
					// quantity of 0.4 is non-zero.
					if((isNull(allowNonZeroIntervalsForEstimateLookup)||(!allowNonZeroIntervalsForEstimateLookup.isYes() ))  && notNull(quantity) && quantity.signum() != 0) {
						isErrorDetected = true;
						ServerMessage serverMessage = MessageRepository.cannotContainNonZeroMissingIntervals();
						createLogEntry(serverMessage);
						// The first disallowed entry stops the scan and sets isErrorDetected,
						// which makes invoke transition through EXCEPTION and skip the post-VEE
						// step.
						return;
						
					}
				}              
				// An existing list, even an all-zero one, is left as is; invoke still goes on to
				// prepare post-VEE.
				return;
			}
		}

		// If no measurement list then create missing measurement intervals and entries
		processMissingIntervals();

	}

	/**
	 * This method will create missing interval entries in IMD PreVEE measurement list.
	 */
	private void processMissingIntervals() {
		ServicePointD1_Id servicePointId = null;

		boolean fillAllConditionWithOutage = false;
		// 1) Get IMD PreVEE start date time and end date time
		String preVeeStartDateTime = preVEEGroup.elementText(PRE_VEE_GROUP_START_DTTM);
		DateTime startDateTime = DateTime.fromIso(preVeeStartDateTime);
		String preVeeEndDateTime = preVEEGroup.elementText(PRE_VEE_GROUP_END_DTTM);
		DateTime endDateTime = DateTime.fromIso(preVeeEndDateTime);

		// 2) Get associated measuring component and intervale lenghth from measuring component type
		this.measuringComponent = (MeasuringComponent) imd.getMeasuringComponentId().getEntity();
		MeasuringComponentType_Id measuringComponenType = this.measuringComponent.getMeasuringComponentType()
				.getId();
		TimeInterval secondsPerInterval = ((MeasuringComponentType) measuringComponenType
				.getEntity()).getSecondsPerInterval();

		// If interval length not defined on measuring component type then no need to do anything 
		if (notNull(secondsPerInterval)) {

			// 3) get load time zone (it may be continuing time zone)
			getTimeZone();

			// Create DateTime Shift Object to calculate the legal value
			ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory
					.newInstance();

			// Convert start and end dates to local by using destination and source time zones
			DateTime legalStartDateTime = shiftDateTime.shiftToLegal(sourceTimeZone,
					sourceTimeZone, startDateTime);
			DateTime legalEndDateTime = shiftDateTime.shiftToLegal(sourceTimeZone, sourceTimeZone,
					endDateTime);

			// 4) Get IMD on/off history and build map to find on/off indicattor by date time
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap = retrieveOnOffHistoryAndBuildMap(
					legalStartDateTime, legalEndDateTime);

			// 5) Get MC outage history and build a map for outage by date time
			TreeMap<DateTime, DateTime> outageMap = retrieveOutagesAndBuildMap(legalStartDateTime,
					legalEndDateTime);
			// installEvent is assigned as a side effect of retrieveOnOffHistoryAndBuildMap in step
			// 4, so step 4 must run before this check or the service point lookup finds nothing.
			if (notNull(this.installEvent)) {
				servicePointId = this.installEvent.getServicePoint().getId();
			}
			if (notNull(servicePointId)) {
				List<SQLResultRow> activitiesList = retrieveNonFinalEstimationSuppressionActivities(servicePointId);
				if (notNull(activitiesList) && !activitiesList.isEmpty()) {
					for (SQLResultRow resultActivity : activitiesList) {
						DateTime activityStartDateTime = resultActivity.getDateTime("START_DTTM");
						DateTime activityEndDateTime = resultActivity.getDateTime("END_DTTM");

						// The process date time is the reference for whether a suppression
						// activity is active.
						DateTime systemDateTime = getProcessDateTime(); // system date, based on which estimation will be happend.
						// Activity windows are inclusive at both ends, and a null end means
						// open-ended. A single active activity is enough to set the fill flag for
						// every generated interval.
						if (systemDateTime.isSameOrAfter(activityStartDateTime)
								&& (isNull(activityEndDateTime) || systemDateTime.isSameOrBefore(activityEndDateTime))) {
							fillAllConditionWithOutage = true; // if any active estimation suppression activity is present then all missing conditions are set as outage fill.
														 // this variable later used to set the condition for missing interval	
						}

					}

				}

			}
			// 6) Calculate number of missing intervals and create entries for it
			calculateAndCreateNumOfMissingIntervalEntriesInPreVEEIMDList(startDateTime, endDateTime, secondsPerInterval,
					onOffHistoryMap, outageMap, fillAllConditionWithOutage);
		}

	}

	/**
	 * This method will find the time zone from IMD or from Installation options if not defined on IMD.
	 */
	private void getTimeZone() {
		String timeZone = preVEEGroup.elementText(TIME_ZONE);

		// A blank time zone on pre-VEE falls back to the installation time zone.
		if (notBlank(timeZone)) {
			sourceTimeZone = (TimeZone) new TimeZone_Id(timeZone).getEntity();
		} else {
			sourceTimeZone = InstallationHelper.fetchTimeZone();
		}
	}

	/**
	 * This method will retrieve on/off history based on measuring component(SP/Dvc)
	 * 
	 * @return -- TreeMap containing event date time and on/off flag.
	 */
	private TreeMap<DateTime, OnOffStatusIndicatorLookup> retrieveOnOffHistoryAndBuildMap(
			DateTime imdStartDateTime, DateTime imdEndDateTime) {
		TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap = new TreeMap<DateTime, OnOffStatusIndicatorLookup>();
		DeviceConfiguration dvcCOnfiguration = this.measuringComponent.fetchDeviceConfiguration();

		// Null on dvc configuration fetch service call
		if (isNull(dvcCOnfiguration)) {
			// empty on/off history will be returned.
			return onOffHistoryMap;
		}

		// 5.1) get install event
		this.installEvent = retrieveCurrentInstallationInformation(imdStartDateTime,
				imdEndDateTime, dvcCOnfiguration);

		// 5.2 check on/off history
		// Null on install event fetch service call
		if (isNull(installEvent)) {
			// empty on/off history will be returned.
			return onOffHistoryMap;
		}

		InstallEventOnOffHistories installEventOnOffHistory = installEvent.getOnOffHistories();
		Set<OnOffHistory> onOffHistorySet = installEventOnOffHistory.asSet();

		// 5.3 build map from on/off history
		if (!(isNull(onOffHistorySet)) && !onOffHistorySet.isEmpty()) {
			for (OnOffHistory onOffHistory : onOffHistorySet) {
				// Keyed by event time, so two history rows with the same time keep only one
				// status.
				onOffHistoryMap.put(onOffHistory.getEventDateTime(),
						onOffHistory.getOnOffStatusIndicator());
			}

			// Forcefully put removal event
			if (notNull(this.installEvent.getRemovalDateTime())
					&& ((this.installEvent.getRemovalDateTime().compareTo(imdEndDateTime)) <= 0)) {
				onOffHistoryMap.put(this.installEvent.getRemovalDateTime(),
						OnOffStatusIndicatorLookup.constants.OFF);
			}

			return onOffHistoryMap;
		}

		return onOffHistoryMap;
	}

	private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id servicePointId) {
		// List of active estimation suppression activities for given servicePoint retrieved 
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");
		queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,D1_ACTIVITY_REL_OBJ REL ");
		// Only activities of active types using the estimation-suppression BO, whose status
		// condition is not 'F1FL', and that are related to this service point.
		queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :ActivityTypeBOFromSoftParameter  ");
		queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
		queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
		queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
		queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
		queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
		queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = REL.D1_ACTIVITY_ID ");
		queryStringBuilder.append("AND   REL.PK_VALUE1 = :currentServicePointId  ");
		queryStringBuilder.append("AND   REL.MAINT_OBJ_CD = 'D1-SP' ");
		queryStringBuilder.append("AND   REL.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");

		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		try {
			statement = createPreparedStatement(queryStringBuilder.toString(),
					CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class
							.getName());
			statement.bindId("ActivityTypeBOFromSoftParameter",
					(StringId) new BusinessObject_Id(this.getEstimationSuppressionActivityTypeBO()));
			statement.bindId("currentServicePointId", servicePointId);
			result = statement.list();
		} finally {
			if (notNull(statement)) {
				statement.close();

			}

		}
		// Return the resulting list of SQLResultRow objects
		return result;
	}

	/**
	 * This method will retrieve install event information for given date time.
	 * 
	 * @param startDateTime
	 *            - IMD Start date time
	 * @param endDateTime
	 *            - IMD End date time
	 * @param deviceConfiguration
	 *            - Associated Device Configuration
	 * @return InstallEvent object
	 */
	private InstallEvent retrieveCurrentInstallationInformation(DateTime startDateTime,
			DateTime endDateTime, DeviceConfiguration deviceConfiguration) {
		// Build string query
		StringBuilder queryStr = new StringBuilder();
		queryStr.append("FROM InstallEvent ie ");
		queryStr.append("WHERE ie.deviceConfiguration =:deviceConfiguration ");
		// Selects install events overlapping the IMD period: installed by its end and not removed
		// before its start.
		queryStr.append("AND ie.installDateTime <=:imdEndDttm ");
		queryStr.append("AND (ie.removalDateTime IS NULL OR ie.removalDateTime >=:imdStartDttm)");
		
		// Create Query
		Query<QueryResultRow> ieQuery = createQuery(queryStr.toString(), getClass().getName());
		
		// Bind query params
		ieQuery.bindEntity("deviceConfiguration", deviceConfiguration);
		ieQuery.bindDateTime("imdEndDttm", endDateTime);
		ieQuery.bindDateTime("imdStartDttm", startDateTime);
		
		// Add results
		ieQuery.addResult("installEventId", "ie.id");
		ieQuery.addResult("installDateTime", "ie.installDateTime");
		
		// Descending install time makes the first row the latest overlapping installation.
		ieQuery.orderBy("installDateTime", -1);
		if (ieQuery.list().isEmpty()) {
			return null;
		}
		else {
			// first row
			QueryResultRow row = ieQuery.firstRow();
			InstallEvent_Id installEventId = (InstallEvent_Id) row.get("installEventId");
			InstallEvent ie = (InstallEvent) installEventId.getEntity();
			return ie;
		}
	}

	/**
	 * This method will retrieve all outages occured between IMD period
	 * and reutrn in TreeMap.
	 * 
	 * @param startDateTime
	 *            - IMD Start date time
	 * @param endDateTime
	 *            - IMD End date time
	 * @return TreeMap - having outage start and end date time
	 */
	private TreeMap<DateTime, DateTime> retrieveOutagesAndBuildMap(DateTime startDateTime,
			DateTime endDateTime) {

		TreeMap<DateTime, DateTime> outageMap = new TreeMap<DateTime, DateTime>();

		// 1. Get a single active activity type object of given admin BO and checkvalue
		ActivityType_Id activityTypeId = retrieveActiveActivityType();
		if (isNull(activityTypeId)) {
			logger.debug("No active activity type for outage is found for Estimation Interval IMD.");
			// A null map is treated by getOutageActivityStartDateTime as no outage, so intervals
			// fall back to missing.
			return null;
		}

		// 2. Retrieve List of outage for activity type object
		List<QueryResultRow> outageList = getOutageCheckValueFromActivity(activityTypeId,
				startDateTime, endDateTime);
		if ((!isNull(outageList) && !outageList.isEmpty())) {
			for (QueryResultRow outage : outageList) {
				// Keyed by outage start; outages sharing a start time keep only one end.
				outageMap.put(outage.getDateTime("outageStartDateTime"),
						outage.getDateTime("outageEndDateTime"));
			}

			return outageMap;
		}

		return null;
	}

	/**
	 * This method will retrieve an active outage activity type.
	 * 
	 * @return ActivityType - active activity type of outage activity.
	 */
	private ActivityType_Id retrieveActiveActivityType() {
		// Build string query
		StringBuilder hql = new StringBuilder();
		hql.append("FROM ActivityType ATYPE ");
		hql.append("WHERE  ATYPE.activityTypeStatus = :status ");
		hql.append("AND ATYPE.businessObject.id = :adminBO"); // get it from Soft parameter		
	
		// Get Query and value to be bound
		Query<ActivityType_Id> query = createQuery(hql.toString(), getClass().getName());
		// The outage activity type BO comes from a soft parameter.
		query.bindEntity("adminBO", (SimpleKeyedBusinessEntity) getOutageActivityTypeBO());
		query.bindLookup("status", ActivityTypeStatusLookup.constants.ACTIVE);
		query.addResult("activityType", "ATYPE.id");

		// Only the first active activity type for the outage BO is used.
		return query.firstRow();
	}

	/**
	 * This method will retrieve all outage activities of given activity type that occurred with specified period
	 * 
	 * @param activityTypeId
	 *            - ID of activity type
	 * @param startDateTime
	 *            - IMD start date time
	 * @param endDateTime
	 *            - IMD end date time
	 * @return List outage activity details.
	 */
	private List<QueryResultRow> getOutageCheckValueFromActivity(ActivityType_Id activityTypeId,
			DateTime startDateTime, DateTime endDateTime) {
		// Select details from Measuring component
		DeviceConfiguration deviceConfiguration = this.measuringComponent.fetchDeviceConfiguration();
		// If device configuration null then no need to do anything
		if (isNull(deviceConfiguration)) {
			return null;
		}

		// outage activity delails
		StringBuilder queryString = new StringBuilder();
		queryString.append("from Activity ac , ActivityRelatedObject aro ");
		queryString.append("where ac.activityTypeId = :activityType and ");
		// Three overlap cases: the outage spans the whole period, starts within [start, end), or
		// ends within (start, end].
		queryString
				.append("((ac.startDateTime <= :startDateTime and (ac.endDateTime is null or ac.endDateTime > :endDateTime)) or ");
		queryString
				.append("(ac.startDateTime >= :startDateTime and ac.startDateTime < :endDateTime) or ");
		queryString
				.append("(ac.endDateTime > :startDateTime and ac.endDateTime <= :endDateTime)) and ");
		queryString.append("ac.id = aro.id.activity and ");
		queryString
				.append("aro.id.activityRelatedObjectType = :actvtyrelobjtype and aro.primaryKeyValue1 = :deviceId ");

		Query<QueryResultRow> query = createQuery(queryString.toString(), getClass().getName());
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		query.bindLookup("actvtyrelobjtype",
				ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
		// Outage activities are matched by the device of the configuration stored in the related
		// object's first key value.
		query.bindEntity("deviceId", deviceConfiguration.getDevice());
		query.bindId("activityType", activityTypeId);
		query.addResult("outageStartDateTime", "ac.startDateTime");
		query.addResult("outageEndDateTime", "ac.endDateTime");

		return query.list();

	}

	/**
	 * This method will calculate the number of missing interval based on IMD start and end date time and seconds per interval and also create
	 * entries in IMD PreVEE measurement list for each missingInterval
	 * 
	 * @param startDateTime
	 *            - IMD start date time
	 * @param endDateTime
	 *            - IMD end date time
	 * @param secondsPerInterval
	 *            - length of interval defined on measuring component type
	 * @param onOffHistoryMap
	 *            -- To get on/off history
	 * @param outageMap
	 *            - to get all the activities in between the period
	 */
	private void calculateAndCreateNumOfMissingIntervalEntriesInPreVEEIMDList(
			DateTime startDateTime, DateTime endDateTime, TimeInterval secondsPerInterval,
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap,
			TreeMap<DateTime, DateTime> outageMap, boolean fillAllConditionWithOutage) {

		// If no on/off history then forcefully mark combination as disconnected
		Bool setAllDisconnet = Bool.FALSE;
		// With no on/off history at all, every generated interval is marked disconnected unless
		// suppression fill applies.
		if (isNull(onOffHistoryMap) || onOffHistoryMap.isEmpty()) {
			setAllDisconnet = Bool.TRUE;
		}

		
		IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

		// Number of intervals between the unshifted pre-VEE start and end for this interval
		// length, counted date-exclusive.
		BigInteger numOfExpectedIntervals = helper.deriveNumberOfIntervals(startDateTime,
				endDateTime, secondsPerInterval, IncludeDateLookup.constants.DATE_EXCLUSIVE);

		DateTime msrmtDateTime = startDateTime;

		Element preVEEMLNode;

		for (int tempLongVal = 1; tempLongVal <= numOfExpectedIntervals.intValue(); tempLongVal++) {
			// The time is advanced before use, so entries are end-stamped. With a 900 second
			// interval starting at 00:00, entry 1 is 00:15, entry 2 is 00:30, and so on.
			msrmtDateTime = msrmtDateTime.add(secondsPerInterval);
			BigDecimal tempVal = new BigDecimal(tempLongVal);

			// If no preVEE msrmt group present then create a node
			if (isNull(this.preVEEMsrmtGroup)) {
				// The msrs group is created once on the first interval and reused for later ones.
				this.preVEEMsrmtGroup = preVEEGroup.addElement(PRE_VEE_MSRMT_GROUP);
			}
			preVEEMLNode = preVEEMsrmtGroup.addElement(PRE_VEE_MSRMT_LIST);

			// Generated entries always carry a zero quantity; sequence numbers run from 1 upward.
			setElementValue(preVEEMLNode, PRE_VEE_MSRMT_LIST_QTY, "0");
			setElementValue(preVEEMLNode, PRE_VEE_MSRMT_LIST_SEQ_NUM, tempVal);
			// The estimation-suppression fill takes precedence over the disconnected and on/off
			// rules. It sets the outage-fill condition only when the component's most recent
			// non-estimated measurement is before the IMD end; otherwise the entry gets no
			// condition element.
			if (fillAllConditionWithOutage) {
				if (notNull(this.measuringComponent.getMostRecentNonEstimatedMeasurementDateTime())
						&& endDateTime.compareTo(this.measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) > 0){
					setElementValue(preVEEMLNode, PRE_VEE_MSRMT_LIST_CONDITION,
							new ExtendedLookupValue_Id(new BusinessObject_Id(
									MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForOutageFill()));
				}
			} else if (setAllDisconnet.isTrue()) {
				setElementValue(preVEEMLNode, PRE_VEE_MSRMT_LIST_CONDITION,
						new ExtendedLookupValue_Id(new BusinessObject_Id(
								MSRMT_CONDITION_LOOKUP_BO), getConditionFlagValueforDisconnected()));

			} else {
				
				// History and outage maps are keyed by legal times built from the shifted period,
				// so each interval time is shifted the same way before lookup.
				ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory
						.newInstance();
				DateTime legalMsrmtDttm = shiftDateTime.shiftToLegal(sourceTimeZone, sourceTimeZone,
						msrmtDateTime);
				
				setMeasurementCondition(legalMsrmtDttm, onOffHistoryMap, secondsPerInterval,
						preVEEMLNode, outageMap);
			}

		}

	}

	/**
	 * This method will set the measurement conditions for disconnect/missing/outage
	 * 
	 * @param msrmtDateTime
	 *            - date time of measurement interval
	 * @param onOffHistoryMap
	 *            -- To get on/off history
	 * @param secondsPerInterval
	 *            - length of interval defined on measuring component type
	 * @param preVEEmlListChildNode
	 *            -- Preve measurement 'mL' int the list
	 * @param outageMap
	 *            - to get all the activities in between the period
	 */
	private void setMeasurementCondition(DateTime msrmtDateTime,
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap,
			TimeInterval secondsPerInterval, Element preVEEmlListChildNode,
			TreeMap<DateTime, DateTime> outageMap) {

		DateTime eventDateTime = getEventOnOffDateTimeForMeasurementDateTime(msrmtDateTime,
				onOffHistoryMap);

		// If no on/off event precedes the measurement time then mark it as disconnected
		if (isNull(eventDateTime)) {
			setElementValue(preVEEmlListChildNode, PRE_VEE_MSRMT_LIST_CONDITION,
					new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO),
							getConditionFlagValueforDisconnected()));
			return;
		}
		OnOffStatusIndicatorLookup onOffStatus = onOffHistoryMap.get(eventDateTime);

		// Check outage history for per-missing period after ON event time stamp
		if (notNull(onOffStatus) && onOffStatus.isOn()) {
			evaluateOutagePeriodAndSetMeasurementCondition(outageMap, msrmtDateTime,
					preVEEmlListChildNode, secondsPerInterval);
		}

		// An OFF event at least one interval before the entry marks it disconnected. With 900
		// seconds, OFF at 10:00 makes 10:15 disconnected, while OFF at 10:05 gives 600 seconds and
		// falls through to the outage check. A status that is neither ON nor OFF leaves the
		// condition unset.
		if (notNull(onOffStatus) && onOffStatus.isOff()) {

			// If period is more that length of interval then disconnect it
			// set measurement condition as disconnected
			long timeDifference = msrmtDateTime.difference(eventDateTime).getAsSeconds();
			if (timeDifference >= secondsPerInterval.getAsSeconds()) {
				setElementValue(preVEEmlListChildNode, PRE_VEE_MSRMT_LIST_CONDITION,
						new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO),
								getConditionFlagValueforDisconnected()));
				return;
			}

			// Else check the for outage
			evaluateOutagePeriodAndSetMeasurementCondition(outageMap, msrmtDateTime,
					preVEEmlListChildNode, secondsPerInterval);
		}

	}

	/**
	 * This method will find ON/OFF event date for given measurement date
	 * 
	 * @param msrmtDateTime
	 *            - Measurement interval DateTime
	 * @param onOffHistoryMap
	 *            - TreeMap containing Date to event
	 * @return DateTime - date time of ON/OFF event
	 */
	private DateTime getEventOnOffDateTimeForMeasurementDateTime(DateTime msrmtDateTime,
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap) {
		DateTime previousEventDateTime = null;
		Set<DateTime> eventDateTimeSet = onOffHistoryMap.keySet();
		// return the latest event time that lies strictly before the measurement time
		for (Iterator<DateTime> iter = eventDateTimeSet.iterator(); iter.hasNext();) {
			DateTime eventDateTime = iter.next();
			// The map iterates in ascending time order, so the loop can stop at the first event at
			// or after the measurement time. An event exactly at the measurement time does not
			// count.
			if ((eventDateTime.compareTo(msrmtDateTime)) >= 0) {
				break;
			}
			previousEventDateTime = eventDateTime;
		}

		return previousEventDateTime;
	}

	/**
	 * This method will check if measurement time present during outage, if so set measurement condition to outage, else it will set it for missing
	 * 
	 * @param outageMap
	 *            - to get all the activities in between the period
	 * @param msrmtDateTime
	 *            - Measurement interval DateTime
	 * @param preVEEmlListChildNode
	 *            -- Preve measurement 'mL' int the list
	 * @param secondsPerInterval
	 *            - length of interval defined on measuring component type
	 */
	private void evaluateOutagePeriodAndSetMeasurementCondition(
			TreeMap<DateTime, DateTime> outageMap, DateTime msrmtDateTime,
			Element preVEEmlListChildNode, TimeInterval secondsPerInterval) {
		DateTime outageStartDateTime = getOutageActivityStartDateTime(outageMap, msrmtDateTime);

		// If outage start seach return null, simply put missing
		if (isNull(outageStartDateTime)) {
			setElementValue(preVEEmlListChildNode, PRE_VEE_MSRMT_LIST_CONDITION,
					new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO),
							getConditionFlagValueforMissing()));
		} else {

			// If period is more than length of interval then
			// set measurement condition as outage.
			long outageTimeDifference = msrmtDateTime.difference(outageStartDateTime)
					.getAsSeconds();
			// The outage must have started at least one interval earlier. With 900 seconds, an
			// outage from 10:00 marks 10:15 as outage, but one from 10:05 leaves 10:15 as missing.
			if (outageTimeDifference >= secondsPerInterval.getAsSeconds()) {
				setElementValue(preVEEmlListChildNode, PRE_VEE_MSRMT_LIST_CONDITION,
						new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO),
								getConditionFlagValueforOutage()));
			}

			// Else it will be missing only
			else {
				setElementValue(preVEEmlListChildNode, PRE_VEE_MSRMT_LIST_CONDITION,
						new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO),
								getConditionFlagValueforMissing()));
			}
		}

	}

	/**
	 * This method will find outage activity start date time for given measurement time as null if no outage.
	 * 
	 * @param outageMap
	 *            - TreeMap having outage start and end
	 * @param msrmtDateTime
	 *            - measurement date time
	 * @return DateTime
	 */
	private DateTime getOutageActivityStartDateTime(TreeMap<DateTime, DateTime> outageMap,
			DateTime msrmtDateTime) {
		if (isNull(outageMap) || outageMap.isEmpty()) {
			return null;
		}

		// Find out the key and value dates where measurement time is exists
		for (Map.Entry<DateTime, DateTime> outageMapEntry : outageMap.entrySet()) {
			// Matches an outage that starts strictly before the measurement time and is open-ended
			// or ends at or after it. Entries are scanned by ascending start, so the earliest such
			// outage wins.
			if ((outageMapEntry.getKey().compareTo(msrmtDateTime)) < 0
					&& (isNull(outageMapEntry.getValue()) || (msrmtDateTime
							.compareTo(outageMapEntry.getValue())) <= 0)) {
				// return outage start date time
				return outageMapEntry.getKey();
			}
		}

		return null;
	}

	/**
	 * This method is a generic method to create a log entry with given ServerMessage object.
	 * 
	 * @param serverMessage
	 *            - serverMessage to be put in log entry
	 */
	private void createLogEntry(ServerMessage serverMessage) {
		// Find the maintenance object and business object of running instance.
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = imd.getBusinessObject().getId();

		// Create MaintenanceObjectLogHelper based on maintenance object and business object details
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, imd, boId);

		// Add EXCEPTION type log with message
		moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, serverMessage, null);
	}
	
	

	/**
	 * This method will prepare all measurement details using preVEE and fill it into post VEE
	 */
	private void prepareIMDForVEE() {

		Document postVEEDataAreaDocument;
		Element postVeeGroupElement = null;

		try {
			postVEEDataAreaDocument = Dom4JHelper
					.parseText(ROOT + imd.getPostVeeBOData() + ROOT_END);
			postVeeGroupElement = postVEEDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
			if (isNull(postVeeGroupElement)) {
				postVeeGroupElement = postVEEDataAreaDocument.getRootElement().addElement(
						POST_VEE_GROUP);
			}
		} catch (DocumentException e1) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading BO Document");
			}
		}

		// If post vee is null or measurements is empty then copy
		if (isNull(postVeeGroupElement) || postVeeGroupElement.elements().size() == 0
				|| isNull(postVeeGroupElement.element(PRE_VEE_MSRMT_GROUP))
				|| postVeeGroupElement.element(PRE_VEE_MSRMT_GROUP).elements().size() == 0) {
			// Pre-VEE entries are copied to post-VEE only when post-VEE has no children or no
			// non-empty msrs group. Otherwise nothing is written back, including any
			// missing-interval entries just added to pre-VEE.
			postVeeGroupElement.setContent(preVEEGroup.elements());

			// Call init msrmt data service to update the 'postVee' and 'PreVee' data

			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.BUS_OBJ_CD, imd
					.getBusinessObject().getId().getIdValue());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.MEASR_COMP_ID, imd
					.getMeasuringComponentId().getIdValue());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.BO_STATUS_CD,
					imd.getStatus());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.STATUS_UPD_DTTM, imd
					.getStatusDateTime().toString());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, imd
					.getFromDateTime().toString());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_TO_DTTM, imd
					.getToDateTime().toString());
			// The pre-VEE area is reserialized from the in-memory group, so the added mL entries
			// are what gets stored.
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA,
					preVEEGroup.asXML().toString());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA,
					postVeeGroupElement.asXML().toString());

			long startTime = System.currentTimeMillis();
			// The update goes through the maintenance service rather than the entity, so the
			// service's own processing applies to the stored data.
			ServiceDispatcher.changeItemWithoutReadInSession(INIT_MSRMT_DATA_SERVICE, result,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			long endTime = System.currentTimeMillis();
			logger.debug("Updating BO:,in CreateMissingIntervalIMDAndPrepareIMDAlgComp_Impl (D1-CRMIIMDPR)), Reason: To update PostVEE and PreVEE value. Time taken:" + (endTime - startTime) + " ms");
		}
	}
	
	/**
	 * This method will set the extended lookup value string on IMD data area.
	 * 
	 * @param parentElement
	 *            - Parent XML element
	 * @param childElementName
	 *            - child XML element name
	 * @param value
	 *            - extended lookup value
	 */
	private void setElementValue(Element parentElement, String childElementName,
			ExtendedLookupValue_Id value) {
		// A null value is written as empty text, not omitted.
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.getValue());
		} else {
			setElementValue(parentElement, childElementName, "");
		}

	}

	/**
	 * This method will set the decimal value string on IMD data area.
	 * 
	 * @param parentElement
	 *            - Parent XML element
	 * @param childElementName
	 *            - child XML element name
	 * @param value
	 *            - decimal value
	 */
	private void setElementValue(Element parentElement, String childElementName, BigDecimal value) {
		// A null decimal is written as empty text.
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}

	}

	/**
	 * This method will set the values on IMD data area.
	 * 
	 * @param parentElement
	 *            - Parent XML element
	 * @param childElementName
	 *            - child XML element name
	 * @param value
	 *            - field value
	 */
	private void setElementValue(Element parentElement, String childElementName, String value) {
		// A null parent is ignored silently.
		if (isNull(parentElement)) {
			return;
		}

		// An existing child is reused, so setting the same field twice replaces its text rather
		// than adding a second element.
		Element childElement = parentElement.element(childElementName);
		// If child element null then create one
		if (isNull(childElement)) {
			childElement = parentElement.addElement(childElementName);
		}

		if (notNull(value)) {
			childElement.setText(value);
		} else {
			childElement.setText(""); // set empty values
		}
	}

	

}
