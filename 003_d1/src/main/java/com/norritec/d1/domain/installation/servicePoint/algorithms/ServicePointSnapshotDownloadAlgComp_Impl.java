/*
 * Builds and stores one service point snapshot download record per call to invoke, either adding
 * it or updating the row that already exists for the same service point, snapshot date time and
 * snapshot type. invoke reads and validates the configured inputs, then fills a business object
 * document with the service point's status, its latest install event in the snapshot window, days
 * since the last normal measurement and the matching bucket, the device on/off status and related
 * IDs and external CIS values. An optional post service script may then rewrite the document
 * before it is persisted. The helpers share state through instance fields (snapshotBoInstance,
 * installEventQueryResult, installEvent, removalDateTime), so the install event lookup must run
 * before the measurement, bucket and on/off steps that read them. Updates go through an inner JDBC
 * unit of work that sends statements in batches sized by the Hibernate JDBC batch setting.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.syncRequest.services.RetrieveExtendedLookupValuesService_Gen;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveBISPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.data.ServicePointSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveBISPInformation;
import com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot.ServicePointSnapshotAlgorithmSpot;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * Algorithm for the service point snapshot spot. The caller must set the input data before invoke,
 * because invoke dereferences it at once, and can read the running record count afterwards.
 */
public class ServicePointSnapshotDownloadAlgComp_Impl extends ServicePointSnapshotDownloadAlgComp_Gen
        implements ServicePointSnapshotAlgorithmSpot {
	private static final Logger logger = LoggerFactory.getLogger(ServicePointSnapshotDownloadAlgComp_Impl.class);
	/**
	 * Element names in the snapshot business object document. The same names are used to set
	 * values and to read them back with elementText in the JDBC update, so a renamed element must
	 * change in both places.
	 */
	private static final String DEVICE_ID = "deviceId";
	/**
	 * Flag element set to one when no qualifying measurement was found for the period and to zero
	 * when one was.
	 */
	private static final String NEVER_RECEIVED_MEASUREMENT = "neverReceivedMeasurement";
	/**
	 * Extendable lookup business object code whose values define the day-count buckets.
	 */
	private static final String D1_DAY_SINCE_LAST_NORMAL_MSRMT_LKUP_BO_CD = "D1-DaysSinceLastNormalMsrmtLkp";
	private static final String UPPER_THRESHOLD = "upperThreshold";
	/**
	 * Column names read from each row of the extendable lookup service result list: the bucket
	 * value and its upper threshold.
	 */
	private static final String LOOKUP_VALUE = "F1_EXT_LOOKUP_VALUE";
	private static final String ELEMENT_VALUE1 = "ELEMENT_VALUE1";
	private static final String DEVICE_ON_OFF_STATUS = "deviceOnOffStatus";
	private static final String DEVICE_ON_OFF_STATUS_DESC = "deviceOnOffStatusDescription";
	private static final String SERVICE_PROVIDER2 = "serviceProvider2";
	private static final String SERVICE_PROVIDER1 = "serviceProvider1";
	private static final String PARENT_SPID = "parentServicePointId";
	private static final String ADDRESS_ID = "addressId";
	private static final String USAGE_GROUP = "usageGroup";
	private static final String CONTACT_ID = "contactId";
	private static final String US_ID2 = "usageSubscriptionId2";
	private static final String US_ID1 = "usageSubscriptionId1";
	private static final String SNAPSHOT_TYPE = "snapshotType";
	private static final String SNAPSHOT_DTTM = "snapshotDateTime";
	private static final String SERVICEPOINT_ID = "servicePointId";
	private static final String SP_CONNECTION_STATUS = "spConnectionStatus";
	private static final String SP_CONNECTION_STATUS_DESC = "spConnectionStatusDescription";
	private static final String SP_BO = "spBO";
	private static final String SP_STATUS = "spStatus";
	private static final String SP_STATUS_REASON = "spStatusReason";
	private static final String SP_INSTALL_EVENT_BO = "ieBO";
	private static final String SP_INSTALL_EVENT_STATUS = "ieStatus";
	private static final String SP_INSTALL_EVENT_STATUS_REASON = "ieStatusReason";
	private static final String SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT = "numberOfDaysSinceLastNormalMeasurement";
	private static final String SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT_BUCKET = "numberOfDaysSinceLastNormalMeasurementBucket";
	private static final String SP_CIS_EXTERNAL_SA_ID = "cisExternalSAId";
	private static final String SP_CIS_EXTERNAL_PERSON_ID = "cisExternalPersonId";
	private static final String SP_CIS_EXTERNAL_ACCOUNT_ID = "cisExternalAccountId";
	private static final String SP_CIS_EXTERNAL_PREMISE_ID = "cisExternalPremiseId";
	private static final String SP_CIS_EXTERNAL_DSI = "cisExternalDSI";

	/* UDF element names */

	private static final String UDD1 = "udd1";
	/**
	 * This class never sets these elements itself; the update reads whatever the document holds,
	 * for example values added by the post script.
	 */
	private static final String UDD2 = "udd2";
	private static final String UDM1 = "udm1";
	private static final String UDM2 = "udm2";
	private static final String UDM3 = "udm3";
	private static final String UDM4 = "udm4";
	private static final String UDM5 = "udm5";
	private static final String UDM6 = "udm6";
	private static final String UDM7 = "udm7";
	private static final String UDM8 = "udm8";
	private static final String UDM9 = "udm9";
	private static final String UDM10 = "udm10";
	private static final String UDDGEN1 = "uddGen1";
	private static final String UDDGEN2 = "uddGen2";
	private static final String UDDGEN3 = "uddGen3";
	private static final String UDDGEN4 = "uddGen4";
	private static final String UDDGEN5 = "uddGen5";
	private static final String UDDGENLONG1 = "uddGenLong1";
	private static final String UDDGENLONG2 = "uddGenLong2";
	private static final String UDDGENLONG3 = "uddGenLong3";
	private static final String UDDGENLONG4 = "uddGenLong4";
	private static final String UDDGENLONG5 = "uddGenLong5";
	private static final String UDDFK1 = "uddFK1";
	private static final String UDDFK2 = "uddFK2";
	private static final String UDDFK3 = "uddFK3";
	private static final String UDDFK4 = "uddFK4";
	private static final String UDDFK5 = "uddFK5";

	/* F1RETEXTLKPV */

	private static final String EXTENDABLE_LOOKUP_SERVICE = "F1RETEXTLKPV";

	/* Snapshot BO Condition */

	private static final String VALID_MO = "D1-SPSNDL";

	/**
	 * Incremented once for each invoke that gets past the creation date check and is never reset,
	 * so it counts across all calls on this instance.
	 */
	private int recordsTotal = 0;
	/**
	 * Length in days of the look-back window used by the first measurement query.
	 */
	private static final int SEVEN = 7;

	/**
	 * Configuration inputs, reloaded at the start of every invoke by retrieveInputs.
	 */
	private String snapshotBo = null;
	private String postScript = null;
	private String bottomRangeForRegularMsrmtCond = null;
	private String topRangeForRegularMsrmtCond = null;
	private DateTime removalDateTime = null;
	/**
	 * Install event status values found for the current call; both are reset before each lookup so
	 * nothing carries over from an earlier service point.
	 */
	private String installEventBoStatusReason = null;
	private String installEventBoStatus = null;
	/**
	 * Input supplied by the caller: service point, snapshot start and end date times and snapshot
	 * type.
	 */
	private ServicePointSnapshotInputData servicePointSnapshotInputData;

	/* Declaring the Business object Instance */

	private BusinessObjectInstance snapshotBoInstance = null;
	/**
	 * First row of the install event query; later steps read its device configuration from here,
	 * so it must be set before they run.
	 */
	private QueryResultRow installEventQueryResult = null;
	private InstallEvent installEvent = null;
	private ServicePointD1 servicePoint = null;
	private QueryResultRow onOffHistoryQueryResult = null;
	private DeviceConfiguration deviceConfig = null;
	/**
	 * Holds the records that already exist and need a JDBC update; invoke adds at most one and
	 * clears it after the write, so it never carries records between calls.
	 */
	private List<BusinessObjectInstance> updateSPDwnldList = new ArrayList<BusinessObjectInstance>();
	/**
	 * Session captured when the instance is created and used to run the JDBC update work.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	/**
	 * JDBC batch size from the Hibernate settings; the update flushes whenever this many
	 * statements are queued. If it is zero or less the counter never matches it, so every
	 * statement goes out in the single flush after the loop.
	 */
	private int allowedBatchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory())
			.getSettings().getJdbcBatchSize();

	@Override
	public int getNumberofRecordsProcessed() {
		return recordsTotal;
	}

	@Override
	public ServicePointSnapshotInputData getServicePointSnapshotInputData() {
		return servicePointSnapshotInputData;
	}

	@Override
	public void setServicePointSnapshotInputData(ServicePointSnapshotInputData servicePointSnapshotInputData) {
		this.servicePointSnapshotInputData = servicePointSnapshotInputData;
	}

	@Override
	public void invoke() {
		// Inputs must be loaded before validation, which checks the loaded fields.
		retrieveInputs();
		validateInputs();
		servicePoint = servicePointSnapshotInputData.getServicePoint();
		final String servicePointId = servicePoint.getId().getTrimmedValue();
		logger.debug("Invoking ServicePointSnapshotDownloadAlgComp_Impl  Algorithm for Service Point: " + servicePointId);
		// Service points created after the snapshot end get no record; returning here also leaves
		// recordsTotal unchanged.
		if (servicePoint.getCreationDateTime().isAfter(servicePointSnapshotInputData.getEndDateTime())) {
			return;
		}
		// The document must exist before any populate step, since every step writes into it.
		snapshotBoInstance = BusinessObjectInstance.create(snapshotBo);
		snapshotBoInstance.set(SERVICEPOINT_ID, servicePointId);

		// Connection status and its trimmed language description are set only when the service
		// point has a source status.
		if (notNull(servicePoint.getServicePointSourceStatus())) {
			snapshotBoInstance.set(SP_CONNECTION_STATUS, servicePoint.getServicePointSourceStatus());
			snapshotBoInstance.set(SP_CONNECTION_STATUS_DESC,
					servicePoint.getServicePointSourceStatus().getLookupValue().fetchLanguageDescription().trim());
		}

		snapshotBoInstance.set(SP_BO, (BusinessEntity) servicePoint.getBusinessObject());
		snapshotBoInstance.set(SP_STATUS, servicePoint.getStatus());

		if (notNull(servicePoint.fetchStatusReason())) {
			snapshotBoInstance.set(SP_STATUS_REASON, servicePoint.fetchStatusReason().getId().getTrimmedValue());
		}

		// Runs before the SP information and snapshot fields are set; it also fills measurement,
		// bucket and on/off fields when an install event is found.
		populateInstallEventInformation();

		// To populate SP Information
		populateSPInformation();

		if (notNull(servicePointSnapshotInputData.getSnapshotType())) {
			snapshotBoInstance.set(SNAPSHOT_TYPE, servicePointSnapshotInputData.getSnapshotType());
		}

		if (notNull(servicePointSnapshotInputData.getEndDateTime())) {
			snapshotBoInstance.set(SNAPSHOT_DTTM, servicePointSnapshotInputData.getEndDateTime());
		}

		// The script runs after all fields are set and before persistence, so whatever it returns
		// is what gets added or updated.
		executePostServiceScript();

		// A record with the same service point, snapshot date time and snapshot type is updated in
		// place; otherwise a new one is queued through batchAdd with the document's business
		// object code.
		if (isSPDownloadInfoAlreadyAvailable()) {
			updateSPDwnldList.add(snapshotBoInstance);
			logger.debug("Record already available: Hence updating the record: SPID:" + servicePointId);
		} else {
			logger.debug("Record not available in DB: Performing an Add");
			BusinessObjectDispatcher.batchAdd(snapshotBoInstance.getDocument(),
					snapshotBoInstance.getBusinessObject().getId().getTrimmedValue());
		}

		// Existing snapshot records are updated directly through JDBC
		if (notNull(updateSPDwnldList) && !updateSPDwnldList.isEmpty())
			session.doWork(new ServicePointSnapshotDownloadDBHelper(updateSPDwnldList));
		updateSPDwnldList.clear();

		// Counted whether the record was added or updated.
		recordsTotal++;
		logger.debug("Total records processed: " + recordsTotal);
	}

	/*
	 * This method retrieves the input parameters from the component configuration
	 */
	private void retrieveInputs() {
		snapshotBo = getSnapshotBo();
		postScript = getPostScript();
		bottomRangeForRegularMsrmtCond = getBottomRangeForRegularMsrmtCond();
		topRangeForRegularMsrmtCond = getTopRangeForRegularMsrmtCond();
	}

	/**
	 * Checks that a snapshot business object is configured, that it exists and belongs to the
	 * expected maintenance object, and that both measurement condition bounds are given; each
	 * failure goes through addError.
	 */
	private void validateInputs() {
		// Fetch the Business Object--if it does not exist / does not belong to the snapshot MO return error
		if (isBlankOrNull(snapshotBo)) {
			addError(MessageRepository.snapshotDownloadBoIsRequired());
		} else {
			BusinessObject spBO = new BusinessObject_Id(snapshotBo).getEntity();
			if (isNull(spBO) || !VALID_MO.equals(spBO.getMaintenanceObject().getId().getIdValue().trim())) {
				addError(MessageRepository.invalidSnapshotDownloadBo(snapshotBo));
			}
		}
		if (isBlankOrNull(bottomRangeForRegularMsrmtCond)) {
			addError(MessageRepository.bottomCondtnRangeIsRequired());
		}
		if (isBlankOrNull(topRangeForRegularMsrmtCond)) {
			addError(MessageRepository.topCondtnRangeIsRequired());
		}
	}

	/**
	 * Finds the install event whose installed period overlaps the snapshot window: installed on or
	 * before the end and either not removed or removed on or after the start. For example, an
	 * event removed one second before the start is excluded, and one removed exactly at the start
	 * is kept.
	 */
	private void populateInstallEventInformation() {
		/*
		 * Fetching the latest install event of the service point active within the snapshot period.
		 */
		StringBuilder query = new StringBuilder();
		query.append(" from InstallEvent ie,  DeviceConfiguration dc , InstallEventLog ielog ");
		query.append("where ie.servicePoint =:inputServicePoint  and dc.id = ie.deviceConfiguration ");
		query.append(" and ie.installDateTime <= :endDateTime ");
		query.append(" and (ie.removalDateTime is null or ie.removalDateTime >= :startDateTime) ");
		// Joining the install event log yields one row per log entry; sorting by install date
		// descending and then by log sequence descending makes firstRow the most recent install
		// with its highest log sequence.
		query.append(" and ie.id = ielog.id.installEvent ");

		Query<QueryResultRow> installEventQuery = createQuery(query.toString(), this.getClass().getSimpleName());
		installEventQuery.bindId("inputServicePoint", servicePointSnapshotInputData.getServicePoint().getId());
		installEventQuery.bindDateTime("startDateTime", servicePointSnapshotInputData.getStartDateTime());
		installEventQuery.bindDateTime("endDateTime", servicePointSnapshotInputData.getEndDateTime());
		installEventQuery.addResult("installEvent", "ie.id");
		installEventQuery.addResult("removalDateTime", "ie.removalDateTime");
		installEventQuery.addResult("deviceConfiguration", "dc.id");
		installEventQuery.addResult("device", "dc.device");
		installEventQuery.addResult("installDateTime", "ie.installDateTime");
		installEventQuery.addResult("installEventSeq", "ielog.id.sequence");
		installEventQuery.orderBy("installDateTime", -1);
		installEventQuery.orderBy("installEventSeq", -1);

		installEventQueryResult = installEventQuery.firstRow();
		if (notNull(installEventQueryResult)) {
			InstallEvent_Id installEventId = (InstallEvent_Id) installEventQueryResult.get("installEvent");
			// Reset because the field outlives each call. It is kept only when the removal falls
			// strictly before the snapshot end, which then makes the measurement window end at
			// removal instead of at the snapshot end.
			removalDateTime = null;
			if (notNull(installEventQueryResult.getDateTime("removalDateTime")) && servicePointSnapshotInputData.getEndDateTime().isAfter(installEventQueryResult.getDateTime("removalDateTime"))) {
				removalDateTime = installEventQueryResult.getDateTime("removalDateTime");
			}
			DeviceConfiguration_Id deviceConfigId = (DeviceConfiguration_Id) installEventQueryResult.get("deviceConfiguration");
			deviceConfig = deviceConfigId.getEntity();
			installEvent = installEventId.getEntity();
			snapshotBoInstance.set(SP_INSTALL_EVENT_BO, (BusinessEntity) installEvent.getBusinessObject());
			// Writes the install event status and reason as they stood at the snapshot end.
			setCurrentInstallationBOStatusAndReason(installEventId);

			if (notNull(installEventQueryResult.get("device"))) {
				snapshotBoInstance.set(DEVICE_ID, ((Device) installEventQueryResult.get("device")).getId().getTrimmedValue());
			}
			// Order matters: the bucket step reads the day count that the measurement step has
			// just written.
			retrieveAndPopulateMeasurementDetails();
			setDaysSinceLastNormalMeasurementBucket();
			retrieveAndPopulateOnOffHistoryDetails();
		} else {
			// if sp not having any install event for period--setting total day count as zero
			snapshotBoInstance.set(SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT, BigDecimal.ZERO);
			// if sp not having any IE records for period--setting it as 1
			snapshotBoInstance.set(NEVER_RECEIVED_MEASUREMENT, BigDecimal.ONE);
		}

	}

	/*
	 * This method retrieves the status and status reason for Install Event
	 */

	private void setCurrentInstallationBOStatusAndReason(InstallEvent_Id installEventId) {
		installEventBoStatusReason = "";
		installEventBoStatus = null;
		StringBuilder statusQuery = new StringBuilder(" from InstallEventLog ieLog ");
		statusQuery.append(" where ieLog.id.installEvent.id = :installEventId and ieLog.logDateTime <= :endDateTime ");
		Query<QueryResultRow> installEventBOStatusQuery = createQuery(statusQuery.toString(), this.getClass().getSimpleName());
		installEventBOStatusQuery.bindId("installEventId", installEventId);
		installEventBOStatusQuery.bindDateTime("endDateTime", servicePointSnapshotInputData.getEndDateTime());
		installEventBOStatusQuery.addResult("ieBoStatus", "ieLog.status");
		installEventBOStatusQuery.addResult("ieBoStatusReason", "ieLog.statusReasonId");
		installEventBOStatusQuery.addResult("endDateTime", "ieLog.logDateTime");
		installEventBOStatusQuery.addResult("installEventSeq", "ieLog.id.sequence");
		installEventBOStatusQuery.orderBy("installEventSeq", -1);
		installEventBOStatusQuery.orderBy("endDateTime", -1);

		QueryResultRow result = installEventBOStatusQuery.firstRow();
		if (notNull(result)) {
			if (notNull(result.getString("ieBoStatus"))) {
				installEventBoStatus = result.getString("ieBoStatus");
			}
			final BusinessObjectStatusReason_Id ieBoStatusReasonCode = (BusinessObjectStatusReason_Id) result.get("ieBoStatusReason");
			if(notNull(ieBoStatusReasonCode))
				installEventBoStatusReason = ieBoStatusReasonCode.getIdValue();
		}
		snapshotBoInstance.set(SP_INSTALL_EVENT_STATUS, installEventBoStatus);
		snapshotBoInstance.set(SP_INSTALL_EVENT_STATUS_REASON, installEventBoStatusReason);
	}

	/*
	 * This method retrieves the Last Normal Measurement and it populates the number of Days between Snapshot Date Time and Last Normal Measurement Date Time
	 */
	private void retrieveAndPopulateMeasurementDetails() {
		DateTime endDateTime = servicePointSnapshotInputData.getEndDateTime();
		// With a removal inside the period the window ends at the removal; otherwise it ends one
		// second after the snapshot end, so that with the inclusive upper bound a measurement
		// stamped exactly at the snapshot end is still found.
		if (notNull(removalDateTime)) {
			endDateTime = removalDateTime;
		}else {
			endDateTime = endDateTime.addSeconds(1);
		}
		// Start is seven days before the chosen end, e.g. removal time minus seven days when the
		// device was removed.
		DateTime startDateTime = endDateTime.addDays(-SEVEN);
		ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		// Both bounds are shifted from legal to standard time in the installation time zone before
		// binding, so the query compares standard-time values.
		DateTime legalStartDateTime = shiftLegalDateTimeToStandard.shiftToStandard(timeZone, timeZone, startDateTime, Bool.TRUE);
		DateTime legalEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(timeZone, timeZone, endDateTime, Bool.TRUE);
		// Retrieving Last Normal Measurement which is less than or equal Snapshot Date Time
		StringBuilder query1 = new StringBuilder();
		query1.append(" from MeasuringComponent mc,  Measurement ms  ");
		query1.append("where mc.deviceConfigurationId =:inputDeviceConfiguration  ");
		query1.append(" and mc.id = ms.id.measuringComponent   ");
		query1.append(" and ms.measurementCondition >=:bottomRangeMsrmtCond ");
		query1.append("and ms.measurementCondition <=:topRangeMsrmtCond ");
		query1.append("and ms.useMeasurement <> :inputMeasurementUsage ");
		query1.append(" and  ms.id.measurementDateTime <= :endDateTime ");
		query1.append(" and  ms.id.measurementDateTime > :startDateTime");

		Query<DateTime> measurementQuery = createQuery(query1.toString(), this.getClass().getName());
		measurementQuery.bindId("inputDeviceConfiguration", (DeviceConfiguration_Id) installEventQueryResult.get("deviceConfiguration"));
		// The condition bounds are bound as string properties, so the range test compares
		// condition codes as stored values.
		measurementQuery.bindStringProperty("bottomRangeMsrmtCond", Measurement.properties.measurementCondition, bottomRangeForRegularMsrmtCond);
		measurementQuery.bindStringProperty("topRangeMsrmtCond", Measurement.properties.measurementCondition, topRangeForRegularMsrmtCond);
		measurementQuery.bindLookup("inputMeasurementUsage", UseMeasurementLookup.constants.DO_NOT_USE);
		measurementQuery.bindDateTime("endDateTime", legalEndDateTime);
		measurementQuery.bindDateTime("startDateTime", legalStartDateTime);
		// MAX returns a single value; firstRow is null when no measurement lies in the seven-day
		// window.
		measurementQuery.addResult("measurementDateTime", "MAX(ms.id.measurementDateTime)");
		DateTime regularMeasurementDateTime = measurementQuery.firstRow();
		
		// Fallback: repeats the search with no lower bound, so any earlier normal measurement up
		// to the window end counts.
		if(isNull(regularMeasurementDateTime)) {
			measurementQuery = null;
			StringBuilder query2 = new StringBuilder();
			query2.append(" from MeasuringComponent mc,  Measurement ms  ");
			query2.append("where mc.deviceConfigurationId =:inputDeviceConfiguration  ");
			query2.append(" and mc.id = ms.id.measuringComponent   ");
			query2.append(" and ms.measurementCondition >=:bottomRangeMsrmtCond ");
			query2.append("and ms.measurementCondition <=:topRangeMsrmtCond ");
			query2.append("and ms.useMeasurement <> :inputMeasurementUsage ");
			query2.append(" and  ms.id.measurementDateTime <= :endDateTime ");

			measurementQuery = createQuery(query2.toString(), this.getClass().getName());
			measurementQuery.bindId("inputDeviceConfiguration", (DeviceConfiguration_Id) installEventQueryResult.get("deviceConfiguration"));
			measurementQuery.bindStringProperty("bottomRangeMsrmtCond", Measurement.properties.measurementCondition, bottomRangeForRegularMsrmtCond);
			measurementQuery.bindStringProperty("topRangeMsrmtCond", Measurement.properties.measurementCondition, topRangeForRegularMsrmtCond);
			measurementQuery.bindLookup("inputMeasurementUsage", UseMeasurementLookup.constants.DO_NOT_USE);
			measurementQuery.bindDateTime("endDateTime", legalEndDateTime);
			measurementQuery.addResult("measurementDateTime", "MAX(ms.id.measurementDateTime)");
			regularMeasurementDateTime = measurementQuery.firstRow();
		}

		if (notNull(regularMeasurementDateTime)) {
			snapshotBoInstance.set(NEVER_RECEIVED_MEASUREMENT, BigDecimal.ZERO);
			// The day count uses the unshifted window end. For example, a measurement found three
			// days before the adjusted end gives a count of 3 and a never-received flag of zero.
			snapshotBoInstance.set(SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT, new BigDecimal(endDateTime.difference(regularMeasurementDateTime).getTotalDays()));
		} else {
			// If no regular measurement occur for this IE set the flag 1 and the number of days from endDateTime and Install Event Install Date
			DateTime installDateTime = installEvent.getInstallDateTime();
			snapshotBoInstance.set(NEVER_RECEIVED_MEASUREMENT, BigDecimal.ONE);
			snapshotBoInstance.set(SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT, new BigDecimal(endDateTime.difference(installDateTime).getTotalDays()));
		}

	}

	/*
	 * This method calculates the Days Since Last Normal Measurement Bucket using the extendable lookup values.
	 */
	private void setDaysSinceLastNormalMeasurementBucket() {
		// Calling F1RETEXTLKPV service to retrieve last normal measurement bucket
		PageHeader header = new PageHeader();
		header.put(RetrieveExtendedLookupValuesService_Gen.STRUCTURE.HEADER.EXT_LKP_BUS_OBJ_CD, D1_DAY_SINCE_LAST_NORMAL_MSRMT_LKUP_BO_CD);
		header.put(RetrieveExtendedLookupValuesService_Gen.STRUCTURE.HEADER.ELEMENT_XPATH1, UPPER_THRESHOLD);
		header.put(RetrieveExtendedLookupValuesService_Gen.STRUCTURE.HEADER.NEW_CASE_SW, true);
		PageBody body = ServiceDispatcher.readItem(EXTENDABLE_LOOKUP_SERVICE, header, SessionHolder.getSession().getRequestContext());
		ItemList<ListBody> lookupValueList = body.getList(RetrieveExtendedLookupValuesService_Gen.STRUCTURE.list_RESULTS_LIST.name);
		String defaultBucket = null;
		String bucketSelected = null;
		// Read back from the document, so this must run after
		// retrieveAndPopulateMeasurementDetails has set the count.
		BigDecimal days = (BigDecimal) snapshotBoInstance.getFieldAndMDForPath(SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT).getValue();
		// Iterate the list and pick the first bucket whose upper threshold covers the number of days
		Iterator<ListBody> iter = lookupValueList.iterator();
		while (iter.hasNext()) {
			ListBody resultList = iter.next();
			String elementValue1 = resultList.getString(ELEMENT_VALUE1);
			BigDecimal upperTreshold = null;
			if (notBlank(elementValue1)) {
				upperTreshold = new BigDecimal(elementValue1);
			}
			// A blank threshold marks the default bucket; if several rows are blank, the last one
			// seen before a match is kept.
			if (isNull(upperTreshold)) {
				defaultBucket = resultList.getString(LOOKUP_VALUE);
			} else {
				// Example: thresholds 7, 30 and blank with 10 days gives the bucket of the 30 row;
				// with 45 days no threshold covers it and the default is used. If the rows came as
				// 30 then 7, five days would pick 30, because the first covering row wins.
				if (days.compareTo(upperTreshold) <= 0) {
					bucketSelected = resultList.getString(LOOKUP_VALUE);
					break;
				}
			}
		}
		// When nothing matches and there is no default, null is written to the bucket element.
		if (isNull(bucketSelected) && notNull(defaultBucket)) {
			bucketSelected = defaultBucket;
		}
		// set the value to SP DL
		snapshotBoInstance.set(SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT_BUCKET, bucketSelected);

	}

	/**
	 * Takes the most recent on/off history entry at or before the snapshot end across all install
	 * events on the same device configuration, and stores it as a lookup with its trimmed language
	 * description. Nothing is set when no history exists.
	 */
	private void retrieveAndPopulateOnOffHistoryDetails() {
		StringBuilder query = new StringBuilder();
		query.append("from OnOffHistory oh,  InstallEvent ie  ");
		query.append(" where ie.deviceConfiguration =:inputDeviceConfiguration ");
		query.append(" and ie.id = oh.id.installEvent ");
		query.append(" and oh.eventDateTime <= :endDateTime");
		Query<QueryResultRow> onOffHistoryQuery = createQuery(query.toString(), this.getClass().getSimpleName());
		onOffHistoryQuery.bindId("inputDeviceConfiguration", (DeviceConfiguration_Id) installEventQueryResult.get("deviceConfiguration"));
		onOffHistoryQuery.bindDateTime("endDateTime", servicePointSnapshotInputData.getEndDateTime());
		onOffHistoryQuery.addResult("onOffStatusIndicator", "oh.onOffStatusIndicator");
		onOffHistoryQuery.addResult("eventDateTime", "oh.eventDateTime");
		onOffHistoryQuery.orderBy("eventDateTime", -1);

		onOffHistoryQueryResult = onOffHistoryQuery.firstRow();
		if (notNull(onOffHistoryQueryResult)) {
			OnOffStatusIndicatorLookup onOffStatus = (OnOffStatusIndicatorLookup) LookupHelper.getLookupInstance(OnOffStatusIndicatorLookup.class, onOffHistoryQueryResult.get("onOffStatusIndicator").toString());
			snapshotBoInstance.set(DEVICE_ON_OFF_STATUS, onOffStatus);
			snapshotBoInstance.set(DEVICE_ON_OFF_STATUS_DESC, onOffStatus.getLookupValue().fetchLanguageDescription().trim());
		}

	}

	/*
	 * This method sets SP Information in the Business object instance. It calls a helper routine to retrieve the SP Information.
	 */
	private void populateSPInformation() {
		RetrieveBISPInformation retSpInformation = RetrieveBISPInformation.Factory.newInstance();
		RetrieveBISPInformationOutput retSpInfoOutput = retSpInformation.retrieveSPInformation(servicePoint, getProcessDateTime());
		// set SP Information
		if (notNull(retSpInfoOutput.getUsageSubscriptionId1())) {
			snapshotBoInstance.set(US_ID1, retSpInfoOutput.getUsageSubscriptionId1().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getUsageSubscriptionId2())) {
			snapshotBoInstance.set(US_ID2, retSpInfoOutput.getUsageSubscriptionId2().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getContactId())) {
			snapshotBoInstance.set(CONTACT_ID, retSpInfoOutput.getContactId().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getServiceProvider1())) {
			snapshotBoInstance.set(SERVICE_PROVIDER1, retSpInfoOutput.getServiceProvider1().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getServiceProvider2())) {
			snapshotBoInstance.set(SERVICE_PROVIDER2, retSpInfoOutput.getServiceProvider2().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getParentSPId())) {
			snapshotBoInstance.set(PARENT_SPID, retSpInfoOutput.getParentSPId().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getUsageGroup())) {
			snapshotBoInstance.set(USAGE_GROUP, retSpInfoOutput.getUsageGroup().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getAddressId())) {
			snapshotBoInstance.set(ADDRESS_ID, retSpInfoOutput.getAddressId().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getCisExternalSAId())) {
			snapshotBoInstance.set(SP_CIS_EXTERNAL_SA_ID, retSpInfoOutput.getCisExternalSAId());
		}
		if (notNull(retSpInfoOutput.getCisExternalPersonId())) {
			snapshotBoInstance.set(SP_CIS_EXTERNAL_PERSON_ID, retSpInfoOutput.getCisExternalPersonId());
		}
		if (notNull(retSpInfoOutput.getCisExternalAcountId())) {
			snapshotBoInstance.set(SP_CIS_EXTERNAL_ACCOUNT_ID, retSpInfoOutput.getCisExternalAcountId());
		}
		if (notNull(retSpInfoOutput.getCisExternalPremiseId())) {
			snapshotBoInstance.set(SP_CIS_EXTERNAL_PREMISE_ID, retSpInfoOutput.getCisExternalPremiseId());
		}
		if (notNull(retSpInfoOutput.getCisExternalDSI())) {
			snapshotBoInstance.set(SP_CIS_EXTERNAL_DSI, retSpInfoOutput.getCisExternalDSI());
		}
	}

	/*
	 * This method Executed the service script present in the Post Script field.
	 */
	private void executePostServiceScript() {
		if (notNull(postScript)) {
			ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(getPostScript());
			// The script gets the document's content; afterwards the business object element is
			// cleared before the script's result is copied back, so nothing of the old content
			// remains.
			scriptInstance.getElement().setContent(snapshotBoInstance.getElement().content());
			ServiceScriptDispatcher.invoke(scriptInstance);
			snapshotBoInstance.getElement().clearContent();
			snapshotBoInstance.getElement().setContent(scriptInstance.getElement().content());
		}
	}

	/*
	 * This method returns true if record is already available for the Business Snapshot Download Object
	 */
	private boolean isSPDownloadInfoAlreadyAvailable() {
		ServicePointD1_Id spId = servicePoint.getId();
		DateTime snapshotDttm = servicePointSnapshotInputData.getEndDateTime();
		SnapshotTypeLookup snapShotLkup = servicePointSnapshotInputData.getSnapshotType();

		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append(" from ServicePointSnapshotDownload spDownld ");
		sbQuery.append(" where spDownld.servicePoint = :servicePointId ");
		sbQuery.append(" and spDownld.snapshotDateTime = :snapshotDateTime ");
		sbQuery.append(" and spDownld.snapshotType = :snapshotType ");

		Query<Long> spDownload = createQuery(sbQuery.toString(), this.getClass().getSimpleName());
		spDownload.bindId("servicePointId", spId);
		spDownload.bindDateTime("snapshotDateTime", snapshotDttm);
		spDownload.bindLookup("snapshotType", snapShotLkup);
		spDownload.addResult("spSnapshotIdCnt", "count(spDownld.id)");

		Long spSnapshotId = spDownload.firstRow();

		// A count of zero gives false; any positive count gives true.
		if (BigInteger.valueOf(spSnapshotId).compareTo(BigInteger.ZERO) > 0) {
			return true;
		}
		return false;

	}

	/*
	 * Updates existing snapshot download records in JDBC batches
	 */
	private class ServicePointSnapshotDownloadDBHelper extends ConnectionWork {
		List<BusinessObjectInstance> updateSPDwnldList;

		public ServicePointSnapshotDownloadDBHelper(List<BusinessObjectInstance> updateSPDwnldList) {
			this.updateSPDwnldList = updateSPDwnldList;
		}

		@Override
		public void execute(Connection connection) throws SQLException {
			int updateBatchSize = 0;
			PreparedStatement updateStatement = null;
			StringBuilder query = new StringBuilder();
			query.append("UPDATE D1_SP_SNAP_DL SET  ");
			query.append(" DAYS_LAST_NORMAL_MSRMT=?, DAYS_LAST_MSRMT_BKT_CD=?, ONOFF_HIST_FLG=?, ");
			query.append(" ONOFF_HIST_DESCR=?, SP_SRC_STAT_DESCR=?, ");
			query.append(" SP_SRC_STAT_FLG=?, SP_BUS_OBJ_CD=?, SP_BO_STATUS_CD=?, SP_BO_STATUS_REASON_CD=?, IE_BUS_OBJ_CD=?, IE_BO_STATUS_CD=?, ");
			query.append(" IE_BO_STATUS_REASON_CD=?, D1_DEVICE_ID=?, SPR1_CD=?, SPR2_CD=?, ");
			query.append(" PARENT_SP_ID=?, ADDRESS_ID=?, USG_GRP_CD=?, CONTACT_ID=?, ");
			query.append(" US1_ID=?, US2_ID=?, NEVER_RCVD_MSRMT_IND=?, CIS_EXT_SA_ID=?, CIS_EXT_PERSON_ID=?, CIS_EXT_ACCT_ID=?, ");
			query.append(" CIS_EXT_PREM_ID=?, CIS_EXT_DSI=?,");
			query.append("UDD1_CD= ?,");
			query.append("UDD2_CD= ?,");
			query.append("D1_UDM1= ?,");
			query.append("D1_UDM2= ?,");
			query.append("D1_UDM3= ?,");
			query.append("D1_UDM4= ?,");
			query.append("D1_UDM5= ?,");
			query.append("D1_UDM6= ?,");
			query.append("D1_UDM7= ?,");
			query.append("D1_UDM8= ?,");
			query.append("D1_UDM9= ?,");
			query.append("D1_UDM10= ?,");
			query.append("D1_UDDGEN1= ?,");
			query.append("D1_UDDGEN2= ?,");
			query.append("D1_UDDGEN3= ?,");
			query.append("D1_UDDGEN4= ?,");
			query.append("D1_UDDGEN5= ?,");
			query.append("UDDGENLONG1= ?,");
			query.append("UDDGENLONG2= ?,");
			query.append("UDDGENLONG3= ?,");
			query.append("UDDGENLONG4= ?,");
			query.append("UDDGENLONG5= ?,");
			query.append("D1_UDDFK1= ?,");
			query.append("D1_UDDFK2= ?,");
			query.append("D1_UDDFK3= ?,");
			query.append("D1_UDDFK4= ?,");
			query.append("D1_UDDFK5= ?, ");
			query.append("VERSION = VERSION+1 ");
			query.append(" WHERE D1_SP_ID=? AND SNAPSHOT_DTTM=? AND SNAPSHOT_TYPE_FLG=? ");
			try {
				updateStatement = connection.prepareStatement(query.toString());
				for (BusinessObjectInstance boInstance : updateSPDwnldList) {
					Element spSnpshtDwnld = boInstance.getElement();
					// Values are read as element text, so an absent element binds as SQL null.
					updateStatement.setString(1, spSnpshtDwnld.elementText(SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT));
					updateStatement.setString(2, spSnpshtDwnld.elementText(SP_DAYS_SINCE_LAST_NORMAL_MEASUREMENT_BUCKET));
					updateStatement.setString(3, spSnpshtDwnld.elementText(DEVICE_ON_OFF_STATUS));
					updateStatement.setString(4, spSnpshtDwnld.elementText(DEVICE_ON_OFF_STATUS_DESC));
					// Parameter 5 is the description and 6 the flag, matching the SET order
					// SP_SRC_STAT_DESCR then SP_SRC_STAT_FLG.
					updateStatement.setString(5, spSnpshtDwnld.elementText(SP_CONNECTION_STATUS_DESC));
					updateStatement.setString(6, spSnpshtDwnld.elementText(SP_CONNECTION_STATUS));
					updateStatement.setString(7, spSnpshtDwnld.elementText(SP_BO));
					updateStatement.setString(8, spSnpshtDwnld.elementText(SP_STATUS));
					updateStatement.setString(9, spSnpshtDwnld.elementText(SP_STATUS_REASON));
					updateStatement.setString(10, spSnpshtDwnld.elementText(SP_INSTALL_EVENT_BO));
					updateStatement.setString(11, spSnpshtDwnld.elementText(SP_INSTALL_EVENT_STATUS));
					updateStatement.setString(12, spSnpshtDwnld.elementText(SP_INSTALL_EVENT_STATUS_REASON));
					updateStatement.setString(13, spSnpshtDwnld.elementText(DEVICE_ID));
					updateStatement.setString(14, spSnpshtDwnld.elementText(SERVICE_PROVIDER1));
					updateStatement.setString(15, spSnpshtDwnld.elementText(SERVICE_PROVIDER2));
					updateStatement.setString(16, spSnpshtDwnld.elementText(PARENT_SPID));
					updateStatement.setString(17, spSnpshtDwnld.elementText(ADDRESS_ID));
					updateStatement.setString(18, spSnpshtDwnld.elementText(USAGE_GROUP));
					updateStatement.setString(19, spSnpshtDwnld.elementText(CONTACT_ID));
					updateStatement.setString(20, spSnpshtDwnld.elementText(US_ID1));
					updateStatement.setString(21, spSnpshtDwnld.elementText(US_ID2));
					updateStatement.setString(22, spSnpshtDwnld.elementText(NEVER_RECEIVED_MEASUREMENT));
					updateStatement.setString(23, spSnpshtDwnld.elementText(SP_CIS_EXTERNAL_SA_ID));
					updateStatement.setString(24, spSnpshtDwnld.elementText(SP_CIS_EXTERNAL_PERSON_ID));
					updateStatement.setString(25, spSnpshtDwnld.elementText(SP_CIS_EXTERNAL_ACCOUNT_ID));
					updateStatement.setString(26, spSnpshtDwnld.elementText(SP_CIS_EXTERNAL_PREMISE_ID));
					updateStatement.setString(27, spSnpshtDwnld.elementText(SP_CIS_EXTERNAL_DSI));
					updateStatement.setString(28, boInstance.getElement().elementText(UDD1));
					updateStatement.setString(29, boInstance.getElement().elementText(UDD2));
					// A missing user-defined measure element is written as "0" instead of null.
					updateStatement.setString(30, isNull(boInstance.getElement().elementText(UDM1)) ? "0" : boInstance.getElement().elementText(UDM1));
					updateStatement.setString(31, isNull(boInstance.getElement().elementText(UDM2)) ? "0" : boInstance.getElement().elementText(UDM2));
					updateStatement.setString(32, isNull(boInstance.getElement().elementText(UDM3)) ? "0" : boInstance.getElement().elementText(UDM3));
					updateStatement.setString(33, isNull(boInstance.getElement().elementText(UDM4)) ? "0" : boInstance.getElement().elementText(UDM4));
					updateStatement.setString(34, isNull(boInstance.getElement().elementText(UDM5)) ? "0" : boInstance.getElement().elementText(UDM5));
					updateStatement.setString(35, isNull(boInstance.getElement().elementText(UDM6)) ? "0" : boInstance.getElement().elementText(UDM6));
					updateStatement.setString(36, isNull(boInstance.getElement().elementText(UDM7)) ? "0" : boInstance.getElement().elementText(UDM7));
					updateStatement.setString(37, isNull(boInstance.getElement().elementText(UDM8)) ? "0" : boInstance.getElement().elementText(UDM8));
					updateStatement.setString(38, isNull(boInstance.getElement().elementText(UDM9)) ? "0" : boInstance.getElement().elementText(UDM9));
					updateStatement.setString(39, isNull(boInstance.getElement().elementText(UDM10)) ? "0" : boInstance.getElement().elementText(UDM10));
					updateStatement.setString(40, boInstance.getElement().elementText(UDDGEN1));
					updateStatement.setString(41, boInstance.getElement().elementText(UDDGEN2));
					updateStatement.setString(42, boInstance.getElement().elementText(UDDGEN3));
					updateStatement.setString(43, boInstance.getElement().elementText(UDDGEN4));
					updateStatement.setString(44, boInstance.getElement().elementText(UDDGEN5));
					updateStatement.setString(45, boInstance.getElement().elementText(UDDGENLONG1));
					updateStatement.setString(46, boInstance.getElement().elementText(UDDGENLONG2));
					updateStatement.setString(47, boInstance.getElement().elementText(UDDGENLONG3));
					updateStatement.setString(48, boInstance.getElement().elementText(UDDGENLONG4));
					updateStatement.setString(49, boInstance.getElement().elementText(UDDGENLONG5));
					updateStatement.setString(50, boInstance.getElement().elementText(UDDFK1));
					updateStatement.setString(51, boInstance.getElement().elementText(UDDFK2));
					updateStatement.setString(52, boInstance.getElement().elementText(UDDFK3));
					updateStatement.setString(53, boInstance.getElement().elementText(UDDFK4));
					updateStatement.setString(54, boInstance.getElement().elementText(UDDFK5));
					updateStatement.setString(55, spSnpshtDwnld.elementText(SERVICEPOINT_ID));
					// The snapshot date time is stored in the document as ISO text and is turned
					// back into a DateTime before binding.
					DateTime.bindToSQL(updateStatement, 56, DateTime.fromIso(spSnpshtDwnld.elementText(SNAPSHOT_DTTM)));
					updateStatement.setString(57, spSnpshtDwnld.elementText(SNAPSHOT_TYPE));
					updateStatement.addBatch();
					// The counter is incremented before the comparison. With a batch size of 50
					// and 120 rows, two full batches of 50 run inside the loop and the remaining
					// 20 run after it.
					if (++updateBatchSize == allowedBatchSize) {
						updateStatement.executeBatch();
						updateStatement.clearBatch();
						updateBatchSize = 0;
					}
				}
				// Sends any statements left over from the last partial batch.
				if (updateBatchSize != 0) {
					updateStatement.executeBatch();
					updateStatement.clearBatch();
					updateStatement.close();
				}
			} finally {
				// Closes the statement even when executing the batch throws.
				if (updateStatement != null) {
					updateStatement.close();
					updateStatement = null;
				}
			}
		}
	}

}
