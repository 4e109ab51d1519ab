/*
 * Builds one snapshot record per SP UT aging configuration entry for a single service point and
 * end date time, and appends each record as a fixed-position line to a flat file. invoke reads the
 * configuration list from the service point type business object, locates install events, and for
 * each entry fills a fresh data area: BI extract fields, service point and subscription details,
 * days since the last sent usage transaction, and consumption split across four day buckets. The
 * data area then passes through an optional post service script before writeToFile serializes it.
 * The input/output data must be set before invoke. The service point, install events, cached
 * encoding, open writer and record count are held in instance fields shared by the helper methods.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.file.fixedPosition.DocumentToFlatFileVisitor;
import com.norritec.base.api.batch.file.fixedPosition.StandardFixedPositionByteSchemaWriter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.lookup.ChangeTypeLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.common.dataArea.DataArea_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.timeZone.DateTimeInTimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.routines.RetrieveBIExtractInformation;
import com.norritec.d1.domain.common.routines.RetrieveBIExtractOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveSPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.data.SPUTAgingSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveSPInformation;
import com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmSpot;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on helpers inherited through SPUTAgingSnapshotAlgComp_Gen: getSpUTAgingSnapshotDA names
 * the data area, getPostScript names the optional script, and createQuery and addError are used
 * throughout.
 */
@Deprecated
public class SPUTAgingSnapshotAlgComp_Impl extends
		SPUTAgingSnapshotAlgComp_Gen implements SPUTAgingSnapshotAlgorithmSpot {


	/**
	 * Placeholder written into the uom, tou and sqi fields when the configuration entry leaves
	 * them blank; queries still use the raw configuration values.
	 */
	private static final String THREE_ASTERISKS = "***";
	private static final Logger logger = LoggerFactory
			.getLogger(SPUTAgingSnapshotAlgComp_Impl.class);

	/**
	 * Four buckets are used, so each configuration entry must supply day thresholds 1 to 3 and
	 * description lookups 1 to 4.
	 */
	private static final int NUMBER_OF_BUCKETS = 4;
	/**
	 * Opened lazily by writeToFile and closed at the end of invoke; it stays null when no record
	 * was written.
	 */
	private OutputStreamWriter outputStreamWriter = null;
	/**
	 * Counts written configuration entries and is never reset, so it accumulates over every invoke
	 * on the same instance.
	 */
	private int recordsProcessed;

	private static final String D1_SERVICE_POINT_TYPE_BO = "D1-ServicePointType";
	private static final String USAGE_SUBSCRIPTION_TYPE_BO = "D2-UsageSubscriptionType";
	private static final String BI_GENERAL_MASTER_CONFIG_CD = "F1-BIGeneralMasterConfig";

	/*
	 * ALGORITHM TYPE PROPERTIES
	 */

	private static final String SERVICE_POINT = "servicePoint";

	private static final String END_DTTM = "endDateTime";

	private static final String FLAT_FILE_NAME = "flatFileName";

	/**
	 * Holds the service point, start and end date times, snapshot type and flat file name; it must
	 * be set before invoke runs.
	 */
	private SPUTAgingSnapshotAlgorithmInputOutputData spUTAgingSnapshotAlgorithmInputOutputData;

	/**
	 * Read in invoke and used to reach the snapshot configuration groups.
	 */
	private BusinessObjectInstance servicePointTypeBoInstance;

	/**
	 * Taken from the input data at the start of each invoke and used by every query and populate
	 * step.
	 */
	private ServicePointD1 servicePoint;
	/**
	 * First event returned for the start/end window; its device becomes the record's device id.
	 */
	private InstallEvent mostRecentInstallEvent;
	/**
	 * Fallback start for day counting and consumption when no sent usage transaction exists.
	 */
	private InstallEvent earlistInstallEvent;

	/**
	 * Read once from the BI master configuration and reused for the file writer and for the
	 * fixed-position byte writer.
	 */
	private String charEncoding;

	/**
	 * Appended after every serialized record so each record is one line.
	 */
	private static final String LINEEND = System.getProperty("line.separator");
	/**
	 * Compared case-insensitively with the state condition status option of each usage transaction
	 * in getMostRecentUT.
	 */
	private static final String UT_STATUS_CODE_SENT = "D2ST";
	/**
	 * Prefix for bucket names, giving Bucket1 to Bucket4 in debug output.
	 */
	private static final String BUCKET = "Bucket";
	/**
	 * Measurement column used when the value identifier is MEASUREMENT rather than one of the
	 * numbered values.
	 */
	private static final String MEASUREMENT_COL = "measurementValue";

	/*
	 * Schema Entity Name Constants
	 */

	/**
	 * Service Point Type
	 */
	private static final String SP_TYPE = "spType";

	/**
	 * SNAPSHOT CONFIGURATION
	 */
	private static final String SNAPSHOT_CONFIG = "snapshotConfiguration";

	/**
	 * SP UT AGING SNAPSHOT CONFIGURATION
	 */
	private static final String SP_UT_AGING_SNAPSHOT_CONFIG = "spUTAgingSnapshotConfiguration";

	/**
	 * SP UT AGING SNAPSHOT CONFIG LIST
	 */
	private static final String SP_UT_AGING_SNAPSHOT_CONFIG_LIST = "spUTAgingSnapshotConfigurationList";

	private static final String SUBSCRIPTION_TYPE = "subscriptionType";

	private static final String US_TYPE = "usType";

	/**
	 * Suffixed with 1 to 3 to read the cumulative day thresholds that bound the buckets.
	 */
	private static final String NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX = "numberOfDaysSinceUTBucket";

	/**
	 * Suffixed with 1 to 4 to read the extended lookup that describes each bucket.
	 */
	private static final String NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX = "numberOfDaysSinceUTDescription";

	private static final String BI_MST_CONFIG_GRP = "generalMasterConfiguration";
	private static final String CHAR_ENCODING = "characterEncoding";

	/**
	 * SP UT AGING SNAPSHOT DATA AREA
	 */
	private static final String UPDATE_DTTM = "updateDateTime";
	/**
	 * Element names of the snapshot data area that the populate methods fill.
	 */
	private static final String CHANGE_TYPE = "changeType";
	private static final String SP_UT_AGING_SNAPSHOT_TYPE = "spUTAgingSnapshotType";
	private static final String SP_ID = "spId";
	private static final String DEVICE_ID = "deviceId";
	private static final String SERVICE_PROVIDER_1 = "serviceProvider1";
	private static final String SERVICE_PROVIDER_2 = "serviceProvider2";
	private static final String PARENT_SP_ID = "parentSPId";
	private static final String ADDRESS_ID = "addressId";
	private static final String USAGE_GROUP_CD = "usageGroup";
	private static final String CONTACT_ID = "contactId";
	private static final String CCB_PERSON_ID = "ccbPersonId";
	private static final String CCB_ACCT_ID = "ccbAccountId";
	private static final String CCB_SA_ID = "ccbSAId";
	private static final String CCB_PREMISE_ID = "ccbPremiseId";
	private static final String US_ID1 = "usId1";
	private static final String UOM = "uom";
	private static final String TOU = "tou";
	private static final String SQI = "sqi";
	private static final String SNAPSHOT_DATE = "snapshotDate";
	private static final String SNAPSHOT_TYPE = "snapshotType";
	private static final String CONSUMPTION_SINCE_LAST_UT = "consumptionSinceLastUT";
	/**
	 * Combined with a bucket number, and optionally with the Description suffix, this yields names
	 * such as consumptionSinceLastUTBucket2Description.
	 */
	private static final String CONSUMPTION_SINCE_LAST_UT_BUCKETX = "consumptionSinceLastUTBucket";
	private static final String CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC = "Description";
	private static final String DAYS_SINCE_LAST_UT = "daysSinceLastUT";
	private static final String DAYS_SINCE_LAST_UT_BUCKET = "daysSinceLastUTBucket";
	private static final String DATA_SOURCE_INDICATOR = "dataSourceIndicator";

	@Override
	public SPUTAgingSnapshotAlgorithmInputOutputData getSPUTAgingSnapshotAlgorithmInputOutputData() {
		return spUTAgingSnapshotAlgorithmInputOutputData;
	}

	@Override
	public void setSPUTAgingSnapshotAlgorithmInputOutputData(
			SPUTAgingSnapshotAlgorithmInputOutputData spUTAgingSnapshotAlgorithmInputOutputData) {
		this.spUTAgingSnapshotAlgorithmInputOutputData = spUTAgingSnapshotAlgorithmInputOutputData;
	}

	/**
	 * Order matters: validation, encoding, service point type, configuration list, BI info and
	 * install events are all resolved before the per-entry loop.
	 */
	@Override
	public void invoke() {
		// Step 1: Validate Input Data
		if (validateInputData()) {
			// Stops when a hard parameter or the data area is missing (errors already added), or
			// silently when the service point was created after the end date time.
			return;
		}

		// Step 2: Determine chacter encoding from master config
		setChracterEncoding();

		// Step 3: Determine Service Point
		servicePoint = spUTAgingSnapshotAlgorithmInputOutputData
				.getServicePoint();
		logger.debug("Invoking SPUTAgingSnapShot Algorithm for Service Point: "
				+ servicePoint.getId().getIdValue());

		// Step 4: Determine Service Point Type
		ServicePointTypeD1 spType = servicePoint.getServicePointType();
		String servicePointTypeCd = spType.getId().getIdValue();
		// The type code is set as the key before the read, which returns the populated instance
		// with the snapshot configuration groups.
		this.servicePointTypeBoInstance = BusinessObjectInstance
				.create(D1_SERVICE_POINT_TYPE_BO);
		servicePointTypeBoInstance.set(SP_TYPE, servicePointTypeCd);
		servicePointTypeBoInstance = BusinessObjectDispatcher
				.read(servicePointTypeBoInstance);

		// Step 5: Read All snapshot Configuration for a Service Point Type
		COTSInstanceNode snapshotConfigGroup = servicePointTypeBoInstance
				.getGroup(SNAPSHOT_CONFIG);
		// Step 6: Read SP UT Aging snapshot Configuration
		COTSInstanceNode spUTAgingSnapshotConfigGroup = snapshotConfigGroup
				.getGroup(SP_UT_AGING_SNAPSHOT_CONFIG);

		// Step 7: Read SP UT Aging snapshot Configuration List
		COTSInstanceList spUTAgingSnapshotConfigList = spUTAgingSnapshotConfigGroup
				.getList(SP_UT_AGING_SNAPSHOT_CONFIG_LIST);

		// Only a null list stops here; an empty list runs the loop zero times and leaves the
		// writer unopened.
		if (isNull(spUTAgingSnapshotConfigList)) {
			logger.debug("No SP UT Aging configuration defined, exiting algorithm.");
			return;
		}

		// Computed once per invoke and shared by every record built in the loop.
		RetrieveBIExtractOutputData biExtractInfo;
		// Step 8: Read BI Extract info
		try {
			biExtractInfo = retrieveBIExtractInfo();
		} catch (DateFormatParseException e) {
			// A date parse failure while reading BI extract info ends invoke with an error and
			// writes nothing.
			addError(MessageRepository.spUTAgingRetrieveBIExtractInfoException());
			return;
		}

		// Step 9: Find most recent Install Event
		List<InstallEvent> installEvents = servicePoint
				.getInstallationHistory(
						spUTAgingSnapshotAlgorithmInputOutputData
								.getStartDateTime(),
						spUTAgingSnapshotAlgorithmInputOutputData
								.getEndDateTime(), -1);

		// Check if Device has any install or removal Events and selected.
		if (notNull(installEvents) && !installEvents.isEmpty()) {
			mostRecentInstallEvent = installEvents.get(0); // If more than one
															// event found,
															// then first one is
															// most recent
		}

		// Step 10: Find earliest Install Event
		installEvents = null;
		// Searches with no start bound up to the end date time, so install events before the
		// snapshot window can still supply the aging start.
		installEvents = servicePoint.getInstallationHistory(null,
				spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime(), 1);

		// Check if Device has any install or removal Events and selected.
		if (notNull(installEvents) && !installEvents.isEmpty()) {
			earlistInstallEvent = installEvents.get(0); // If more than one
														// event found, then
														// first one is the
														// earliest
		}

		// Step 11: Populate snapshot data area
		for (COTSInstanceListNode configNode : spUTAgingSnapshotConfigList) {
			// The entry's snapshot type is logged and later copied into the data area.
			ExtendedLookupValue_Id utAgingSnapshotType = configNode
					.getExtendedLookupId(SP_UT_AGING_SNAPSHOT_TYPE);
			logger.debug("populating data area for SP UT Aging snapshot configuration ... "
					+ utAgingSnapshotType);

			// Step 11.1: populate snapshot data area
			DataAreaInstance spUTAgingSnapshotFactDA = DataAreaInstance
					.create(getSpUTAgingSnapshotDA());
			// BI fields go in first; populateSnapshotDA may return early, so a record can be
			// written with only part of its fields set.
			populateBIExtractInfo(spUTAgingSnapshotFactDA, biExtractInfo);
			populateSnapshotDA(spUTAgingSnapshotFactDA, configNode);

			// Check if post-script is linked for hook point, if yes then invoke
			// script at this point.
			executePostServiceScript(spUTAgingSnapshotFactDA);
			// The post script runs before writing, so any content it changes is what reaches the
			// file.
			writeToFile(spUTAgingSnapshotFactDA);

			// Incremented for every configuration entry, however many fields were filled.
			this.recordsProcessed++;
		}

		if (!spUTAgingSnapshotConfigList.isEmpty()
				&& outputStreamWriter != null) {
			// The writer exists only if at least one record was written; flush and close end this
			// invoke's output.
			try {
				outputStreamWriter.flush();
				outputStreamWriter.close();
			} catch (IOException e) {
				// An I/O failure here aborts the batch thread instead of returning an error.
				throw new ThreadAbortedException(
						BatchMessages.unableToCloseOutput(outputStreamWriter
								.toString()), e);
			}
		}
	}

	/**
	 * This method is used to populate the BI extract info
	 * 
	 * @param spUTAgingSnapshotFactDA
	 * @param biExtractInfo
	 */
	private void populateBIExtractInfo(
			DataAreaInstance spUTAgingSnapshotFactDA,
			RetrieveBIExtractOutputData biExtractInfo) {

		// Each BI field is copied only when present, leaving the data area element unset
		// otherwise.
		if (notNull(biExtractInfo.getUpdateDateTime())) {
			spUTAgingSnapshotFactDA.set(UPDATE_DTTM,
					biExtractInfo.getUpdateDateTime());
		}
		if (notNull(biExtractInfo.getSnapshotDate())) {
			spUTAgingSnapshotFactDA.set(SNAPSHOT_DATE,
					biExtractInfo.getSnapshotDate());
		}
		if (notNull(biExtractInfo.getDataSourceIndicator())) {
			spUTAgingSnapshotFactDA.set(DATA_SOURCE_INDICATOR,
					biExtractInfo.getDataSourceIndicator());
		}
	}

	/**
	 * This methods populates the descriptions of the buckets.
	 * 
	 * @param spUTAgingSnapshotFactDA
	 * @param configNode
	 */
	private void populateSnapshotDAWithBucketDescriptions(
			DataAreaInstance spUTAgingSnapshotFactDA,
			COTSInstanceListNode configNode) {
		// Loops over buckets 1 to 4, setting each bucket's description element from the language
		// description of its configured extended lookup.
		for (int i = 1; i <= NUMBER_OF_BUCKETS; i++) {
			ExtendedLookupValue_Id bucketExtLookup = configNode
					.getExtendedLookupId(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX
							+ i);
			spUTAgingSnapshotFactDA.set(CONSUMPTION_SINCE_LAST_UT_BUCKETX + i
					+ CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC,
					((ExtendedLookupValue) bucketExtLookup.getEntity())
							.fetchLanguageDescription());
		}
	}

	/**
	 * This method populates the snapshot data area
	 * 
	 * @param spUTAgingSnapshotFactDA
	 * @param configNode
	 */
	private void populateSnapshotDA(DataAreaInstance spUTAgingSnapshotFactDA,
			COTSInstanceListNode configNode) {

		// Every record is marked UPDATE_OR_INSERT, so downstream loading can apply it to either a
		// new or an existing row.
		spUTAgingSnapshotFactDA.set(CHANGE_TYPE,
				ChangeTypeLookup.constants.UPDATE_OR_INSERT);
		spUTAgingSnapshotFactDA.set(SP_UT_AGING_SNAPSHOT_TYPE,
				configNode.getExtendedLookupId(SP_UT_AGING_SNAPSHOT_TYPE));
		spUTAgingSnapshotFactDA.set(SP_ID, servicePoint.getId().getIdValue());

		// A blank unit of measure is written as the placeholder, but populateConsumption reads the
		// raw value and returns without consumption.
		if (isBlankOrNull(configNode.getString(UOM))) {
			spUTAgingSnapshotFactDA.set(UOM, THREE_ASTERISKS);
		} else {
			spUTAgingSnapshotFactDA.set(UOM, configNode.getString(UOM));
		}

		if (isBlankOrNull(configNode.getString(TOU))) {
			spUTAgingSnapshotFactDA.set(TOU, THREE_ASTERISKS);
		} else {
			spUTAgingSnapshotFactDA.set(TOU, configNode.getString(TOU));
		}

		if (isBlankOrNull(configNode.getString(SQI))) {
			spUTAgingSnapshotFactDA.set(SQI, THREE_ASTERISKS);
		} else {
			spUTAgingSnapshotFactDA.set(SQI, configNode.getString(SQI));
		}
		// Validation already stops invoke when the snapshot type is null, so this is set on every
		// record that reaches here.
		if (notNull(spUTAgingSnapshotAlgorithmInputOutputData
				.getSnapshotType())) {
			spUTAgingSnapshotFactDA.set(SNAPSHOT_TYPE,
					spUTAgingSnapshotAlgorithmInputOutputData.getSnapshotType());
		}

		// Populate snapshot Data area with the bucket descriptions
		populateSnapshotDAWithBucketDescriptions(spUTAgingSnapshotFactDA,
				configNode);

		// Step 13: Populate snapshot fact DA
		// Step 13.1: Determine subscription type for SP Snapshot Configuration
		SubscriptionTypeLookup subscriptionType = (SubscriptionTypeLookup) configNode
				.getLookup(SUBSCRIPTION_TYPE);
		// Without a subscription type the record keeps only identity fields, bucket descriptions
		// and BI info.
		if (isNull(subscriptionType)) {
			logger.debug("No Subscription type defined for snapshot configuration, skipping further processing ...");
			return;
		}

		// Step 13.2: Retrieve Usage Subscription
		UsageSubscription usageSubscription = null;
		UsageTransaction usage = null;
		// Returns subscriptions linked to the service point in the window whose type's
		// subscription type matches, with the latest link start first.
		List<UsageSubscription> usageSubscriptionList = determineUsageSubscriptionForUTAging(subscriptionType
				.value());
		if (usageSubscriptionList.isEmpty()) {
			logger.debug("No usage subscription found for subscription type "
					+ subscriptionType + " and service point id = "
					+ servicePoint.getId()
					+ " , skipping further processing ...");
		} else {
			// Find most recent UT
			usage = getMostRecentUT(usageSubscriptionList);
			if (notNull(usage)) {
				usageSubscription = (UsageSubscription) usage
						.getUsageSubscriptionId().getEntity();
			} else {
				usageSubscription = usageSubscriptionList.get(0);
			}
		}

		// Step 13.3: Determine service point data elements required for the
		// snapshot
		// data area
		RetrieveSPInformationOutput spInfo = retrieveSPInformation(usageSubscription);

		// Step 13.4: Determine remaining data elements
		if (notNull(spInfo) && notNull(spInfo.getServiceProvider1())) {
			spUTAgingSnapshotFactDA.set(SERVICE_PROVIDER_1, spInfo
					.getServiceProvider1().getId().getIdValue());
		}
		if (notNull(spInfo) && notNull(spInfo.getServiceProvider2())) {
			spUTAgingSnapshotFactDA.set(SERVICE_PROVIDER_2, spInfo
					.getServiceProvider2().getId().getIdValue());
		}
		if (notNull(spInfo) && notNull(spInfo.getParentSPId())) {
			spUTAgingSnapshotFactDA.set(PARENT_SP_ID, spInfo.getParentSPId()
					.getId().getIdValue());
		}
		if (notNull(spInfo) && notNull(spInfo.getAddressId())) {
			spUTAgingSnapshotFactDA.set(ADDRESS_ID, spInfo.getAddressId()
					.getId().getIdValue());
		}
		if (notNull(spInfo) && notNull(spInfo.getPremiseExternalId())) {
			spUTAgingSnapshotFactDA.set(CCB_PREMISE_ID,
					spInfo.getPremiseExternalId());
		}

		// The device comes from the most recent install event in the window and is set even when
		// no subscription was found.
		if (notNull(mostRecentInstallEvent)
				&& notNull(mostRecentInstallEvent.getDeviceConfiguration()
						.getDevice())) {
			spUTAgingSnapshotFactDA.set(DEVICE_ID, mostRecentInstallEvent
					.getDeviceConfiguration().getDevice().getId().getIdValue());
		}

		// Without a subscription, the customer fields, days since last UT and consumption remain
		// unset.
		if (isNull(usageSubscription)) {
			return;
		}

		if (notNull(spInfo) && notNull(spInfo.getPersonExternalId())) {
			spUTAgingSnapshotFactDA.set(CCB_PERSON_ID,
					spInfo.getPersonExternalId());
		}
		if (notNull(spInfo) && notNull(spInfo.getAccountExternalId())) {
			spUTAgingSnapshotFactDA.set(CCB_ACCT_ID,
					spInfo.getAccountExternalId());
		}
		if (notNull(spInfo) && notNull(spInfo.getExternalId())) {
			spUTAgingSnapshotFactDA.set(CCB_SA_ID, spInfo.getExternalId());
		}
		if (notNull(usageSubscription)) {
			spUTAgingSnapshotFactDA.set(US_ID1, usageSubscription.getId()
					.getIdValue());
		}
		if (notNull(spInfo.getUsageGroup())) {
			spUTAgingSnapshotFactDA.set(USAGE_GROUP_CD, spInfo.getUsageGroup()
					.getId().getIdValue());
		}
		if (notNull(spInfo.getContactId())) {
			spUTAgingSnapshotFactDA.set(CONTACT_ID, spInfo.getContactId()
					.getId().getIdValue());
		}

		DateTime effectiveStartDttm = null;
		long daysSinceLastUT = 0;
		String daysSinceLastUTDescr = "";

		// With neither a sent transaction nor any install event there is no aging start, so days
		// become 0, the bucket description is empty, and consumption is skipped.
		if (isNull(usage) && isNull(earlistInstallEvent)) {
			spUTAgingSnapshotFactDA.set(DAYS_SINCE_LAST_UT, new BigDecimal(daysSinceLastUT));
			spUTAgingSnapshotFactDA.set(DAYS_SINCE_LAST_UT_BUCKET, daysSinceLastUTDescr);
			return;
		}

		// Find days since last UT
		if (notNull(usage)) {
			// Aging starts at the end of the most recent sent transaction, otherwise at the
			// install date time of the earliest install event.
			effectiveStartDttm = usage.getEndDateTime();
		} else {
			effectiveStartDttm = earlistInstallEvent.getInstallDateTime();
		}

		// Total days between the end date time and the aging start; for example, a start 45 days
		// before the end gives 45.
		daysSinceLastUT = spUTAgingSnapshotAlgorithmInputOutputData
				.getEndDateTime().difference(effectiveStartDttm)
				.getTotalDays();

		// The day count is mapped onto the configured thresholds to choose a bucket description.
		daysSinceLastUTDescr = findDaysSinceLastUTBucketDescription(configNode,
				daysSinceLastUT);

		spUTAgingSnapshotFactDA.set(DAYS_SINCE_LAST_UT, new BigDecimal(daysSinceLastUT));
		spUTAgingSnapshotFactDA.set(DAYS_SINCE_LAST_UT_BUCKET,
				daysSinceLastUTDescr);

		// Consumption is computed from the same aging start, so days and consumption cover one
		// period.
		populateConsumption(spUTAgingSnapshotFactDA, configNode,
				effectiveStartDttm);
	}

	/**
	 * Sums or maxes measurements per bucket for every measuring component matching the entry's
	 * UOM, TOU and SQI, then writes the bucket totals.
	 */
	private void populateConsumption(
			DataAreaInstance spUTAgingSnapshotFactDA,
			COTSInstanceListNode configNode, DateTime effectiveStartDttm) {

		// Initialize start and end date for buckets.
		List<Bucket> buckets = initializeBuckets(configNode,
				effectiveStartDttm);

		UnitOfMeasureD1 uom = null;
		// The unit of measure entity decides below whether measurements are maxed or summed.
		if (!isBlankOrNull(configNode.getString(UOM))) {
			uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(
					configNode.getString(UOM)).getEntity();
		}
		// With no unit of measure configured, no consumption elements are written.
		if (isNull(uom)) {
			return;
		}

		// Joins measuring components to their install events on this service point, keeping
		// installs that began by the end date time and were not removed before the aging start.
		StringBuilder sql = new StringBuilder(
				"from MeasuringComponent mc, InstallEvent ie, ServicePointD1 sp, ");
		sql.append("MeasuringComponentType mct, MeasuringComponentTypeValueIdentifier mctvi ");
		sql.append("where mc.deviceConfigurationId = ie.deviceConfiguration.id ");
		sql.append("and ie.servicePoint.id = sp.id ");
		sql.append("and mc.measuringComponentType.id = mct.id ");
		sql.append("and mct.id = mctvi.id.measuringComponentType.id ");
		sql.append("and sp.id = :spId ");
		sql.append("and ie.installDateTime <= :endDttm ");
		sql.append("and (ie.removalDateTime >= :effectiveStartDttm or ie.removalDateTime is NULL)");
		// A blank configuration value matches a single-space id instead of binding a parameter.
		if (!isBlankOrNull(configNode.getString(UOM))) {
			sql.append("and mctvi.unitOfMeasureId = :uom ");
		} else {
			sql.append("and mctvi.unitOfMeasureId = ' ' ");
		}

		if (!isBlankOrNull(configNode.getString(TOU))) {
			sql.append("and mctvi.timeOfUseId = :tou ");
		} else {
			sql.append("and mctvi.timeOfUseId = ' ' ");
		}

		if (!isBlankOrNull(configNode.getString(SQI))) {
			sql.append("and mctvi.serviceQuantityIdentifierId = :sqi ");
		} else {
			sql.append("and mctvi.serviceQuantityIdentifierId = ' ' ");
		}

		// Binds only the parameters whose clauses were appended above, so bindings stay in step
		// with the text.
		Query<QueryResultRow> query = createQuery(sql.toString());
		query.bindId("spId", servicePoint.getId());
		query.bindDateTime("endDttm", spUTAgingSnapshotAlgorithmInputOutputData
				.getEndDateTime());
		query.bindDateTime("effectiveStartDttm", effectiveStartDttm);

		if (!isBlankOrNull(configNode.getString(UOM))) {
			query.bindEntity("uom", uom);
		}

		if (!isBlankOrNull(configNode.getString(TOU))) {
			TimeOfUseD1_Id touId = new TimeOfUseD1_Id(
					configNode.getString(TOU));
			query.bindEntity("tou", (SimpleKeyedBusinessEntity) touId
					.getEntity());
		}

		if (!isBlankOrNull(configNode.getString(SQI))) {
			ServiceQuantityIdentifierD1_Id sqiId = new ServiceQuantityIdentifierD1_Id(
					configNode.getString(SQI));
			query.bindEntity("sqi", (SimpleKeyedBusinessEntity) sqiId
					.getEntity());
		}

		// Each row carries the component, its value identifier type, and the install and removal
		// times of that install event.
		query.addResult("measuringComponentId", "mc.id");
		query.addResult("valueIdentifierType", "mctvi.id.valueIdentifierType");
		query.addResult("installDttm", "ie.installDateTime");
		query.addResult("removalDttm", "ie.removalDateTime");

		QueryIterator<QueryResultRow> result = query.iterate();
		while (result.hasNext()) {
			QueryResultRow row = result.nextRow();
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row
					.get("measuringComponentId");
			MeasuringComponent mc = (MeasuringComponent) mcId.getEntity();

			// Skip Measuring component which is not to be used to calculate
			// billable consumption.
			if (mc.getHowToUse().isCheck()) {
				continue;
			}

			ValueIdentifierTypeLookup valueIdentifierLookup = (ValueIdentifierTypeLookup) row
					.get("valueIdentifierType");
			// Maps VALUE_1 to VALUE_9 and VALUE_1_0 onto measurementValue1 to measurementValue10,
			// and MEASUREMENT onto measurementValue.
			String measurementColumn = null;
			String valueIdentifier = valueIdentifierLookup.value();
			if (ValueIdentifierTypeLookup.constants.VALUE_1.value().equals(
					valueIdentifier)) {
				measurementColumn = "measurementValue1";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_2.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue2";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_3.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue3";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_4.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue4";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_5.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue5";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_6.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue6";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_7.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue7";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_8.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue8";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_9.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue9";
			} else if (ValueIdentifierTypeLookup.constants.VALUE_1_0.value()
					.equals(valueIdentifier)) {
				measurementColumn = "measurementValue10";
			} else if (ValueIdentifierTypeLookup.constants.MEASUREMENT.value()
					.equals(valueIdentifier)) {
				measurementColumn = MEASUREMENT_COL;
			}

			// Install and removal times bound the periods in which this component's measurements
			// count; a null removal means still installed.
			DateTime removalDttm = (DateTime) row.get("removalDttm");
			DateTime installDttm = (DateTime) row.get("installDttm");

			// Each component contributes separately to every bucket, so totals accumulate across
			// components and install periods.
			for (Bucket bucket : buckets) {

				/*
				 * Skip if calculator not required OR Skip if bucket period is
				 * out of install period Or Skip if bucket period is out of
				 * removal period
				 */
				if ((!bucket.calculatorIndicator)
						|| (notNull(installDttm) && bucket.endDateTime
								.compareTo(installDttm) < 0)
						|| (notNull(removalDttm) && bucket.startDateTime
								.compareTo(removalDttm) > 0)) {
					// Skips disabled buckets, buckets that end before the install, and buckets
					// that start after the removal.
					continue;
				}
				// The bucket window is clipped to the install period; for example, a bucket from
				// day 0 to day 30 with install on day 10 is queried from day 10.
				DateTime bucketStartDttm = bucket.startDateTime;
				DateTime bucketEndDttm = bucket.endDateTime;

				if (notNull(installDttm)
						&& bucket.startDateTime.compareTo(installDttm) < 0) {
					bucketStartDttm = installDttm;
				}

				if (notNull(removalDttm)
						&& bucket.endDateTime.compareTo(removalDttm) > 0) {
					bucketEndDttm = removalDttm;
				}

				// The start bound is exclusive and the end inclusive, so adjacent buckets never
				// count the same measurement, and DO_NOT_USE measurements are left out.
				StringBuilder consumptionSql = new StringBuilder(
						"from Measurement m ");
				consumptionSql.append("where m.id.measuringComponent = :mc ");
				consumptionSql
						.append("and m.id.measurementDateTime > :bucketStartDttm ");
				consumptionSql
						.append("and m.id.measurementDateTime <= :bucketEndDttm ");
				consumptionSql.append("and m.useMeasurement <> :measurementUseFlag");

				Query<BigDecimal> consumptionQuery = createQuery(consumptionSql
						.toString());
				consumptionQuery.bindEntity("mc", mc);
				consumptionQuery.bindDateTime("bucketStartDttm", bucketStartDttm);
				consumptionQuery.bindDateTime("bucketEndDttm", bucketEndDttm);
				consumptionQuery
						.bindLookup("measurementUseFlag",
								UseMeasurementLookup.constants.DO_NOT_USE);

				// Peak-measuring units take the largest reading in the window, others take the sum
				// of readings.
				if (uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
					consumptionQuery.addResult("consumption",
							"MAX(m." + measurementColumn + ")");
				} else if (uom.getMeasuresPeakQuantity()
						.isDoesNotMeasurePeakQuantity()) {
					consumptionQuery.addResult("consumption",
							"SUM(m." + measurementColumn + ")");
				}

				// The aggregate is null when no measurement falls in the window.
				BigDecimal consumption = consumptionQuery.firstRow();
				// No measurements in the bucket period
				if (isNull(consumption)) {
					continue;
				}

				// If the measuring component is subtractive, reverse the sign
				// of the consumption
				if (mc.getHowToUse().isSubtractive()) {
					// Subtractive components reduce the bucket total; for example, 10 from an
					// additive component and 4 from a subtractive one give 6.
					consumption = consumption.negate();
				}

				bucket.consumption = bucket.consumption.add(consumption);
			}
		}
		// The iterator is closed before the bucket totals are written.
		result.close();
		populateSPUTSnapshotFactWithBucketsConsumption(buckets,
				spUTAgingSnapshotFactDA, configNode);
	}

	/**
	 * Writes bucket i to consumptionSinceLastUTBucket i with its description, and the sum of all
	 * four to consumptionSinceLastUT; totals 5, 3, 0 and 0 give 8.
	 */
	private void populateSPUTSnapshotFactWithBucketsConsumption(
			List<Bucket> buckets, DataAreaInstance spUTAgingSnapshotFactDA,
			COTSInstanceListNode configNode) {
		int i = 1;
		BigDecimal totalConsumptionSinceLastUT = BigDecimal.ZERO;
		for (Bucket bucket : buckets) {
			spUTAgingSnapshotFactDA.set(CONSUMPTION_SINCE_LAST_UT_BUCKETX + i,
					bucket.consumption);

			ExtendedLookupValue_Id bucketExtLookup = configNode
					.getExtendedLookupId(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX
							+ i);
			spUTAgingSnapshotFactDA.set(CONSUMPTION_SINCE_LAST_UT_BUCKETX + i
					+ CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC,
					((ExtendedLookupValue) bucketExtLookup.getEntity())
							.fetchLanguageDescription());
			totalConsumptionSinceLastUT = totalConsumptionSinceLastUT
					.add(bucket.consumption);
			i++;
		}
		spUTAgingSnapshotFactDA.set(CONSUMPTION_SINCE_LAST_UT,
				totalConsumptionSinceLastUT);
	}

	/**
	 * This method initializes the bucket start and end times and consumption
	 * value.
	 * 
	 * @param spUTAgingSnapshotConfig
	 * @param recentUTEndDttmLegal
	 * @return
	 */
	private List<Bucket> initializeBuckets(
			COTSInstanceListNode spUTAgingSnapshotConfig,
			DateTime recentUTEndDttmLegal) {

		// Builds four consecutive windows counting back from one second after the end date time,
		// using cumulative day thresholds, and trims them against the aging start.
		List<Bucket> buckets = new ArrayList<Bucket>();
		// The aging start is converted from legal to standard time in the installation time zone
		// before it is compared with bucket bounds.
		TimeZone sourceTZ = InstallationHelper.fetchTimeZone();
		DateTime recentUTEndDttmStandard = DateTimeInTimeZone
				.createFromLegalTime(recentUTEndDttmLegal, sourceTZ)
				.getStandardDateTime();
		// The -1 sentinel marks the first bucket, whose end is the end date time plus one second.
		int numberOfDaysSinceLastUTBucket = -1;
		DateTime bucketEndDttmPlus1Sec = spUTAgingSnapshotAlgorithmInputOutputData
				.getEndDateTime().addSeconds(1);
		DateTime bucketStartDttm;
		// With thresholds 30, 60 and 90 and end E, buckets span E-30..E, E-60..E-30, E-90..E-60
		// and a fixed early date..E-90, each end shifted by one second.
		for (int i = 1; i <= NUMBER_OF_BUCKETS; i++) {
			Bucket bucket = new Bucket(BUCKET + i);
			bucket.consumption = BigDecimal.ZERO;
			bucket.calculatorIndicator = true;
			if (numberOfDaysSinceLastUTBucket == -1) {
				bucket.endDateTime = bucketEndDttmPlus1Sec;
			} else {
				bucket.endDateTime = bucketEndDttmPlus1Sec
						.addDays(numberOfDaysSinceLastUTBucket * -1);
			}
			// The last bucket has no upper threshold and reaches back to a fixed early start date.
			if (i == NUMBER_OF_BUCKETS) {
				bucket.startDateTime = new DateTime(2000, 1, 1);
			} else {
				numberOfDaysSinceLastUTBucket = spUTAgingSnapshotConfig
						.getNumber(NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX + i)
						.intValue();

				bucketStartDttm = bucketEndDttmPlus1Sec
						.addDays(numberOfDaysSinceLastUTBucket * -1);

				bucket.startDateTime = bucketStartDttm;
			}

			// A bucket ending at or before the aging start is disabled and keeps zero consumption.
			if (bucket.endDateTime.compareTo(recentUTEndDttmStandard) <= 0) {
				bucket.calculatorIndicator = false;
			}

			// A bucket straddling the aging start is trimmed to begin there; with aging start
			// E-45, bucket 2 becomes E-45..E-30 and buckets 3 and 4 are disabled.
			if (bucket.startDateTime.compareTo(recentUTEndDttmStandard) < 0
					&& bucket.endDateTime.compareTo(recentUTEndDttmStandard) > 0) {
				bucket.startDateTime = recentUTEndDttmStandard;
			}

			logger.debug(bucket.description + ": start = "
					+ bucket.startDateTime + ", end = " + bucket.endDateTime
					+ ", consumption = " + bucket.consumption);
			buckets.add(bucket);
		}
		return buckets;
	}

	/**
	 * This method determines days since last UT in words according to the bucket of days the situation belongs to.
	 * 
	 * @param configNode
	 * @param daysSinceLastUT
	 * @return
	 */
	private String findDaysSinceLastUTBucketDescription(
			COTSInstanceListNode configNode, long daysSinceLastUT) {
		// Thresholds are inclusive upper bounds; with 30, 60 and 90, a count of 30 selects
		// description 1, 31 selects 2, and 95 selects 4.
		ExtendedLookupValue_Id bucketExtLookup = null;
		if (daysSinceLastUT <= configNode.getNumber(
				NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX + 1).longValue()) {
			bucketExtLookup = configNode
					.getExtendedLookupId(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX
							+ 1);
		} else if (daysSinceLastUT <= configNode.getNumber(
				NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX + 2).longValue()) {
			bucketExtLookup = configNode
					.getExtendedLookupId(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX
							+ 2);
		} else if (daysSinceLastUT <= configNode.getNumber(
				NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX + 3).longValue()) {
			bucketExtLookup = configNode
					.getExtendedLookupId(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX
							+ 3);
		} else {
			bucketExtLookup = configNode
					.getExtendedLookupId(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX
							+ 4);
		}
		return ((ExtendedLookupValue) bucketExtLookup.getEntity())
				.fetchLanguageDescription();
	}

	/**
	 * This method determines the usage subscription for UT Aging Consumption calculation.
	 * 
	 * @param snapshotConfigSubscriptionType
	 * @return
	 */
	private List<UsageSubscription> determineUsageSubscriptionForUTAging(
			String snapshotConfigSubscriptionType) {
		// Collects subscriptions whose link to the service point overlaps the start/end window,
		// filtered by the configured subscription type.
		List<UsageSubscription> usageSubscriptionList = new ArrayList<UsageSubscription>();

		StringBuilder relatedUSQuery = new StringBuilder(
				"from UsageSubscriptionServicePoint ussp ");
		relatedUSQuery.append("where ussp.id.servicePoint = :sp ");
		relatedUSQuery.append("and ussp.id.startDateTime <= :endDttm ");
		relatedUSQuery
				.append("and (ussp.stopDateTime is null or ussp.stopDateTime >= :startDttm)");
		Query<QueryResultRow> query = createQuery(relatedUSQuery.toString(),
				SPUTAgingSnapshotAlgComp.class.getName());
		query.bindEntity("sp", servicePoint);
		query.bindDateTime("endDttm",
				spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime());
		query.bindDateTime("startDttm",
				spUTAgingSnapshotAlgorithmInputOutputData.getStartDateTime());
		query.addResult("usageSubscription", "ussp.id.usageSubscription");
		query.addResult("startDateTime", "ussp.id.startDateTime");
		// Latest link start first, so the list head is the newest matching subscription.
		query.orderBy("startDateTime", -1);

		// One business object instance is reused: its key is reset for each row and the read
		// replaces it with that type's data.
		BusinessObjectInstance usageSubscriptionTypeInstance = BusinessObjectInstance
				.create(USAGE_SUBSCRIPTION_TYPE_BO);

		QueryIterator<QueryResultRow> result = query.iterate();
		while (result.hasNext()) {
			QueryResultRow row = result.nextRow();
			UsageSubscription us = (UsageSubscription) row
					.get("usageSubscription");
			String usType = us.getUsageSubscriptionType().getId().getIdValue();

			usageSubscriptionTypeInstance.set(US_TYPE, usType);
			usageSubscriptionTypeInstance = BusinessObjectDispatcher
					.read(usageSubscriptionTypeInstance);
			// Subscriptions whose type has no subscription type lookup are excluded.
			if (notNull(usageSubscriptionTypeInstance
					.getLookup(SUBSCRIPTION_TYPE))
					&& snapshotConfigSubscriptionType
							.equals(usageSubscriptionTypeInstance.getLookup(
									SUBSCRIPTION_TYPE).value())) {
				usageSubscriptionList.add(us);
			}
		}
		if (notNull(result)) {
			result.close();
		}
		return usageSubscriptionList;
	}

	/**
	 * This method retrieves most recent UT.
	 * 
	 * @param usageSubscriptionList
	 * @return
	 */
	private UsageTransaction getMostRecentUT(
			List<UsageSubscription> usageSubscriptionList) {
		// Finds the newest usage transaction, across the given subscriptions, whose status carries
		// the sent state condition option; returns null if none.
		UsageTransaction ut = null;
		StringBuilder sql = new StringBuilder("from UsageTransaction ut ");
		sql.append("where ut.usageSubscriptionId in ( ");
		// Builds a quoted, comma-separated id list; two subscriptions give ('A','B'), and the
		// caller only passes a non-empty list.
		String delimiter = "'";
		for (UsageSubscription us : usageSubscriptionList) {
			sql.append(delimiter + us.getId().getIdValue() + "'");
			delimiter = ",'";
		}
		sql.append(" ) ");
		sql.append("and ut.endDateTime <= :endDttm ");
		Query<QueryResultRow> query = createQuery(sql.toString(), getClass()
				.getName());
		// The end bound is one second past the end date time.
		query.bindDateTime("endDttm",
				spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime()
						.addSeconds(1));
		query.addResult("usageTransaction", "ut");
		query.addResult("endDateTime", "ut.endDateTime");
		// Newest end date time first, so the loop stops at the most recent qualifying transaction.
		query.orderBy("endDateTime", -1);

		QueryIterator<QueryResultRow> result = query.iterate();
		while (result.hasNext()) {
			QueryResultRow row = result.nextRow();
			UsageTransaction usageTransaction = (UsageTransaction) row
					.get("usageTransaction");

			String statusCode = usageTransaction.getStatus();
			// The status option is looked up on the lifecycle business object of the transaction's
			// business object.
			BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(
					usageTransaction.getBusinessObject()
							.getLifecycleBusinessObjectId(), statusCode, true);

			String optionValue = BusinessObjectDispatcher
					.getStatusOption(usageTransaction.getBusinessObject(),
							bosCode,
							BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
			if (notNull(optionValue)
					&& optionValue.equalsIgnoreCase(UT_STATUS_CODE_SENT)) {
				ut = usageTransaction;
				break;
			}
		}
		result.close();
		return ut;
	}

	/**
	 * Retrieve service point information required for snapshot data area.
	 * 
	 * @param usageSubscription
	 * @return
	 */
	private RetrieveSPInformationOutput retrieveSPInformation(
			UsageSubscription usageSubscription) {

		// Stays null when the service point or end date time is missing, which validation already
		// prevents on the invoke path.
		RetrieveSPInformationOutput retrieveSPInfoOutput = null;

		// Here verify all the parameters for SERVICE POINT DATA ARELA.
		if (notNull(spUTAgingSnapshotAlgorithmInputOutputData
				.getServicePoint())
				&& notNull(spUTAgingSnapshotAlgorithmInputOutputData
						.getEndDateTime())) {

			RetrieveSPInformation retrieveSPInfo;
			retrieveSPInfo = RetrieveSPInformation.Factory.newInstance();

			// With a subscription, the four-argument overload is called with false; without one,
			// the three-argument overload is used.
			if (notNull(usageSubscription)) {
				retrieveSPInfoOutput = retrieveSPInfo
						.readSPInformation(
								spUTAgingSnapshotAlgorithmInputOutputData
										.getServicePoint(),
								spUTAgingSnapshotAlgorithmInputOutputData
										.getEndDateTime(), usageSubscription,
								false);
			} else {
				retrieveSPInfoOutput = retrieveSPInfo.readSPInformation(
						spUTAgingSnapshotAlgorithmInputOutputData
								.getServicePoint(),
						spUTAgingSnapshotAlgorithmInputOutputData
								.getEndDateTime(), usageSubscription);
			}
		}
		return retrieveSPInfoOutput;
	}

	/**
	 * Retrieve BI Extract information for creating snapshot data area.
	 * 
	 * @return
	 * @throws DateFormatParseException
	 */
	private RetrieveBIExtractOutputData retrieveBIExtractInfo()
			throws DateFormatParseException {
		// BI extract data is keyed by the snapshot end date time.
		RetrieveBIExtractInformation retrieveBIExtractInfo = RetrieveBIExtractInformation.Factory
				.newInstance();
		RetrieveBIExtractOutputData outPutBI = null;
		outPutBI = retrieveBIExtractInfo
				.getBIExtractOutputData(spUTAgingSnapshotAlgorithmInputOutputData
						.getEndDateTime());

		return outPutBI;
	}

	/**
	 * This method validates the hard parameters for the algorithm component
	 * 
	 * @return
	 */
	private boolean validateInputData() {
		logger.debug("Validating input data");
		// Checks every hard parameter before returning, so all missing parameters are reported
		// together.
		boolean terminate = false;

		// Step 0: Check input data
		// 0.1: END DATE TIME
		if (isNull(spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime())) {
			terminate = true;
			addError(MessageRepository.spUTAgingHardParameterMissing(END_DTTM));
		}
		// 0.2: FLAT FILE
		if (isNull(spUTAgingSnapshotAlgorithmInputOutputData.getFlatFileName())) {
			terminate = true;
			addError(MessageRepository.spUTAgingHardParameterMissing(FLAT_FILE_NAME));
		}
		// 0.3: SNAPSHOT TYPE
		if (isNull(spUTAgingSnapshotAlgorithmInputOutputData.getSnapshotType())) {
			terminate = true;
			addError(MessageRepository.spUTAgingHardParameterMissing(SNAPSHOT_TYPE));
		}

		// 0.4 SERVICE POINT
		if (isNull(spUTAgingSnapshotAlgorithmInputOutputData.getServicePoint())) {
			terminate = true;
			addError(MessageRepository.spUTAgingHardParameterMissing(SERVICE_POINT));
		}

		// 0.5 CHECK SP UT AGING SNAPSHOT DA
		DataArea_Id dataAreaId = new DataArea_Id(getSpUTAgingSnapshotDA());
		if (isNull(dataAreaId.getEntity())) {
			terminate = true;
			addError(MessageRepository.spUTAgingSnapshotDAInvalid());
		}

		if (notNull(spUTAgingSnapshotAlgorithmInputOutputData.getServicePoint())
				&& notNull(spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime())) {
			// A service point created after the end date time did not exist in the period, so it
			// is skipped without an error.
			DateTime spCreationDateTime = spUTAgingSnapshotAlgorithmInputOutputData
			.getServicePoint().getCreationDateTime();
			if (spCreationDateTime.isAfter(spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime())) {
				terminate = true; //SKIP SP if service point is not effective
			}
		}
		
		return terminate;
	}

	/**
	 * This method is used to determine character encoding
	 * 
	 */
	private void setChracterEncoding() {
		// The encoding is cached on the instance, so the master configuration is read only on the
		// first invoke.
		if (notNull(charEncoding)) {
			return;
		}
		BusinessObjectInstance msterConfigInstance = BusinessObjectInstance
				.create(BI_GENERAL_MASTER_CONFIG_CD);
		// The master configuration is read with its own business object code as the key.
		msterConfigInstance.set("bo", BI_GENERAL_MASTER_CONFIG_CD);
		msterConfigInstance = BusinessObjectDispatcher
				.read(msterConfigInstance);

		COTSInstanceNode masterConfigGroup = msterConfigInstance
				.getGroup(BI_MST_CONFIG_GRP);
		charEncoding = masterConfigGroup.getString(CHAR_ENCODING);
	}

	private void writeToFile(DataAreaInstance dataAreaInstance) {
		try {
			// The writer is opened in append mode on first use, adding records to an existing
			// file.
			if (isNull(outputStreamWriter)) {
				outputStreamWriter = new OutputStreamWriter(
						new FileOutputStream(
								spUTAgingSnapshotAlgorithmInputOutputData
										.getFlatFileName(), true),
						charEncoding);
				logger.debug("Writing to file "
						+ spUTAgingSnapshotAlgorithmInputOutputData
								.getFlatFileName());
			}
			// The record is rendered into a byte buffer using the data area's fixed-position
			// schema and the configured encoding.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			logger.debug("Data area xml :\n"
					+ dataAreaInstance.getDocument().asXML());
			Schema_Id schemaId = new Schema_Id(getSpUTAgingSnapshotDA(),
					SchemaTypeLookup.constants.DATA_AREA);

			AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache
					.getSchemaInfo(schemaId);
			if (isNull(schemaInfo)) {
				addError(MessageRepository.spUTAgingIncorrectSnapshotDA());
			}

			DocumentToFlatFileVisitor.write(schemaId, dataAreaInstance
					.getDocument().getRootElement(),
					new StandardFixedPositionByteSchemaWriter(charEncoding,
							false), out);

			// Each record closes the current writer and reopens the file in append mode before
			// writing, so earlier records are flushed even if a later one fails.
			outputStreamWriter.close();

			outputStreamWriter = new OutputStreamWriter(
					new FileOutputStream(
							spUTAgingSnapshotAlgorithmInputOutputData
									.getFlatFileName(), true), charEncoding);
			// The buffer is decoded with the same encoding it was written in, then followed by a
			// line separator.
			outputStreamWriter.append(out.toString(charEncoding));
			outputStreamWriter.append(LINEEND);
			outputStreamWriter.flush();
		} catch (IOException e) {
			// Any I/O failure during opening, writing or closing aborts the batch thread.
			throw new ThreadAbortedException(
					BatchMessages.unableToCloseOutput(outputStreamWriter
							.toString()), e);
		}
	}

	/**
	 * Returns the number of records processed.
	 * 
	 */
	@Override
	public int getNumberofRecordsProcessed() {
		return this.recordsProcessed;
	}

	/**
	 * Buckets are used to calculate consumption for the snapshot tables.
	 * 
	 */
	private class Bucket {
		String description;
		/**
		 * The start is exclusive and the end inclusive when measurements are queried.
		 */
		DateTime startDateTime;
		DateTime endDateTime;
		/**
		 * Starts at zero and collects each component's contribution.
		 */
		BigDecimal consumption;
		/**
		 * False when the bucket lies entirely before the aging start; such buckets are never
		 * queried.
		 */
		boolean calculatorIndicator;

		Bucket(String description) {
			this.description = description;
		}
	}

	/**
	 * This method executes the post-scipts linked to this algorithm at the
	 * hookPoint.
	 * 
	 * @param snapshotDA
	 */
	private void executePostServiceScript(DataAreaInstance snapshotDA) {
		// Without a configured post script the data area is written unchanged.
		if (notNull(getPostScript())) {
			ServiceScriptInstance scriptInstance = ServiceScriptInstance
					.create(getPostScript());
			// The script receives a copy of the data area content, and its output replaces that
			// content before writing.
			scriptInstance.getDocument().setContent(
					snapshotDA.getDocument().content());
			ServiceScriptDispatcher.invoke(scriptInstance);
			snapshotDA.getDocument().clearContent();
			snapshotDA.getDocument().setContent(
					scriptInstance.getDocument().content());
		}
	}

}
