/*
 * Extracts interval consumption for one service point over a date range and appends it to a flat
 * file as delimited records, one per snapshot data area. invoke reads and checks the soft
 * parameters, builds measuring-component criteria from the consumption extract type's service
 * point type rows, and asks SPIntervalConsumptionRetriever for intervals. It then resolves the
 * external SP and SA identifiers through the external system identifier mapping lookup. Each
 * interval becomes a record. When a time-of-use map supplies the interval length, each TOU code
 * total becomes a record instead. An optional post script may rewrite a record before it is
 * converted to CSV. The writer, target SPI, transition list and offset map are held in fields, so
 * the steps must run in the order invoke calls them.
 */
package com.norritec.d1.domain.intervalDataExtract.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.file.csv.CSVRecord;
import com.norritec.base.api.batch.file.csv.DocumentToCSVVisitor;
import com.norritec.base.api.batch.file.csv.StandardCSVRecordWriter;
import com.norritec.base.api.batch.file.csv.StandardToCSVValueConverter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.common.algorithmType.AlgorithmType;
import com.norritec.base.domain.common.algorithmType.AlgorithmType_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.dataArea.DataArea;
import com.norritec.base.domain.common.dataArea.DataArea_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaMD;
import com.norritec.base.support.schema.metadata.SchemaMDContainer;
import com.norritec.base.support.schema.metadata.SchemaNodeMD;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.D2estimateIndicatorLookup;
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
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.d1.domain.admin.usageRule.routines.PopulateMeasurementTemp;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.common.data.IntervalData;
import com.norritec.d1.domain.common.data.MeasuringComponentIdentifierData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.common.routines.SPIntervalConsumptionRetriever;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1Identifiers;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier_Id;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByIMDInputData;
import com.norritec.d1.domain.intervalDataExtract.intervalDataExtractByIMD.IntervalDataExtractByIMDAlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifiers;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;
import org.dom4j.Element;

/*
 * Algorithm to extract data from Service Point and header
 * 
 */
public class IntervalDataExtractByIMDAlgComp_Impl extends IntervalDataExtractByIMDAlgComp_Gen implements IntervalDataExtractByIMDAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(IntervalDataExtractByIMDAlgComp_Impl.class);
	/**
	 * Ends each data record; the header line written in convertXmlToFileFormatANdWriteToFile ends
	 * with a bare "\n" instead.
	 */
	private static final String LINEEND = System.getProperty("line.separator");
	/**
	 * Business object read by readExtSysIdentifierMapLookup; the same code is also set as the
	 * request's bo element.
	 */
	private static final String EXTERNAL_SYSTEM_ID_MAPPING_BO = "D1-ExtSysIdentifierMapLookup";
	/**
	 * Extended lookup business object under which measurement condition codes resolve, both for
	 * the default condition passed to the retriever and for the per-interval condition
	 * description.
	 */
	private static final String MSRMT_COND_LKP_BO = "D1-MeasurementConditionLookup";
	/**
	 * Lookup values handed to readExtSysIdentifierMapLookup: this one yields the service point
	 * mapping entries, US_MAINT_OBJ_CD the usage subscription entries.
	 */
	private static final String SP_MAINT_OBJ_CD = "D1-SP";
	private static final String US_MAINT_OBJ_CD = "D1-US";
	/**
	 * Element names inside the mapping lookup response; each child of the group is one mapping
	 * entry with an entity name and an identifier type.
	 */
	private static final String EXTERNAL_SYSTEM_MAPPING_IDENTIFIER_GROUP = "identifierExternalSystemMapping";
	private static final String IDENTIFIER_TYPE_XPATH = "identifierType";
	/**
	 * Mapping entries carrying this entityName give the identifier type used to pick the service
	 * point's external id.
	 */
	private static final String ENTITY_NAME = "D1-CISServicePoint";
	private static final String SUBSCRPTION_TYPE_XPATH = "subscriptionType";
	/**
	 * Mapping entries carrying this entityName give the identifier type used to pick the usage
	 * subscription's external id.
	 */
	private static final String SA_ENTITY_NAME = "D1-CISServiceAgreement";
	private static final String ENTITY_NAME_XPATH = "entityName";
	/**
	 * Algorithm type whose parameter labels are fetched for validation messages; the index given
	 * to getParameterAt selects the label of the parameter being reported.
	 */
	private static final String ALGORITHM_TYPE_ID = "D2-IDEXTIMD";
	private static final String ESTIMATION_DESCR_XPATH = "estimateIndicatorDescription";
	/**
	 * Fixed element names rather than soft parameters: the per-interval offset and the start and
	 * end offsets of a TOU record are always written under these names.
	 */
	private static final String UTC_OFFSET = "utcOffset";
	private static final String START_UTC_OFFSET = "startUtcOffset";
	private static final String END_UTC_OFFSET = "endUtcOffset";
	/**
	 * Pattern used by getOffsetForDateTime to parse DateTime.toString() back into a java.util.Date
	 * in a given zone.
	 */
	private static final String OUAF_DATE_FORMAT = "yyyy-MM-dd-HH.mm.ss";
	/**
	 * Fixed element name for the measurement condition's language description, written next to the
	 * configurable condition xpath.
	 */
	private static final String MEASUREMENT_CONDITION_DESCRIPTION_XPATH = "measurementConditionDescription";	
	
	/**
	 * Must be set through the setter before invoke; every step reads the service point, date
	 * range, extract type and file name from it.
	 */
	private IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData;
	/**
	 * Rows filled by retrieveUnitsForSPType and consumed by getMcIdList, so that query has to run
	 * first.
	 */
	private List<SQLResultRow> spUnits;
	/**
	 * Rows filled by retrieveUsageSubscription and scanned by retrieveUsageSubscriptionId.
	 */
	private List<SQLResultRow> usageSubscriptionList;
	/**
	 * Replaced by a fresh instance for each output record; executePostScript and the writer both
	 * act on whichever instance was created last.
	 */
	private DataAreaInstance snapshotDAInstance = null;
	/**
	 * Opened lazily by the first record in append mode and kept open across records until
	 * processSPConsumptionRetrieverResults closes it.
	 */
	private OutputStreamWriter outputStreamWriter = null;
	private ServicePointTypeD1 servicePointType;
	private ServicePointD1 servicePoint;
	private ConsumptionExtractType consumptionExtractType;
	/**
	 * Passed unshifted to the retriever, then possibly shifted to service point legal time by
	 * populateTransitionDateTimesAndUTCOffsets, which runs later.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;
	/**
	 * Stays null when there is no consumption extract type or the retriever returns null; in both
	 * cases no records are written.
	 */
	private List<SPIntervalConsumptionRetrieverOutputData> spConsumptionRetrieverList;
	/**
	 * Set only when a TOU map or TOU map template yields a non-null SPI; it selects the TOU-total
	 * path in processSPConsumptionRetrieverResults.
	 */
	private boolean isTouDetermined = false;
	/**
	 * Interval length used for the SPI element and for widening the TOU query window; a TOU map's
	 * SPI overrides the extract type's own SPI.
	 */
	private TimeInterval targetSpi = null;
	private TimeOfUseMapD1 timeOfUseMapD1 = null;
	
	// Algorithm Soft Parameters
	private String snapshotDA;
	private String characterEncoding;
	private boolean allowFrequentScalar;
	/**
	 * Both range bounds hold digit-only strings when validated; populateSnapshotDataArea parses
	 * them as doubles.
	 */
	private String topRangeMsrmtCondtn;
	private String bottomRangeMsrmtCondtn;
	private String spIdXPath;
	private String cisSpIdXPath;
	private String cisSaIdXPath;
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
	 * External service point id, left null when the CIS SP xpath is blank, the service point has
	 * no identifiers, or no mapped identifier exists.
	 */
	private String ccbSpId = null;
	/**
	 * Internal usage subscription id found for the service point and extract type's subscription
	 * type; the external SA id is derived from it.
	 */
	private String usageSubscription = null;
	private String ccbSaId = null;
	private String postScript = null;
	private UtcOffsetOptionLookup utcOffsetOption;
	private PeriodFormatLookup inputPeriodFormat = null;
	/**
	 * Maps each transition instant in listOfTransitionDateTimes to the UTC offset in seconds that
	 * applies from that instant on.
	 */
	Map<DateTime, Integer> hashmap = null;
	/**
	 * Start of the range plus the time-shift transitions, sorted newest first once any transitions
	 * were found.
	 */
	List<DateTime> listOfTransitionDateTimes = null;
	/**
	 * Cleared after the first header line so the header is written at most once per algorithm
	 * instance.
	 */
	private boolean isHeaderInsert = true;
	/**
	 * Installation time zone, fetched once when the instance is created and used as the standard
	 * zone for shifts and offsets.
	 */
	TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
	/**
	 * Defaults to FALSE in validateInputs when unset, so later code may call isTrue() on it.
	 */
	private Bool includeMeasurementCondition;
	private String measurementConditionXpath;

	/**
	 * This will receive the main input data to the algorithm.
	 * 
	 * @param intervalDataExtractByIMDInputData class
	 */
	@Override
	public void setIntervalDataExtractByIMDInputData(IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData) {

		// The same object is read again inside later steps, for example for the flat file name and
		// the header flag.
		this.intervalDataExtractByIMDInputData = intervalDataExtractByIMDInputData;
	}

	/**
	 * This method will extract and transform input data for extraction.
	 * 
	 */
	@Override
	public void invoke() {
		// Retrieve input from data parameters
				retrieveInputs();
		
		// Retrieve and populate local objects from input object :
				servicePoint = intervalDataExtractByIMDInputData.getServicePoint();
				// The service point is dereferenced without a check, so the input must always
				// carry one.
				servicePointType = servicePoint.getServicePointType();
				consumptionExtractType = intervalDataExtractByIMDInputData.getConsumptionExtractType();
				startDateTime = intervalDataExtractByIMDInputData.getStartDateTime();
				endDateTime = intervalDataExtractByIMDInputData.getEndDateTime();
				// Validations
				validateInputs();
		
		// Without a consumption extract type, neither the unit query nor the retriever runs, so
		// spConsumptionRetrieverList stays null and nothing is written.
		if (notNull(consumptionExtractType)) {		
			retrieveUnitsForSPType();
			invokeSPConsumptionRetriever();
		}

		// Retrieve UsageSubscription and populate data
		String cisSPId = getXpathForCISSPId();

		// The xpath soft parameter only gates the lookup here; its value is used later as the
		// target path of the external id.
		if (notBlank(cisSPId)) {
			ServicePointD1Identifiers spIdentifierList = servicePoint.getIdentifiers();
			if (!isNull(spIdentifierList) && !spIdentifierList.isEmpty()) {
				ccbSpId = retrieveCCBSPIdValue();	
			}
		}

		logger.debug("using ccbSpId: " + ccbSpId);
		
		String ccbSAId = getXpathForCISSAId();
		
		// ccbSAId holds the SA xpath, not an id. The usage subscription is looked up only when
		// that xpath is set and an external SP id was found.
		if (notBlank(ccbSAId) && notBlank(ccbSpId)) {
			usageSubscription = retrieveUsageSubscriptionId();
		}

		logger.debug("using UsageSubscription: " + usageSubscription);
		
		// The external SA id is taken from the usage subscription's own identifiers, so a
		// subscription without identifiers leaves ccbSaId null.
		if (!isBlankOrNull(usageSubscription))
		{
			UsageSubscription_Id usId = new UsageSubscription_Id(usageSubscription);
			UsageSubscription us = (UsageSubscription) usId.getEntity();
			UsageSubscriptionIdentifiers usIdentifierList = us.getIdentifiers();
			if (!usIdentifierList.isEmpty()) {
				ccbSaId = retrieveCCBSAId(us);
			}
		}
		logger.debug("using CCB_SA_ID: " + ccbSaId);
		
		// Must follow invokeSPConsumptionRetriever, which sets inputPeriodFormat. It may shift
		// startDateTime and endDateTime after the retriever has already used them.
		if (notNull(utcOffsetOption) && !utcOffsetOption.isBlankLookupValue() && !utcOffsetOption.isNoUtcOffset()){
			populateTransitionDateTimesAndUTCOffsets();
		}
				
		// Records are written only after the external ids and transition offsets are known,
		// because every record copies them.
		if (notNull(spConsumptionRetrieverList) && spConsumptionRetrieverList.size() > 0) {					
			processSPConsumptionRetrieverResults();
		} 
	}

	/**
	 * Builds the transition list and offset map that populateSnapshotDataArea scans to give each
	 * interval its UTC offset. The zone is the installation zone, or the service point's zone when
	 * the option asks for service point local time.
	 */
	private void populateTransitionDateTimesAndUTCOffsets() {
		TimeZone timeZone = installTimeZone;
		if (utcOffsetOption.isServicePointLocal()) {
			timeZone = servicePoint.fetchTimeZone();
			// inputPeriodFormat is STANDARD whenever the retriever ran. In that case the range
			// bounds are moved from installation standard time to the service point's legal time,
			// so the transitions are found in the same frame as the shifted interval times.
			if (notNull(inputPeriodFormat) && inputPeriodFormat.isStandard()) {
				ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory
						.newInstance();

				startDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, timeZone, startDateTime);
				endDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, timeZone, endDateTime);
			}
		}
		
		listOfTransitionDateTimes = new ArrayList<DateTime>();
		listOfTransitionDateTimes.add(startDateTime);
		
		List<DateTime> timeShiftTransitionListInStdTz = TimeShiftScheduleCache.retrieveTimeShiftScheduleForDateRange(timeZone, startDateTime, endDateTime);
		if(notNull(timeShiftTransitionListInStdTz)) {
			listOfTransitionDateTimes.addAll(timeShiftTransitionListInStdTz);
			// Newest-first order lets the scan stop at the first transition earlier than an
			// interval. For example, with transitions at 02:00 on two dates, an interval between
			// them meets the later transition first, is not after it, and then matches the earlier
			// one.
			Collections.sort(listOfTransitionDateTimes, Collections.reverseOrder());
			logger.debug("Reverse Order: " + listOfTransitionDateTimes);
		}
		
		hashmap = new HashMap<DateTime, Integer>();
		for (DateTime dateTime : listOfTransitionDateTimes) {
			// The range start keeps the offset in force at that instant. A transition is stored
			// with the offset one second later, so a transition at 02:00 carries the offset of
			// 02:00:01, which is the post-transition offset.
			if (dateTime.equals(startDateTime)) {
				hashmap.put(dateTime, getOffsetForDateTime(timeZone, dateTime));
			} else {
				hashmap.put(dateTime, getOffsetForDateTime(timeZone, dateTime.addSeconds(1)));			
			}
		}
	}

	/**
	 * Writes every retrieved output, then closes the shared writer once. A later record would open
	 * a new writer in append mode.
	 */
	private void processSPConsumptionRetrieverResults() {
		// TOU path: intervals are loaded into the temporary measurement table and summed per TOU
		// code by SQL, giving one record per code instead of one per interval.
		if (isTouDetermined) {
			DateTime startDttm = null;
			DateTime endDttm = null;
			
			for (SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData : spConsumptionRetrieverList) {
				String sqi = null;
				if (notNull(spIntervalConsumptionRetrieverOutputData.getSqi())) {
					sqi = spIntervalConsumptionRetrieverOutputData.getSqi().getId().getIdValue();
				}

				List<IntervalData> intervalsList = spIntervalConsumptionRetrieverOutputData.getIntervalsList();
				// Must run before applyTouMapping, because the query reads the measurements from
				// D1_MSRMT_TMP.
				populateMeasurementTempTable(intervalsList);

				if (notNull(intervalsList) && intervalsList.size() > 0) {
					// The window starts one SPI before the first interval time so that this time
					// falls inside the query's exclusive lower bound. With SPI 900 s and intervals
					// 00:15 through 24:00, the window is 00:00 < t <= 24:00.
					startDttm = intervalsList.get(0).getDateTime().subtract(targetSpi);
					endDttm = intervalsList.get(intervalsList.size() - 1).getDateTime();
				}

				// When intervalsList is empty, startDttm and endDttm keep the values from the
				// previous output in this loop.
				List<SQLResultRow> applyTouMapResults = applyTouMapping(timeOfUseMapD1, startDttm, endDttm);

				if (notNull(applyTouMapResults) && applyTouMapResults.size() > 0) {
					populateSnapshotAreaForTou(applyTouMapResults, consumptionExtractType, startDttm, endDttm, sqi);
				}
			}
		} else {
			// Interval path: each interval of each SQI output becomes its own record.
			for (SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData : spConsumptionRetrieverList) {
				String sqi = null;
				if (notNull(spIntervalConsumptionRetrieverOutputData)) {
					if (notNull(spIntervalConsumptionRetrieverOutputData.getSqi())) {
						sqi = spIntervalConsumptionRetrieverOutputData.getSqi().getId().getIdValue();
					}

					populateSnapshotDataArea(spIntervalConsumptionRetrieverOutputData.getIntervalsList(),
							consumptionExtractType, sqi);
				}
			}
		}
		try
		{
			// Closing and nulling the writer makes the next call to
			// convertXmlToFileFormatANdWriteToFile reopen the file in append mode.
			if ( notNull(outputStreamWriter))
			{
				outputStreamWriter.close();
				outputStreamWriter = null;
			}
		}
		catch(Exception e)
		{
		}
	}

	/**
	 * Writes one record per TOU code row. Each record covers the whole window with the code's
	 * summed value and shares the SP, SA, UOM, SQI and SPI elements with the interval records.
	 */
	private void populateSnapshotAreaForTou(List<SQLResultRow> applyTouMapResults, ConsumptionExtractType cet,
			DateTime startDttm, DateTime endDttm, String sqi) {
		if (!isNull(applyTouMapResults) && !applyTouMapResults.isEmpty()) {
			Iterator<SQLResultRow> rowItr = applyTouMapResults.iterator();
			while (rowItr.hasNext()) {
				SQLResultRow row = rowItr.next();

				// A fresh instance per row keeps values of the previous code from leaking into
				// this record.
				snapshotDAInstance = DataAreaInstance.create(snapshotDA);
				snapshotDAInstance.set(cisSpIdXPath, ccbSpId);
				snapshotDAInstance.set(cisSaIdXPath, ccbSaId);
				snapshotDAInstance.set(spIdXPath, servicePoint.getId().getTrimmedValue());

				if (!isNull(cet.getUnitOfMeasureId())) {
					snapshotDAInstance.set(uomXPath, cet.getUnitOfMeasureId().getTrimmedValue());
				}

				snapshotDAInstance.set(sqiXPath, sqi);
				// SPI is written as a seconds string, so a 15-minute SPI is written as its
				// 900-second form.
				snapshotDAInstance.set(spiXPath, targetSpi.toSecondsString());
				// MSRMTVAL is the SUM alias from applyTouMapping.
				snapshotDAInstance.set(msrmtValueXPath, row.getBigDecimal("MSRMTVAL"));

				snapshotDAInstance.set(touXPath, row.getString("D1_TOU_CD"));

				String startUtcOffset = null;
				String endUtcOffset = null;

				DateTime reqStartDttm = startDttm;
				DateTime reqEndDttm = endDttm;
				
				// Service point local: the written start and end are shifted to the service
				// point's legal time, but their offsets are computed at the unshifted standard
				// instants. Installation standard keeps the times and takes offsets from the
				// installation zone. Any other option writes no offsets.
				if (notNull(utcOffsetOption) && utcOffsetOption.isServicePointLocal()) {
					ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
							.newInstance();

					reqStartDttm = shiftStandardDateTimeToLegal.shiftToLegal(installTimeZone,
							servicePoint.fetchTimeZone(), startDttm);
					startUtcOffset = convertUtcOffsetFromSecondsToHHmm(
							getOffsetForDateTime(servicePoint.fetchTimeZone(), startDttm));

					reqEndDttm = shiftStandardDateTimeToLegal.shiftToLegal(installTimeZone,
							servicePoint.fetchTimeZone(), endDttm);
					endUtcOffset = convertUtcOffsetFromSecondsToHHmm(
							getOffsetForDateTime(servicePoint.fetchTimeZone(), endDttm));
				} else if (notNull(utcOffsetOption) && utcOffsetOption.isInstallationStandard()) {
					startUtcOffset = convertUtcOffsetFromSecondsToHHmm(getOffsetForDateTime(installTimeZone, startDttm));
					endUtcOffset = convertUtcOffsetFromSecondsToHHmm(getOffsetForDateTime(installTimeZone, endDttm));
				}
				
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

				// The post script runs before conversion so its changes reach the file.
				executePostScript();
				convertXmlToFileFormatANdWriteToFile();
			}
		}
	}

	/**
	 * Sums the temporary measurements per TOU code of the given map over the window.
	 */
	private List<SQLResultRow> applyTouMapping(TimeOfUseMapD1 touMapId, DateTime startDttm, DateTime endDttm) {
		StringBuilder touMapQuery = new StringBuilder();
		
		touMapQuery.append(" SELECT   A.D1_TOU_CD");
		touMapQuery.append(", SUM (B.MSRMT_VAL) AS MSRMTVAL ");
		touMapQuery.append(" FROM  D1_TOU_MAP_DATA  A,   D1_MSRMT_TMP B  ");
		
		// Both tables use the half-open window (start, end]. The equality join counts only
		// measurements whose time has a map entry, so intervals without a TOU mapping drop out.
		touMapQuery.append("   WHERE   B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime    ");
		touMapQuery.append("   AND A.TOU_MAP_DATA_DTTM > :startDateTime AND A.TOU_MAP_DATA_DTTM <= :endDateTime ");

		touMapQuery.append("   AND  A.TOU_MAP_DATA_DTTM = B.MSRMT_DTTM  ");
		touMapQuery.append("   AND A.D1_TOU_MAP_ID  = :touMapId ");
		touMapQuery.append("   GROUP BY A.D1_TOU_CD  ");
		touMapQuery.append("   ORDER BY A.D1_TOU_CD  ");
		
		PreparedStatement statement = null;
		
		try {
			// The statement is closed in finally, on success and on failure alike.
			statement = createPreparedStatement(touMapQuery.toString(), getClass().getName());
			statement.bindEntity("touMapId", touMapId);
			statement.bindDateTime("startDateTime", startDttm);
			statement.bindDateTime("endDateTime", endDttm);

			return statement.list();
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	/**
	 * This method will read input data parameters.
	 * 
	 */
	private void retrieveInputs() {

		// Copies the soft parameters into fields. validateInputs still calls several getters
		// directly, so a field and its getter hold the same value.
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
	}

	/**
	 * This method will validate input data parameters and input object rec.
	 * 
	 */
	private void validateInputs() {
		
		// Validate if SecondsPerInterval or a time of use map (template) is populated
		boolean isTargetSpiAvailable = false;
		// The two flags are exclusive: a positive SPI selects interval mode, and only when it is
		// absent does a TOU map or template select TOU mode. The extra xpath checks further down
		// depend on which mode is chosen.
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
		
		// Validate Input soft parameters
		if (isBlankOrNull(snapshotDA)) {
			logger.error("snapshot data area soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(0).fetchLanguageParameterLabel()));
		}

		// The id is built even when the name is blank, so an unknown or missing data area also
		// adds the invalid-snapshot error.
		DataArea_Id dataAreaId = new DataArea_Id(getSnapshotDA());

		if (isNull(dataAreaId.getEntity())) {
			logger.error("invalid snapshot data area");
			addError(MessageRepository.invalidSnapshotDA());
		}

		if (isBlankOrNull(characterEncoding)) {
			logger.error("character encoding data area soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(1).fetchLanguageParameterLabel()));
		}

		if (isNull(allowFrequentScalar)) {
			logger.error("Allow frequent scalar soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(2).fetchLanguageParameterLabel()));
		}

		if (isBlankOrNull(getXpathForSPId())) {
			logger.error("XPath for SPId soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(5).fetchLanguageParameterLabel()));
		}

		if (isBlankOrNull(getXpathForCISSPId())) {
			logger.error("XPath for CISSPId soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(6).fetchLanguageParameterLabel()));
		}

		if (isBlankOrNull(getXpathForCISSAId())) {
			logger.error("XPath for CISSAId soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(7).fetchLanguageParameterLabel()));
		}
		
		if (isBlankOrNull(getXpathForUOM())) {
			logger.error("XPath for UOM soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(8).fetchLanguageParameterLabel()));
		}
		
		if (isBlankOrNull(getXpathForSPI())) {
			logger.error("XPath for SPI soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(9).fetchLanguageParameterLabel()));
		}
		
		if (isBlankOrNull(getXpathForSQI())) {
			logger.error("XPath for SQI soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(10).fetchLanguageParameterLabel()));
		}
		
		if (isBlankOrNull(getXpathForMsrmtVal())) {
			logger.error("XPath for Measurement value soft parameter is missing");
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(11).fetchLanguageParameterLabel()));
		}
		
		// Range bounds and the measurement date, time and estimate xpaths are required only in
		// interval mode. A bound such as "10" passes; "1.5" or "-3" fails the digit check.
		if (isTargetSpiAvailable) {
			if (isBlankOrNull(topRangeMsrmtCondtn)) {
				logger.error("top range measurement condition soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(3).fetchLanguageParameterLabel()));
			}
			
			if (!isValidNumericValue(topRangeMsrmtCondtn)) {
				logger.error("top range measurement condition soft parameter is non numeric");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.invalidValue(algType.getParameterAt(3).fetchLanguageParameterLabel(), topRangeMsrmtCondtn));
			}
			
			if (isBlankOrNull(bottomRangeMsrmtCondtn)) {
				logger.error("bottom range measurement conditionr soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(4).fetchLanguageParameterLabel()));
			}
			
			if (!isValidNumericValue(bottomRangeMsrmtCondtn)) {
				logger.error("bottom range measurement condition soft parameter is non numeric");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.invalidValue(algType.getParameterAt(4).fetchLanguageParameterLabel(), bottomRangeMsrmtCondtn));
			}
			
			if (isBlankOrNull(getXpathForMsrmtDate())) {
				logger.error("XPath for Measurement Date soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(12).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForMsrmtTime())) {
				logger.error("XPath for Measurement Time soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(13).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForEstimateIndicator())) {
				logger.error("XPath for Estimate Indicator soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(14).fetchLanguageParameterLabel()));
			}
		}
		
		// TOU records need start and end date/time elements instead of a measurement date and
		// time, so these xpaths are checked only in TOU mode.
		if (isTouMapAvailable) {
			if (isBlankOrNull(getXpathForTOU())) {
				logger.error("XPath for TOU soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(15).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForStartDate())) {
				logger.error("XPath for Start Date soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(16).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForStartTime())) {
				logger.error("XPath for Start Time soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(17).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForEndDate())) {
				logger.error("XPath for End Date soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(18).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForEndTime())) {
				logger.error("XPath for End Time soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(19).fetchLanguageParameterLabel()));
			}
		}
		
		// A post script is optional; when one is named it must resolve to an existing script.
		if (!isNull(postScript)){
			Script_Id scriptId = new Script_Id(postScript);
			Script entity = scriptId.getEntity();
			if (isNull(entity)) {
				logger.error("post script is invalid");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 
				addError(MessageRepository.invalidValue(algType.getParameterAt(21).fetchLanguageParameterLabel(), postScript));

			}
		}
		
		// Defaulting here lets later code call isTrue() without a null check.
		if (isNull(includeMeasurementCondition)) {
			includeMeasurementCondition = Bool.FALSE;
		}
		
		// The condition xpath is required only when conditions are included.
		if (includeMeasurementCondition.isTrue()) {
			if (isBlankOrNull(measurementConditionXpath)) {
				logger.error("Xpath for Measurement Condition soft parameter is missing");
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity(); 	
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(24).fetchLanguageParameterLabel()));
			}
		}
	}
	
	/**
	 * Accepts only one or more decimal digits across the whole string: "250" matches, while "", "
	 * 250", "2.5" and "-1" do not.
	 */
	private boolean isValidNumericValue(String input) { 
		String regex = "\\d+";
				
		return  Pattern.matches(regex, input);
		
	} 

	private void invokeSPConsumptionRetriever() {

		// Builds the retriever input from the service point, range and extract type, derives the
		// target SPI and TOU map, and stores the retriever's output list.
		SPIntervalConsumptionRetriever spIntervalConsumptionRetriever = SPIntervalConsumptionRetriever.Factory.newInstance();
		SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData = SPIntervalConsumptionRetrieverInputData.Factory.newInstance();
				
		spIntervalConsumptionRetrieverInputData.setServicePoint(servicePoint);
		spIntervalConsumptionRetrieverInputData.setStartDateTime(startDateTime);
		spIntervalConsumptionRetrieverInputData.setEndDateTime(endDateTime);
		
		// Fixed to STANDARD and kept in a field, because populateTransitionDateTimesAndUTCOffsets
		// uses it to decide whether the range must be shifted to legal time.
		inputPeriodFormat = PeriodFormatLookup.constants.STANDARD;
		spIntervalConsumptionRetrieverInputData.setPeriodFormat(inputPeriodFormat);
		spIntervalConsumptionRetrieverInputData.setMultipleConditionResolutionMode(
				LookupHelper.getLookupInstance(MultipleConditionResolutionModeLookup.class,
						consumptionExtractType.getMultipleConditionResolutionMode()));
		spIntervalConsumptionRetrieverInputData.setConsumptionRetrievalMethod(
				LookupHelper.getLookupInstance(ConsumptionRetrievalMethodLookup.class,
						consumptionExtractType.getConsumptionRetrievalMethod()));
		spIntervalConsumptionRetrieverInputData
				.setDefaultMsrmtCondition(new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_COND_LKP_BO),
						consumptionExtractType.getMeasurementCondition()));
		// The extract type's UOM is cast and used as the target; populateSnapshotDataArea later
		// writes the same UOM code.
		spIntervalConsumptionRetrieverInputData
				.setTargetUOM((UnitOfMeasureD1) consumptionExtractType.getUnitOfMeasureId().getEntity());

	
		// getMcIdList reads spUnits, so retrieveUnitsForSPType must have run first.
		spIntervalConsumptionRetrieverInputData.setMcIdentifierList(getMcIdList());

		// Precedence for targetSpi is the extract type's positive SPI, then a TOU map's SPI, then
		// the SPI of the template's map. For example, an SPI of 3600 s with a TOU map whose type
		// has 900 s ends at 900 s with TOU mode on.
		if (notNull(consumptionExtractType.getSecondsPerInterval())
				&& consumptionExtractType.getSecondsPerInterval().isLongerThan(TimeInterval.ZERO)) {
			targetSpi = consumptionExtractType.getSecondsPerInterval();
		}

		if (notNull(consumptionExtractType.getTimeOfUseMapId())) {
			targetSpi = ((TimeOfUseMapD1) consumptionExtractType.getTimeOfUseMapId().getEntity()).getTimeOfUseMapType().getSecondsPerInterval();
			timeOfUseMapD1 = (TimeOfUseMapD1) consumptionExtractType.getTimeOfUseMapId().getEntity();
			if(notNull(targetSpi)) {
				isTouDetermined = true;
			}
		}

		if (notNull(consumptionExtractType.getTimeOfUseMapTemplateId())) {

			TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId = consumptionExtractType.getTimeOfUseMapTemplateId();
			TimeOfUseMapTemplateD1 touMapTemplate = (TimeOfUseMapTemplateD1) timeOfUseMapTemplateId.getEntity();
			
			// The template is resolved for the service point's time zone, and the first map
			// returned is used.
			List<TimeOfUseMapD1> touMapList = touMapTemplate.retrieveTouMapForTimeZone(servicePoint.getTimeZoneId().getTrimmedValue());
			if(notNull(touMapList) && touMapList.size() > 0) {			    	
			    timeOfUseMapD1 = touMapList.get(0);
			}

			if (notNull(timeOfUseMapD1)) {
				targetSpi = timeOfUseMapD1.getTimeOfUseMapType().getSecondsPerInterval();
			}
			
			// isTouDetermined is set only when an SPI was found, so a template without a usable
			// map leaves the interval path in force.
			if(notNull(targetSpi)) {
				isTouDetermined = true;
			}
		}

		spIntervalConsumptionRetrieverInputData.setTargetSPI(targetSpi);

		spIntervalConsumptionRetrieverInputData.setAllowFrequentScalar(getAllowFrequentScalar().value());

		List<SPIntervalConsumptionRetrieverOutputData> spIntervalConsumptionRetrieverList = spIntervalConsumptionRetriever
				.retreiveSPIntervalConsumption(spIntervalConsumptionRetrieverInputData);
		// A null result leaves spConsumptionRetrieverList untouched, so invoke writes nothing.
		if (notNull(spIntervalConsumptionRetrieverList)) {
			spConsumptionRetrieverList = spIntervalConsumptionRetrieverList;
		}
	}

	/**
	 * Turns each service point type row of the extract type into one measuring-component criterion
	 * with usage, priority and source SQI, TOU and UOM entities.
	 */
	private List<MeasuringComponentIdentifierData> getMcIdList() {
		List<MeasuringComponentIdentifierData> measuringCompIdList = new ArrayList<MeasuringComponentIdentifierData>();

		// The list has exactly as many entries as spUnits has rows; with no rows, the retriever
		// gets an empty criteria list.
		for (SQLResultRow row : spUnits) {

			MeasuringComponentIdentifierData measuringComponentIdentifierData = MeasuringComponentIdentifierData.Factory
					.newInstance();

			UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(row.getString("D1_UOM_CD"));
			TimeOfUseD1_Id touId = new TimeOfUseD1_Id(row.getString("D1_TOU_CD"));
			ServiceQuantityIdentifierD1_Id sqiId = new ServiceQuantityIdentifierD1_Id(row.getString("D1_SQI_CD"));

			measuringComponentIdentifierData.setMeasuringComponentUsage(
					(MeasuringComponentUsageLookup) row.getLookup("MEASR_COMP_USAGE_FLG", MeasuringComponentUsageLookup.class));
			measuringComponentIdentifierData
					.setPriority((PriorityLookup) row.getLookup("D1_PRIORITY_FLG", PriorityLookup.class));

			if (notNull(sqiId)) {
				measuringComponentIdentifierData.setSourceSQI((ServiceQuantityIdentifierD1) sqiId.getEntity());
			}

			if (notNull(touId)) {
				measuringComponentIdentifierData.setSourceTOU((TimeOfUseD1) touId.getEntity());
			}

			if (notNull(uomId)) {
				measuringComponentIdentifierData.setSourceUOM((UnitOfMeasureD1) uomId.getEntity());
			}

			measuringCompIdList.add(measuringComponentIdentifierData);
		}
		return measuringCompIdList;
	}

	/**
	 * Hands every interval's condition, time and quantity to PopulateMeasurementTemp, which fills
	 * the temporary table that applyTouMapping queries.
	 */
	private void populateMeasurementTempTable(List<IntervalData> intervalsList) {

		PopulateMeasurementTempInputData msrmtTempInputData = PopulateMeasurementTempInputData.Factory.newInstance();
		List<PopulateMsrmtTempInputMsrmtData> msrmtDataList = new ArrayList<PopulateMsrmtTempInputMsrmtData>();
		for (IntervalData intervalData : intervalsList) {
			PopulateMsrmtTempInputMsrmtData measurementInputData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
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
	 * This method used to read External System Identifier Mapping.
	 * 
	 * @param moCode
	 * @return List<Element>
	 */

	@SuppressWarnings("unchecked")
	private List<Element> readExtSysIdentifierMapLookup(String moCode) {

		// Reads the mapping lookup for a maintenance object code and returns the children of its
		// identifier mapping group, in document order.
		BusinessObjectInstance extSysIdentMapExtLookupInstance = BusinessObjectInstance
				.create(EXTERNAL_SYSTEM_ID_MAPPING_BO);
		extSysIdentMapExtLookupInstance.set("bo", EXTERNAL_SYSTEM_ID_MAPPING_BO);
		extSysIdentMapExtLookupInstance.set("lookupValue", moCode);
		try {
			/* Read Lookup BO. */
			extSysIdentMapExtLookupInstance = BusinessObjectDispatcher.read(extSysIdentMapExtLookupInstance);

			Element identifierExternalSystemMappingGroup = extSysIdentMapExtLookupInstance.getElement()
					.element(EXTERNAL_SYSTEM_MAPPING_IDENTIFIER_GROUP);

			List<Element> identifierExtSysMapList = (List<Element>) identifierExternalSystemMappingGroup.elements();
			return identifierExtSysMapList;

		} catch (ApplicationError ae) {
			return null;
		}
	}

	private void retrieveUsageSubscription() {
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append(" SELECT USSP.US_ID, US.US_TYPE_CD FROM D1_US US, D1_US_SP USSP ");
		// The subscription's link to the service point must cover the whole requested range:
		// started on or before the start, and not stopped, or stopped on or after the end.
		sbQuery.append(" WHERE USSP.D1_SP_ID = :servicePointId  AND USSP.START_DTTM <= :startDateTime ");
		sbQuery.append(" AND (USSP.D1_STOP_DTTM IS NULL OR USSP.D1_STOP_DTTM >= :endDateTime) ");
		sbQuery.append(" AND USSP.US_ID = US.US_ID AND US.US_STAT_COND_FLG = :statusCondition ");

		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(sbQuery.toString(), getClass().getName());
			statement.bindId("servicePointId", servicePoint.getId());
			// The raw input range is bound here rather than the possibly shifted startDateTime and
			// endDateTime fields.
			statement.bindDateTime("startDateTime", intervalDataExtractByIMDInputData.getStartDateTime());
			statement.bindDateTime("endDateTime", intervalDataExtractByIMDInputData.getEndDateTime());
			statement.bindLookup("statusCondition", UsStatusConditionLookup.constants.ACTIVE);

			usageSubscriptionList = statement.list();
			
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
	}

	/**
	 * Returns the first active usage subscription whose type's business object reports a
	 * subscription type equal, ignoring case, to the extract type's subscription type; otherwise
	 * null.
	 */
	private String retrieveUsageSubscriptionId() {
		retrieveUsageSubscription();

		// The query has no ORDER BY, so when several subscriptions match, the row order decides
		// which one is returned.
		if (!usageSubscriptionList.isEmpty()) {
			Iterator<SQLResultRow> itr = usageSubscriptionList.iterator();
			while (itr.hasNext()) {
				SQLResultRow row = itr.next();				
				UsageSubscriptionType_Id usageSubTypeId = new UsageSubscriptionType_Id(row.getString("US_TYPE_CD"));

				// Each candidate's type is read through its own business object so that the
				// subscriptionType element can be compared.
				BusinessObjectInstance boInstance = BusinessObjectInstance
						.create(((UsageSubscriptionType) usageSubTypeId.getEntity()).getBusinessObject().getId()
								.getTrimmedValue());

				boInstance.set("usType", usageSubTypeId.getTrimmedValue());
				
				 /* Read the usage subscription type's BO. */
				boInstance = BusinessObjectDispatcher.read(boInstance);
				String subscriptionType = boInstance.getElement().elementText(SUBSCRPTION_TYPE_XPATH);
				
				if(subscriptionType.equalsIgnoreCase(intervalDataExtractByIMDInputData.getConsumptionExtractType().getSubscriptionType().trimmedValue()))
				{
					return row.getString("US_ID");
				}
			}
		}

		return null;
	}

	/**
	 * Walks the US mapping entries and returns the id value of the first SA-entity entry for which
	 * the subscription has an identifier of the mapped type.
	 */
	private String retrieveCCBSAId(UsageSubscription us) {
		List<Element> extSysIdentifierList = readExtSysIdentifierMapLookup(US_MAINT_OBJ_CD);

		if (isNull(extSysIdentifierList)) {
			return null;
		}

		// An entry whose identifier type the subscription lacks is skipped, so a later entry may
		// still supply the id.
		for (Element identifierExtSysMapElement : extSysIdentifierList) {
			if (SA_ENTITY_NAME.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))) {
				String identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);
				UsageSubscriptionIdentifierTypeLookup usIdentifierLookup = LookupHelper
						.getLookupInstance(UsageSubscriptionIdentifierTypeLookup.class, identifierType);
				UsageSubscriptionIdentifier usExternalId = new UsageSubscriptionIdentifier_Id(us, usIdentifierLookup)
						.getEntity();
				if (notNull(usExternalId)) {
					return usExternalId.getIdValue();
				}
			}
		}
		return null;

	}

	/**
	 * Loads the UOM, TOU, SQI, usage and priority rows linking the extract type to the service
	 * point's type; getMcIdList builds the retriever criteria from them.
	 */
	private void retrieveUnitsForSPType() {
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append(
				" SELECT SPTYPE.D1_UOM_CD, SPTYPE.D1_TOU_CD, SPTYPE.D1_SQI_CD, SPTYPE.MEASR_COMP_USAGE_FLG, SPTYPE.D1_PRIORITY_FLG, CET.MSRMT_COND_FLG ")
				.append(" FROM D1_CONS_EXT_TYPE_SP_TYPE SPTYPE, D1_CONS_EXT_TYPE CET ")
				.append(" WHERE CET.CONS_EXT_TYPE_CD = :consumptionExtType ")
				.append(" AND SPTYPE.D1_SP_TYPE_CD = :servicePointType ")
				.append(" AND CET.CONS_EXT_TYPE_CD = SPTYPE.CONS_EXT_TYPE_CD ");

		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(sbQuery.toString(), getClass().getName());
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
	 * Walks the SP mapping entries and returns the id value of the first CIS service point entry
	 * for which the service point has an identifier of the mapped type.
	 */
	private String retrieveCCBSPIdValue() {
		List<Element> extSysIdentifierList = readExtSysIdentifierMapLookup(SP_MAINT_OBJ_CD);

		if (isNull(extSysIdentifierList)) {
			return null;
		}
		
		for (Element identifierExtSysMapElement : extSysIdentifierList) {

			if (ENTITY_NAME.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))) {
				String identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);
				ServicePointIdentifierTypeLookup servicePointIdentifierLookup = LookupHelper
						.getLookupInstance(ServicePointIdentifierTypeLookup.class, identifierType);
				ServicePointIdentifier servicePointExternalId = new ServicePointIdentifier_Id(servicePoint,
						servicePointIdentifierLookup).getEntity();

				if (notNull(servicePointExternalId)) {
					return servicePointExternalId.getIdValue();
				}
			}
		}
		return null;
	}

	/**
	 * Writes one record per interval, adding the estimate indicator, a UTC offset and, when
	 * requested, the measurement condition.
	 */
	private void populateSnapshotDataArea(List<IntervalData> retIntervalList, ConsumptionExtractType cet, String sqi) {

		if (!isNull(retIntervalList) && !retIntervalList.isEmpty()) {
			Iterator<IntervalData> interalItr = retIntervalList.iterator();
			DateTime currentIntervalMsrmtDateTime;
			// Tracks local times already seen in an ambiguous hour, scoped to one SQI's interval
			// list so a repeat is detected only within it.
			List<DateTime> ambiguousDateTimes = new ArrayList<DateTime>();
			
			while (interalItr.hasNext()) {
				IntervalData intervalData = interalItr.next();

				snapshotDAInstance = DataAreaInstance.create(snapshotDA);
				snapshotDAInstance.set(cisSpIdXPath, ccbSpId);
				snapshotDAInstance.set(cisSaIdXPath, ccbSaId);
				snapshotDAInstance.set(spIdXPath, servicePoint.getId().getTrimmedValue());

				if (!isNull(cet.getUnitOfMeasureId())) {
					snapshotDAInstance.set(uomXPath, cet.getUnitOfMeasureId().getTrimmedValue());
				}

				snapshotDAInstance.set(sqiXPath, sqi);
				snapshotDAInstance.set(spiXPath, targetSpi.toSecondsString());
				snapshotDAInstance.set(msrmtValueXPath, intervalData.getQuantity());
				currentIntervalMsrmtDateTime = intervalData.getDateTime();
				boolean isAmbiguousHour = false;
				
				// For service point local, the written date and time are the interval time shifted
				// from installation standard to the service point's legal time; otherwise the
				// retrieved time is written as is.
				if (notNull(utcOffsetOption) && utcOffsetOption.isServicePointLocal()) {
					ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
							.newInstance();
					
					
					currentIntervalMsrmtDateTime = shiftStandardDateTimeToLegal.shiftToLegal(
							InstallationHelper.fetchTimeZone(), servicePoint.fetchTimeZone(), intervalData.getDateTime());
					isAmbiguousHour = TimeShiftScheduleCache.isInAmbiguousHour(servicePoint.fetchTimeZone(), currentIntervalMsrmtDateTime);
				}
				
				snapshotDAInstance.set(msrmtDateXPath, currentIntervalMsrmtDateTime.getDate());
				snapshotDAInstance.set(msrmtTimeXPath, currentIntervalMsrmtDateTime.getTime());

				// The indicator is written only when both bounds are set. A condition within
				// [bottom, top] inclusive gives YES: with bounds 2000 and 3000, a condition of
				// "2500" gives YES, while "3500" or a blank condition gives NO.
				if (notNull(topRangeMsrmtCondtn) && notNull(bottomRangeMsrmtCondtn)) {
					BigDecimal topRange = BigDecimal.valueOf(Double.parseDouble(topRangeMsrmtCondtn));
					BigDecimal bottomRange = BigDecimal.valueOf(Double.parseDouble(bottomRangeMsrmtCondtn));
					BigDecimal msrmtCondition = null;
					if (notBlank(intervalData.getCondition())) {
						msrmtCondition = BigDecimal.valueOf(Double.parseDouble(intervalData.getCondition()));
					}

					if (notNull(msrmtCondition) && (msrmtCondition.compareTo(bottomRange) >= 0
							&& msrmtCondition.compareTo(topRange) <= 0)) {
						snapshotDAInstance.set(estIndicatorXPath, D2estimateIndicatorLookup.constants.YES);
						snapshotDAInstance.set(ESTIMATION_DESCR_XPATH,
								D2estimateIndicatorLookup.constants.YES.getLookupValue().fetchLanguageDescription());
					} else {
						snapshotDAInstance.set(estIndicatorXPath, D2estimateIndicatorLookup.constants.NO);
						snapshotDAInstance.set(ESTIMATION_DESCR_XPATH,
								D2estimateIndicatorLookup.constants.NO.getLookupValue().fetchLanguageDescription());
					}
				}
				// Same gate as the transition setup in invoke, so listOfTransitionDateTimes and
				// hashmap are populated whenever this block runs.
				if (notNull(utcOffsetOption) && (!utcOffsetOption.isBlankLookupValue()) && (!utcOffsetOption.isNoUtcOffset())) {
					int utcOffset = 0;	
					
					if(isAmbiguousHour){
						// In the ambiguous hour the same local time occurs twice. The first
						// sighting is recorded, once per interval, before the transitions are
						// checked. A repeat is moved one hour later so that it lands after the
						// transition and takes the post-transition offset. The date and time
						// written above are already set, so this shift affects only the
						// offset lookup.
						if(ambiguousDateTimes.contains(currentIntervalMsrmtDateTime)) {
							currentIntervalMsrmtDateTime = currentIntervalMsrmtDateTime.addHours(1);
						} else {
							ambiguousDateTimes.add(currentIntervalMsrmtDateTime);
						}
					}
					// The list is newest first, so the first transition strictly before the
					// interval supplies the offset. An interval exactly at the range start, or
					// earlier, matches nothing and keeps an offset of 0.
					for (DateTime dateTime : listOfTransitionDateTimes) {
						
						if(currentIntervalMsrmtDateTime.isAfter(dateTime)) {
							utcOffset = hashmap.get(dateTime);
							break;
						}
					}
					
					String utcOffsetStr = convertUtcOffsetFromSecondsToHHmm(utcOffset);					
					snapshotDAInstance.set(UTC_OFFSET, utcOffsetStr);
				}
				// The condition code is resolved in the measurement condition lookup, and both the
				// lookup id and its language description are written.
				if(includeMeasurementCondition.isTrue()) {
					String measurementConditionString = intervalData.getCondition();
					ExtendedLookupValue_Id measurementConditionLookupId = new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_COND_LKP_BO),  measurementConditionString);
				    String description = measurementConditionLookupId.getEntity().fetchLanguageDescription();
					snapshotDAInstance.set(measurementConditionXpath, measurementConditionLookupId );
					snapshotDAInstance.set(MEASUREMENT_CONDITION_DESCRIPTION_XPATH, description);
				}
				// Post script, then conversion, for every interval, so the script sees and can
				// change each record.
				executePostScript();				
				convertXmlToFileFormatANdWriteToFile();
			}
			ambiguousDateTimes = null;
		}
	}

	/**
	 * Replaces the snapshot's content with the content the script returns, so any element the
	 * script changes, adds or removes shows in the written record.
	 */
	private void executePostScript() {
		if (notNull(postScript)) {
			ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(postScript);

			// The script's root gets the snapshot's child nodes as its content.
			scriptInstance.getElement().setContent(snapshotDAInstance.getElement().content());
			ServiceScriptDispatcher.invoke(scriptInstance);

			// The snapshot is emptied before the script's result is copied back, so no old element
			// survives next to a rewritten one.
			snapshotDAInstance.getElement().clearContent();
			snapshotDAInstance.getElement().setContent(scriptInstance.getElement().content());
		}
	}
	/**
	 * Turns the current snapshot into one delimited line and appends it to the flat file, writing
	 * a header of MD field names first when the input asks for one.
	 */
	private void convertXmlToFileFormatANdWriteToFile()
	{
		try {		
			if(isNull(outputStreamWriter))
			{
				// The true flag opens the file for appending, so reopening after a close adds to
				// existing content rather than replacing it.
				outputStreamWriter = new OutputStreamWriter(new FileOutputStream(intervalDataExtractByIMDInputData.getFlatFileName(), true), characterEncoding);
			}
	        logger.debug("Writing to file "+intervalDataExtractByIMDInputData.getFlatFileName());
			
			Schema_Id schemaId = new Schema_Id(snapshotDA, SchemaTypeLookup.constants.DATA_AREA);
			AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getSchemaInfo(schemaId);
			// A missing schema is only logged; the CSV conversion still runs with the same schema
			// id.
			if (isNull(schemaInfo)) {
				logger.error("Incorrect snapshot data area definition");
			}
			
			// The header is written before the first data record and at most once per algorithm
			// instance, because the flag is never set back to true.
			if ( isHeaderInsert && intervalDataExtractByIMDInputData.isCreateHeaderRecord() ) {
				isHeaderInsert = false;
				// This local id shadows the snapshotDAInstance field, which is why the data record
				// below is read through this.snapshotDAInstance.
				DataArea_Id snapshotDAInstance = new DataArea_Id(snapshotDA);
				String mdFiledListAsHeader = buildDelimitedMDFields(((DataArea)snapshotDAInstance.getEntity()).getSchema().getSchemaMD(), getDelimiterUnEscaped());
					
				outputStreamWriter.append(mdFiledListAsHeader);
				outputStreamWriter.append("\n");
			}
			
			CSVRecord csvRecord = DocumentToCSVVisitor.write(schemaId, this.snapshotDAInstance.getDocument().getRootElement(), new StandardToCSVValueConverter());
			StandardCSVRecordWriter writer = new StandardCSVRecordWriter(getDelimiterUnEscaped());
			String stringOutput = writer.getString(csvRecord);
			outputStreamWriter.append(stringOutput);
			outputStreamWriter.append(LINEEND);

			// Flushing after each record puts every written line into the file even if a later
			// record fails.
			outputStreamWriter.flush();
		} catch (IOException e) {
			// An IOException aborts the thread, using the writer's string form in the message.
			throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e);
		}
	}
	
	
	
	
	/**
	 * Returns the zone's UTC offset in seconds at the given time, read as wall-clock text in that
	 * zone.
	 */
	private int getOffsetForDateTime(TimeZone timeZone, DateTime dateTime) {
		
		java.util.TimeZone dateTimeZone = java.util.TimeZone.getTimeZone(timeZone.getJavaTimeZone().getID());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(OUAF_DATE_FORMAT);
		int offsetInSecond = 0;
		
		Date date;
		try {
			simpleDateFormat.setTimeZone(timeZone.getJavaTimeZone());
			// DateTime.toString() is parsed with OUAF_DATE_FORMAT. If the text does not fit that
			// pattern, the parse fails, an error is logged and 0 is returned.
			date = simpleDateFormat.parse(dateTime.toString());
			if (utcOffsetOption.isInstallationStandard()) {
				// utcOffsetOption is dereferenced here, so it must be non-null. Offset
				// milliseconds are divided by 1000; for example, -18000000 ms gives -18000 s.
				offsetInSecond = dateTimeZone.getOffset(date.getTime()) / 1000;
			} else {
				offsetInSecond = dateTimeZone.getOffset(date.getTime()) / 1000;
			}
		} catch (ParseException e) {	
			logger.error("Java Date is not initialized. Failed to parse DateTime to java date.");
		} 
		
		return offsetInSecond;
	}

	/**
	 * Formats an offset in seconds as sign, two-digit hours and two-digit minutes. 3600 gives
	 * "+0100", -18000 gives "-0500", and 19800 gives "+0530".
	 */
	private String convertUtcOffsetFromSecondsToHHmm(int utcOffset) {
		long offset = utcOffset;
		
		long time = TimeUnit.SECONDS.toMinutes(offset);
		// Integer division truncates toward zero, so the hour carries the sign while the minutes
		// come from the absolute remainder.
		long hour = time / 60;
		long min = Math.abs(time % 60);
		
		String hrStr = "";
			
		if (hour >= 0 && hour < 10) {
			hrStr = "+0" + String.valueOf(hour);
		} else if (hour >= 10) {
			hrStr = "+" + String.valueOf(hour);
		} else if (hour < 0 && hour > -10) { 
			// The minus sign is stripped from the digits and re-added before the zero pad: -5
			// hours becomes "-05".
			hrStr = "-0" + String.valueOf(hour).substring(1);
		} else {
			hrStr = String.valueOf(hour);
		}
		
		String minStr = String.valueOf(min);
		
		// Pads single-digit minutes, for example 5 minutes to "05"; a zero remainder becomes "00".
		if (min < 10) {
			minStr = "0" + time % 60;
		}
		
		String timeStr = hrStr + minStr;
		return timeStr;
	}
	
	
	/**
	 * Turns Java escape sequences in the delimiter parameter into real characters; a parameter
	 * holding a backslash followed by t becomes a tab.
	 */
	private String getDelimiterUnEscaped()
	{
		String delimiter = getDelimiter();
		return StringEscapeUtils.unescapeJava(delimiter);
		
		
	}
	
	
	
	/**
	 * Builds a delimited String of MD Fields from the MD fields from a dataarea schema containing the mdField values of leaf nodes.
	 * 
	 * @param schemaMD
	 * @param delimiter
	 * @return String
	 */
	private String buildDelimitedMDFields(SchemaMD schemaMD, String delimiter) {
		// Joins the MD field names of the data area's top-level nodes into one header line, with
		// the delimiter after each node except the last.
		StringBuffer resultBuf = new StringBuffer();
		int childMDFieldsSize  = schemaMD.getChildren().size();
		int index = 0;
		for (SchemaNodeMD node : schemaMD.getChildren()) {
			
			// The pre-increment makes index equal the child count only on the last node. With
			// fields a, b, c and delimiter ",", the result is "A,B,C" using their MD names.
			if( childMDFieldsSize == ++index)// last field in the record, no delimiter
				resultBuf.append(processSchemaNodeMD(node, "", 0)); // last element
			else
				resultBuf.append(processSchemaNodeMD(node, delimiter, 0));
		}
		return resultBuf.toString();
	}

	/**
	 * Returns the MD field name of a field node followed by the given delimiter, with the suffix appended to the
	 * name when it is not zero. Non-field nodes give an empty String.
	 * 
	 * @param node
	 * @param delimiter
	 * @param suffix
	 * @return String
	 */
	private String processSchemaNodeMD(SchemaNodeMD node, String delimiter, int suffix) {
		// A field gives its MD name plus the delimiter; a group or other non-field node gives "",
		// so it adds no column to the header.
		StringBuffer resultBuf = new StringBuffer();
		if (node.isField()) {
			String nodeName = node.getNodeName();
			SchemaMDContainer schemaMdContainer = node.getParent();
			SchemaFieldMD schemaField = schemaMdContainer.getFieldNamed(nodeName);
			String mdField = "";
			if (notNull(schemaField)) {
				// The explicit MD field name wins; when it is null, the mapped service field is
				// used, and an unknown field leaves an empty name.
				mdField = schemaField.getExplicitMdFieldName();
				if (isNull(mdField)) {
					mdField = schemaField.getMappedServiceField();
				}
			}
			// The suffix is appended only when non-zero; buildDelimitedMDFields always passes 0,
			// so names appear unchanged.
			resultBuf.append(mdField + (suffix == 0 ? "" : suffix) + delimiter);
		}
		return resultBuf.toString();
	}
}
