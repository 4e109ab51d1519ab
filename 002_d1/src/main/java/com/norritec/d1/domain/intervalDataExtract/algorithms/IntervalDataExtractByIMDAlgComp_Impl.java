/*
 * Extracts interval consumption for one service point and writes it, one delimited line per
 * snapshot, to a flat file. invoke copies and validates the soft parameters, then walks the
 * initial measurement data records, narrowing each to a date window that no earlier record has
 * covered. For each window it retrieves consumption, resolves the external SP id, the usage
 * subscription and the external SA id, and builds a table of UTC offsets by transition time. Rows
 * are then either summed per time-of-use code with SQL over a temporary measurement table, or
 * written one per interval. Each row goes through an optional post script and the
 * F1-XMLTODELIMITED service before it is appended. Fields carry state between the methods and
 * across records: the window, the retriever results, the target interval, the TOU map and the
 * output writer.
 */
package com.norritec.d1.domain.intervalDataExtract.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.PageService;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.DateTimeFormatLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.common.algorithmType.AlgorithmType;
import com.norritec.base.domain.common.algorithmType.AlgorithmType_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.dataArea.DataArea_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.syncRequest.XMLToDelimitedService_Gen;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaMD;
import com.norritec.base.support.schema.metadata.SchemaMDContainer;
import com.norritec.base.support.schema.metadata.SchemaNodeMD;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.D2estimateIndicatorLookup;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.EstimationIndicatorD1Lookup;
import com.norritec.d1.api.lookup.EstimationIndicatorValLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.PeriodFormatLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;
import com.norritec.d1.api.lookup.UtcOffsetOptionLookup;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.d1.domain.admin.usageRule.routines.PopulateMeasurementTemp;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.common.data.IntervalData;
import com.norritec.d1.domain.common.data.MeasuringComponentIdentifierData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.common.routines.SPIntervalConsumptionRetriever;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.UTCOffsetDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1Identifiers;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier_Id;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByIMDInputData;
import com.norritec.d1.domain.intervalDataExtract.intervalDataExtractByIMD.IntervalDataExtractByIMDAlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.mdmMessage.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifiers;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.dom4j.Element;

/**
 * Interval Data Extract by IMD: extracts the interval data for a service point and stores the
 * individual interval data into the snapshot data area that is defined in the algorithm as a
 * soft parameter.
 */
public class IntervalDataExtractByIMDAlgComp_Impl extends IntervalDataExtractByIMDAlgComp_Gen implements
		IntervalDataExtractByIMDAlgorithmSpot {

	// Seting internal variables
	private static final Logger		logger					= LoggerFactory
															.getLogger(IntervalDataExtractByIMDAlgComp_Impl.class);
	/**
	 * Platform line separator written after every data line; the header line below is ended with a
	 * plain newline instead.
	 */
	private static final String		LINEEND					= System.getProperty("line.separator");
	/**
	 * Business object read with a maintenance object code as its lookup value; its identifier
	 * mapping group tells which identifier type holds the external SP or SA id.
	 */
	private static final String		EXTERNAL_SYSTEM_ID_MAPPING_BO
															= "D1-ExtSysIdentifierMapLookup";
	/**
	 * Business object of the measurement condition extended lookup, used both for the retriever's
	 * default condition and for the per-interval condition description.
	 */
	private static final String		MSRMT_COND_LKP_BO		= "D1-MeasurementConditionLookup";
	/**
	 * Maintenance object code passed as the lookup value when the external SP id is resolved.
	 */
	private static final String		SP_MAINT_OBJ_CD			= "D1-SP";
	/**
	 * Maintenance object code passed as the lookup value when the external SA id is resolved from
	 * the usage subscription.
	 */
	private static final String		US_MAINT_OBJ_CD			= "D1-US";
	/**
	 * Element of the mapping lookup whose child elements are the identifier mapping entries that
	 * are scanned.
	 */
	private static final String		EXTERNAL_SYSTEM_MAPPING_IDENTIFIER_GROUP
															= "identifierExternalSystemMapping";
	/**
	 * Child of each mapping entry naming the identifier type to read from the service point or
	 * usage subscription.
	 */
	private static final String		IDENTIFIER_TYPE_XPATH	= "identifierType";
	/**
	 * Entity name that a mapping entry must carry before it is used for the service point
	 * identifier.
	 */
	private static final String		ENTITY_NAME				= "D1-CISServicePoint";
	/**
	 * Element read from the usage subscription type's business object and compared with the
	 * extract type's subscription type.
	 */
	private static final String		SUBSCRPTION_TYPE_XPATH	= "subscriptionType";
	/**
	 * Entity name that a mapping entry must carry before it is used for the usage subscription
	 * identifier.
	 */
	private static final String		SA_ENTITY_NAME			= "D1-CISServiceAgreement";
	/**
	 * Child of each mapping entry compared with ENTITY_NAME or SA_ENTITY_NAME.
	 */
	private static final String		ENTITY_NAME_XPATH		= "entityName";
	/**
	 * Algorithm type whose parameter labels, fetched by position, fill the validation error
	 * messages.
	 */
	private static final String		ALGORITHM_TYPE_ID		= "D2-IDEXTIMD";
	/**
	 * Snapshot element that receives the language description of the yes/no estimate indicator.
	 */
	private static final String		ESTIMATION_DESCR_XPATH	= "estimateIndicatorDescription";
	/**
	 * Fixed snapshot element for the per-interval UTC offset in hours and minutes.
	 */
	private static final String		UTC_OFFSET				= "utcOffset";
	/**
	 * Fixed snapshot element for the offset at the start of a TOU-summed row.
	 */
	private static final String		START_UTC_OFFSET		= "startUtcOffset";
	/**
	 * Fixed snapshot element for the offset at the end of a TOU-summed row.
	 */
	private static final String		END_UTC_OFFSET			= "endUtcOffset";
	/**
	 * Fixed snapshot element for the language description of an interval's measurement condition.
	 */
	private static final String		MEASUREMENT_CONDITION_DESCRIPTION_XPATH
															= "measurementConditionDescription";

	/**
	 * Must be set through the setter before invoke; it supplies the service point, extract type,
	 * records, file name and header flag.
	 */
	private IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData;
	/**
	 * Rows of unit, TOU, SQI, usage and priority for the extract type and SP type; loaded only
	 * when an extract type exists, and turned into the retriever's measuring component list.
	 */
	private List<SQLResultRow> spUnits;
	/**
	 * Active usage subscriptions linked to the service point over the current window, filled by
	 * retrieveUsageSubscription.
	 */
	private List<SQLResultRow> usageSubscriptionList;
	/**
	 * Recreated for every output row; executePostScript and convertXmlToDelimitedString both work
	 * on whatever instance is current.
	 */
	private DataAreaInstance snapshotDAInstance = null;
	/**
	 * Created lazily on the first write and reused for later rows; invoke closes it once after all
	 * records.
	 */
	private OutputStreamWriter outputStreamWriter = null;
	private ServicePointTypeD1 servicePointType;
	private ServicePointD1 servicePoint;
	private ConsumptionExtractType consumptionExtractType;
	/**
	 * Start of the current extraction window; checkOverlappingOfIMDDates moves it forward record
	 * by record.
	 */
	private DateTime startDateTime;
	/**
	 * End of the current extraction window, paired with startDateTime.
	 */
	private DateTime endDateTime;
	/**
	 * Replaced only when the retriever returns a non-null list, so a null result leaves the
	 * previous window's list in place.
	 */
	private List<SPIntervalConsumptionRetrieverOutputData> spConsumptionRetrieverList;
	/**
	 * Set when a TOU map yields an interval length; once true it stays true for this instance and
	 * routes all later output through the TOU-summing path.
	 */
	private boolean isTouDetermined = false;
	/**
	 * Interval length that the retriever aims at: the extract type's own value, or a TOU map
	 * type's value when a map applies.
	 */
	private TimeInterval targetSpi = null;
	/**
	 * TOU map used by applyTouMapping, taken from the extract type directly or from its template
	 * for the service point's time zone.
	 */
	private TimeOfUseMapD1 timeOfUseMapD1 = null;

	// Reading input parameters from algorithm
	private String snapshotDA;
	private String characterEncoding;
	private boolean allowFrequentScalar;
	private String topRangeMsrmtCondtn;
	private String bottomRangeMsrmtCondtn;
	private String spIdXPath;
	private String cisSpIdXPath;
	private String cisSaIdXPath;
	private String mcIdXPath;
	private String uomXPath;
	private String spiXPath;
	private String sqiXPath;
	private String msrmtValueXPath;
	private String msrmtDateXPath;
	private String msrmtTimeXPath;
	private String estIndicatorXPath;
	private String touXPath;
	private String startDateXPath;
	private String startTimeXPath;
	private String endDateXPath;
	private String endTimeXPath;
	/**
	 * Kept across records, because it is only overwritten when the CIS SP XPath is set and the
	 * service point has identifiers.
	 */
	private String ccbSpId = null;
	/**
	 * Kept across records and only recomputed when both the SA XPath and an external SP id are
	 * present.
	 */
	private String usageSubscription = null;
	/**
	 * Kept across records and only recomputed when a usage subscription with identifiers is found.
	 */
	private String ccbSaId = null;
	private String postScript = null;
	private UtcOffsetOptionLookup utcOffsetOption;
	/**
	 * Null until invokeSPConsumptionRetriever sets it to STANDARD;
	 * populateTransitionDateTimesAndUTCOffsets shifts to legal time only when it is STANDARD.
	 */
	private PeriodFormatLookup inputPeriodFormat = null;
	/**
	 * Maps each transition time to the integer offset that UTCOffsetDeriver returns, which is
	 * later turned into text by convertUtcOffsetFromSecondsToHHmm.
	 */
	Map<DateTime, Integer> hashmap = null;
	/**
	 * Window start plus the time-shift transitions, sorted newest first so that the lookup loop
	 * stops at the latest transition before an interval.
	 */
	List<DateTime> listOfTransitionDateTimes = null;
	/**
	 * Installation time zone, read once when the instance is created.
	 */
	TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
	private Bool includeMeasurementCondition;
	private String measurementConditionXpath;
	private DateTimeFormatLookup dateTimeFormat;
	private EstimationIndicatorValLookup estimationIndicatorVal;
	/**
	 * Device identifier type tried first for the deviceId snapshot field.
	 */
	private String deviceIdentiferType1;
	/**
	 * Device identifier type tried only when the first type yields no value.
	 */
	private String deviceIdentiferType2;

	/**
	 * Target file for the current record; created in invoke and closed after that record's rows
	 * are written.
	 */
	private FileInstance fileInstance = null;
	

	/**
	 * Has to be called before invoke, because every step reads its inputs through this object.
	 */
	@Override
	public void setIntervalDataExtractByIMDInputData(
			IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData) {
		this.intervalDataExtractByIMDInputData = intervalDataExtractByIMDInputData;
	}

	/**
	 * Order matters: inputs are read and validated, units are loaded once, and then each record in
	 * turn narrows the window, retrieves consumption, resolves external ids, builds the offset
	 * table and writes rows.
	 */
	@Override
	public void invoke() {
		// Retrieve inputs
		retrieveInputs();

		// Fetch initial measurement data (IMD) for the Service_Point
		servicePoint = intervalDataExtractByIMDInputData.getServicePoint();
		// The SP type chooses which extract-type rows retrieveUnitsForSPType returns.
		servicePointType = servicePoint.getServicePointType();
		consumptionExtractType = intervalDataExtractByIMDInputData.getConsumptionExtractType();
		// For Maximum Date Time Range for extraction, the IMD can go across date ranges
		List<InitialMeasurementData> imdList = intervalDataExtractByIMDInputData.getInitialMesurementDataList();

		// Validate Soft parameters from algorithm
		validateInputs();

		// Retrieve unit of measures for each SP based on its type
		if (notNull(consumptionExtractType)) {
			// spUnits is loaded only here, and getMcIdList needs it when the retriever is called
			// below.
			retrieveUnitsForSPType();
		}

		// Iterate through the IMDs for the service point
		for (InitialMeasurementData imd : imdList) {
			// CIS Service Point overlapping IMD req start & end date time check
			if (checkOverlappingOfIMDDates(imd.getFromDateTime(), imd.getToDateTime())) {
				// A record whose range lies inside the window already handled, or that has no
				// start, produces no output.
				continue;
			}
			if (notNull(consumptionExtractType)) {
				// Fills spConsumptionRetrieverList, targetSpi and the TOU state for the window
				// that was just set.
				invokeSPConsumptionRetriever();
			}

			// The external SP id is looked up only when the snapshot has an XPath to receive it.
			String cisSPId = getXpathForCISSPId();
			if (notBlank(cisSPId)) {
				// With no identifiers on the service point, ccbSpId keeps the value found for an
				// earlier record.
				ServicePointD1Identifiers spIdentifierList = servicePoint.getIdentifiers();
				if (!isNull(spIdentifierList) && !spIdentifierList.isEmpty()) {
					// Get the CIS SP Id from the service point identifiers
					ccbSpId = retrieveCCBSPIdValue();
				}
			}
			logger.debug("using ccbSpId: " + ccbSpId);

			// The usage subscription is needed only when the snapshot maps an SA id, and it is
			// found through the external SP id.
			String ccbSAId = getXpathForCISSAId();
			// if ccb_sa id is provided in field mapping
			if (notBlank(ccbSAId) && notBlank(ccbSpId)) {
				// call method to get usage subscription id
				usageSubscription = retrieveUsageSubscriptionId();
			}
			logger.debug("using UsageSubscription: " + usageSubscription);

			if (!isBlankOrNull(usageSubscription)) {

				// The subscription id found by the query is turned into its entity so that its
				// identifiers can be read.
				UsageSubscription_Id usId = new UsageSubscription_Id(usageSubscription);
				UsageSubscription us = (UsageSubscription) usId.getEntity();

				UsageSubscriptionIdentifiers usIdentifierList = us.getIdentifiers();
				// The external SA id is read only from a subscription that has identifiers;
				// otherwise ccbSaId keeps its earlier value.
				if (!usIdentifierList.isEmpty()) {
					ccbSaId = retrieveCCBSAId(us);
				}
			}
			logger.debug("using CCB_SA_ID: " + ccbSaId);

			// The offset table is rebuilt for each record because the window, and so the
			// transitions inside it, changes from record to record.
			if (notNull(utcOffsetOption) && !utcOffsetOption.isBlankLookupValue() && !utcOffsetOption.isNoUtcOffset()) {
				// Fills listOfTransitionDateTimes and hashmap, which the per-interval offset
				// lookup in populateSnapshotDataArea reads.
				populateTransitionDateTimesAndUTCOffsets();
			}

			// Without any retrieved consumption no file is opened and nothing is written for this
			// record.
			if (notNull(spConsumptionRetrieverList) && spConsumptionRetrieverList.size() > 0) {
				try {
					// Create file instance
					fileInstance = FileAccessHelper.getFileInstance(intervalDataExtractByIMDInputData
							.getFlatFileName());
					// Chooses between TOU summing and per-interval rows and writes each result row
					// to the file.
					processSPConsumptionRetrieverResults();
				} catch (IOException ex) {
					// Only getFileInstance can throw IOException here, since write failures are
					// rethrown as ThreadAbortedException; it is logged and aborts the thread as they do.
					logger.error("Error while creating the file instance object: "
							+ intervalDataExtractByIMDInputData.getFlatFileName(), ex);
					// Turns the file creation failure into a batch thread abort with the output
					// writer message.
					throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), ex);
				} finally {
					// fileInstance can still be null here when getFileInstance itself failed.
					if (fileInstance != null) {
						fileInstance.close();
					}
				}
			}
		}
		// The writer is closed once after all records, so rows from every record go through the
		// same writer.
		try {
			// Close the output stream task
			if (notNull(outputStreamWriter)) {
				outputStreamWriter.close();
			}

		} catch (Exception ex) {
			// Any failure on close aborts the thread with a message that names the writer.
			throw new ThreadAbortedException(
					BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), ex);
		}
	}
	
	// CIS Service Point overlapping IMD req start & end date check
		private boolean checkOverlappingOfIMDDates(DateTime fromDateTime, DateTime toDateTime) {
			// Set the start and end date time required for IMD
			if (isNull(startDateTime) && isNull(endDateTime)) {
				// The first record defines the window as its full range and is always processed.
				startDateTime = fromDateTime;
				endDateTime = toDateTime;				
				return false;
			}
			
			// Example with a window of 00:00 to 06:00: a record from 02:00 to 05:00 lies inside
			// and is skipped, and so is any record with no start.
			if (isNull(fromDateTime)
					|| (fromDateTime.isSameOrAfter(startDateTime) && toDateTime.isSameOrBefore(endDateTime)))
				return true;
			else if(fromDateTime.isSameOrAfter(startDateTime) && fromDateTime.isBefore(endDateTime) && toDateTime.isAfter(endDateTime)){
				// Example: a record from 04:00 to 08:00 overlaps the end, so the window becomes
				// 06:00 to 08:00 and only the uncovered tail is retrieved.
				startDateTime = endDateTime;
				endDateTime = toDateTime;
				return false;
			} else if(fromDateTime.isSameOrAfter(endDateTime)) {
				// Example: a record from 09:00 to 10:00 starts at or after the end, so the window
				// becomes its own range.
				startDateTime = fromDateTime;
				endDateTime = toDateTime;
				return false;
			}
				// A record that starts before the window start falls through here, and the window
				// stays unchanged.
				return false;
					
		}	

	private void populateTransitionDateTimesAndUTCOffsets() {
		// The installation zone is used unless the offset option asks for the service point's
		// local zone.
		TimeZone timeZone = installTimeZone;
		DateTime stDttm = startDateTime;
		DateTime endDttm = endDateTime;
		if (utcOffsetOption.isServicePointLocal()) {
			timeZone = servicePoint.fetchTimeZone();
			// Because the retriever is asked for standard periods, the window is shifted into the
			// service point's legal time before its transitions are looked up.
			if (notNull(inputPeriodFormat) && inputPeriodFormat.isStandard()) {
				// NOTE: if time zone or dt entered in standard value, shift it to Legal DateTime
				ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory
						.newInstance();
				stDttm = shiftLegalDateTime.shiftToLegal(installTimeZone, timeZone, startDateTime);
				endDttm = shiftLegalDateTime.shiftToLegal(installTimeZone, timeZone, endDateTime);
			}
		}
		listOfTransitionDateTimes = new ArrayList<DateTime>();
		// The window start is included so that intervals before the first transition still find an
		// entry and therefore an offset.
		listOfTransitionDateTimes.add(stDttm);
		// Transitions inside the window, in the chosen zone, that are later merged with the start.
		List<DateTime> timeShiftTransitionListInStdTz = TimeShiftScheduleCache
				.retrieveTimeShiftScheduleForDateRange(timeZone, stDttm, endDttm);

		if (notNull(timeShiftTransitionListInStdTz)) {
			listOfTransitionDateTimes.addAll(timeShiftTransitionListInStdTz);

			// Example: a start of 00:00 and a transition at 02:00 give [02:00, 00:00]; an interval
			// at 03:00 matches 02:00 first, and one at 01:00 falls through to 00:00.
			Collections.sort(listOfTransitionDateTimes, Collections.reverseOrder());
			logger.debug("Reverse Order: " + listOfTransitionDateTimes);
		}
		// Rebuilt for every record, so the offsets always belong to the current window.
		hashmap = new HashMap<DateTime, Integer>();
		UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();
		utcOffsetDeriver.setDateTimeFormat(dateTimeFormat);
		for (DateTime dateTime : listOfTransitionDateTimes) {

			// The start entry takes the offset at that instant; transition entries take it one
			// second later, which is the offset in force after the shift. A start shifted away
			// from startDateTime is treated like a transition.
			if (dateTime.equals(startDateTime)) {
				hashmap.put(dateTime, utcOffsetDeriver.getOffsetBasedOnDateTimeFormat(timeZone, dateTime));
			} else
				hashmap.put(dateTime, utcOffsetDeriver.getOffsetBasedOnDateTimeFormat(timeZone,
						dateTime.addSeconds(1)));
		}
	}

	private void processSPConsumptionRetrieverResults() {

		// In the TOU path the intervals of each retriever result are summed per TOU code over
		// their whole range instead of being written one by one.
		if (isTouDetermined) {
			// Process measurement data for time of use. This should cover measurement data of
			// overall date range
			DateTime startDttm = null;
			DateTime endDttm = null;
			for (SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData : spConsumptionRetrieverList) {
				String sqi = null;
				if (notNull(spIntervalConsumptionRetrieverOutputData.getSqi())) {
					sqi = spIntervalConsumptionRetrieverOutputData.getSqi().getId().getIdValue();
				}
				List<IntervalData> intervalsList = spIntervalConsumptionRetrieverOutputData
						.getIntervalsList();
				// Loads the temporary measurement table that applyTouMapping joins against; it
				// must run before the mapping query.
				populateMeasurementTempTable(intervalsList);
				if (notNull(intervalsList) && intervalsList.size() > 0) {
					// Example: with a 900-second interval and intervals from 00:15 to 24:00, the
					// range is 00:00 to 24:00, and the query's exclusive start still includes the
					// 00:15 interval.
					startDttm = intervalsList.get(0).getDateTime().subtract(targetSpi);
					endDttm = intervalsList.get(intervalsList.size() - 1).getDateTime();
				}
				// Returns one summed row per TOU code, or nothing if no mapped time matches a
				// measurement.
				List<SQLResultRow> applyTouMapResults = applyTouMapping(timeOfUseMapD1, startDttm,
						endDttm);
				// Successful completion of mapping of Time of use
				if (notNull(applyTouMapResults) && applyTouMapResults.size() > 0) {
					// Populate the measurement details to snapshot data area
					String mcIdStr = "";
					// Stays empty when the result has no measuring component, and then an empty id
					// is written.
					if (!isNull(spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId())) {
						mcIdStr = spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId()
								.getIdValue();
					}
					populateSnapshotAreaForTou(mcIdStr, applyTouMapResults, consumptionExtractType,
							startDttm, endDttm, sqi);
				}
			}
		} else {
			// Process measurement data for each measurement condition and measurement
			for (SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData : spConsumptionRetrieverList) {
				String sqi = null;
				String tou = null;
				// Null entries in the retriever list are skipped.
				if (notNull(spIntervalConsumptionRetrieverOutputData)) {
					if (notNull(spIntervalConsumptionRetrieverOutputData.getSqi())) {
						sqi = spIntervalConsumptionRetrieverOutputData.getSqi().getId().getIdValue();
					}
					if (notNull(spIntervalConsumptionRetrieverOutputData.getTou())) {
						tou = spIntervalConsumptionRetrieverOutputData.getTou().getId().getIdValue();
					}
					// Stays empty when the result has no measuring component, and then an empty id
					// is written.
					String mcIdStr = "";
					if (!isNull(spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId())) {
						mcIdStr = spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId()
								.getIdValue();
					}
					// Populate the measurement details to snapshot data area
					populateSnapshotDataArea(mcIdStr,
							spIntervalConsumptionRetrieverOutputData.getIntervalsList(), consumptionExtractType,
							sqi, tou);
				}
			}
		}
	}

	/**
	 * Writes one snapshot for each summed TOU row; every row of a call shares the same start, end
	 * and offsets.
	 */
	private void populateSnapshotAreaForTou(String mcIdStr, List<SQLResultRow> applyTouMapResults,
			ConsumptionExtractType cet, DateTime startDttm, DateTime endDttm, String sqi) {
		// No rows means nothing to write.
		if (isNull(applyTouMapResults) || applyTouMapResults.isEmpty()) {
			return;
		}

		// Declare variables
		Iterator<SQLResultRow> rowItr = applyTouMapResults.iterator();
		String startUtcOffset = null;
		String endUtcOffset = null;
		// Without the service point local option the start and end are written as retrieved.
		DateTime reqStartDttm = startDttm;
		DateTime reqEndDttm = endDttm;
		// With service point local, the standard times are shifted into the service point's legal
		// time and the offsets are derived from those shifted times in the service point's zone.
		if (notNull(utcOffsetOption) && utcOffsetOption.isServicePointLocal()) {
			// NOTE : if time zone or dt entered in standard value, shift it to Legal DateTime
			ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
					.newInstance();
			reqStartDttm = shiftStandardDateTimeToLegal.shiftToLegal(installTimeZone,
					servicePoint.fetchTimeZone(), startDttm);

			// NOTE : As we are shifting the Standard DateTime to Legal DateTime, we need to identify offset in has to be identified in Legal DateTime
			// Logic to determine Service Point UTC Offsets
			UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();
			// The deriver is reused for the end time, and only the date time changes between the
			// two derivations.
			utcOffsetDeriver.setDateTime(reqStartDttm);
			utcOffsetDeriver.setDateTimeFormat(dateTimeFormat);
			utcOffsetDeriver.setTimeZone(servicePoint.fetchTimeZone());
			utcOffsetDeriver.setInSeasonalShift(true);
			utcOffsetDeriver.deriveUTCOffset();
			startUtcOffset = utcOffsetDeriver.getUtcOffset();
			reqEndDttm = shiftStandardDateTimeToLegal.shiftToLegal(installTimeZone,
					servicePoint.fetchTimeZone(), endDttm);
			utcOffsetDeriver.setDateTime(reqEndDttm);
			utcOffsetDeriver.deriveUTCOffset();
			endUtcOffset = utcOffsetDeriver.getUtcOffset();
		} else if (notNull(utcOffsetOption) && utcOffsetOption.isInstallationStandard()) {
			// Logic to determine Installation UTC Offsets
			UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();
			utcOffsetDeriver.setDateTime(startDttm);
			utcOffsetDeriver.setDateTimeFormat(dateTimeFormat);
			utcOffsetDeriver.setTimeZone(installTimeZone);
			utcOffsetDeriver.setInSeasonalShift(true);
			utcOffsetDeriver.deriveUTCOffset();
			startUtcOffset = utcOffsetDeriver.getUtcOffset();
			utcOffsetDeriver.setDateTime(endDttm);
			utcOffsetDeriver.deriveUTCOffset();
			endUtcOffset = utcOffsetDeriver.getUtcOffset();
		}
		// Each row carries one TOU code and the sum of its measurements for the range.
		while (rowItr.hasNext()) {
			SQLResultRow row = rowItr.next();
			// A new instance per row keeps values from earlier rows or post script changes from
			// leaking into this one.
			snapshotDAInstance = DataAreaInstance.create(snapshotDA);
			if (notBlank(cisSpIdXPath)) {
				snapshotDAInstance.set(cisSpIdXPath, ccbSpId);
			}
			if (notBlank(cisSaIdXPath)) {
				snapshotDAInstance.set(cisSaIdXPath, ccbSaId);
			}
			snapshotDAInstance.set(spIdXPath, servicePoint.getId().getTrimmedValue());
			// serviceType is written only when the snapshot schema defines such a field.
			if (notNull(snapshotDAInstance.getSchemaMD().getFieldNamed("serviceType"))) {
				snapshotDAInstance.set("serviceType", servicePoint.getServicePointType().getServiceType()
						.getId().getIdValue());
			}
			// deviceId is filled only when the schema has it: type 1 first, then type 2 only if
			// type 1 gave no value.
			if (notNull(snapshotDAInstance.getSchemaMD().getFieldNamed("deviceId"))) {

				// Get Device identifier based on device identifier
				String deviceIdentiferValue1 = null;
				if (notNull(deviceIdentiferType1)) {
					// Validate the device identifier type 1 soft parameter
					DeviceIdentifierTypeLookup deviceIdentifierTypeLookup1 = LookupHelper.getLookupInstance(
							DeviceIdentifierTypeLookup.class, deviceIdentiferType1);
					// An unknown type 1 code adds an error labelled by parameter 28 of the
					// algorithm type.
					if (!deviceIdentifierTypeLookup1.isValidLookupValue()) {
						logger.error("Invalid Device Identifier Type 1 algorithm soft parameter");
						AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
						addError(MessageRepository.invalidValue(algType
								.getParameterAt(28)
								.fetchLanguageParameterLabel(), deviceIdentiferType1));
					}
					// The device is reached through the measuring component's device
					// configuration.
					Device device = (new MeasuringComponent_Id(mcIdStr)).getEntity()
							.fetchDeviceConfiguration().getDevice();
					deviceIdentiferValue1 = retrieveDeviceIdentifierValue(device, deviceIdentiferType1);

					// Set Device Identifier Value 1 in Snapshot DA
					if (notNull(deviceIdentiferValue1)) {
						snapshotDAInstance.set("deviceId", deviceIdentiferValue1);
					}
				}
				String deviceIdentiferValue2 = null;
				// Type 2 is tried only as a fallback when type 1 produced no identifier.
				if (notNull(deviceIdentiferType2) && isNull(deviceIdentiferValue1)) {
					// Validate the device identifier type 2 soft parameter
					DeviceIdentifierTypeLookup deviceIdentifierTypeLookup2 = LookupHelper.getLookupInstance(
							DeviceIdentifierTypeLookup.class, deviceIdentiferType2);
					// An unknown type 2 code adds an error labelled by parameter 29.
					if (!deviceIdentifierTypeLookup2.isValidLookupValue()) {
						logger.error("Invalid Device Identifier Type 2 algorithm soft parameter");
						AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
						addError(MessageRepository.invalidValue(algType
								.getParameterAt(29)
								.fetchLanguageParameterLabel(), deviceIdentiferType2));
					}
					Device device = (new MeasuringComponent_Id(mcIdStr)).getEntity()
							.fetchDeviceConfiguration().getDevice();
					deviceIdentiferValue2 = retrieveDeviceIdentifierValue(device, deviceIdentiferType2);

					// Set Device Identifier Value 2 in Snapshot DA
					if (notNull(deviceIdentiferValue2)) {
						snapshotDAInstance.set("deviceId", deviceIdentiferValue2);
					}
				}
			}
			// The unit comes from the extract type, because the retriever was asked to convert to
			// that unit.
			if (!isNull(cet.getUnitOfMeasureId())) {
				snapshotDAInstance.set(uomXPath, cet.getUnitOfMeasureId().getTrimmedValue());
			}
			if (notBlank(sqiXPath)) {
				snapshotDAInstance.set(sqiXPath, sqi);
			}
			if (notBlank(spiXPath)) {
				// Written as a number of seconds taken from the interval length that the retriever
				// aimed at.
				snapshotDAInstance.set(spiXPath, targetSpi.toSecondsString());
			}
			// The column names match the aliases in applyTouMapping.
			snapshotDAInstance.set(msrmtValueXPath, row.getBigDecimal("MSRMTVAL"));
			snapshotDAInstance.set(touXPath, row.getString("D1_TOU_CD"));

			// Populate start datetime, start utc offset, end datetime and end utc offset
			snapshotDAInstance.set(startDateXPath, reqStartDttm.getDate());
			snapshotDAInstance.set(startTimeXPath, reqStartDttm.getTime());
			if (notNull(startUtcOffset)) {
				snapshotDAInstance.set(START_UTC_OFFSET, startUtcOffset);
			}
			snapshotDAInstance.set(endDateXPath, reqEndDttm.getDate());
			snapshotDAInstance.set(endTimeXPath, reqEndDttm.getTime());
			if (notNull(endUtcOffset)) {
				snapshotDAInstance.set(END_UTC_OFFSET, endUtcOffset);
			}

			// The measuring component id is written only when the snapshot maps it.
			if (notBlank(mcIdXPath)) {
				snapshotDAInstance.set(mcIdXPath, mcIdStr);
			}
			// Invoking post script
			executePostScript();
			// Convert from XML to Flat File delimited string
			String exportDataDelimitedString = convertXmlToDelimitedString();

			// Write the delimited data to file
			writeExportDataToFile(exportDataDelimitedString);
		}
	}

	/**
	 * Sums the temporary measurements per TOU code where the map has an entry at exactly the
	 * measurement time, within the range after startDttm and up to and including endDttm, ordered
	 * by TOU code.
	 */
	private List<SQLResultRow> applyTouMapping(TimeOfUseMapD1 touMapId, DateTime startDttm, DateTime endDttm) {
		// Variable declaration
		StringBuilder touMapQuery = new StringBuilder();
		touMapQuery.append(" SELECT   A.D1_TOU_CD");
		touMapQuery.append(", SUM (B.MSRMT_VAL) AS MSRMTVAL ");
		touMapQuery.append(" FROM  D1_TOU_MAP_DATA  A,   D1_MSRMT_TMP B  ");
		touMapQuery.append("   WHERE   B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime    ");
		touMapQuery
				.append("   AND A.TOU_MAP_DATA_DTTM > :startDateTime AND A.TOU_MAP_DATA_DTTM <= :endDateTime ");
		touMapQuery.append("   AND  A.TOU_MAP_DATA_DTTM = B.MSRMT_DTTM  ");
		touMapQuery.append("   AND A.D1_TOU_MAP_ID  = :touMapId ");
		touMapQuery.append("   GROUP BY A.D1_TOU_CD  ");
		touMapQuery.append("   ORDER BY A.D1_TOU_CD  ");
		PreparedStatement statement = null;
		List<SQLResultRow> query;
		try {
			// The statement is closed in finally, so it is released even when the query fails.
			statement = this.createPreparedStatement(touMapQuery.toString(), this.getClass().getName());
			statement.bindEntity("touMapId", touMapId);
			statement.bindDateTime("startDateTime", startDttm);
			statement.bindDateTime("endDateTime", endDttm);
			query = statement.list();
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
		return query;
	}

	/**
	 * Copies the soft parameters into fields; validateInputs and all later steps read these
	 * copies.
	 */
	private void retrieveInputs() {
		snapshotDA = getSnapshotDA();
		characterEncoding = getCharacterEncoding();
		allowFrequentScalar = getAllowFrequentScalar().value();
		topRangeMsrmtCondtn = getTopRangeMeasurementCondition();
		bottomRangeMsrmtCondtn = getBottomRangeMeasurementCondition();
		spIdXPath = getXpathForSPId();
		cisSpIdXPath = getXpathForCISSPId();
		cisSaIdXPath = getXpathForCISSAId();
		uomXPath = getXpathForUOM();
		spiXPath = getXpathForSPI();
		sqiXPath = getXpathForSQI();
		msrmtValueXPath = getXpathForMsrmtVal();
		msrmtDateXPath = getXpathForMsrmtDate();
		msrmtTimeXPath = getXpathForMsrmtTime();
		estIndicatorXPath = getXpathForEstimateIndicator();
		touXPath = getXpathForTOU();
		startDateXPath = getXpathForStartDate();
		startTimeXPath = getXpathForStartTime();
		endDateXPath = getXpathForEndDate();
		endTimeXPath = getXpathForEndTime();
		postScript = getPostScript();
		utcOffsetOption = getUtcOffsetOption();
		includeMeasurementCondition = getIncludeMeasurementCondition();
		measurementConditionXpath = getXpathForMeasurementCondition();
		dateTimeFormat = getDateTimeFormat();
		mcIdXPath = getXpathForMCId();
		estimationIndicatorVal = getEstimationIndicatorVal();
		deviceIdentiferType1 = getDeviceIdentiferType1();
		deviceIdentiferType2 = getDeviceIdentiferType2();

	}

	/**
	 * Adds an error for each missing or invalid soft parameter; which XPaths are required depends
	 * on whether the extract type uses an interval length or a TOU map.
	 */
	private void validateInputs() {

		// An interval length above zero takes precedence, so a TOU map on the same extract type
		// does not make the TOU XPaths required.
		boolean isTargetSpiAvailable = false;
		boolean isTouMapAvailable = false;
		if (notNull(consumptionExtractType)) {
			if (notNull(consumptionExtractType.getSecondsPerInterval())
					&& consumptionExtractType.getSecondsPerInterval().isLongerThan(TimeInterval.ZERO)) {
				isTargetSpiAvailable = true;
			} else if (notNull(consumptionExtractType.getTimeOfUseMapId())
					|| notNull(consumptionExtractType.getTimeOfUseMapTemplateId())) {
				isTouMapAvailable = true;
			}
		}
		// Validate Snapshot data Area soft parameter
		if (isBlankOrNull(snapshotDA)) {
			logger.error("snapshot data area soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(0)
					.fetchLanguageParameterLabel()));
		}

		// Validate snapshot data area
		DataArea_Id dataAreaId = new DataArea_Id(getSnapshotDA());
		// Checks that the named data area exists, in addition to the check that the parameter is
		// not blank.
		if (isNull(dataAreaId.getEntity())) {
			logger.error("invalid snapshot data area");
			addError(MessageRepository.invalidSnapshotDA());
		}

		// Validate Character encoding soft parameter
		if (isBlankOrNull(characterEncoding)) {
			logger.error("character encoding data area soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(1)
					.fetchLanguageParameterLabel()));
		}

		// Validate Allow Frequent scalar soft parameter
		if (isNull(allowFrequentScalar)) {
			logger.error("Allow frequent scalar soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(2)
					.fetchLanguageParameterLabel()));
		}

		// Validate Xpath for SPId soft parameter
		if (isBlankOrNull(getXpathForSPId())) {
			logger.error("XPath for SPId soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(5)
					.fetchLanguageParameterLabel()));
		}

		// Validate Xpath for UOM soft parameter
		if (isBlankOrNull(getXpathForUOM())) {
			logger.error("XPath for UOM soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(8)
					.fetchLanguageParameterLabel()));
		}

		// Validate Xpath for Measurement value soft parameter
		if (isBlankOrNull(getXpathForMsrmtVal())) {
			logger.error("XPath for Measurement value soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(11)
					.fetchLanguageParameterLabel()));
		}

		// The measurement condition range and the per-interval date, time and estimate XPaths are
		// required only for interval-length extracts.
		if (isTargetSpiAvailable) {

			// Validate top range measurement condition
			if (isBlankOrNull(topRangeMsrmtCondtn)) {
				logger.error("top range measurement condition soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(3)
						.fetchLanguageParameterLabel()));
			}

			// Validate top range measurement condition
			if (!isValidNumericValue(topRangeMsrmtCondtn)) {
				logger.error("top range measurement condition soft parameter is non numeric");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.invalidValue(algType.getParameterAt(3)
						.fetchLanguageParameterLabel(), topRangeMsrmtCondtn));
			}

			// Validate bottom rnage measurement condition
			if (isBlankOrNull(bottomRangeMsrmtCondtn)) {
				logger.error("bottom range measurement conditionr soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(4)
						.fetchLanguageParameterLabel()));
			}

			// Validate bottom rnage measurement condition
			if (!isValidNumericValue(bottomRangeMsrmtCondtn)) {
				logger.error("bottom range measurement condition soft parameter is non numeric");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.invalidValue(algType.getParameterAt(4)
						.fetchLanguageParameterLabel(), bottomRangeMsrmtCondtn));
			}

			// Validate Xpath for Measurement date soft parameter
			if (isBlankOrNull(getXpathForMsrmtDate())) {
				logger.error("XPath for Measurement Date soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(12)
						.fetchLanguageParameterLabel()));
			}

			// Validate Xpath for Measurement time soft parameter
			if (isBlankOrNull(getXpathForMsrmtTime())) {
				logger.error("XPath for Measurement Time soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(13)
						.fetchLanguageParameterLabel()));
			}

			// Validate Xpath for Estimated Indicator soft parameter
			if (isBlankOrNull(getXpathForEstimateIndicator())) {
				logger.error("XPath for Estimate Indicator soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(14)
						.fetchLanguageParameterLabel()));
			}
		}

		// TOU extracts need XPaths for the TOU code and for the start and end dates and times of
		// the summed range.
		if (isTouMapAvailable) {
			// Validate Xpath for TOU soft parameter
			if (isBlankOrNull(getXpathForTOU())) {
				logger.error("XPath for TOU soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(15)
						.fetchLanguageParameterLabel()));
			}

			// Validate Xpath for Start date soft parameter
			if (isBlankOrNull(getXpathForStartDate())) {
				logger.error("XPath for Start Date soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(16)
						.fetchLanguageParameterLabel()));
			}

			// Validate Xpath for Start time soft parameter
			if (isBlankOrNull(getXpathForStartTime())) {
				logger.error("XPath for Start Time soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(17)
						.fetchLanguageParameterLabel()));
			}

			// Validate Xpath for End date soft parameter
			if (isBlankOrNull(getXpathForEndDate())) {
				logger.error("XPath for End Date soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(18)
						.fetchLanguageParameterLabel()));
			}

			// Validate Xpath for End time soft parameter
			if (isBlankOrNull(getXpathForEndTime())) {
				logger.error("XPath for End Time soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(19)
						.fetchLanguageParameterLabel()));
			}
		}
		// Validate post script soft parameter
		if (!isNull(postScript)) {
			// get entity from script id
			Script entity = (new Script_Id(postScript)).getEntity();
			if (isNull(entity)) {
				logger.error("post script is invalid");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				addError(MessageRepository.invalidValue(algType.getParameterAt(21)
						.fetchLanguageParameterLabel(), postScript));
			}
		}
		// A missing flag is treated as false, so the later isTrue calls need no null check.
		if (isNull(includeMeasurementCondition)) {
			includeMeasurementCondition = Bool.FALSE;
		}
		// Including the measurement condition needs an XPath to put it in.
		if (includeMeasurementCondition.isTrue() && isBlankOrNull(measurementConditionXpath)) {
			logger.error("Xpath for Measurement Condition soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType
					.getParameterAt(24).fetchLanguageParameterLabel()));
		}

	}

	/**
	 * True only when the whole string is one or more decimal digits; for example 42 passes, while
	 * an empty string or 4.2 fails.
	 */
	private boolean isValidNumericValue(String input) {
		// Regular expression
		String regex = "\\d+";
		return Pattern.matches(regex, input);

	}

	/**
	 * Builds the retriever input from the service point, the current window and the extract type,
	 * then stores the interval results in spConsumptionRetrieverList.
	 */
	private void invokeSPConsumptionRetriever() {
		SPIntervalConsumptionRetriever spIntervalConsumptionRetriever = SPIntervalConsumptionRetriever.Factory
				.newInstance();
		SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData = SPIntervalConsumptionRetrieverInputData.Factory
				.newInstance();
		spIntervalConsumptionRetrieverInputData.setServicePoint(servicePoint);
		spIntervalConsumptionRetrieverInputData.setStartDateTime(startDateTime);
		spIntervalConsumptionRetrieverInputData.setEndDateTime(endDateTime);
		// Standard periods are always requested, and the field records that so the offset step
		// knows to shift to legal time.
		inputPeriodFormat = PeriodFormatLookup.constants.STANDARD;
		spIntervalConsumptionRetrieverInputData.setPeriodFormat(inputPeriodFormat);
		spIntervalConsumptionRetrieverInputData.setMultipleConditionResolutionMode(LookupHelper
				.getLookupInstance(MultipleConditionResolutionModeLookup.class,
						consumptionExtractType.getMultipleConditionResolutionMode()));
		spIntervalConsumptionRetrieverInputData.setConsumptionRetrievalMethod(LookupHelper
				.getLookupInstance(ConsumptionRetrievalMethodLookup.class,
						consumptionExtractType.getConsumptionRetrievalMethod()));
		// The extract type's condition code is wrapped as a measurement condition lookup value and
		// used as the default.
		spIntervalConsumptionRetrieverInputData.setDefaultMsrmtCondition(new ExtendedLookupValue_Id(
				new BusinessObject_Id(MSRMT_COND_LKP_BO), consumptionExtractType.getMeasurementCondition()));
		spIntervalConsumptionRetrieverInputData.setTargetUOM((UnitOfMeasureD1) consumptionExtractType
				.getUnitOfMeasureId().getEntity());
		// One identifier entry per spUnits row, describing the components whose consumption is
		// wanted.
		spIntervalConsumptionRetrieverInputData.setMcIdentifierList(getMcIdList());
		// Later assignments override earlier ones: the extract type's own interval length, then
		// the map type's length, then the length from the template's map.
		if (notNull(consumptionExtractType.getSecondsPerInterval())
				&& consumptionExtractType.getSecondsPerInterval().isLongerThan(TimeInterval.ZERO)) {
			targetSpi = consumptionExtractType.getSecondsPerInterval();
		}
		if (notNull(consumptionExtractType.getTimeOfUseMapId())) {
			targetSpi = consumptionExtractType.getTimeOfUseMapId().getEntity().getTimeOfUseMapType()
					.getSecondsPerInterval();
			// The map entity is kept so that applyTouMapping can filter on it.
			timeOfUseMapD1 = consumptionExtractType.getTimeOfUseMapId().getEntity();

			if (notNull(targetSpi)) {
				isTouDetermined = true;
			}
		}
		// For a template, the first map that matches the service point's time zone is used; if
		// none matches, the map and length keep their earlier values.
		if (notNull(consumptionExtractType.getTimeOfUseMapTemplateId())) {
			TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId = consumptionExtractType
					.getTimeOfUseMapTemplateId();
			TimeOfUseMapTemplateD1 touMapTemplate = timeOfUseMapTemplateId.getEntity();
			List<TimeOfUseMapD1> touMapList = touMapTemplate.retrieveTouMapForTimeZone(servicePoint
					.getTimeZoneId().getTrimmedValue());
			if (notNull(touMapList) && (touMapList.size() > 0)) {
				timeOfUseMapD1 = touMapList.get(0);
			}
			if (notNull(timeOfUseMapD1)) {
				targetSpi = timeOfUseMapD1.getTimeOfUseMapType().getSecondsPerInterval();
			}
			if (notNull(targetSpi)) {
				isTouDetermined = true;
			}
		}
		// The chosen interval length tells the retriever which interval size to produce.
		spIntervalConsumptionRetrieverInputData.setTargetSPI(targetSpi);
		spIntervalConsumptionRetrieverInputData.setAllowFrequentScalar(getAllowFrequentScalar().value());

		List<SPIntervalConsumptionRetrieverOutputData> spIntervalConsumptionRetrieverList = spIntervalConsumptionRetriever
				.retreiveSPIntervalConsumption(spIntervalConsumptionRetrieverInputData);

		// if output data is not null, populate the list
		if (notNull(spIntervalConsumptionRetrieverList)) {
			spConsumptionRetrieverList = spIntervalConsumptionRetrieverList;
		}
	}

	/**
	 * Builds one identifier entry per spUnits row, with its usage and priority flags and its
	 * source SQI, TOU and unit entities.
	 */
	private List<MeasuringComponentIdentifierData> getMcIdList() {
		List<MeasuringComponentIdentifierData> measuringCompIdList = new ArrayList<MeasuringComponentIdentifierData>();
		for (SQLResultRow row : spUnits) {
			MeasuringComponentIdentifierData measuringComponentIdentifierData = MeasuringComponentIdentifierData.Factory
					.newInstance();
			UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(row.getString("D1_UOM_CD"));
			TimeOfUseD1_Id touId = new TimeOfUseD1_Id(row.getString("D1_TOU_CD"));
			ServiceQuantityIdentifierD1_Id sqiId = new ServiceQuantityIdentifierD1_Id(row
					.getString("D1_SQI_CD"));

			measuringComponentIdentifierData.setMeasuringComponentUsage(row.getLookup("MEASR_COMP_USAGE_FLG",
					MeasuringComponentUsageLookup.class));
			measuringComponentIdentifierData.setPriority(row.getLookup("D1_PRIORITY_FLG",
					PriorityLookup.class));
			if (notNull(sqiId)) {
				measuringComponentIdentifierData.setSourceSQI(sqiId.getEntity());
			}
			if (notNull(touId)) {
				measuringComponentIdentifierData.setSourceTOU(touId.getEntity());
			}
			if (notNull(uomId)) {
				measuringComponentIdentifierData.setSourceUOM(uomId.getEntity());
			}

			measuringCompIdList.add(measuringComponentIdentifierData);
		}
		return measuringCompIdList;
	}

	/**
	 * Copies each interval's condition, time and quantity into the temporary measurement table
	 * that applyTouMapping reads.
	 */
	private void populateMeasurementTempTable(List<IntervalData> intervalsList) {
		PopulateMeasurementTempInputData msrmtTempInputData = PopulateMeasurementTempInputData.Factory
				.newInstance();
		List<PopulateMsrmtTempInputMsrmtData> msrmtDataList = new ArrayList<PopulateMsrmtTempInputMsrmtData>();
		for (IntervalData intervalData : intervalsList) {
			PopulateMsrmtTempInputMsrmtData measurementInputData = PopulateMsrmtTempInputMsrmtData.Factory
					.newInstance();
			measurementInputData.setMeasurementCondition(intervalData.getCondition());
			measurementInputData.setMeasurementDateTime(intervalData.getDateTime());
			measurementInputData.setMeasurementValue(intervalData.getQuantity());
			msrmtDataList.add(measurementInputData);
		}
		msrmtTempInputData.setPopulateMsrmtTempInputMsrmtDataList(msrmtDataList);
		PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory.newInstance();
		populateMeasurementTemp.processMeasurementTemporaryTableData(msrmtTempInputData);
	}

	/**
	 * Returns the mapping entries for a maintenance object code, or null when reading the lookup
	 * raises an ApplicationError.
	 */
	@SuppressWarnings("unchecked")
	private List<Element> readExtSysIdentifierMapLookup(String moCode) {

		BusinessObjectInstance extSysIdentMapExtLookupInstance = BusinessObjectInstance
				.create(EXTERNAL_SYSTEM_ID_MAPPING_BO);
		// The lookup business object is keyed by its own name and the maintenance object code.
		extSysIdentMapExtLookupInstance.set("bo", EXTERNAL_SYSTEM_ID_MAPPING_BO);
		extSysIdentMapExtLookupInstance.set("lookupValue", moCode);
		try {
			extSysIdentMapExtLookupInstance = BusinessObjectDispatcher.read(extSysIdentMapExtLookupInstance);
			Element identifierExternalSystemMappingGroup = extSysIdentMapExtLookupInstance.getElement()
					.element(EXTERNAL_SYSTEM_MAPPING_IDENTIFIER_GROUP);
			List<Element> identifierExtSysMapList = identifierExternalSystemMappingGroup.elements();
			return identifierExtSysMapList;
		} catch (ApplicationError ae) {
			return null;
		}
	}

	/**
	 * Selects active usage subscriptions linked to the service point whose link starts on or
	 * before the window start and has no stop or stops on or after the window end.
	 */
	private void retrieveUsageSubscription() {
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append(" SELECT USSP.US_ID, US.US_TYPE_CD FROM D1_US US, D1_US_SP USSP ");
		sbQuery.append(" WHERE USSP.D1_SP_ID = :servicePointId  AND USSP.START_DTTM <= :startDateTime ");
		sbQuery.append(" AND (USSP.D1_STOP_DTTM IS NULL OR USSP.D1_STOP_DTTM >= :endDateTime) ");
		sbQuery.append(" AND USSP.US_ID = US.US_ID AND US.US_STAT_COND_FLG = :statusCondition ");
		PreparedStatement statement = null;
		try {
			statement = this.createPreparedStatement(sbQuery.toString(), this.getClass().getName());
			statement.bindId("servicePointId", servicePoint.getId());
			statement.bindDateTime("startDateTime", startDateTime);
			statement.bindDateTime("endDateTime", endDateTime);
			statement.bindLookup("statusCondition", UsStatusConditionLookup.constants.ACTIVE);
			usageSubscriptionList = statement.list();
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
	}

	/**
	 * Returns the first linked subscription whose type's business object gives the same
	 * subscription type as the extract type, compared without case; null if none matches.
	 */
	private String retrieveUsageSubscriptionId() {

		// Retrieving usage subscription list for Service Point (CIS)
		retrieveUsageSubscription();

		if (!usageSubscriptionList.isEmpty()) {

			Iterator<SQLResultRow> itr = usageSubscriptionList.iterator();

			while (itr.hasNext()) {

				SQLResultRow row = itr.next();

				UsageSubscriptionType_Id usageSubTypeId = new UsageSubscriptionType_Id(
						row.getString("US_TYPE_CD"));

				// Each subscription type names its own business object, which is read to get the
				// subscriptionType element.
				BusinessObjectInstance boInstance = BusinessObjectInstance
						.create(usageSubTypeId.getEntity().getBusinessObject().getId().getTrimmedValue());
				boInstance.set("usType", usageSubTypeId.getTrimmedValue());

				boInstance = BusinessObjectDispatcher.read(boInstance);

				// Get Subscription Type node
				String subscriptionType = boInstance.getElement().elementText(SUBSCRPTION_TYPE_XPATH);

				// if subscription type of the consumption extract type matches subscription type returned in BO
				if (subscriptionType.equalsIgnoreCase(intervalDataExtractByIMDInputData
						.getConsumptionExtractType().getSubscriptionType().trimmedValue())) {

					// return the usage subscription id
					return row.getString("US_ID");

				}
			}
		}
		// With no active link, or no type that matches, no subscription is used.
		return null;
	}

	/**
	 * Reads the identifier type from the first SA mapping entry that yields an identifier on the
	 * subscription, and returns that identifier's value.
	 */
	private String retrieveCCBSAId(UsageSubscription us) {

		// Get CCB_SA Id from usage subscription identifier using external identifier map lookup
		List<Element> extSysIdentifierList = readExtSysIdentifierMapLookup(US_MAINT_OBJ_CD);

		// A failed mapping lookup means no external SA id.
		if (isNull(extSysIdentifierList)) {
			return null;
		}

		for (Element identifierExtSysMapElement : extSysIdentifierList) {

			if (SA_ENTITY_NAME.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))) {

				String identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);

				UsageSubscriptionIdentifierTypeLookup usIdentifierLookup = LookupHelper.getLookupInstance(
						UsageSubscriptionIdentifierTypeLookup.class, identifierType);
				UsageSubscriptionIdentifier usExternalId = (UsageSubscriptionIdentifier) (new UsageSubscriptionIdentifier_Id(
						us, usIdentifierLookup)).getEntity();

				// A missing identifier of this type moves the search on to the next SA mapping
				// entry.
				if (notNull(usExternalId)) {
					return usExternalId.getIdValue();
				}

			}

		}

		return null;
	}

	/**
	 * Loads the extract type's settings for this SP type into spUnits; the extract type and SP
	 * type are joined on the extract type code.
	 */
	private void retrieveUnitsForSPType() {
		StringBuilder sbQuery = new StringBuilder();

		sbQuery.append(" SELECT SPTYPE.D1_UOM_CD, SPTYPE.D1_TOU_CD, SPTYPE.D1_SQI_CD, SPTYPE.MEASR_COMP_USAGE_FLG, SPTYPE.D1_PRIORITY_FLG, CET.MSRMT_COND_FLG ")
				.append(" FROM D1_CONS_EXT_TYPE_SP_TYPE SPTYPE, D1_CONS_EXT_TYPE CET ")
				.append(" WHERE CET.CONS_EXT_TYPE_CD = :consumptionExtType ")
				.append(" AND SPTYPE.D1_SP_TYPE_CD = :servicePointType ")
				.append(" AND CET.CONS_EXT_TYPE_CD = SPTYPE.CONS_EXT_TYPE_CD ");

		PreparedStatement statement = null;
		try {
			statement = this.createPreparedStatement(sbQuery.toString(), this.getClass().getName());
			statement.bindId("consumptionExtType", consumptionExtractType.getId());
			statement.bindId("servicePointType", servicePointType.getId());
			spUnits = statement.list();
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
	}

	/**
	 * Same search as retrieveCCBSAId, but for service point identifiers and the CIS service point
	 * entity name.
	 */
	private String retrieveCCBSPIdValue() {

		// Get CCB_SP Id from service point identifier using external identifier map lookup
		List<Element> extSysIdentifierList = readExtSysIdentifierMapLookup(SP_MAINT_OBJ_CD);

		// if external identifier map lookup list is null, return null
		if (isNull(extSysIdentifierList)) {
			// A failed mapping lookup leaves the external SP id null.
			return null;
		}

		// iterate each node from external identifier map lookup list
		for (Element identifierExtSysMapElement : extSysIdentifierList) {

			// if element name is CIS SP Entity name in XPath D1-CISServicePoint
			if (ENTITY_NAME.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))) {

				// get identifier type from xpath identifierType in external identifier map
				// lookup
				String identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);

				// get value of identifier type using service point lookup
				ServicePointIdentifierTypeLookup servicePointIdentifierLookup = LookupHelper
						.getLookupInstance(ServicePointIdentifierTypeLookup.class, identifierType);
				ServicePointIdentifier servicePointExternalId = (ServicePointIdentifier) (new ServicePointIdentifier_Id(
						servicePoint, servicePointIdentifierLookup)).getEntity();

				// A missing identifier of this type moves the search on to the next mapping entry.
				if (notNull(servicePointExternalId)) {
					return servicePointExternalId.getIdValue();
				}
			}
		}

		return null;
	}

	/**
	 * Writes one snapshot line per interval, with its value, date and time, estimate indicator,
	 * UTC offset and optional condition.
	 */
	private void populateSnapshotDataArea(String mcIdStr, List<IntervalData> retIntervalList,
			ConsumptionExtractType cet, String sqi, String tou) {
		// No intervals means no lines for this measuring component.
		if (isNull(retIntervalList) || retIntervalList.isEmpty()) {
			return;
		}

		// Declare Variables
		Iterator<IntervalData> interalItr = retIntervalList.iterator();
		// Local times already seen in a repeated hour, kept for this result only, so later copies
		// of the same time can be told apart.
		List<DateTime> ambiguousDateTimes = new ArrayList<DateTime>();
		// Used here only to turn integer offsets into hours-and-minutes text.
		UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();

		// Iterate interval data
		while (interalItr.hasNext()) {
			IntervalData intervalData = interalItr.next();
			// A new instance per interval keeps values from earlier rows or post script changes
			// out of this one.
			snapshotDAInstance = DataAreaInstance.create(snapshotDA);
			if (notBlank(cisSpIdXPath)) {
				snapshotDAInstance.set(cisSpIdXPath, ccbSpId);
			}
			if (notBlank(cisSaIdXPath)) {
				snapshotDAInstance.set(cisSaIdXPath, ccbSaId);
			}
			snapshotDAInstance.set(spIdXPath, servicePoint.getId().getTrimmedValue());
			if (!isNull(cet.getUnitOfMeasureId())) {
				snapshotDAInstance.set(uomXPath, cet.getUnitOfMeasureId().getTrimmedValue());
			}
			if (notBlank(sqiXPath)) {
				snapshotDAInstance.set(sqiXPath, sqi);
			}
			if (notBlank(touXPath)) {
				snapshotDAInstance.set(touXPath, tou);
			}
			if (notNull(snapshotDAInstance.getSchemaMD().getFieldNamed("serviceType"))) {
				snapshotDAInstance.set("serviceType", servicePoint.getServicePointType().getServiceType()
						.getId().getIdValue());
			}
			if (notNull(snapshotDAInstance.getSchemaMD().getFieldNamed("deviceId"))) {

				// Get Device identifier based on device identifier
				String deviceIdentiferValue1 = null;
				if (notNull(deviceIdentiferType1)) {
					// Validate the device identifier type 1 soft parameter
					DeviceIdentifierTypeLookup deviceIdentifierTypeLookup1 = LookupHelper.getLookupInstance(
							DeviceIdentifierTypeLookup.class, deviceIdentiferType1);
					// An unknown type 1 code adds an error labelled by parameter 28 of the
					// algorithm type.
					if (!deviceIdentifierTypeLookup1.isValidLookupValue()) {
						logger.error("Invalid Device Identifier Type 1 algorithm soft parameter");
						AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
						addError(MessageRepository.invalidValue(algType
								.getParameterAt(28)
								.fetchLanguageParameterLabel(), deviceIdentiferType1));
					}
					Device device = (new MeasuringComponent_Id(mcIdStr)).getEntity()
							.fetchDeviceConfiguration().getDevice();
					deviceIdentiferValue1 = retrieveDeviceIdentifierValue(device, deviceIdentiferType1);

					// Set Device Identifier Value 1 in Snapshot DA
					if (notNull(deviceIdentiferValue1)) {
						snapshotDAInstance.set("deviceId", deviceIdentiferValue1);
					}
				}
				String deviceIdentiferValue2 = null;
				// Type 2 is tried only as a fallback when type 1 produced no identifier.
				if (notNull(deviceIdentiferType2) && isNull(deviceIdentiferValue1)) {
					// Validate the device identifier type 2 soft parameter
					DeviceIdentifierTypeLookup deviceIdentifierTypeLookup2 = LookupHelper.getLookupInstance(
							DeviceIdentifierTypeLookup.class, deviceIdentiferType2);
					// An unknown type 2 code adds an error labelled by parameter 29.
					if (!deviceIdentifierTypeLookup2.isValidLookupValue()) {
						logger.error("Invalid Device Identifier Type 2 algorithm soft parameter");
						AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
						addError(MessageRepository.invalidValue(algType
								.getParameterAt(29)
								.fetchLanguageParameterLabel(), deviceIdentiferType2));
					}
					Device device = (new MeasuringComponent_Id(mcIdStr)).getEntity()
							.fetchDeviceConfiguration().getDevice();
					deviceIdentiferValue2 = retrieveDeviceIdentifierValue(device, deviceIdentiferType2);

					// Set Device Identifier Value 2 in Snapshot DA
					if (notNull(deviceIdentiferValue2)) {
						snapshotDAInstance.set("deviceId", deviceIdentiferValue2);
					}
				}
			}
			if (notBlank(spiXPath)) {
				snapshotDAInstance.set(spiXPath, targetSpi.toSecondsString());
			}
			snapshotDAInstance.set(msrmtValueXPath, intervalData.getQuantity());
			// By default the interval time is written as retrieved, in standard time.
			DateTime currentIntervalMsrmtDateTime = intervalData.getDateTime();
			boolean isAmbiguousHour = false;

			// if service point local is selected
			if (notNull(utcOffsetOption) && utcOffsetOption.isServicePointLocal()) {
				ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
						.newInstance();
				// Shifts the standard interval time into the service point's legal time, and
				// checks whether it falls in a repeated hour.
				currentIntervalMsrmtDateTime = shiftStandardDateTimeToLegal.shiftToLegal(InstallationHelper.fetchTimeZone(),
						servicePoint.fetchTimeZone(), intervalData.getDateTime());
				isAmbiguousHour = TimeShiftScheduleCache.isInAmbiguousHour(servicePoint.fetchTimeZone(),
						currentIntervalMsrmtDateTime);
			}
			// The same possibly shifted time is also used for the UTC offset lookup below.
			snapshotDAInstance.set(msrmtDateXPath, currentIntervalMsrmtDateTime.getDate());
			snapshotDAInstance.set(msrmtTimeXPath, currentIntervalMsrmtDateTime.getTime());

			// Derive estimation indicator based on if measurement condition is with in top and bottom
			// rnage measurement condition
			if (notNull(topRangeMsrmtCondtn) && notNull(bottomRangeMsrmtCondtn)) {
				BigDecimal topRange = BigDecimal.valueOf(Double.parseDouble(topRangeMsrmtCondtn));
				BigDecimal bottomRange = BigDecimal.valueOf(Double.parseDouble(bottomRangeMsrmtCondtn));
				BigDecimal msrmtCondition = null;
				if (notBlank(intervalData.getCondition())) {
					msrmtCondition = BigDecimal.valueOf(Double.parseDouble(intervalData.getCondition()));
				}
				if (notNull(msrmtCondition) && (msrmtCondition.compareTo(bottomRange) >= 0)
						&& (msrmtCondition.compareTo(topRange) <= 0)) {

					// A blank or yes/no indicator option writes the YES lookup and its
					// description; the other option writes the estimated-read value without a
					// description.
					if (estimationIndicatorVal.isBlankLookupValue() || estimationIndicatorVal.isUseYesOrNo()) {

						snapshotDAInstance.set(estIndicatorXPath, D2estimateIndicatorLookup.constants.YES);
						snapshotDAInstance.set(ESTIMATION_DESCR_XPATH, D2estimateIndicatorLookup.constants.YES
								.getLookupValue().fetchLanguageDescription());
					}

					else {
						// Scenario when D1 Estimation Indicator Lookup is selected
						snapshotDAInstance.set(estIndicatorXPath,
								EstimationIndicatorD1Lookup.constants.ESTIMATED_READ);
					}
				} else {
					// Outside the range, the same option picks between NO with its description and
					// the actual-read value.
					if (estimationIndicatorVal.isBlankLookupValue() || estimationIndicatorVal.isUseYesOrNo()) {

						snapshotDAInstance.set(estIndicatorXPath, D2estimateIndicatorLookup.constants.NO);
						snapshotDAInstance.set(ESTIMATION_DESCR_XPATH, D2estimateIndicatorLookup.constants.NO
								.getLookupValue().fetchLanguageDescription());
					}

					else {
						// Scenario when D1 Estimation Indicator Lookup is selected
						snapshotDAInstance.set(estIndicatorXPath,
								EstimationIndicatorD1Lookup.constants.ACTUAL_READ_BY_UTILITY);
					}
				}
			}
			// Offsets are written only when an option other than blank or no offset is set, and
			// they rely on the table built for this record.
			if (notNull(utcOffsetOption) && !utcOffsetOption.isBlankLookupValue()
					&& !utcOffsetOption.isNoUtcOffset()) {

				// Stays zero when the interval time is not after any entry, for example an
				// interval exactly at the window start.
				int utcOffset = 0;
				// In a repeated local hour, the first interval with a given local time is
				// recorded, once per interval, before the transitions are checked. A later one
				// with the same time is moved one hour forward for the lookup, so it can fall
				// after the transition and take the offset that follows it.
				if (isAmbiguousHour && ambiguousDateTimes.contains(currentIntervalMsrmtDateTime)) {
					currentIntervalMsrmtDateTime = currentIntervalMsrmtDateTime.addHours(1);
				} else if (isAmbiguousHour) {
					ambiguousDateTimes.add(currentIntervalMsrmtDateTime);
				}
				// The list is newest first, so the first entry strictly before the interval time
				// holds the offset in force.
				for (DateTime dateTime : listOfTransitionDateTimes) {
					if (currentIntervalMsrmtDateTime.isAfter(dateTime)) {

						utcOffset = hashmap.get(dateTime);
						break;
					}

				}
				// Converts the integer offset into hours-and-minutes text for the fixed utcOffset
				// field.
				String utcOffsetStr = utcOffsetDeriver.convertUtcOffsetFromSecondsToHHmm(utcOffset);
				snapshotDAInstance.set(UTC_OFFSET, utcOffsetStr);

			}
			// The interval's condition code is written as a lookup id next to its language
			// description.
			if (includeMeasurementCondition.isTrue()) {
				String measurementConditionString = intervalData.getCondition();
				ExtendedLookupValue_Id measurementConditionLookupId = new ExtendedLookupValue_Id(
						new BusinessObject_Id(MSRMT_COND_LKP_BO), measurementConditionString);
				ExtendedLookupValue measurementCondition = measurementConditionLookupId.getEntity();
				String description = measurementCondition.fetchLanguageDescription();
				snapshotDAInstance.set(measurementConditionXpath, measurementConditionLookupId);
				snapshotDAInstance.set(MEASUREMENT_CONDITION_DESCRIPTION_XPATH, description);
			}
			// The measuring component id is written only when the snapshot maps it.
			if (notBlank(mcIdXPath)) {
				snapshotDAInstance.set(mcIdXPath, mcIdStr);
			}

			// Invoking post script
			executePostScript();

			// Convert from XML to Flat File delimited string
			String exportDataDelimitedString = convertXmlToDelimitedString();

			// Write the delimited data to file
			writeExportDataToFile(exportDataDelimitedString);
		}
		ambiguousDateTimes = null;
	}

	/**
	 * Returns the ID_VALUE of the first row for the device and identifier type, or null if there
	 * is none.
	 */
	private String retrieveDeviceIdentifierValue(Device device, String deviceIdentifierType) {
		StringBuilder dvcIdQuery = new StringBuilder();
		dvcIdQuery.append(" SELECT ID_VALUE FROM D1_DVC_IDENTIFIER ");
		dvcIdQuery.append(" WHERE D1_DEVICE_ID = :deviceId AND DVC_ID_TYPE_FLG = :deviceIdentifierType ");

		PreparedStatement statement = null;
		try {
			statement = this.createPreparedStatement(dvcIdQuery.toString(), this.getClass().getName());

			statement.bindId("deviceId", device.getId());
			statement.bindString("deviceIdentifierType", deviceIdentifierType, "DVC_ID_TYPE_FLG");
			SQLResultRow dvcIdQueryResultRow = statement.firstRow();
			String deviceIdentifierValue = null;
			if (notNull(dvcIdQueryResultRow)) {
				deviceIdentifierValue = dvcIdQueryResultRow.getString("ID_VALUE");
			}
			return deviceIdentifierValue;
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
	}

	/**
	 * Passes the snapshot content through the post script and takes back what the script leaves in
	 * its element.
	 */
	private void executePostScript() {

		if (notNull(postScript)) {
			// Script instance
			ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(postScript);
			// Set the content of the instance element to content of snapshot Instance
			scriptInstance.getElement().setContent(snapshotDAInstance.getElement().content());
			// invoke the post script dispatcher
			ServiceScriptDispatcher.invoke(scriptInstance);
			// clear snapshot instance content
			snapshotDAInstance.getElement().clearContent();
			// set snapshot instance content to the content portion of post script instance
			snapshotDAInstance.getElement().setContent(scriptInstance.getElement().content());
		}
	}

	/**
	 * Converts the current snapshot into one delimited line with the F1-XMLTODELIMITED service. An
	 * ApplicationError from the service is rethrown.
	 */
	@SuppressWarnings("unchecked")
	private String convertXmlToDelimitedString() {
		// Returns null when the service sends back no strings, and the last string when it sends
		// back several.
		String exportData = null;
		DataElement dataElement = new DataElement();
		// Asks the service to convert using the snapshot data area's schema and the configured
		// delimiter.
		dataElement.put(XMLToDelimitedService_Gen.STRUCTURE.SCHEMA_TYPE_FLG, SchemaTypeLookup.constants.DATA_AREA);
		dataElement.put(XMLToDelimitedService_Gen.STRUCTURE.SCHEMA_NAME, snapshotDA);
		dataElement.put(XMLToDelimitedService_Gen.STRUCTURE.F1_DELIMITER, getDelimiter());

		// if xsd date time format is set, have the convert service produce xsd
		if (dateTimeFormat.isXsd()) {
			dataElement.put(XMLToDelimitedService_Gen.STRUCTURE.DTTM_FORMAT, "XSD");
		}
		ItemList<DataElement> xmlDataElementList = dataElement
				.newList(XMLToDelimitedService_Gen.STRUCTURE.list_XMLS.name);
		List<DataElement> list = new ArrayList<DataElement>();
		DataElement fieldElement = new DataElement();
		// The whole snapshot document is sent as one request item, so one line comes back.
		fieldElement.put(XMLToDelimitedService_Gen.STRUCTURE.list_XMLS.XML_REQUEST, snapshotDAInstance.getDocument());
		list.add(fieldElement);
		xmlDataElementList.setList(list);
		dataElement.get(XMLToDelimitedService_Gen.STRUCTURE.SCHEMA_NAME);
		try {
			DataElement outputElement = PageService.change("F1-XMLTODELIMITED", dataElement);
			ItemList<DataElement> responseList = outputElement
					.getList(XMLToDelimitedService_Gen.STRUCTURE.list_STRINGS.name);

			// if response list in not null, retrieve data in export data
			if (notNull(responseList) && responseList.size() > 0) {
				Iterator<DataElement> iter = responseList.iterator();
				while (iter.hasNext()) {
					DataElement responseDataElement = iter.next();
					exportData = responseDataElement.get(XMLToDelimitedService_Gen.STRUCTURE.list_STRINGS.EXPORT_DATA);
				}
			}
			return exportData;
		} catch (ApplicationError e) {
			throw e;
		}
	}

	/**
	 * Opens the writer on first use, writes the header when asked and the file is empty, then
	 * appends the line and flushes.
	 */
	private void writeExportDataToFile(String exportData) {
		// Create outputWriter
		try {
			// The writer is opened in append mode with the configured character encoding and then
			// reused for later rows.
			if (isNull(outputStreamWriter)) {
				outputStreamWriter = new OutputStreamWriter(fileInstance.openStreamForAppend(),
						characterEncoding);
			}
			logger.debug("Writing to file: " + intervalDataExtractByIMDInputData.getFlatFileName());
			// The schema info is only checked and logged; writing goes on even when it is missing.
			Schema_Id schemaId = new Schema_Id(snapshotDA, SchemaTypeLookup.constants.DATA_AREA);
			AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getSchemaInfo(schemaId);
			if (isNull(schemaInfo)) {
				logger.debug("Incorrect snapshot data area definition");
			}
			// Because every line is flushed, the file is no longer empty after the first row, so
			// the header appears at most once for each file.
			if (intervalDataExtractByIMDInputData.isCreateHeaderRecord() && fileInstance.getFileSize() == 0) {
				// The header comes from the data area definition's schema metadata, with the
				// delimiter unescaped.
				DataArea_Id snapshotDAInstance = new DataArea_Id(snapshotDA);
				String mdFiledListAsHeader = buildDelimitedMDFields(
						snapshotDAInstance.getEntity().getSchema().getSchemaMD(), getDelimiterUnEscaped());
				outputStreamWriter.append(mdFiledListAsHeader);
				outputStreamWriter.append("\n");
			}
			// Writer.append writes the four characters null for a null argument. A failed
			// conversion throws before reaching this point.
			outputStreamWriter.append(exportData);
			outputStreamWriter.append(LINEEND);
			// Flushing after each line makes the file size grow, and the header check relies on
			// that size.
			outputStreamWriter.flush();

		} catch (IOException e) {
			throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), e);
		}
	}

	/**
	 * Turns Java escape sequences in the delimiter into real characters; for example the two
	 * characters backslash and t become one tab. The escaped form is what the convert service
	 * receives.
	 */
	private String getDelimiterUnEscaped() {
		String delimiter = getDelimiter();
		return StringEscapeUtils.unescapeJava(delimiter);
	}

	/**
	 * Joins the labels of the schema's top-level children with the delimiter, with none after the
	 * last child; for example fields a, b and c with a comma give a,b,c.
	 */
	private String buildDelimitedMDFields(SchemaMD schemaMD, String delimiter) {
		StringBuffer resultBuf = new StringBuffer();
		int childMDFieldsSize = (schemaMD.getChildren().size());
		int index = 0;
		for (SchemaNodeMD node : schemaMD.getChildren()) {
			// The last child gets an empty delimiter, which leaves no delimiter at the end of the
			// line.
			if (childMDFieldsSize == ++index) {
				resultBuf.append(processSchemaNodeMD(node, "", 0));
			} else {
				resultBuf.append(processSchemaNodeMD(node, delimiter, 0));
			}
		}

		return resultBuf.toString();
	}

	/**
	 * Returns a field's header label plus the delimiter; children that are not fields return an
	 * empty string, without even a delimiter.
	 */
	private String processSchemaNodeMD(SchemaNodeMD node, String delimiter, int suffix) {

		StringBuffer resultBuf = new StringBuffer();
		if (node.isField()) {
			String nodeName = node.getNodeName();
			SchemaMDContainer schemaMdContainer = node.getParent();
			SchemaFieldMD schemaField = schemaMdContainer.getFieldNamed(nodeName);
			String mdField = "";
			if (notNull(schemaField)) {
				// Use the label attribute, else the explicit MD field name, else the mapped service field
				mdField = schemaField.getLabelAttributeValue();
				if (isNull(mdField)) {
					mdField = schemaField.getExplicitMdFieldName();
				}

				if (isNull(mdField)) {
					mdField = schemaField.getMappedServiceField();
				}
			}
			// A non-zero suffix would be appended to the name; buildDelimitedMDFields always
			// passes zero, so no number is added.
			resultBuf.append(mdField + (suffix == 0 ? "" : suffix) + delimiter);
		}

		return resultBuf.toString();
	}
}
