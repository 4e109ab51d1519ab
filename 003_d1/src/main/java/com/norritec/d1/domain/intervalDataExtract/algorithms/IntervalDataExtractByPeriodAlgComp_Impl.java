/*
 * Extracts a service point's interval consumption for a period and appends it to a flat file as
 * delimited records. There is one record per interval, or, when a time-of-use map supplies the
 * interval size, one record per time-of-use code. invoke reads the soft parameters and input data,
 * validates them and asks the SP interval consumption retriever for intervals per SQI. It then
 * resolves the CIS service point, usage subscription and service agreement ids and builds each
 * record in a shared snapshot data area instance. Each record can pass through an optional
 * post-processing service script before it is converted to CSV and written through a writer that
 * is opened lazily and closed after all SQIs. UTC offsets come from a latest-first list of time
 * shift transitions and a map from each transition to the offset in force just after it.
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
import com.norritec.base.domain.common.dataArea.DataArea_Id;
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
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.SPIntervalConsumptionRetriever;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1Identifiers;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier_Id;
import com.norritec.d1.domain.intervalDataExtract.IntervalDataExtractByPeriod.IntervalDataExtractByPeriodAlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByPeriodInputData;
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

/**
 * Runs as the algorithm for the interval data extract by period spot. The caller sets the input
 * data through the setter and then calls invoke. Every working value lives in instance fields,
 * which is how the steps of invoke hand results to one another.
 */
@SuppressWarnings({ "unused" })
public class IntervalDataExtractByPeriodAlgComp_Impl
	extends IntervalDataExtractByPeriodAlgComp_Gen
	implements IntervalDataExtractByPeriodAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(IntervalDataExtractByPeriodAlgComp_Impl.class);
	
	// Ends each data record; the header line is ended separately with a newline character.
	private static final String LINEEND = System.getProperty("line.separator");
	
	// Business object that is read to find, for each entity name, which identifier type maps it to
	// an external system; it is keyed by maintenance object code.
	private static final String EXTERNAL_SYSTEM_ID_MAPPING_BO = "D1-ExtSysIdentifierMapLookup";
	
	// Business object of the extended lookup; it serves both as the retriever's default
	// measurement condition and as the source of each interval condition's description.
	private static final String MSRMT_COND_LKP_BO = "D1-MeasurementConditionLookup";

	// Maintenance object codes passed as the lookup value when reading the mapping business
	// object, for service points here and for usage subscriptions below.
	private static final String SP_MAINT_OBJ_CD = "D1-SP";

	private static final String US_MAINT_OBJ_CD = "D1-US";

	// Group element of the mapping business object; each of its child rows holds an entity name
	// and an identifier type.
	private static final String EXTERNAL_SYSTEM_MAPPING_IDENTIFIER_GROUP = "identifierExternalSystemMapping";

	private static final String IDENTIFIER_TYPE_XPATH = "identifierType";

	// Entity name whose mapping row gives the service point identifier type used for the CIS
	// service point id.
	private static final String ENTITY_NAME = "D1-CISServicePoint";
	
	private static final String SUBSCRPTION_TYPE_XPATH = "subscriptionType";

	// Entity name whose mapping row gives the usage subscription identifier type used for the CIS
	// service agreement id.
	private static final String SA_ENTITY_NAME = "D1-CISServiceAgreement";

	private static final String ENTITY_NAME_XPATH = "entityName";
	
	// Algorithm type whose parameter labels appear in validation messages; the index passed to
	// getParameterAt selects the label of the parameter being reported.
	private static final String ALGORITHM_TYPE_ID = "D2-IDEXTPRD";
	
	// Fixed element name, not a soft parameter, that receives the language description of the
	// estimate indicator.
	private static final String ESTIMATION_DESCR_XPATH = "estimateIndicatorDescription";
	
	// Fixed element names in the snapshot data area for the per-interval offset and for the start
	// and end offsets of a time-of-use window, written as text such as +0530.
	private static final String UTC_OFFSET = "utcOffset";
	private static final String START_UTC_OFFSET = "startUtcOffset";
	private static final String END_UTC_OFFSET = "endUtcOffset";
	// Pattern used to parse a DateTime's string form into a java.util.Date in
	// getOffsetForDateTime.
	private static final String OUAF_DATE_FORMAT = "yyyy-MM-dd-HH.mm.ss";
	
	// Fixed element name that receives the language description of the interval's measurement
	// condition.
	private static final String MEASUREMENT_CONDITION_DESCRIPTION_XPATH = "measurementConditionDescription";

	// Set through the setter; invoke reads the service point, extract type, period and file name
	// from it.
	private IntervalDataExtractByPeriodInputData intervalDataExtractByPeriodInputData;
	// Unit rows configured for this extract type and service point type, filled by
	// retrieveUnitsForSPType and turned into measuring component identifiers by getMcIdList.
	private List <SQLResultRow> spUnits ;
	private List <SQLResultRow> usageSubscriptionList;
	// The record being built. It is recreated for every interval or TOU row, then rewritten by the
	// post script and read by the file writer, so these steps share this field rather than passing
	// the record.
	private DataAreaInstance snapshotDAInstance = null;
	// Opened on the first record in append mode and kept open across records;
	// processSPConsumptionRetrieverResults closes it and resets it to null.
	private OutputStreamWriter outputStreamWriter = null;
	private ServicePointTypeD1 servicePointType;
	private ServicePointD1 servicePoint;
	private ConsumptionExtractType consumptionExtractType;
	// Period bounds taken from the input. populateTransitionDateTimesAndUTCOffsets may replace
	// them with legal times in the service point's zone, after the retriever has already used the
	// original values.
	private DateTime startDateTime;
	private DateTime endDateTime;
	// One entry per SQI returned by the retriever; stays null when no extract type is given, and
	// then no processing happens.
	private List<SPIntervalConsumptionRetrieverOutputData> spConsumptionRetrieverList;
	// Set when a time-of-use map, given directly or through a template, yields an interval size;
	// it selects aggregated per-TOU output instead of per-interval records.
	private boolean isTouDetermined=false;
	// Interval size requested from the retriever and written to each record's SPI element.
	private TimeInterval targetSpi=null;
	private TimeOfUseMapD1 timeOfUseMapD1=null;
	private String snapshotDA ;
	private String characterEncoding ;
	private boolean allowFrequentScalar ;
	private String topRangeMsrmtCondtn ;
	private String bottomRangeMsrmtCondtn;
	// XPaths into the snapshot data area, copied from the soft parameters by retrieveInputs.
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
	// External ids resolved once per invoke and copied into every record; they stay null when no
	// mapping or identifier is found.
	private String ccbSpId=null;
	private String usageSubscription=null;
	private String ccbSaId=null;
	private String postScript=null;
    // Cleared after the header is written, so the header appears at most once for the life of this
    // instance even when the writer is reopened.
    private boolean isHeaderInsert = true;
    private UtcOffsetOptionLookup utcOffsetOption;
    // Set to LOCAL by invokeSPConsumptionRetriever. The transition step shifts the period only
    // when this is LOCAL, so no shift happens if the retriever was never called.
    private PeriodFormatLookup inputPeriodFormat=null;
    Map<DateTime,Integer> hashmap=null; //transition date times mapped to their UTC offsets
    // The period start plus each time shift transition in the period, sorted latest first so that
    // the first entry earlier than an interval is the transition in force for it.
    List<DateTime> listOfTransitionDateTimes=null;
	// Installation time zone, read when the instance is created and used as the standard zone that
	// stored times are shifted from.
	TimeZone installTimeZone=InstallationHelper.fetchTimeZone();
	private Bool includeMeasurementCondition;
	private String measurementConditionXpath;
	
	
	public void setIntervalDataExtractByPeriodInputData(IntervalDataExtractByPeriodInputData intervalDataExtractByPeriodInputData) {
		this.intervalDataExtractByPeriodInputData=intervalDataExtractByPeriodInputData;
	}
	
	// Runs its steps in a fixed order. Inputs are read before validation, and the retriever runs
	// before the transition step so that inputPeriodFormat is set. External ids are resolved
	// before records are built, and the transition map is filled before per-interval offsets are
	// looked up.
	public void invoke() {
	
		retrieveInputs();
		servicePoint = intervalDataExtractByPeriodInputData.getServicePoint();
		servicePointType=servicePoint.getServicePointType();
		consumptionExtractType=intervalDataExtractByPeriodInputData.getConsumptionExtractType();
		startDateTime=intervalDataExtractByPeriodInputData.getStartDateTime();
		endDateTime=intervalDataExtractByPeriodInputData.getEndDateTime();

		// Needs consumptionExtractType assigned first, because the required-parameter checks
		// depend on whether the extract type gives an interval size or a TOU map.
		validateInputs();
		
		// if consumption extract type is not null, invoke SP Consumption retriever
		if(notNull(consumptionExtractType)){
			// The unit rows must be loaded before the retriever is called, because getMcIdList
			// iterates them.
			retrieveUnitsForSPType();
			invokeSPConsumptionRetriever();
		}
		// The CIS SP id is looked up only when its XPath parameter is set and the service point
		// has at least one identifier.
		String cisSPId = getXpathForCISSPId();
		if (notBlank(cisSPId)) {
			ServicePointD1Identifiers spIdentifierList = servicePoint.getIdentifiers();
			if(!isNull(spIdentifierList) && !spIdentifierList.isEmpty()){
				ccbSpId = retrieveCCBSPIdValue(); // fetches CCB SP Id value
			}
		}
		logger.debug("using ccbSpId: "+ccbSpId);
		String ccbSAId = getXpathForCISSAId();
		//CCB SP Id is mandatory to fetch CCB SA Id
		if (notBlank(ccbSAId) && notBlank(ccbSpId)) {
			// Takes the first active subscription of the extract type's subscription type; the
			// result is null when none qualifies.
			usageSubscription = retrieveUsageSubscriptionId(); // fetches usage subscription id
		}
		logger.debug("using UsageSubscription: "+usageSubscription);
		// The SA id is read from the subscription's identifiers only when the subscription has
		// any; with none, ccbSaId stays null.
		if (!isBlankOrNull(usageSubscription)) {
			UsageSubscription_Id usId = new UsageSubscription_Id(usageSubscription);
			UsageSubscription us = usId.getEntity();
			UsageSubscriptionIdentifiers usIdentifierList = us.getIdentifiers();
			if (!usIdentifierList.isEmpty()) {
				ccbSaId = retrieveCCBSAId(us);
			}
		}
		logger.debug("using CCB_SA_ID: "+ccbSaId);
		
			// Offsets are needed only for a non-blank option other than no UTC offset.
			// populateSnapshotDataArea reads the transition list and map under this same
			// condition, so they must be built here first.
			if(notNull(utcOffsetOption) && !utcOffsetOption.isBlankLookupValue() && !utcOffsetOption.isNoUtcOffset()){
				populateTransitionDateTimesAndUTCOffsets();  
			}
			// When the retriever returned no SQIs, nothing is written and the file is not opened.
			if(notNull(spConsumptionRetrieverList) && spConsumptionRetrieverList.size()>0){
				processSPConsumptionRetrieverResults();
			}
	}
	/***
	 * Populates the map of transition DateTimes and their offsets.
	 */
	private void populateTransitionDateTimesAndUTCOffsets() {
		//check default time-zone, it could be standard for the installation or could be service point Local
		TimeZone timeZone=installTimeZone;
		// Under the service point local option, offsets come from the service point's zone;
		// otherwise the installation zone is used.
		if(utcOffsetOption.isServicePointLocal()){
			timeZone=servicePoint.fetchTimeZone();
			
				// With a local period format, the period bounds are moved from installation legal
				// time into the service point's legal time, so the transition list covers the same
				// span in the zone it is built for.
				if(notNull(inputPeriodFormat) && inputPeriodFormat.isLocal()){
					ShiftDateTimeWithDuplicateHour shiftTimeZone= ShiftDateTimeWithDuplicateHour.Factory.newInstance();
					ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData=ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
					inputOutputData.setDateTime(startDateTime);
					inputOutputData.setTimeZone(installTimeZone);
					inputOutputData.setInLegalSwitch(true);
					inputOutputData.setTargetTimeZone(timeZone);
					inputOutputData.setOutputLegalSwitch(true);
					inputOutputData.setFormatDateTimeSwitch(false);
					
					shiftTimeZone.shiftDateTimeWithDuplicateHour(inputOutputData);
					startDateTime=inputOutputData.getOutputDateTime();
					// The end bound gets a fresh input object, so no output of the first shift
					// carries over into it.
					inputOutputData=null;
					inputOutputData=ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
					inputOutputData.setDateTime(endDateTime);
					inputOutputData.setTimeZone(installTimeZone);
					inputOutputData.setInLegalSwitch(true);
					inputOutputData.setTargetTimeZone(timeZone);
					inputOutputData.setOutputLegalSwitch(true);
					inputOutputData.setFormatDateTimeSwitch(false);
					shiftTimeZone.shiftDateTimeWithDuplicateHour(inputOutputData);
					endDateTime=inputOutputData.getOutputDateTime();					
				}
		}
		
		// Create a List to hold list of transition Times and give it first entry to be our start DateTime
		listOfTransitionDateTimes = new ArrayList<DateTime>();
		// The start is kept as the last entry, so intervals after the start but before any
		// transition take the start's offset.
		listOfTransitionDateTimes.add(startDateTime);
		
		//Fetch list of Time Shift Transitions from time zone cache
		List<DateTime> timeShiftTransitionListInStdTz = TimeShiftScheduleCache.retrieveTimeShiftScheduleForDateRange(timeZone, startDateTime, endDateTime);
		// When the cache returns null, the list holds only the start and needs no sort.
		if(notNull(timeShiftTransitionListInStdTz)){
			// now add time shift transition times to the list
			listOfTransitionDateTimes.addAll(timeShiftTransitionListInStdTz);
			
			// to process transitions from latest to earliest, sort the list in reverse order
			Collections.sort(listOfTransitionDateTimes, Collections.reverseOrder());
			logger.debug("Reverse Order: " + listOfTransitionDateTimes);
		}
		
		// Create a map that will have dateTime of transition and offset of local timezone at that transition time after shift
		hashmap = new HashMap<DateTime, Integer>();
		
		// The start's offset is taken at the start itself. Each transition's offset is taken one
		// second later, so it is the offset after the shift: a transition where the zone moves
		// from -0500 to -0400 maps to -14400 seconds. After sorting, a list such as [T2, T1,
		// start] maps each entry to the offset in force from that entry until the next later one.
		for (DateTime dateTime : listOfTransitionDateTimes) {
			if(dateTime.equals(startDateTime)){
				hashmap.put(dateTime, getOffsetForDateTime(timeZone, dateTime));
				}else{
				hashmap.put(dateTime, getOffsetForDateTime(timeZone, dateTime.addSeconds(1)));
				}
	 	}
	}
	// Writes one aggregated record per TOU code for each SQI when a TOU map set the interval size,
	// and one record per interval otherwise.
	private void processSPConsumptionRetrieverResults() {
		if(isTouDetermined){
			DateTime startDttm=null;
			DateTime endDttm=null;
			for(SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData:spConsumptionRetrieverList){
				String sqi=null;
				if(notNull(spIntervalConsumptionRetrieverOutputData.getSqi())){
					sqi=spIntervalConsumptionRetrieverOutputData.getSqi().getId().getIdValue();
				}
			List<IntervalData> intervalsList = spIntervalConsumptionRetrieverOutputData.getIntervalsList();
			// The SQI's intervals are loaded into the measurement temporary table first, because
			// applyTouMapping reads them from there.
			populateMeasurementTempTable(intervalsList);
			if(notNull(intervalsList) && intervalsList.size()>0){
				// The window opens one interval before the first interval time because the query
				// excludes its lower bound. With a 900-second interval and intervals stamped 00:15
				// to 01:00, the window is (00:00, 01:00] and all four intervals fall inside it.
				startDttm=intervalsList.get(0).getDateTime().subtract(targetSpi);
				endDttm=intervalsList.get(intervalsList.size()-1).getDateTime();
			}
			List<SQLResultRow> applyTouMapResults=applyTouMapping(timeOfUseMapD1,startDttm,endDttm);
			if(notNull(applyTouMapResults) && applyTouMapResults.size()>0){
			    populateSnapshotAreaForTou(applyTouMapResults,consumptionExtractType,startDttm,endDttm,sqi);
			}
		}
		}else{
			for(SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData:spConsumptionRetrieverList){
				String sqi=null;
				// In the per-interval branch, null entries from the retriever are skipped.
				if(notNull(spIntervalConsumptionRetrieverOutputData)){
					if(notNull(spIntervalConsumptionRetrieverOutputData.getSqi())){
						sqi=spIntervalConsumptionRetrieverOutputData.getSqi().getId().getIdValue();
					}
				populateSnapshotDataArea(spIntervalConsumptionRetrieverOutputData.getIntervalsList(), consumptionExtractType,sqi);
				}
			}
		}
		// The writer is closed once, after all records of all SQIs are written; the next service
		// point's records open the file again. A failure on close does not stop the extract.
		try {

			if (notNull(outputStreamWriter)) {
				outputStreamWriter.close();
				outputStreamWriter = null;
			}
		} catch (Exception e) {
		}

	}
	// Writes one record per row of the TOU query; each record holds a TOU code and its summed
	// value for the same start and end window.
	private void populateSnapshotAreaForTou(List<SQLResultRow> applyTouMapResults, ConsumptionExtractType cet, DateTime startDttm, DateTime endDttm, String sqi) {
		if(!isNull(applyTouMapResults) && !applyTouMapResults.isEmpty()){
			Iterator<SQLResultRow> rowItr = applyTouMapResults.iterator();
			while(rowItr.hasNext()){
				SQLResultRow row=rowItr.next();
				// A new data area instance is made for each row, so values the post script set on
				// one row's record are not carried into the next.
				snapshotDAInstance = DataAreaInstance.create(snapshotDA);
				snapshotDAInstance.set(cisSpIdXPath, ccbSpId);
				snapshotDAInstance.set(cisSaIdXPath, ccbSaId);
				snapshotDAInstance.set(spIdXPath, servicePoint.getId().getTrimmedValue());
				if(!isNull(cet.getUnitOfMeasureId())){
					snapshotDAInstance.set(uomXPath, cet.getUnitOfMeasureId().getTrimmedValue());
				}
				snapshotDAInstance.set(sqiXPath, sqi);
				snapshotDAInstance.set(spiXPath, targetSpi.toSecondsString());
				snapshotDAInstance.set(msrmtValueXPath, row.getBigDecimal("MSRMTVAL"));
				snapshotDAInstance.set(touXPath, row.getString("D1_TOU_CD"));
				String startUtcOffset=null;
				String endUtcOffset=null;
				DateTime reqStartDttm=startDttm;
				DateTime reqEndDttm=endDttm;
				// With the service point local option, the window bounds are written in the
				// service point's legal time while the offsets are computed from the standard-time
				// bounds. With the installation standard option, the bounds stay as they are and
				// only offsets are added. With any other option, no offset elements are set.
				if(notNull(utcOffsetOption) && utcOffsetOption.isServicePointLocal()){
					ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal =ShiftStandardDateTimeToLegal.Factory.newInstance();
					reqStartDttm =  shiftStandardDateTimeToLegal.shiftToLegal(installTimeZone, servicePoint.fetchTimeZone(), startDttm);
					startUtcOffset=convertUtcOffsetFromSecondsToHHmm(getOffsetForDateTime(servicePoint.fetchTimeZone(), startDttm));
					reqEndDttm =  shiftStandardDateTimeToLegal.shiftToLegal(installTimeZone, servicePoint.fetchTimeZone(), endDttm);
					endUtcOffset=convertUtcOffsetFromSecondsToHHmm(getOffsetForDateTime(servicePoint.fetchTimeZone(), endDttm));
					  
				}else if(notNull(utcOffsetOption) && utcOffsetOption.isInstallationStandard()){
					startUtcOffset=convertUtcOffsetFromSecondsToHHmm(getOffsetForDateTime(installTimeZone, startDttm));
					endUtcOffset=convertUtcOffsetFromSecondsToHHmm(getOffsetForDateTime(installTimeZone, endDttm));
			 
				}
				
				snapshotDAInstance.set(startDateXPath, reqStartDttm.getDate());
				snapshotDAInstance.set(startTimeXPath, reqStartDttm.getTime());
				if(notNull(startUtcOffset)){
				snapshotDAInstance.set(START_UTC_OFFSET, startUtcOffset);
				}
				snapshotDAInstance.set(endDateXPath, reqEndDttm.getDate());
				snapshotDAInstance.set(endTimeXPath, reqEndDttm.getTime());
				if(notNull(endUtcOffset)){
					snapshotDAInstance.set(END_UTC_OFFSET, endUtcOffset);
				}
				// The post script runs before conversion, so its changes reach the file.
				executePostScript();
				convertXmlToFileFormatANdWriteToFile();
				
			}
			
		}
		
	}
	// Sums the temporary table's values per TOU code over the window (start, end], counting only
	// measurement times that match a data entry of the given TOU map, ordered by TOU code.
	// Example: map entries at 00:15 and 00:30 coded A and at 00:45 and 01:00 coded B, with values
	// 1, 2, 3 and 4, give rows A=3 and B=7.
	private List<SQLResultRow> applyTouMapping(
			TimeOfUseMapD1 touMapId, DateTime startDttm, DateTime endDttm) {
			StringBuilder touMapQuery = new StringBuilder();
			touMapQuery.append(" SELECT   A.D1_TOU_CD");
		    touMapQuery.append(", SUM (B.MSRMT_VAL) AS MSRMTVAL ");
		    touMapQuery.append(" FROM  D1_TOU_MAP_DATA  A,   D1_MSRMT_TMP B  ");
		    touMapQuery.append("   WHERE   B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime    ");
		    touMapQuery.append("   AND A.TOU_MAP_DATA_DTTM > :startDateTime AND A.TOU_MAP_DATA_DTTM <= :endDateTime ");
		    touMapQuery.append("   AND  A.TOU_MAP_DATA_DTTM = B.MSRMT_DTTM  ");
		    touMapQuery.append("   AND A.D1_TOU_MAP_ID  = :touMapId ");
		    touMapQuery.append("   GROUP BY A.D1_TOU_CD  ");
		    touMapQuery.append("   ORDER BY A.D1_TOU_CD  ");
		   
		    
		    PreparedStatement statement=null;
		    List<SQLResultRow> query=null;
		    try{
		    	statement= createPreparedStatement(touMapQuery.toString(), getClass().getName());
		    	statement.bindEntity("touMapId", touMapId);
		    	statement.bindDateTime("startDateTime", startDttm);
		    	statement.bindDateTime("endDateTime", endDttm);
		    	query = statement.list();
			}finally{
				if(notNull(statement)){
					statement.close();
				}
			}
		    return query;
	}
	// Copies each soft parameter into a field once; validation and the record builders read these
	// copies.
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
	}

	// Appends the current snapshotDAInstance as one delimited line. When the input asks for a
	// header, a header of metadata field names is written once before it.
	private void convertXmlToFileFormatANdWriteToFile(){
		
  try {
	  // Append mode keeps earlier records when the writer is reopened for a later batch of
	  // records.
	  if(isNull(outputStreamWriter)){
		  outputStreamWriter=new OutputStreamWriter(
				  new FileOutputStream(intervalDataExtractByPeriodInputData.getFlatFileName(), true), characterEncoding);
	  }
	 logger.debug("Writing to file " + intervalDataExtractByPeriodInputData.getFlatFileName());
	  
	  // The data area's schema sets the CSV field order for the record.
	  Schema_Id schemaId = new Schema_Id(snapshotDA, SchemaTypeLookup.constants.DATA_AREA);
	  AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getSchemaInfo(schemaId);
	  // An unknown schema is only logged; the write still goes ahead.
	  if(isNull(schemaInfo)){
		  logger.error("Incorrect snapshot data area definition");
	  }
	  if(isHeaderInsert && this.intervalDataExtractByPeriodInputData.isCreateHeaderRecord() ){
      	isHeaderInsert = false;
      	 // This local shadows the field of the same name, which is why the record below is read
      	 // through this.snapshotDAInstance.
      	 DataArea_Id snapshotDAInstance = new DataArea_Id(snapshotDA);
     	  String mdFiledListAsHeader = buildDelimitedMDFields((snapshotDAInstance.getEntity()).getSchema().getSchemaMD(), getDelimiterUnEscaped());
     	   outputStreamWriter.append(mdFiledListAsHeader);
     	   outputStreamWriter.append("\n");
      }
	  
	    // Converts the document's root element into a CSV record. The unescaped delimiter is used,
	    // so a parameter written as \t yields a real tab.
	    CSVRecord csvRecord = DocumentToCSVVisitor.write(schemaId, this.snapshotDAInstance.getDocument().getRootElement(),
	    		new StandardToCSVValueConverter());
		StandardCSVRecordWriter writer = new StandardCSVRecordWriter(getDelimiterUnEscaped());
		
		String stringOutput = writer.getString(csvRecord);
      outputStreamWriter.append(stringOutput);
      outputStreamWriter.append(LINEEND);
      // Each record is flushed as it is written, so lines already written reach the file even if a
      // later record fails.
      outputStreamWriter.flush();
  	
		}catch(
				IOException e)
		{
			// Any write failure aborts the batch thread; the message carries the writer's string
			// form.
			throw new ThreadAbortedException(
					BatchMessages.unableToCloseOutput(String.valueOf(outputStreamWriter)),
					e
					);
		}
	}
	
	// Adds an error for each missing or malformed soft parameter. Which checks run depends on the
	// extract type: an interval size above zero requires the range, date, time and estimate
	// XPaths, while a TOU map or template requires the TOU and window XPaths. The indexes passed
	// to getParameterAt must match the algorithm type's parameter order.
	private void validateInputs() {
		//evaluating targetSPI or time of use map
		boolean isTargetSpiAvailable=false;
		boolean isTouMapAvailable=false;
		if (notNull(consumptionExtractType)) {
			// The two modes are exclusive here: when the extract type has both an interval size
			// and a TOU map, only the interval-size checks run.
			if(notNull(consumptionExtractType.getSecondsPerInterval()) && consumptionExtractType.getSecondsPerInterval().isLongerThan(TimeInterval.ZERO)){
				isTargetSpiAvailable=true;
			}else if (notNull(consumptionExtractType.getTimeOfUseMapId()) ||notNull(consumptionExtractType.getTimeOfUseMapTemplateId())){
				 isTouMapAvailable=true;
			}
		}
		
		if (isBlankOrNull(snapshotDA)) {
			logger.error("snapshot data area soft parameter is missing");
			 AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(0).fetchLanguageParameterLabel()));
		}
		DataArea_Id dataAreaId = new DataArea_Id(getSnapshotDA());
		if (isNull(dataAreaId.getEntity())) {
			logger.error("invalid snapshot data area");
			addError(MessageRepository.invalidSnapshotDA());
		}
		if (isBlankOrNull(characterEncoding)) {
			logger.error("character encoding data area soft parameter is missing");
			 AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(1).fetchLanguageParameterLabel()));
		}
		if (isNull(allowFrequentScalar)) {
			logger.error("Allow frequent scalar soft parameter is missing");
			 AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(2).fetchLanguageParameterLabel()));
		}
		if (isBlankOrNull(getXpathForSPId())) {
			logger.error("XPath for SPId soft parameter is missing");
			 AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
			 addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(5).fetchLanguageParameterLabel()));
		}
		if (isBlankOrNull(getXpathForCISSPId())) {
			logger.error("XPath for CISSPId soft parameter is missing");
			AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
			 addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(6).fetchLanguageParameterLabel()));
		}
		if (isBlankOrNull(getXpathForCISSAId())) {
			logger.error("XPath for CISSAId soft parameter is missing");
			AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(7).fetchLanguageParameterLabel()));
		}

		if (isBlankOrNull(getXpathForUOM())) {
			logger.error("XPath for UOM soft parameter is missing");
			AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(8).fetchLanguageParameterLabel()));
		}
		if (isBlankOrNull(getXpathForSPI())) {
			logger.error("XPath for SPI soft parameter is missing");
			AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(9).fetchLanguageParameterLabel()));
		}
		if (isBlankOrNull(getXpathForSQI())) {
			logger.error("XPath for SQI soft parameter is missing");
			AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(10).fetchLanguageParameterLabel()));
		}	
		if (isBlankOrNull(getXpathForMsrmtVal())) {
			logger.error("XPath for Measurement value soft parameter is missing");
			AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
			addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(11).fetchLanguageParameterLabel()));
			}
		//targetSPI Logic
		if(isTargetSpiAvailable){	
			if (isBlankOrNull(topRangeMsrmtCondtn)) {
				logger.error("top range measurement condition soft parameter is missing");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(3).fetchLanguageParameterLabel()));
			}
			if(!isValidNumericValue(topRangeMsrmtCondtn)) {
				logger.error("top range measurement condition soft parameter is non numeric");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.invalidValue(algType.getParameterAt(3).fetchLanguageParameterLabel(), topRangeMsrmtCondtn));
			}
			if (isBlankOrNull(bottomRangeMsrmtCondtn)) {
				logger.error("bottom range measurement conditionr soft parameter is missing");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(4).fetchLanguageParameterLabel()));
			}
			if(!isValidNumericValue(bottomRangeMsrmtCondtn)){
				logger.error("bottom range measurement condition soft parameter is non numeric");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.invalidValue(algType.getParameterAt(4).fetchLanguageParameterLabel(), bottomRangeMsrmtCondtn));
			}
			if(isBlankOrNull(getXpathForMsrmtDate())){
					logger.error("XPath for Measurement Date soft parameter is missing");
					AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
					addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(12).fetchLanguageParameterLabel()));
			}
			
			if(isBlankOrNull(getXpathForMsrmtTime())){
				logger.error("XPath for Measurement Time soft parameter is missing");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(13).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForEstimateIndicator())){
				logger.error("XPath for Estimate Indicator soft parameter is missing");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(14).fetchLanguageParameterLabel()));
			}
			}
		
		if(isTouMapAvailable){
			if (isBlankOrNull(getXpathForTOU())){
				logger.error("XPath for TOU soft parameter is missing");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(15).fetchLanguageParameterLabel()));
			}
			if (isBlankOrNull(getXpathForStartDate())){
				logger.error("XPath for Start Date soft parameter is missing");
				addError(MessageRepository.requiredFieldMissing(new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity().getParameterAt(16).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForStartTime())){
				logger.error("XPath for Start Time soft parameter is missing");
				addError(MessageRepository.requiredFieldMissing(new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity().getParameterAt(17).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForEndDate())){
				logger.error("XPath for End Date soft parameter is missing");
				addError(MessageRepository.requiredFieldMissing(new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity().getParameterAt(18).fetchLanguageParameterLabel()));
			}
			
			if (isBlankOrNull(getXpathForEndTime())){
				logger.error("XPath for End Time soft parameter is missing");
				addError(MessageRepository.requiredFieldMissing(new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity().getParameterAt(19).fetchLanguageParameterLabel()));
			}	
		}
		// A post script that is set must name an existing script entity.
		if(!isNull(postScript)){
			Script entity = new Script_Id(postScript).getEntity();
			if(isNull(entity)){
				logger.error("post script is invalid");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.invalidValue(algType.getParameterAt(21).fetchLanguageParameterLabel(), postScript));
		}
		}
		// Defaulted here because populateSnapshotDataArea calls isTrue on it for every interval.
		if(isNull(includeMeasurementCondition))
			includeMeasurementCondition=Bool.FALSE;
		if(includeMeasurementCondition.isTrue()){
			if(isBlankOrNull(measurementConditionXpath)){
				logger.error("Xpath for Measurement Condition soft parameter is missing");
				AlgorithmType algType = (new AlgorithmType_Id(ALGORITHM_TYPE_ID)).getEntity();
				addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(24).fetchLanguageParameterLabel()));
				}
			
		}
		}
	// Pattern.matches requires the whole string to match, so "12" passes while "12a", "1.5" and
	// "-3" fail.
	private boolean isValidNumericValue(String input) {
		String regex = "\\d+" ;
		return Pattern.matches(regex, input) ;
	}
 // Builds the retriever input from the service point, the period and the extract type's settings.
 // It then decides the target interval size and TOU map and keeps the per-SQI results.
 private void invokeSPConsumptionRetriever() {
		SPIntervalConsumptionRetriever spIntervalConsumptionRetriever = SPIntervalConsumptionRetriever.Factory.newInstance();
		SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData = SPIntervalConsumptionRetrieverInputData.Factory.newInstance();
		spIntervalConsumptionRetrieverInputData.setServicePoint(servicePoint);
		spIntervalConsumptionRetrieverInputData.setStartDateTime(startDateTime);
		spIntervalConsumptionRetrieverInputData.setEndDateTime(endDateTime);
		// Also stored in the field, so the later transition step knows the period is in local
		// time.
		inputPeriodFormat=PeriodFormatLookup.constants.LOCAL;
		spIntervalConsumptionRetrieverInputData.setPeriodFormat(inputPeriodFormat);
		spIntervalConsumptionRetrieverInputData.setMultipleConditionResolutionMode(LookupHelper.getLookupInstance(MultipleConditionResolutionModeLookup.class, consumptionExtractType.getMultipleConditionResolutionMode()));
		spIntervalConsumptionRetrieverInputData.setConsumptionRetrievalMethod(LookupHelper.getLookupInstance(ConsumptionRetrievalMethodLookup.class, consumptionExtractType.getConsumptionRetrievalMethod()));
		// The extract type's default condition becomes an extended lookup id under the measurement
		// condition lookup business object.
		spIntervalConsumptionRetrieverInputData.setDefaultMsrmtCondition(new ExtendedLookupValue_Id(
				new BusinessObject_Id(MSRMT_COND_LKP_BO), consumptionExtractType.getMeasurementCondition()));
		spIntervalConsumptionRetrieverInputData.setTargetUOM(consumptionExtractType.getUnitOfMeasureId().getEntity());
		spIntervalConsumptionRetrieverInputData.setMcIdentifierList(getMcIdList());
		// The interval size is chosen in order of precedence. The extract type's own size is
		// replaced by a direct TOU map's size, which is in turn replaced by a template map's size
		// when a template is set.
		if(notNull(consumptionExtractType.getSecondsPerInterval()) && consumptionExtractType.getSecondsPerInterval().isLongerThan(TimeInterval.ZERO)){
			targetSpi=consumptionExtractType.getSecondsPerInterval();
		}
		if(notNull(consumptionExtractType.getTimeOfUseMapId())){
			targetSpi=consumptionExtractType.getTimeOfUseMapId().getEntity().getTimeOfUseMapType().getSecondsPerInterval();
			timeOfUseMapD1=consumptionExtractType.getTimeOfUseMapId().getEntity();
			if(notNull(targetSpi)){
				isTouDetermined=true;
			}
		}
		if(notNull(consumptionExtractType.getTimeOfUseMapTemplateId())){
			
			TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId = consumptionExtractType.getTimeOfUseMapTemplateId();
			TimeOfUseMapTemplateD1 touMapTemplate = timeOfUseMapTemplateId.getEntity();
			// A template can hold maps for several time zones; the first one returned for the
			// service point's zone is used.
			List<TimeOfUseMapD1> touMapList = touMapTemplate.retrieveTouMapForTimeZone(servicePoint.getTimeZoneId().getTrimmedValue());
			if(notNull(touMapList) && touMapList.size()>0){
				timeOfUseMapD1=touMapList.get(0);
				
			}
			if(notNull(timeOfUseMapD1)){
				targetSpi=timeOfUseMapD1.getTimeOfUseMapType().getSecondsPerInterval();
			}
			if(notNull(targetSpi)){
				isTouDetermined=true;
			}
		}
		spIntervalConsumptionRetrieverInputData.setTargetSPI(targetSpi);
		spIntervalConsumptionRetrieverInputData.setAllowFrequentScalar(getAllowFrequentScalar().value());
		List<SPIntervalConsumptionRetrieverOutputData> spIntervalConsumptionRetrieverList = spIntervalConsumptionRetriever.retreiveSPIntervalConsumption(spIntervalConsumptionRetrieverInputData);
		// A null result leaves the field null, so later processing is skipped.
		if(notNull(spIntervalConsumptionRetrieverList)){
			this.spConsumptionRetrieverList=spIntervalConsumptionRetrieverList;
		}
		
	}
 // Turns each unit row into a source UOM, TOU and SQI with usage and priority, keeping the query's
 // row order. Requires spUnits to be loaded; no rows gives an empty list.
 private List<MeasuringComponentIdentifierData> getMcIdList() {
		List<MeasuringComponentIdentifierData> measuringCompIdList = new ArrayList<MeasuringComponentIdentifierData>();
		for(SQLResultRow row : spUnits) {
			MeasuringComponentIdentifierData measuringComponentIdentifierData = MeasuringComponentIdentifierData.Factory.newInstance();
			UnitOfMeasureD1_Id uomId=new UnitOfMeasureD1_Id(row.getString("D1_UOM_CD"));
			TimeOfUseD1_Id touId=new TimeOfUseD1_Id(row.getString("D1_TOU_CD"));
			ServiceQuantityIdentifierD1_Id sqiId=new ServiceQuantityIdentifierD1_Id(row.getString("D1_SQI_CD"));
			measuringComponentIdentifierData.setMeasuringComponentUsage((MeasuringComponentUsageLookup)row.getLookup("MEASR_COMP_USAGE_FLG", MeasuringComponentUsageLookup.class));
			measuringComponentIdentifierData.setPriority((PriorityLookup)row.getLookup("D1_PRIORITY_FLG", PriorityLookup.class));
			if(notNull(sqiId)){
				measuringComponentIdentifierData.setSourceSQI((ServiceQuantityIdentifierD1)sqiId.getEntity());
			}
			if(notNull(touId)){
				measuringComponentIdentifierData.setSourceTOU((TimeOfUseD1)touId.getEntity());
			}
			if(notNull(uomId)){
				measuringComponentIdentifierData.setSourceUOM((UnitOfMeasureD1)uomId.getEntity());
			}
			measuringCompIdList.add(measuringComponentIdentifierData);
		}
		

		return measuringCompIdList;
	}

	// Passes each interval's condition, time and quantity to the temporary-table routine; the TOU
	// query later joins on those measurement times.
	private void populateMeasurementTempTable(List<IntervalData> intervalsList) {
		PopulateMeasurementTempInputData msrmtTempInputData = PopulateMeasurementTempInputData.Factory.newInstance();
		List<PopulateMsrmtTempInputMsrmtData> msrmtDataList = new ArrayList<PopulateMsrmtTempInputMsrmtData>();
		for (IntervalData intervalData : intervalsList) {
			PopulateMsrmtTempInputMsrmtData measurementInputData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
			measurementInputData.setMeasurementCondition(intervalData.getCondition()); // denotes measurement condition value
			measurementInputData.setMeasurementDateTime(intervalData.getDateTime()); // denotes measurement date/time
			measurementInputData.setMeasurementValue(intervalData.getQuantity()); // denotes measurement value
			msrmtDataList.add(measurementInputData);
		}

		msrmtTempInputData.setPopulateMsrmtTempInputMsrmtDataList(msrmtDataList);
		PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory.newInstance();
		populateMeasurementTemp.processMeasurementTemporaryTableData(msrmtTempInputData);

	}
	// Reads the mapping business object keyed by the maintenance object code and returns the rows
	// under its mapping group. A read that raises an application error returns null, and the
	// callers treat that as no mapping.
	private List<Element> readExtSysIdentifierMapLookup(String moCode) {
		BusinessObjectInstance extSysIdentMapExtLookupInstance = BusinessObjectInstance
				.create(EXTERNAL_SYSTEM_ID_MAPPING_BO);
		extSysIdentMapExtLookupInstance.set("bo", EXTERNAL_SYSTEM_ID_MAPPING_BO);
		extSysIdentMapExtLookupInstance.set("lookupValue", moCode);

		try {
			extSysIdentMapExtLookupInstance = BusinessObjectDispatcher.read(extSysIdentMapExtLookupInstance);
			// Get Identifier external System Mapping (Group) -> Identifier external System Mapping Table Node ->Entity Name and Identifier Type
			Element identifierExternalSystemMappingGroup = extSysIdentMapExtLookupInstance.getElement().element(EXTERNAL_SYSTEM_MAPPING_IDENTIFIER_GROUP);
			// Read Identifier external System Mapping Table
			List<Element> identifierExtSysMapList = identifierExternalSystemMappingGroup.elements();
			return identifierExtSysMapList;
		} catch (ApplicationError ae) {
			return null;
			}
	}
	private String checkIfIdentifierMatches(List<Element> identifierExtSysMapList , String entityName){
		String identifierType = null;
		if(isNull(identifierExtSysMapList))
			return null;
		for (Element identifierExtSysMapElement : identifierExtSysMapList) {
			if(entityName.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))){
				identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);
					return identifierType;
				}
		}
		return null;
	}
	// Loads the active subscriptions linked to the service point for the whole period. The link
	// must start on or before the period start, and it must either have no stop or stop on or
	// after the period end.
	private void retrieveUsageSubscription() {
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append(" SELECT USSP.US_ID, US.US_TYPE_CD FROM D1_US US, D1_US_SP USSP ");
		sbQuery.append(" WHERE USSP.D1_SP_ID = :servicePointId  AND USSP.START_DTTM <= :startDateTime ");
		sbQuery.append(" AND (USSP.D1_STOP_DTTM IS NULL OR USSP.D1_STOP_DTTM >= :endDateTime) ");
		sbQuery.append(" AND USSP.US_ID = US.US_ID AND US.US_STAT_COND_FLG = :statusCondition ");
	
		PreparedStatement statement=null;
		try{
		 statement = createPreparedStatement(sbQuery.toString(), this.getClass().getName());
			statement.bindId("servicePointId", servicePoint.getId());
			// Binds the input's own bounds, not the fields that the transition step may later
			// shift.
			statement.bindDateTime("startDateTime", intervalDataExtractByPeriodInputData.getStartDateTime());
			statement.bindDateTime("endDateTime", intervalDataExtractByPeriodInputData.getEndDateTime());
			statement.bindLookup("statusCondition", (UsStatusConditionLookup)UsStatusConditionLookup.constants.ACTIVE);
		
		
				List<SQLResultRow> list = statement.list();
			 usageSubscriptionList  = list;
			}	
		
		finally{
			if(statement != null)
				statement.close();
		}
	}
	// Returns the id of the first listed subscription whose type's business object reports a
	// subscription type equal, ignoring case, to the extract type's. Returns null when none
	// matches or the list is empty.
	private String retrieveUsageSubscriptionId() {
		retrieveUsageSubscription();
		if(!usageSubscriptionList.isEmpty()){
			Iterator<SQLResultRow> itr = usageSubscriptionList.iterator();
			while(itr.hasNext()){
				SQLResultRow row = itr.next();
				UsageSubscriptionType_Id usageSubTypeId= new UsageSubscriptionType_Id(row.getString("US_TYPE_CD"));
				
				// Each row's type is read through that type's own business object to get the
				// subscriptionType element.
				BusinessObjectInstance boInstance = BusinessObjectInstance.create(((UsageSubscriptionType)usageSubTypeId.getEntity()).getBusinessObject().getId().getTrimmedValue());
				
				boInstance.set("usType", (usageSubTypeId.getTrimmedValue()));
				boInstance = BusinessObjectDispatcher.read(boInstance);
				String subscriptionType = boInstance.getElement().elementText(SUBSCRPTION_TYPE_XPATH);
				if(subscriptionType.equalsIgnoreCase(intervalDataExtractByPeriodInputData.getConsumptionExtractType().getSubscriptionType().trimmedValue())){
					return row.getString("US_ID");
				}else
					continue;
				
			}
		}
		
		return null;
	}
	// Finds the mapping row for the service agreement entity, turns its identifier type into a
	// lookup and reads that identifier on the subscription. The first row whose identifier exists
	// supplies the value; otherwise the result is null.
	private String retrieveCCBSAId(UsageSubscription us) {

		List<Element> extSysIdentifierList = readExtSysIdentifierMapLookup(US_MAINT_OBJ_CD);
		if(isNull(extSysIdentifierList)){
			return null;
		}
		for (Element identifierExtSysMapElement : extSysIdentifierList) {
			if(SA_ENTITY_NAME.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))){
				String identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);
				UsageSubscriptionIdentifierTypeLookup usIdentifierLookup = LookupHelper.getLookupInstance(UsageSubscriptionIdentifierTypeLookup.class, identifierType);
				UsageSubscriptionIdentifier usExternalId = new UsageSubscriptionIdentifier_Id(us,usIdentifierLookup).getEntity();
				if (notNull(usExternalId)) {
					return usExternalId.getIdValue();
				}
			}
		}

		return null;
	}
	// Selects the unit rows configured for this extract type and service point type, one per
	// source measurement to retrieve.
	private void retrieveUnitsForSPType() {
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append(" SELECT SPTYPE.D1_UOM_CD, SPTYPE.D1_TOU_CD, SPTYPE.D1_SQI_CD, SPTYPE.MEASR_COMP_USAGE_FLG, SPTYPE.D1_PRIORITY_FLG, CET.MSRMT_COND_FLG ")
		.append(" FROM D1_CONS_EXT_TYPE_SP_TYPE SPTYPE, D1_CONS_EXT_TYPE CET ")
		.append(" WHERE CET.CONS_EXT_TYPE_CD = :consumptionExtType ").append(" AND SPTYPE.D1_SP_TYPE_CD = :servicePointType ")
		.append(" AND CET.CONS_EXT_TYPE_CD = SPTYPE.CONS_EXT_TYPE_CD ");

		PreparedStatement statement=null;
		try{
		statement = createPreparedStatement(sbQuery.toString() , this.getClass().getName());
		statement.bindId("consumptionExtType", consumptionExtractType.getId());
		statement.bindId("servicePointType", servicePointType.getId());
		List<SQLResultRow> list = statement.list();
		spUnits = list;
		}	
	
	finally{
		if(statement != null)
			statement.close();
	}
		
	}
	// Finds the mapping row for the service point entity, turns its identifier type into a lookup
	// and reads that identifier on the service point. The first row whose identifier exists
	// supplies the value; otherwise the result is null.
	private String retrieveCCBSPIdValue() {
		List<Element> extSysIdentifierList = readExtSysIdentifierMapLookup(SP_MAINT_OBJ_CD);
		if(isNull(extSysIdentifierList)){
			return null;
		}
		for (Element identifierExtSysMapElement : extSysIdentifierList) {
			if(ENTITY_NAME.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))){
				String identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);
				ServicePointIdentifierTypeLookup servicePointIdentifierLookup = LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class, identifierType);
				ServicePointIdentifier servicePointExternalId = new ServicePointIdentifier_Id(servicePoint,servicePointIdentifierLookup).getEntity();
				if (notNull(servicePointExternalId)) {
					return servicePointExternalId.getIdValue();
				}
			}
		}
		return null;
	}
	// Writes one record per interval in retriever order. Each record holds the ids, value, SPI,
	// measurement date and time, estimate indicator, offset and optional condition.
	private void populateSnapshotDataArea(List<IntervalData> retIntervalList,
			ConsumptionExtractType cet, String sqi) {
		if (!isNull(retIntervalList) && !retIntervalList.isEmpty()) {
			Iterator<IntervalData> interalItr = retIntervalList.iterator();
			// this is to keep Date in memory for identifying Interval in DST Ambiguous hour
			List<DateTime> ambiguousDateTimes = new ArrayList<DateTime>();
			while (interalItr.hasNext()) {
				IntervalData intervalData = interalItr.next();
				snapshotDAInstance = DataAreaInstance.create(snapshotDA);
				snapshotDAInstance.set(cisSpIdXPath, ccbSpId);
				snapshotDAInstance.set(cisSaIdXPath, ccbSaId);
				snapshotDAInstance.set(spIdXPath, servicePoint.getId().getTrimmedValue());
				if(!isNull(cet.getUnitOfMeasureId())){
				snapshotDAInstance.set(uomXPath, cet.getUnitOfMeasureId().getTrimmedValue());
				}
				snapshotDAInstance.set(sqiXPath, sqi);
				snapshotDAInstance.set(spiXPath, targetSpi.toSecondsString());
				snapshotDAInstance.set(msrmtValueXPath, intervalData.getQuantity());
				
				// Stored times are standard installation times. With the service point local
				// option they are converted to the service point's legal time, and the converted
				// time is checked for falling in the repeated hour.
				DateTime currentIntervalMsrmtDateTime=intervalData.getDateTime();
				
				boolean isAmbiguousHour = false;
				if(notNull(utcOffsetOption) && utcOffsetOption.isServicePointLocal()){
					ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal =ShiftStandardDateTimeToLegal.Factory.newInstance();
					currentIntervalMsrmtDateTime = shiftStandardDateTimeToLegal.shiftToLegal( InstallationHelper.fetchTimeZone(), servicePoint.fetchTimeZone(), intervalData.getDateTime());
					isAmbiguousHour = TimeShiftScheduleCache.isInAmbiguousHour(servicePoint.fetchTimeZone(), currentIntervalMsrmtDateTime);
										
				}
				
				
				// The date and time are written before the ambiguous-hour adjustment below, which
				// changes only the time used for the offset lookup.
				snapshotDAInstance.set(msrmtDateXPath, currentIntervalMsrmtDateTime.getDate());
				snapshotDAInstance.set(msrmtTimeXPath, currentIntervalMsrmtDateTime.getTime());
				// The estimate indicator is set only when both range parameters are present. A
				// condition inside the range, bounds included, gives YES; anything else, including
				// a blank condition, gives NO. Example: with a range of 10 to 20, a condition of
				// 15 gives YES and 25 gives NO.
				if(notNull(topRangeMsrmtCondtn) && notNull(bottomRangeMsrmtCondtn)){
				BigDecimal topRange = BigDecimal.valueOf(Double.parseDouble(topRangeMsrmtCondtn));
				BigDecimal bottomRange = BigDecimal.valueOf(Double.parseDouble(bottomRangeMsrmtCondtn));
				BigDecimal msrmtCondition=null;
				if(notBlank(intervalData.getCondition())){
					msrmtCondition = BigDecimal.valueOf(Double.parseDouble(intervalData.getCondition()));
				}
				if (notNull(msrmtCondition) && msrmtCondition.compareTo(bottomRange) >= 0 && msrmtCondition.compareTo(topRange) <= 0) {
					snapshotDAInstance.set(estIndicatorXPath, D2estimateIndicatorLookup.constants.YES);
					snapshotDAInstance.set(ESTIMATION_DESCR_XPATH, D2estimateIndicatorLookup.constants.YES.getLookupValue().fetchLanguageDescription());
				}else{
					snapshotDAInstance.set(estIndicatorXPath, D2estimateIndicatorLookup.constants.NO);
					snapshotDAInstance.set(ESTIMATION_DESCR_XPATH, D2estimateIndicatorLookup.constants.NO.getLookupValue().fetchLanguageDescription());
					}
				}
				String utcOffsetStr;
				if(notNull(utcOffsetOption) && !utcOffsetOption.isBlankLookupValue() && !utcOffsetOption.isNoUtcOffset()){
					// Stays 0 when the interval is not after any list entry, for example an
					// interval at exactly the period start.
					int utcOffset=0;
					// This check runs once per interval, before the transition loop, so an
					// interval is recorded or moved forward one hour only once.
					if(isAmbiguousHour && ambiguousDateTimes.contains(currentIntervalMsrmtDateTime)){
						// second occurrence of an ambiguous date time: treat it as the following hour
						currentIntervalMsrmtDateTime=currentIntervalMsrmtDateTime.addHours(1);
					}else if(isAmbiguousHour){
						// first occurrence of an ambiguous date time; assumes intervals are in ascending order
						ambiguousDateTimes.add(currentIntervalMsrmtDateTime);
					}
					// The list is latest first, so the first entry strictly before the interval is
					// the transition in effect, and its mapped offset is used. Example: with
					// entries [T2, T1, start], an interval between T1 and T2 takes the offset
					// stored for T1.
					for(DateTime dateTime:listOfTransitionDateTimes){
						
						if(currentIntervalMsrmtDateTime.isAfter(dateTime)){
							utcOffset= hashmap.get(dateTime);
							break;
						}
					 }
					utcOffsetStr = convertUtcOffsetFromSecondsToHHmm(utcOffset);
					snapshotDAInstance.set(UTC_OFFSET, utcOffsetStr);
				}
				
				// The condition code is written as an extended lookup id, with its language
				// description beside it.
				if(includeMeasurementCondition.isTrue()){
					String measurementConditionString=intervalData.getCondition();
					ExtendedLookupValue_Id measurementConditionLookupId=new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_COND_LKP_BO),measurementConditionString);
					String description = measurementConditionLookupId.getEntity().fetchLanguageDescription();
					snapshotDAInstance.set(measurementConditionXpath, measurementConditionLookupId);
					snapshotDAInstance.set(MEASUREMENT_CONDITION_DESCRIPTION_XPATH, description);
					}
				
				
				// The post script sees the complete record, offsets and condition included, before
				// conversion.
				executePostScript();
				
					convertXmlToFileFormatANdWriteToFile();
				
			}
			ambiguousDateTimes = null;
		}
	}
	// Moves the data area's child content into a new service script instance, invokes the script,
	// then replaces the data area's content with the script's resulting content. The script can
	// therefore change, add or remove elements before the record is written; with no post script
	// the record is left as it is.
	private void executePostScript() {
		if(notNull(postScript)){
			
			ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(postScript);
			scriptInstance.getElement().setContent(snapshotDAInstance.getElement().content());
			ServiceScriptDispatcher.invoke(scriptInstance);
			snapshotDAInstance.getElement().clearContent();
			snapshotDAInstance.getElement().setContent(scriptInstance.getElement().content());
	 
		}
		
	}
	/**
	 * Returns offset of time zone in seconds 
	 */
	private int getOffsetForDateTime(TimeZone timeZone, DateTime dateTime) {
		// A java.util zone is looked up by the ID of the given zone's Java time zone.
		java.util.TimeZone dateTimeZone = java.util.TimeZone.getTimeZone(timeZone.getJavaTimeZone().getID());   
	    SimpleDateFormat simpleDateFormat=new SimpleDateFormat( OUAF_DATE_FORMAT);
	    int offsetInSecond=0;
	    try {
	       simpleDateFormat.setTimeZone(timeZone.getJavaTimeZone());
			// The DateTime's string form is parsed in the given zone, so the Date is the instant
			// that this wall time denotes there.
			Date date = simpleDateFormat.parse(dateTime.toString());
			    if(utcOffsetOption.isInstallationStandard()){
			     	// getOffset returns the total offset at that instant, daylight saving
			     	// included, in milliseconds; dividing by 1000 gives seconds. A zone five hours
			     	// west of UTC gives -18000.
			     	offsetInSecond=dateTimeZone.getOffset(date.getTime()) / 1000;
			    }else{
			    	offsetInSecond=dateTimeZone.getOffset(date.getTime()) / 1000;
			    }
	    } catch (ParseException e) {
	    	// On a parse failure the offset stays 0, and 0 is returned.
	    	logger.error("Java Date is not initialized. Failed to parse DateTime to java date.");
	    }
		return offsetInSecond;
	}
	
	// Formats seconds east of UTC as a sign, two hour digits and two minute digits. Examples:
	// 19800 is 330 minutes, hour 5 and minute 30, giving +0530; -18000 is -300 minutes and hour
	// -5, giving -0500; 36000 gives +1000.
	private String convertUtcOffsetFromSecondsToHHmm(int utcOffset) {
        long offset = utcOffset; //offset from UTC in seconds
        long time = TimeUnit.SECONDS.toMinutes(offset);
        long hour = time/60;
        // Minutes use the absolute remainder, so -34200 (hour -9, remainder -30) becomes -0930.
        long min = Math.abs(time % 60);
        String hrStr="";
        if ((hour >= 0) && (hour < 10)) { // if between 0 and +9 hrs
        	hrStr = "+0"+String.valueOf(hour);
        	} else if(hour >= 10) { //if +10 hrs or more
        		hrStr = "+"+String.valueOf(hour);
        		} else if ((hour < 0) && (hour > -10)){ //if between -1 and -9 hrs
        			// substring(1) drops the minus sign from the hour so the leading zero can be
        			// placed after the sign.
        			hrStr = "-0"+String.valueOf(hour).substring(1);
        			} else {
        				hrStr = String.valueOf(hour);
        			}

        String minStr = String.valueOf(min);
        if(min<10 ) //if the min is between 0-9 then it wont show zero so add 0 to it
        	minStr = "0"+time % 60;

        String timeStr = hrStr + minStr;

        return timeStr;
	}
	
	// Turns Java escape sequences in the delimiter parameter into characters, so the two
	// characters backslash and t become a tab.
	private String getDelimiterUnEscaped(){
		String delimiter = getDelimiter();
		return StringEscapeUtils.unescapeJava(delimiter);
	}
	// Joins the names of the schema's top-level fields with the delimiter and drops the delimiter
	// after the last child: fields a, b and c with a comma give a,b,c.
	private String buildDelimitedMDFields(SchemaMD schemaMD, String delimiter){
		StringBuffer resultBuf = new StringBuffer();
		int childMDFieldsSize = schemaMD.getChildren().size();
		int index=0;
		for (SchemaNodeMD node : schemaMD.getChildren() ) {
			// The delimiter is blanked when the last child is reached, so no delimiter follows the
			// final name.
			if(childMDFieldsSize == ++index)
				delimiter= "";
			resultBuf.append(processSchemaNodeMD(node,delimiter,0));
		}
		return resultBuf.toString();
	}
	// Returns a field node's metadata field name, falling back to its mapped service field,
	// followed by the suffix when it is non-zero and then the delimiter. Non-field nodes give an
	// empty string. The only caller passes suffix 0, so no number is appended.
	private String processSchemaNodeMD(SchemaNodeMD node, String delimiter, int suffix) {
		StringBuffer resultBuf = new StringBuffer();
			if (node.isField()) {
				String nodeName=node.getNodeName();
				SchemaMDContainer schemaMdContainer=node.getParent();
				SchemaFieldMD schemaField = schemaMdContainer.getFieldNamed(nodeName);
				String mdField="";
				if(notNull(schemaField)){
					 mdField = schemaField.getExplicitMdFieldName();
					if(isNull(mdField)){
						 mdField = schemaField.getMappedServiceField();
					}
				}
				resultBuf.append((mdField + (suffix==0?"":suffix) + delimiter));
			}
		return resultBuf.toString();
	}
}
