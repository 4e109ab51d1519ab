/*
 * Extracts one service point's interval consumption over a period for a consumption extract type
 * and appends it to a flat file as delimited records. `invoke` runs the steps in order: it loads
 * the soft parameters, validates them, finds the units configured for the service point type,
 * calls the interval consumption retriever, resolves the external service point and service
 * agreement ids, and can build a table of UTC offsets at each time shift transition. Output then
 * takes one of two paths. When a time-of-use map supplies the target interval length, intervals
 * are loaded into the measurement temp table and summed per time-of-use code by SQL. Otherwise
 * each interval becomes its own record with date, time, estimate flag, UTC offset and measurement
 * condition. Each record is built in a fresh data area held in a field, optionally rewritten by a
 * post script, converted to a delimited string by a page service, and appended through a writer
 * that is opened on first use.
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
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.SPIntervalConsumptionRetriever;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.UTCOffsetDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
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
 * Callers must pass the input data through the setter before `invoke`, because every step reads
 * the service point, period and extract type from it. The fields below carry state between the
 * private steps of one `invoke`. Several of them are assigned only on some paths, so the order of
 * calls inside `invoke` matters.
 */
public class IntervalDataExtractByPeriodAlgComp_Impl extends
		IntervalDataExtractByPeriodAlgComp_Gen implements IntervalDataExtractByPeriodAlgorithmSpot{

	private static final Logger logger = LoggerFactory.getLogger(IntervalDataExtractByPeriodAlgComp_Impl.class);
	/**
	 * Platform line separator, written after each data record. The header record is ended with a
	 * plain "\n" instead.
	 */
	private static final String LINEEND = System.getProperty("line.separator");

	/**
	 * Business object read to get the external identifier mapping list. The same name is also set
	 * as its "bo" field.
	 */
	private static final String EXTERNAL_SYSTEM_ID_MAPPING_BO = "D1-ExtSysIdentifierMapLookup";
	/**
	 * Business object of the extended lookup that holds measurement conditions. It serves as the
	 * key both for the retriever's default condition and for each interval's condition
	 * description.
	 */
	private static final String MSRMT_COND_LKP_BO = "D1-MeasurementConditionLookup";
	/**
	 * Maintenance object code passed as the lookup value to get the service point mapping entries.
	 */
	private static final String SP_MAINT_OBJ_CD = "D1-SP";
	/**
	 * Maintenance object code passed as the lookup value to get the usage subscription mapping
	 * entries.
	 */
	private static final String US_MAINT_OBJ_CD = "D1-US";
	/**
	 * Element under the lookup business object whose children are the individual mapping entries.
	 */
	private static final String EXTERNAL_SYSTEM_MAPPING_IDENTIFIER_GROUP = "identifierExternalSystemMapping";
	private static final String IDENTIFIER_TYPE_XPATH = "identifierType";
	/**
	 * `entityName` value that marks the mapping entry for the external service point id.
	 */
	private static final String ENTITY_NAME = "D1-CISServicePoint";
	private static final String SUBSCRPTION_TYPE_XPATH = "subscriptionType";
	/**
	 * `entityName` value that marks the mapping entry for the external service agreement id.
	 */
	private static final String SA_ENTITY_NAME = "D1-CISServiceAgreement";
	private static final String ENTITY_NAME_XPATH = "entityName";
	/**
	 * Algorithm type whose parameter labels, fetched by position, fill the validation error
	 * messages.
	 */
	private static final String ALGORITHM_TYPE_ID = "D2-IDEXTPRD";
	/**
	 * Fixed element that receives the language description of the yes/no estimate indicator.
	 */
	private static final String ESTIMATION_DESCR_XPATH = "estimateIndicatorDescription";
	/**
	 * UTC offset elements use fixed names here, unlike the other output fields, whose paths come
	 * from soft parameters.
	 */
	private static final String UTC_OFFSET = "utcOffset";
	private static final String START_UTC_OFFSET = "startUtcOffset";
	private static final String END_UTC_OFFSET = "endUtcOffset";
	private static final String MEASUREMENT_CONDITION_DESCRIPTION_XPATH = "measurementConditionDescription";

	/**
	 * Input set by the setter. A null value makes `invoke` fail on its first read.
	 */
	private IntervalDataExtractByPeriodInputData intervalDataExtractByPeriodInputData;
	/**
	 * Unit rows from `retrieveUnitsForSPType`. `getMcIdList` turns them into the retriever's
	 * measuring component list, so the query must run first.
	 */
	private List<SQLResultRow> spUnits;
	private List<SQLResultRow> usageSubscriptionList;
	/**
	 * Replaced with a new instance for every output record. `executePostScript`,
	 * `convertXmlToDelimitedString` and the writer read whichever instance is current.
	 */
	private DataAreaInstance snapshotDAInstance = null;
	/**
	 * Created on the first non-null record and closed at the end of
	 * `processSPConsumptionRetrieverResults`. It stays null when nothing was written.
	 */
	private OutputStreamWriter outputStreamWriter = null;
	private ServicePointTypeD1 servicePointType;
	private ServicePointD1 servicePoint;
	private ConsumptionExtractType consumptionExtractType;
	/**
	 * Start from the input data. `populateTransitionDateTimesAndUTCOffsets` may later shift them
	 * into service point legal time, after the retriever has already used the unshifted values.
	 */
	private DateTime startDateTime, endDateTime;
	/**
	 * Stays null unless the retriever returned a list. `invoke` opens the output file only when it
	 * holds at least one entry.
	 */
	private List<SPIntervalConsumptionRetrieverOutputData> spConsumptionRetrieverList;
	/**
	 * Set when a time-of-use map or template yields a target interval length. It selects the path
	 * that sums per time-of-use code.
	 */
	private boolean isTouDetermined = false;
	/**
	 * Target seconds per interval sent to the retriever. A time-of-use map's interval length
	 * replaces the extract type's own.
	 */
	private TimeInterval targetSpi = null;
	private TimeOfUseMapD1 timeOfUseMapD1 = null;
	private String snapshotDA, characterEncoding;
	private boolean allowFrequentScalar;
	/**
	 * Output field paths read from soft parameters. Optional ones are written only when not blank.
	 */
	private String topRangeMsrmtCondtn, bottomRangeMsrmtCondtn, spIdXPath, cisSpIdXPath, cisSaIdXPath,
	mcIdXPath, uomXPath, spiXPath, sqiXPath, msrmtValueXPath, msrmtDateXPath, msrmtTimeXPath,
	estIndicatorXPath, touXPath, startDateXPath, startTimeXPath, endDateXPath,
	endTimeXPath;
	/**
	 * External ids resolved in `invoke`. They stay null when the matching path parameter or
	 * identifier is missing.
	 */
	private String ccbSpId = null, usageSubscription = null, ccbSaId = null, postScript = null;
	private UtcOffsetOptionLookup utcOffsetOption;
	/**
	 * Always set to LOCAL once the retriever runs. `populateTransitionDateTimesAndUTCOffsets`
	 * checks it before shifting the period.
	 */
	private PeriodFormatLookup inputPeriodFormat = null;
	/**
	 * UTC offset, as returned by the deriver, for each entry of `listOfTransitionDateTimes`. The
	 * value is later passed to the seconds-to-HHmm conversion.
	 */
	Map<DateTime, Integer> hashmap = null;
	/**
	 * Period start plus every time shift transition in the period, sorted newest first when any
	 * transitions exist.
	 */
	List<DateTime> listOfTransitionDateTimes  = null;
	/**
	 * Installation time zone, fetched once when the instance is created.
	 */
	TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
	TimeZone timeZone = null;
	private Bool includeMeasurementCondition;
	private String measurementConditionXpath;
	private DateTimeFormatLookup dateTimeFormat;
	private EstimationIndicatorValLookup estimationIndicatorVal;
	private String deviceIdentiferType1;
	private String deviceIdentiferType2;
	/**
	 * Opened in `invoke` and closed in its finally block after all records are written.
	 */
	private FileInstance fileInstance = null;



	/**
	 * This method sets the inputData.
	 * 
	 * @param inputData
	 *            is the inputData to set
	 */
	@Override
	public void setIntervalDataExtractByPeriodInputData(
			IntervalDataExtractByPeriodInputData inputData) {
		// Stores the reference as given; `invoke` reads all of its inputs through it.
		intervalDataExtractByPeriodInputData = inputData;
	}


	/**
	 * This method implements the business logic for the algorithm spot.
	 */
	@Override
	public void invoke(){

		/**
		 * The intent of this algorithm is to retrieve the service point interval
		 * consumption for the consumption extract type and align data at the requested
		 * service quantity and time of use interval and if the utc offset option is chosen
		 * as installation standard or servicepoint local, then the UTC offset is derived.
		 * 
		 * Input: consumption extract type, interval
		 * 
		 * Validations to perform:
		 * 1. check for timeofusemapid or timeofusemaptemplateid i.e. if
		 *    such id exists or not, then get the target spi value from the
		 *    corresponding timeofusemap before invoking the interval transformation.
		 * 2. Retrieve the units for the consumption extract type and service point type
		 *    combination.
		 *    
		 *    The intervals are aligned at the service quantity and time of use combination.
		 *    Also if configured, then call the configurable post processing script and
		 *    write the result to the flat file.
		 *    
		 *    Process: invoke SPIntervalConsumptionRetriever to get the intervals.
		 */

		retrieveInputs();
		// Soft parameters were loaded just above. `validateInputs` checks them and the extract
		// type read here, so both must come before it.
		servicePoint = intervalDataExtractByPeriodInputData.getServicePoint();
		servicePointType = servicePoint.getServicePointType();
		consumptionExtractType = intervalDataExtractByPeriodInputData.getConsumptionExtractType();
		startDateTime = intervalDataExtractByPeriodInputData.getStartDateTime();
		endDateTime = intervalDataExtractByPeriodInputData.getEndDateTime();
		// Problems found here are reported through `addError` with the algorithm type's parameter
		// labels.
		validateInputs();

		// Without an extract type nothing is retrieved, `spConsumptionRetrieverList` stays null
		// and no file is opened.
		if(notNull(consumptionExtractType)){

			//invoke retrieve units API
			retrieveUnitsForSPType();

			// invoke SPIntervalConsumptionRetriever service to retrieve interval consumption.
			invokeSPConsumptionRetriever();
		}

		//derive CIS SP id
		String cisSPId = getXpathForCISSPId();

		// `cisSPId` holds the configured output path, not an id. The external service point id is
		// looked up only when that path is set and the service point has identifiers.
		if(notBlank(cisSPId)){
			ServicePointD1Identifiers spIdentifierList = servicePoint.getIdentifiers();

			if(!isNull(spIdentifierList) && !spIdentifierList.isEmpty()){
				ccbSpId = retrieveCCBSPIdValue();
			}
		}

		logger.debug("using ccbSpId: " +ccbSpId);


		//derive CIS SA id
		String ccbSAId = getXpathForCISSAId();

		// The usage subscription is searched only when both the service agreement output path and
		// the external service point id are present.
		if(notBlank(ccbSAId) && notBlank(ccbSpId)){
			//read usage subscription
			usageSubscription = retrieveUsageSubscriptionId();
		}

		logger.debug("using UsageSubscription: " + usageSubscription);

		// The external service agreement id is read from the identifiers of the matching usage
		// subscription.
		if(!isBlankOrNull(usageSubscription)){

			//get external identifier list
			UsageSubscription_Id usId = new UsageSubscription_Id(usageSubscription);
			UsageSubscription us = usId.getEntity();

			UsageSubscriptionIdentifiers usIdentifierList = us.getIdentifiers();

			if(!usIdentifierList.isEmpty()){
				ccbSaId = retrieveCCBSAId(us);
			}
		}

		logger.debug("using CCB_SA_ID: " +ccbSaId);

		// This must run before the records are built, because `populateSnapshotDataArea` reads
		// `hashmap` and `listOfTransitionDateTimes` whenever this same condition holds.
		if(notNull(utcOffsetOption) && !utcOffsetOption.isBlankLookupValue() && !utcOffsetOption.isNoUtcOffset()){
			populateTransitionDateTimesAndUTCOffsets();
		}

		// No file is touched when the retriever returned nothing, so an empty period leaves no
		// output file behind.
		if(notNull(spConsumptionRetrieverList) && spConsumptionRetrieverList.size()>0){

			try{
				// The file handle is closed in finally on every path. An IOException while opening
				// is logged and aborts the thread, as a failure to write does.
				fileInstance = FileAccessHelper.getFileInstance(intervalDataExtractByPeriodInputData.getFlatFileName());
				processSPConsumptionRetrieverResults();
			}catch(IOException ex){
				logger.error("Error while creating the file instance object: " + intervalDataExtractByPeriodInputData.getFlatFileName(), ex);
				throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), ex);
			}finally{
				if(fileInstance!=null){
					fileInstance.close();
				}
			}
		}
	}



	/**
	 * This method calls the GetOffset method on each of the following UTC DateTimes 
	 * and populates into hashmap to be used later.
	 */
	private void populateTransitionDateTimesAndUTCOffsets(){
		// Offsets are taken in the installation time zone unless the service point local option
		// replaces the zone below.
		timeZone = installTimeZone;

		//check utc offset option
		if(utcOffsetOption.isServicePointLocal()){
			timeZone = servicePoint.fetchTimeZone();

			// The retriever was called with LOCAL, so the period bounds are moved from
			// installation legal time into the service point's legal time. That way transitions
			// are searched in the same zone the offsets are read in.
			if(notNull(inputPeriodFormat) && inputPeriodFormat.isLocal()){
				ShiftDateTimeWithDuplicateHour shiftTimeZone = ShiftDateTimeWithDuplicateHour.Factory.newInstance();

				//shift startDateTime
				ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();

				inputOutputData.setDateTime(startDateTime);
				inputOutputData.setTimeZone(installTimeZone);
				// Both the input and the output are treated as legal time, and no formatted string
				// is produced; only `getOutputDateTime` is used.
				inputOutputData.setInLegalSwitch(true);
				inputOutputData.setTargetTimeZone(timeZone);
				inputOutputData.setOutputLegalSwitch(true);
				inputOutputData.setFormatDateTimeSwitch(false);

				shiftTimeZone.shiftDateTimeWithDuplicateHour(inputOutputData);

				startDateTime = inputOutputData.getOutputDateTime();
				// A new input/output object is made for the end bound so no output from the start
				// shift carries over.
				inputOutputData = null;

				//shift endDateTime
				inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();

				inputOutputData.setDateTime(endDateTime);
				inputOutputData.setTimeZone(installTimeZone);
				inputOutputData.setInLegalSwitch(true);
				inputOutputData.setTargetTimeZone(timeZone);
				inputOutputData.setOutputLegalSwitch(true);
				inputOutputData.setFormatDateTimeSwitch(false);

				shiftTimeZone.shiftDateTimeWithDuplicateHour(inputOutputData);
				endDateTime = inputOutputData.getOutputDateTime();

			}
		}

		//invoke timeShiftSchedule cache to fetch the list of transition date times.
		listOfTransitionDateTimes = new ArrayList<DateTime>();
		// The start is seeded into the list, so any interval after the period start matches at
		// least one entry when offsets are looked up.
		listOfTransitionDateTimes.add(startDateTime);

		// Transitions between the (possibly shifted) bounds in the chosen zone. A null result
		// leaves only the start in the list.
		List<DateTime> timeShiftTransitionListInStdTz = TimeShiftScheduleCache.retrieveTimeShiftScheduleForDateRange(timeZone, startDateTime, endDateTime);

		if(notNull(timeShiftTransitionListInStdTz)){
			listOfTransitionDateTimes.addAll(timeShiftTransitionListInStdTz);
			//sort in reverse order since we already have added startDateTime and search is carried out
			//from latest last dateTimes.
			Collections.sort(listOfTransitionDateTimes, Collections.reverseOrder());
			logger.debug("Reverse Order: " + listOfTransitionDateTimes);
		}

		hashmap = new HashMap<DateTime, Integer>();

		UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();
		utcOffsetDeriver.setDateTimeFormat(dateTimeFormat);

		// The start's offset is read at the start itself. Each transition's offset is read one
		// second later, so a switch at 02:00:00 stores the offset in force at 02:00:01, after the
		// change.
		for(DateTime dateTime : listOfTransitionDateTimes){
			//get UTC offset.
			if(dateTime.equals(startDateTime)){
				hashmap.put(dateTime, utcOffsetDeriver.getOffsetBasedOnDateTimeFormat(timeZone, dateTime));
			}else{
				hashmap.put(dateTime, utcOffsetDeriver.getOffsetBasedOnDateTimeFormat(timeZone, dateTime.addSeconds(1)));
			}

		}
	}



	/**
	 * Writes every retriever output through one of the two record builders, chosen by
	 * `isTouDetermined`, then closes the writer. `invoke` closes the file handle afterwards.
	 */
	private void processSPConsumptionRetrieverResults(){

		if(isTouDetermined){
			// These are declared outside the loop, so an output with an empty interval list keeps
			// the bounds from the previous output, or null for the first one.
			DateTime startDttm = null;
			DateTime endDttm = null;
			for(SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData : spConsumptionRetrieverList){

				String sqi = null;

				if(notNull(spIntervalConsumptionRetrieverOutputData.getSqi())){
					// The service quantity id is passed as a plain string and stays null when the
					// output has none.
					sqi = spIntervalConsumptionRetrieverOutputData.getSqi().getId().getIdValue();
				}

				List<IntervalData> intervalsList = spIntervalConsumptionRetrieverOutputData.getIntervalsList();

				//populate measurement tmp table
				populateMeasurementTempTable(intervalsList);

				//get start and end dates
				if(notNull(intervalsList) && intervalsList.size()>0){
					// The first interval's time minus the target interval length makes the query's
					// exclusive lower bound include that first interval. With 3600 seconds,
					// intervals at 01:00 through 24:00 give the range (00:00, 24:00].
					startDttm = intervalsList.get(0).getDateTime().subtract(targetSpi);
					endDttm = intervalsList.get(intervalsList.size()-1).getDateTime();
				}

				//apply TOU mapping API
				List<SQLResultRow> applyTouMapResults = applyTouMapping(timeOfUseMapD1, startDttm, endDttm);

				if(notNull(applyTouMapResults) && applyTouMapResults.size()>0){
					// An empty string stands in when there is no measuring component id; the
					// device lookup and the measuring component path still receive it.
					String mcIdStr = isNull(spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId())?"":spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId().getIdValue();
					
					populateSnapshotAreaForTou(mcIdStr, applyTouMapResults, consumptionExtractType, startDttm, endDttm, sqi);
				}
			}
		}else{
			// Without a time-of-use map, each interval is written as its own record, carrying the
			// output's service quantity and time-of-use codes.
			for(SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData : spConsumptionRetrieverList){

				String sqi = null;
				String tou = null;
				if(notNull(spIntervalConsumptionRetrieverOutputData)){
					if(notNull(spIntervalConsumptionRetrieverOutputData.getSqi())){
						sqi = spIntervalConsumptionRetrieverOutputData.getSqi().getId().getIdValue();
					}

					if(notNull(spIntervalConsumptionRetrieverOutputData.getTou())){
						tou = spIntervalConsumptionRetrieverOutputData.getTou().getId().getIdValue();
					}

					String mcIdStr = isNull(spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId())?"":spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId().getIdValue();

					//populate snapshot data area
					populateSnapshotDataArea(mcIdStr, spIntervalConsumptionRetrieverOutputData.getIntervalsList(), consumptionExtractType, sqi,tou);
				}
			}
		}

		//close output writer
		try{
			// The writer stays null when every conversion returned null, so nothing needs closing
			// in that case.
			if(notNull(outputStreamWriter)){
				outputStreamWriter.close();
			}
		}catch(Exception ex){
			// A failure to close aborts the thread, with the writer's description in the message.
			throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), ex);
		}

	}


	/**
	 * This method is used to populate the snapshot data area with service
	 * point and usage subscription details along with interval records
	 * after the applying tou mapping.
	 */
	private void populateSnapshotAreaForTou(String mcIdStr, List<SQLResultRow> applyTouMapResults, ConsumptionExtractType cet, DateTime startDttm, DateTime endDttm, String sqi) {
		// Writes one record per time-of-use code row. All rows share the same period bounds and
		// UTC offsets, which are computed once before the loop.
		if(!isNull(applyTouMapResults) && !applyTouMapResults.isEmpty()){
			Iterator<SQLResultRow> rowItr = applyTouMapResults.iterator();

			String startUtcOffset = null;
			String endUtcOffset = null;
			// Without an offset option the bounds stay as retrieved, and no offsets are written.
			DateTime reqStartDttm = startDttm;
			DateTime reqEndDttm = endDttm;
			//check utc offset option
			if(notNull(utcOffsetOption) && utcOffsetOption.isServicePointLocal()){

				ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();

				// Bounds are shifted from installation time into the service point's legal time,
				// and each offset is derived for the shifted value with seasonal shift on.
				reqStartDttm = shiftStandardDateTimeToLegal.shiftToLegal(installTimeZone, servicePoint.fetchTimeZone(), startDttm);

				//call DeriveUTCOffset routine
				UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();
				utcOffsetDeriver.setDateTime(reqStartDttm);
				utcOffsetDeriver.setDateTimeFormat(dateTimeFormat);
				utcOffsetDeriver.setTimeZone(servicePoint.fetchTimeZone());
				utcOffsetDeriver.setInSeasonalShift(true);
				utcOffsetDeriver.deriveUTCOffset();
				startUtcOffset = utcOffsetDeriver.getUtcOffset();


				//shift endDttm and derive UTC offset.
				reqEndDttm = shiftStandardDateTimeToLegal.shiftToLegal(installTimeZone, servicePoint.fetchTimeZone(), endDttm);
				// The same deriver is reused. Only the date time changes, while the format, zone
				// and seasonal flag stay as set for the start.
				utcOffsetDeriver.setDateTime(reqEndDttm);
				utcOffsetDeriver.deriveUTCOffset();
				endUtcOffset = utcOffsetDeriver.getUtcOffset();
			}else if(notNull(utcOffsetOption) && utcOffsetOption.isInstallationStandard()){
				//call DeriveUTCOffset routine
				UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();
				// The installation standard option keeps the bounds unshifted and derives offsets
				// in the installation zone.
				utcOffsetDeriver.setDateTime(startDttm);
				utcOffsetDeriver.setDateTimeFormat(dateTimeFormat);
				utcOffsetDeriver.setTimeZone(installTimeZone);
				utcOffsetDeriver.setInSeasonalShift(true);
				utcOffsetDeriver.deriveUTCOffset();
				startUtcOffset = utcOffsetDeriver.getUtcOffset();

				//derive UTC offset for endDttm.
				utcOffsetDeriver.setDateTime(endDttm);
				utcOffsetDeriver.deriveUTCOffset();
				endUtcOffset = utcOffsetDeriver.getUtcOffset();
			}

			while(rowItr.hasNext()){
				SQLResultRow row = rowItr.next();

				// A fresh data area per row keeps values, and anything a post script added, from
				// leaking into the next record.
				snapshotDAInstance = DataAreaInstance.create(snapshotDA);

				if(notBlank(cisSpIdXPath)){
					snapshotDAInstance.set(cisSpIdXPath, ccbSpId);
				}

				if(notBlank(cisSaIdXPath)){
					snapshotDAInstance.set(cisSaIdXPath, ccbSaId);
				}

				snapshotDAInstance.set(spIdXPath, servicePoint.getId().getTrimmedValue());

				// Optional fields are set only when the snapshot schema defines them, so one data
				// area can leave them out.
				if(notNull(snapshotDAInstance.getSchemaMD().getFieldNamed("serviceType"))){
					snapshotDAInstance.set("serviceType", servicePoint.getServicePointType().getServiceType().getId().getIdValue());
				}
				
				if(notNull(snapshotDAInstance.getSchemaMD().getFieldNamed("deviceId"))){
					
					String deviceIdentiferValue1 = null;
					if(notNull(deviceIdentiferType1)){
						DeviceIdentifierTypeLookup deviceIdentifierTypeLookup1 = LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, deviceIdentiferType1);
						// An invalid type is reported through `addError`, and the identifier is
						// still queried with the same value.
						if(!deviceIdentifierTypeLookup1.isValidLookupValue()){

							logger.error("Invalid Device Identifier Type 1 algorithm soft parameter");
							//throw error - populate message
							AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
							super.addError(MessageRepository.invalidValue(algType.getParameterAt(28).fetchLanguageParameterLabel(), deviceIdentiferType1));
						}
						
						// The device is found through the measuring component's device
						// configuration, so a measuring component id must be present here.
						Device device = ((MeasuringComponent)new MeasuringComponent_Id(mcIdStr).getEntity()).fetchDeviceConfiguration().getDevice();
						deviceIdentiferValue1 = retrieveDeviceIdentifierValue(device, deviceIdentiferType1);
						if(notNull(deviceIdentiferValue1)){
							snapshotDAInstance.set("deviceId", deviceIdentiferValue1);
						}
					}
					
					//retrieve the device id 2 only if no record exists for id type 1
					String deviceIdentiferValue2 = null;
					// The second identifier type is used only when the first is not configured or
					// has no row for this device.
					if(notNull(deviceIdentiferType2) && isNull(deviceIdentiferValue1)){
						DeviceIdentifierTypeLookup deviceIdentifierTypeLookup2 = LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, deviceIdentiferType2);
						if(!deviceIdentifierTypeLookup2.isValidLookupValue()){

							logger.error("Invalid Device Identifier Type 2 algorithm soft parameter");
							//throw error - populate message
							AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
							super.addError(MessageRepository.invalidValue(algType.getParameterAt(29).fetchLanguageParameterLabel(), deviceIdentiferType2));
						}
						
						Device device = ((MeasuringComponent)new MeasuringComponent_Id(mcIdStr).getEntity()).fetchDeviceConfiguration().getDevice();
						deviceIdentiferValue2 = retrieveDeviceIdentifierValue(device, deviceIdentiferType2);
						
						if(notNull(deviceIdentiferValue2)){
							snapshotDAInstance.set("deviceId", deviceIdentiferValue2);
						}
					}
				}
				
				if(!isNull(cet.getUnitOfMeasureId())){
					snapshotDAInstance.set(uomXPath, cet.getUnitOfMeasureId().getTrimmedValue());
				}


				if(notBlank(sqiXPath)){
					snapshotDAInstance.set(sqiXPath, sqi);
				}

				if(notBlank(spiXPath)){
					// In this path `isTouDetermined` was set only with a non-null target interval,
					// so `toSecondsString` has a value.
					snapshotDAInstance.set(spiXPath, targetSpi.toSecondsString());
				}

				// `MSRMTVAL` is the per-code sum from `applyTouMapping`, and `D1_TOU_CD` is the
				// code it was grouped by.
				snapshotDAInstance.set(msrmtValueXPath, row.getBigDecimal("MSRMTVAL"));
				snapshotDAInstance.set(touXPath, row.getString("D1_TOU_CD"));
				snapshotDAInstance.set(startDateXPath, reqStartDttm.getDate());
				snapshotDAInstance.set(startTimeXPath, reqStartDttm.getTime());

				//set start utc offset
				if(notNull(startUtcOffset)){
					snapshotDAInstance.set(START_UTC_OFFSET, startUtcOffset);
				}

				// The end bound is the last interval's time, shifted the same way as the start.
				snapshotDAInstance.set(endDateXPath, reqEndDttm.getDate());
				snapshotDAInstance.set(endTimeXPath, reqEndDttm.getTime());

				//set end utc offset
				if(notNull(endUtcOffset)){
					snapshotDAInstance.set(END_UTC_OFFSET,endUtcOffset);
				}

				if(notBlank(mcIdXPath)){
					snapshotDAInstance.set(mcIdXPath, mcIdStr);
				}

				// The post script may change the data area before conversion. A null conversion
				// result is skipped by `writeExportDataToFile`.
				executePostScript();
				String exportDataDelimitedString = convertXmlToDelimitedString();

				writeExportDataToFile(exportDataDelimitedString);
			}
		}
	}


	/**
	 * This method runs the apply TOU map SQL against the measurement temp table
	 * to return the measurement totals per time of use.
	 */
	private List<SQLResultRow> applyTouMapping(TimeOfUseMapD1 touMapId, DateTime startDttm, DateTime endDttm){
		//*******invoke apply tou map hourly routine SQL*********************
		StringBuilder touMapQuery = new StringBuilder();
		// Joins temp measurements to the map's data rows at equal date times inside (start, end],
		// then sums per code in code order. For example, hourly values 5 and 7 both mapped to code
		// A give one row with A and 12.
		touMapQuery.append(" SELECT   A.D1_TOU_CD");
		touMapQuery.append(", SUM (B.MSRMT_VAL) AS MSRMTVAL ");
		touMapQuery.append(" FROM  D1_TOU_MAP_DATA  A,   D1_MSRMT_TMP B  ");
		touMapQuery.append("   WHERE   B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime    ");
		touMapQuery.append("   AND A.TOU_MAP_DATA_DTTM > :startDateTime AND A.TOU_MAP_DATA_DTTM <= :endDateTime ");
		touMapQuery.append("   AND  A.TOU_MAP_DATA_DTTM = B.MSRMT_DTTM  ");
		touMapQuery.append("   AND A.D1_TOU_MAP_ID  = :touMapId ");
		touMapQuery.append("   GROUP BY A.D1_TOU_CD  ");
		touMapQuery.append("   ORDER BY A.D1_TOU_CD  ");


		PreparedStatement statement =null;
		try{
			statement = createPreparedStatement(touMapQuery.toString(), this.getClass().getName());
			// The map entity is bound as its id, so the query reads only the rows of this map.
			statement.bindEntity("touMapId", touMapId);
			statement.bindDateTime("startDateTime", startDttm);
			statement.bindDateTime("endDateTime", endDttm);
			return statement.list();
		}finally{
			if(notNull(statement))
				statement.close();
		}
	}

	/**
	 * Reads each soft parameter once into a field. `validateInputs` re-reads some of the path
	 * parameters through their getters instead of these fields.
	 */
	private void retrieveInputs(){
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
	 * Each missing or bad parameter adds its own error labelled by the algorithm type's parameter
	 * at the given position, so one call can report several problems.
	 */
	private void validateInputs(){
		boolean isTargetSpiAvailable = false;
		boolean isTouMapAvailable = false;
		// validate for time of use or stardtmxenddttmsqi
		if(notNull(consumptionExtractType)){
			// A positive interval length takes precedence: the time-of-use checks apply only when
			// there is none. An extract type with 900 seconds and a map gets only the interval
			// checks.
			if(notNull(consumptionExtractType.getSecondsPerInterval()) 
					&& consumptionExtractType.getSecondsPerInterval().isLongerThan(TimeInterval.ZERO)){
				isTargetSpiAvailable = true;
			}else if(notNull(consumptionExtractType.getTimeOfUseMapId()) 
					|| notNull(consumptionExtractType.getTimeOfUseMapTemplateId())){
				isTouMapAvailable = true;
			}
		}

		// Blank and null are both rejected, and the data area id is still built from the value
		// just below.
		if(isBlankOrNull(snapshotDA)){
			logger.error("snapshot data area soft parameter is missing");
			//throw error - populate message
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(0).fetchLanguageParameterLabel()));
		}

		// Checks that the named data area exists, using the getter rather than the field.
		DataArea_Id dataAreaId = new DataArea_Id(getSnapshotDA());
		if(isNull(dataAreaId.getEntity())){
			logger.error("invalid snapshot data area");
			//throw error - populate message
			super.addError(MessageRepository.invalidSnapshotDA());
		}

		if(isBlankOrNull(characterEncoding)){
			logger.error("character encoding data area soft parameter is missing");
			//throw error - populate message
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(1).fetchLanguageParameterLabel()));
		}

		if(isNull(allowFrequentScalar)){
			logger.error("Allow frequent scalar soft parameter is missing");
			//throw error - populate message
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(2).fetchLanguageParameterLabel()));
		}


		if(isBlankOrNull(getXpathForSPId())){
			logger.error("XPath for SPId soft parameter is missing");
			//throw error - populate message
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(5).fetchLanguageParameterLabel()));
		}

		if(isBlankOrNull(getXpathForUOM())){
			logger.error("XPath for UOM soft parameter is missing");
			//throw error - populate message
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(8).fetchLanguageParameterLabel()));
		}

		if(isBlankOrNull(getXpathForMsrmtVal())){
			logger.error("XPath for Measurement value soft parameter is missing");
			//throw error - populate message
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(11).fetchLanguageParameterLabel()));
		}


		// The interval path needs the condition range, the measurement date and time paths, and
		// the estimate indicator path. The time-of-use path checks its own set below.
		if(isTargetSpiAvailable){
			if(isBlankOrNull(topRangeMsrmtCondtn)){
				logger.error("top range measurement condition soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(3).fetchLanguageParameterLabel()));					
			}

			// The value must be digits only, even though it is parsed as a double later.
			if(!isValidNumericValue(topRangeMsrmtCondtn)){
				logger.error("top range measurement condition soft parameter is non numeric");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.invalidValue(algType.getParameterAt(3).fetchLanguageParameterLabel(), topRangeMsrmtCondtn));
			}

			if(isBlankOrNull(bottomRangeMsrmtCondtn)){
				logger.error("bottom range measurement conditionr soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(4).fetchLanguageParameterLabel()));
			}

			if(!isValidNumericValue(bottomRangeMsrmtCondtn)){
				logger.error("bottom range measurement condition soft parameter is non numeric");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.invalidValue(algType.getParameterAt(4).fetchLanguageParameterLabel(), bottomRangeMsrmtCondtn));
			}

			if(isBlankOrNull(getXpathForMsrmtDate())){
				logger.error("XPath for Measurement Date soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(12).fetchLanguageParameterLabel()));
			}

			if(isBlankOrNull(getXpathForMsrmtTime())){
				logger.error("XPath for Measurement Time soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(13).fetchLanguageParameterLabel()));
			}

			if(isBlankOrNull(getXpathForEstimateIndicator())){
				logger.error("XPath for Estimate Indicator soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(14).fetchLanguageParameterLabel()));
			}
		}

		if(isTouMapAvailable){
			if(isBlankOrNull(getXpathForTOU())){
				logger.error("XPath for TOU soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(15).fetchLanguageParameterLabel()));
			}

			if(isBlankOrNull(getXpathForStartDate())){
				logger.error("XPath for Start Date soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(16).fetchLanguageParameterLabel()));
			}

			if(isBlankOrNull(getXpathForStartTime())){
				logger.error("XPath for Start Time soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(17).fetchLanguageParameterLabel()));
			}

			if(isBlankOrNull(getXpathForEndDate())){
				logger.error("XPath for End Date soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(18).fetchLanguageParameterLabel()));
			}

			if(isBlankOrNull(getXpathForEndTime())){
				logger.error("XPath for End Time soft parameter is missing");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(19).fetchLanguageParameterLabel()));
			}
		}

		// A post script is optional, but a configured one must name an existing script.
		if(!isNull(postScript)){
			Script entity = (Script) new Script_Id(postScript).getEntity();
			if(isNull(entity)){
				logger.error("post script is invalid");
				//throw error - populate message
				AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
				super.addError(MessageRepository.invalidValue(algType.getParameterAt(21).fetchLanguageParameterLabel(), postScript));
			}
		}

		// Defaulting to FALSE lets later code call `isTrue` without a null check.
		if(isNull(includeMeasurementCondition)){
			includeMeasurementCondition = Bool.FALSE;
		}

		if(includeMeasurementCondition.isTrue()
				&& isBlankOrNull(measurementConditionXpath)){
			logger.error("Xpath for Measurement Condition soft parameter is missing");
			// throw error - populate message
			AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
			super.addError(MessageRepository.requiredFieldMissing(algType.getParameterAt(24).fetchLanguageParameterLabel()));
		}

	}


	private boolean isValidNumericValue(String input){
		// Accepts one or more ASCII digits only: "12" passes, while "1.5", "-3" and "" fail.
		String regex = "\\d+";
		return Pattern.matches(regex, input);
	}


	/**
	 * This method is used to invoke service point consumption retriever
	 * service to retrieve units and intervals.
	 */
	private void invokeSPConsumptionRetriever(){

		// Fills the retriever's input from the service point, the period and the extract type, and
		// keeps the resulting target interval and map for the output step.
		SPIntervalConsumptionRetriever spIntervalConsumptionRetriever = SPIntervalConsumptionRetriever.Factory.newInstance();

		SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData = SPIntervalConsumptionRetrieverInputData.Factory.newInstance();

		spIntervalConsumptionRetrieverInputData.setServicePoint(servicePoint);
		spIntervalConsumptionRetrieverInputData.setStartDateTime(startDateTime);
		spIntervalConsumptionRetrieverInputData.setEndDateTime(endDateTime);

		// Stored in a field as well, because `populateTransitionDateTimesAndUTCOffsets` checks it
		// to decide whether to shift the period.
		inputPeriodFormat = PeriodFormatLookup.constants.LOCAL;
		spIntervalConsumptionRetrieverInputData.setPeriodFormat(inputPeriodFormat);
		spIntervalConsumptionRetrieverInputData.setMultipleConditionResolutionMode(LookupHelper.getLookupInstance(MultipleConditionResolutionModeLookup.class, consumptionExtractType.getMultipleConditionResolutionMode()));
		spIntervalConsumptionRetrieverInputData.setConsumptionRetrievalMethod(LookupHelper.getLookupInstance(ConsumptionRetrievalMethodLookup.class, consumptionExtractType.getConsumptionRetrievalMethod()));
		// The default condition is an extended lookup value of the condition business object,
		// keyed by the extract type's condition code.
		spIntervalConsumptionRetrieverInputData.setDefaultMsrmtCondition(new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_COND_LKP_BO), consumptionExtractType.getMeasurementCondition()));
		// The extract type's unit of measure must be set, because its entity is cast and passed as
		// the target unit.
		spIntervalConsumptionRetrieverInputData.setTargetUOM(((UnitOfMeasureD1)consumptionExtractType.getUnitOfMeasureId().getEntity()));
		// Built from `spUnits`, so `retrieveUnitsForSPType` must have run.
		spIntervalConsumptionRetrieverInputData.setMcIdentifierList(getMcIdList());

		// Later blocks overwrite this: the extract type's own interval, then a map's interval,
		// then a template's map. With 900 seconds on the extract type and a 3600-second map, the
		// target becomes 3600 and the time-of-use path is used.
		if(notNull(consumptionExtractType.getSecondsPerInterval()) 
				&& consumptionExtractType.getSecondsPerInterval().isLongerThan(TimeInterval.ZERO)){
			targetSpi = consumptionExtractType.getSecondsPerInterval();
		}

		if(notNull(consumptionExtractType.getTimeOfUseMapId())){
			// The map's type gives the interval length, and the map itself is kept for
			// `applyTouMapping`.
			targetSpi = ((TimeOfUseMapD1)consumptionExtractType.getTimeOfUseMapId().getEntity()).getTimeOfUseMapType().getSecondsPerInterval();
			timeOfUseMapD1 = (TimeOfUseMapD1)consumptionExtractType.getTimeOfUseMapId().getEntity();
			if(notNull(targetSpi)){
				isTouDetermined = true;
			}
		}

		if(notNull(consumptionExtractType.getTimeOfUseMapTemplateId())){
			TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId = consumptionExtractType.getTimeOfUseMapTemplateId();
			TimeOfUseMapTemplateD1 touMapTemplate = (TimeOfUseMapTemplateD1)timeOfUseMapTemplateId.getEntity();

			//now retrieve time of use by passing the time zone
			List<TimeOfUseMapD1> touMapList = touMapTemplate.retrieveTouMapForTimeZone(servicePoint.getTimeZoneId().getTrimmedValue());

			if(notNull(touMapList) && touMapList.size()>0){
				timeOfUseMapD1 = touMapList.get(0);
			}

			if(notNull(timeOfUseMapD1)){
				targetSpi = timeOfUseMapD1.getTimeOfUseMapType().getSecondsPerInterval();
			}

			// `targetSpi` may still hold an earlier value here, so this flag only means a target
			// interval exists after template handling.
			if(notNull(targetSpi)){
				isTouDetermined = true;
			}
		}

		spIntervalConsumptionRetrieverInputData.setTargetSPI(targetSpi);
		// The parameter is read again here rather than taken from `allowFrequentScalar`.
		spIntervalConsumptionRetrieverInputData.setAllowFrequentScalar(getAllowFrequentScalar().value());

		List<SPIntervalConsumptionRetrieverOutputData> spIntervalConsumptionRetrieverList = spIntervalConsumptionRetriever.retreiveSPIntervalConsumption(spIntervalConsumptionRetrieverInputData);

		// A null result leaves `spConsumptionRetrieverList` null, and `invoke` then skips writing.
		if(notNull(spIntervalConsumptionRetrieverList)){
			spConsumptionRetrieverList = spIntervalConsumptionRetrieverList;
		}
	}


	/**
	 * This method is used to return the list of measuringComponentIdentifier
	 * which is required to be passed to the SPIntervalConsumptionRetrieverService.
	 */
	private List<MeasuringComponentIdentifierData> getMcIdList(){

		// One identifier entry per configured unit row, carrying its usage, priority and source
		// unit, time of use and service quantity.
		List<MeasuringComponentIdentifierData> measuringCompIdList = new ArrayList<>();
		for (SQLResultRow row : spUnits) {
			MeasuringComponentIdentifierData measuringComponentIdentifierData = MeasuringComponentIdentifierData.Factory.newInstance();
			
			UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(row.getString("D1_UOM_CD"));
			TimeOfUseD1_Id touId = new TimeOfUseD1_Id(row.getString("D1_TOU_CD"));
			ServiceQuantityIdentifierD1_Id sqiId = new ServiceQuantityIdentifierD1_Id(row.getString("D1_SQI_CD"));
			
			// Usage and priority are read as typed lookups straight from the row's flag columns.
			measuringComponentIdentifierData.setMeasuringComponentUsage(row.getLookup("MEASR_COMP_USAGE_FLG", MeasuringComponentUsageLookup.class));
			measuringComponentIdentifierData.setPriority(row.getLookup("D1_PRIORITY_FLG", PriorityLookup.class));
			
			if(notNull(sqiId)){
				measuringComponentIdentifierData.setSourceSQI(sqiId.getEntity());
			}
			
			if(notNull(touId)){
				measuringComponentIdentifierData.setSourceTOU(touId.getEntity());
			}
			
			if(notNull(uomId)){
				measuringComponentIdentifierData.setSourceUOM(uomId.getEntity());
			}
			measuringCompIdList.add(measuringComponentIdentifierData);
		}
		
		return measuringCompIdList;
	}



	/**
	 * Copies each interval's condition, date time and quantity into rows of the measurement temp
	 * table, which `applyTouMapping` then joins against.
	 */
	private void populateMeasurementTempTable(List<IntervalData> intervalsList){
		PopulateMeasurementTempInputData msrmtTempInputData = PopulateMeasurementTempInputData.Factory.newInstance();

		List<PopulateMsrmtTempInputMsrmtData> msrmtDataList = new ArrayList<>();
		for(IntervalData intervalData : intervalsList){
			PopulateMsrmtTempInputMsrmtData measurementInputData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
			measurementInputData.setMeasurementCondition(intervalData.getCondition());
			measurementInputData.setMeasurementDateTime(intervalData.getDateTime());
			measurementInputData.setMeasurementValue(intervalData.getQuantity());
			msrmtDataList.add(measurementInputData);	
		}

		msrmtTempInputData.setPopulateMsrmtTempInputMsrmtDataList(msrmtDataList);

		PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory.newInstance();

		//invoke populate measurement temp routine
		populateMeasurementTemp.processMeasurementTemporaryTableData(msrmtTempInputData);
	}


	/**
	 * Reads the identifier mapping lookup for one maintenance object code and returns the entries
	 * under the mapping group. Returns null when the read raises an application error; callers
	 * treat that as no external id.
	 */
	private List<Element> readExtSysIdentifierMapLookup(String moCode){

		BusinessObjectInstance extSysIdentMapExtLookupInstance = BusinessObjectInstance.create(EXTERNAL_SYSTEM_ID_MAPPING_BO);
		extSysIdentMapExtLookupInstance.set("bo", EXTERNAL_SYSTEM_ID_MAPPING_BO);
		extSysIdentMapExtLookupInstance.set("lookupValue", moCode);

		try{
			//invoke BO dispatcher API
			extSysIdentMapExtLookupInstance = BusinessObjectDispatcher.read(extSysIdentMapExtLookupInstance);

			//now get to the desired node.
			Element identifierExternalSystemMappingGroup = extSysIdentMapExtLookupInstance.getElement().element(EXTERNAL_SYSTEM_MAPPING_IDENTIFIER_GROUP);
			// dom4j returns an untyped list; its entries are the mapping child elements.
			@SuppressWarnings("unchecked")
			List<Element> identifierExtSysMapList = identifierExternalSystemMappingGroup.elements();
			return identifierExtSysMapList;
		}catch(ApplicationError ae){
			return null; 
		}
	}


	/**
	 * this method is used to return the list of active usage subscriptions
	 * which are attached to the service point for the time span.
	 */
	private void retrieveUsageSubscription(){

		// Finds active usage subscriptions linked to the service point for the whole period: the
		// link starts on or before the start and has no stop or stops on or after the end. A link
		// from the 1st to the 20th does not match a period from the 5th to the 25th.
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append(" SELECT USSP.US_ID, US.US_TYPE_CD FROM D1_US US, D1_US_SP USSP ");
		sbQuery.append(" WHERE USSP.D1_SP_ID = :servicePointId  AND USSP.START_DTTM <= :startDateTime ");
		sbQuery.append(" AND (USSP.D1_STOP_DTTM IS NULL OR USSP.D1_STOP_DTTM >= :endDateTime) ");
		sbQuery.append(" AND USSP.US_ID = US.US_ID AND US.US_STAT_COND_FLG = :statusCondition ");

		PreparedStatement statement = null;

		try{
			statement = this.createPreparedStatement(sbQuery.toString(), this.getClass().getName());


			statement.bindId("servicePointId", servicePoint.getId());
			// The period bounds come from the input data, not from the fields that may be shifted
			// later.
			statement.bindDateTime("startDateTime", intervalDataExtractByPeriodInputData.getStartDateTime());
			statement.bindDateTime("endDateTime", intervalDataExtractByPeriodInputData.getEndDateTime());
			statement.bindLookup("statusCondition", UsStatusConditionLookup.constants.ACTIVE);

			usageSubscriptionList = statement.list();
		}finally{
			if(statement!=null){
				statement.close();
			}
		}
	}


	/**
	 * Returns the device's identifier value of the given type from the first matching row, or null
	 * when there is none.
	 */
	private String retrieveDeviceIdentifierValue(Device device, String deviceIdentifierType){
		StringBuilder dvcIdQuery = new StringBuilder();
		dvcIdQuery.append(" SELECT ID_VALUE FROM D1_DVC_IDENTIFIER ");
		dvcIdQuery.append(" WHERE D1_DEVICE_ID = :deviceId AND DVC_ID_TYPE_FLG = :deviceIdentifierType ");


		PreparedStatement statement = null;

		try{
			statement = createPreparedStatement(dvcIdQuery.toString(), this.getClass().getName());

			statement.bindId("deviceId", device.getId());
			// The type is bound as a string against the flag column's definition.
			statement.bindString("deviceIdentifierType", deviceIdentifierType, "DVC_ID_TYPE_FLG");
			SQLResultRow dvcIdQueryResultRow = statement.firstRow();

			String deviceIdentifierValue = null;
			if(notNull(dvcIdQueryResultRow)){
				deviceIdentifierValue = dvcIdQueryResultRow.getString("ID_VALUE");
			}

			return deviceIdentifierValue;
		}finally{
			if(statement!=null){
				statement.close();
			}
		}


	}


	/**
	 * this method is used to iterate through the list of usage subscription
	 * which are attached to the service point and match it with the subscription
	 * type of the consumption extract type.
	 */
	private String retrieveUsageSubscriptionId(){

		//retrieve the usage subscription
		retrieveUsageSubscription();

		if(!usageSubscriptionList.isEmpty()){
			Iterator<SQLResultRow> itr = usageSubscriptionList.iterator();

			while(itr.hasNext()){
				SQLResultRow row = itr.next();

				UsageSubscriptionType_Id usageSubTypeId = new UsageSubscriptionType_Id(row.getString("US_TYPE_CD"));


				//get the BO instance
				BusinessObjectInstance boInstance = BusinessObjectInstance.create(usageSubTypeId.getEntity().getBusinessObject().getId().getTrimmedValue());
				boInstance.set("usType", usageSubTypeId.getTrimmedValue());
				boInstance = BusinessObjectDispatcher.read(boInstance);

				String subscriptionType = boInstance.getElement().elementText(SUBSCRPTION_TYPE_XPATH);
				if(subscriptionType.equalsIgnoreCase(intervalDataExtractByPeriodInputData.getConsumptionExtractType().getSubscriptionType().trimmedValue())){
					return row.getString("US_ID");
				}
			}
		}

		return null;
	}

	/**
	 * Retrieve the CIS service agreement id from the usage subscription identifiers
	 */
	private String retrieveCCBSAId(UsageSubscription us){
		// Returns the id value of the first service agreement mapping entry whose identifier type
		// exists on the subscription, or null.
		List<Element> extSysIdentifierList = readExtSysIdentifierMapLookup(US_MAINT_OBJ_CD);

		if(isNull(extSysIdentifierList)){
			return null;
		}

		//now iterate over each of the node to identify D1-CISServiceAgreement node
		for(Element identifierExtSysMapElement : extSysIdentifierList){
			if(SA_ENTITY_NAME.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))){
				//get id type lookup value
				String identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);

				//get the lookup from the value
				UsageSubscriptionIdentifierTypeLookup usIdentifierLookup = LookupHelper.getLookupInstance(UsageSubscriptionIdentifierTypeLookup.class, identifierType);

				// The identifier is looked up by subscription and type. A null entity means the
				// subscription has no identifier of that type, so the search continues.
				UsageSubscriptionIdentifier usExternalId = new UsageSubscriptionIdentifier_Id(us, usIdentifierLookup).getEntity();

				if(notNull(usExternalId)){
					return usExternalId.getIdValue();
				}
			}
		}

		return null;
	}


	/**
	 * This method is used to retrieve the units for the service point type
	 * and consumption extract type.
	 */
	private void retrieveUnitsForSPType(){

		//*******invoke retrieve units for service point routine SQL*********************
		StringBuilder sbQuery = new StringBuilder();
		// Units come from the extract type's rows for this service point type. The extract type's
		// condition flag is selected with them but not read by `getMcIdList`.
		sbQuery.append(" SELECT SPTYPE.D1_UOM_CD, SPTYPE.D1_TOU_CD, SPTYPE.D1_SQI_CD, SPTYPE.MEASR_COMP_USAGE_FLG, SPTYPE.D1_PRIORITY_FLG, CET.MSRMT_COND_FLG ");
		sbQuery.append(" FROM D1_CONS_EXT_TYPE_SP_TYPE SPTYPE, D1_CONS_EXT_TYPE CET ");
		sbQuery.append(" WHERE CET.CONS_EXT_TYPE_CD = :consumptionExtType ");
		sbQuery.append(" AND SPTYPE.D1_SP_TYPE_CD = :servicePointType ");
		sbQuery.append(" AND CET.CONS_EXT_TYPE_CD = SPTYPE.CONS_EXT_TYPE_CD ");


		PreparedStatement statement = null;
		try{
			statement = this.createPreparedStatement(sbQuery.toString(), this.getClass().getName());

			// Both keys are bound as entity ids, so the result depends only on this pairing.
			statement.bindId("consumptionExtType", consumptionExtractType.getId());
			statement.bindId("servicePointType", servicePointType.getId());

			spUnits = statement.list();
		}finally{
			if(statement!=null){
				statement.close();
			}
		}


	}

	/**
	 * This method makes a read BO call to fetch the details of external system mapping for
	 * D1-ExtSysIdentifierMapLookup BO. Iterate over identifierExternalSystemMapping_GRP
	 * and checks entityName (identifierExternalSystemMapping_GRP/entityName=D1-CISServicePoint)
	 * to get identifierType element. This corresponds to service point identifier on the 
	 * servicePoint object.
	 * 
	 * If the service point identifier of that type exists, its idValue is returned.
	 */
	private String retrieveCCBSPIdValue(){

		// Null means the lookup read failed, which is treated the same as having no mapping.
		List<Element> extSysIdentifierList = readExtSysIdentifierMapLookup(SP_MAINT_OBJ_CD);

		if(isNull(extSysIdentifierList)){
			return null;
		}

		//now iterate over each of the node to identify D1-CISServicePoint node
		for(Element identifierExtSysMapElement : extSysIdentifierList){
			// Only entries for the service point entity are considered, and the first one with an
			// existing identifier wins.
			if(ENTITY_NAME.equals(identifierExtSysMapElement.elementText(ENTITY_NAME_XPATH))){
				//get id type lookup value
				String identifierType = identifierExtSysMapElement.elementText(IDENTIFIER_TYPE_XPATH);

				//get the lookup from the value
				ServicePointIdentifierTypeLookup servicePointIdentifierLookup = LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class, identifierType);

				// The identifier is looked up by service point and type; a missing one lets the
				// loop try the next entry.
				ServicePointIdentifier servicePointExternalId = new ServicePointIdentifier_Id(servicePoint, servicePointIdentifierLookup).getEntity();

				if(notNull(servicePointExternalId)){
					return servicePointExternalId.getIdValue();
				}
			}
		}

		return null;
	}


	/**
	 * Writes one record per interval. Measurement time, estimate flag, UTC offset and condition
	 * are worked out per interval, while the ids and units are the same for the whole output.
	 */
	private void populateSnapshotDataArea(String mcIdStr, List<IntervalData> retIntervalList, ConsumptionExtractType cet, String sqi, String tou){

		if(!isNull(retIntervalList) && !retIntervalList.isEmpty()){
			Iterator<IntervalData> interalItr = retIntervalList.iterator();
			// Holds local times already seen inside the repeated hour, so the second occurrence of
			// the same local time can be told apart from the first.
			List<DateTime> ambiguousDateTimes = new ArrayList<>();
			// Used here only to format offsets; the offsets themselves come from `hashmap`.
			UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();

			while(interalItr.hasNext()){

				IntervalData intervalData = interalItr.next();

				snapshotDAInstance = DataAreaInstance.create(snapshotDA);

				if(notBlank(cisSpIdXPath)){
					snapshotDAInstance.set(cisSpIdXPath, ccbSpId);
				}

				if(notBlank(cisSaIdXPath)){
					snapshotDAInstance.set(cisSaIdXPath, ccbSaId);
				}

				snapshotDAInstance.set(spIdXPath, servicePoint.getId().getTrimmedValue());

				if(!isNull(cet.getUnitOfMeasureId())){
					snapshotDAInstance.set(uomXPath, cet.getUnitOfMeasureId().getTrimmedValue());
				}


				if(notBlank(sqiXPath)){
					snapshotDAInstance.set(sqiXPath, sqi);
				}

				// The time-of-use path is optional here, unlike the summing path, which always
				// writes it.
				if(notBlank(touXPath)){
					snapshotDAInstance.set(touXPath, tou);
				}

				if(notNull(snapshotDAInstance.getSchemaMD().getFieldNamed("serviceType"))){
					snapshotDAInstance.set("serviceType", servicePoint.getServicePointType().getServiceType().getId().getIdValue());
				}
				
				if(notNull(snapshotDAInstance.getSchemaMD().getFieldNamed("deviceId"))){
					
					String deviceIdentiferValue1 = null;
					if(notNull(deviceIdentiferType1)){
						DeviceIdentifierTypeLookup deviceIdentifierTypeLookup1 = LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, deviceIdentiferType1);
						if(!deviceIdentifierTypeLookup1.isValidLookupValue()){

							logger.error("Invalid Device Identifier Type 1 algorithm soft parameter");
							//throw error - populate message
							AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
							super.addError(MessageRepository.invalidValue(algType.getParameterAt(28).fetchLanguageParameterLabel(), deviceIdentiferType1));
						}
						
						Device device = ((MeasuringComponent)new MeasuringComponent_Id(mcIdStr).getEntity()).fetchDeviceConfiguration().getDevice();
						deviceIdentiferValue1 = retrieveDeviceIdentifierValue(device, deviceIdentiferType1);
						if(notNull(deviceIdentiferValue1)){
							snapshotDAInstance.set("deviceId", deviceIdentiferValue1);
						}
					}
					
					//retrieve the device id 2 only if no record exists for id type 1
					String deviceIdentiferValue2 = null;
					if(notNull(deviceIdentiferType2) && isNull(deviceIdentiferValue1)){
						DeviceIdentifierTypeLookup deviceIdentifierTypeLookup2 = LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, deviceIdentiferType2);
						if(!deviceIdentifierTypeLookup2.isValidLookupValue()){

							logger.error("Invalid Device Identifier Type 2 algorithm soft parameter");
							//throw error - populate message
							AlgorithmType algType = new AlgorithmType_Id(ALGORITHM_TYPE_ID).getEntity();
							super.addError(MessageRepository.invalidValue(algType.getParameterAt(29).fetchLanguageParameterLabel(), deviceIdentiferType2));
						}
						
						Device device = ((MeasuringComponent)new MeasuringComponent_Id(mcIdStr).getEntity()).fetchDeviceConfiguration().getDevice();
						deviceIdentiferValue2 = retrieveDeviceIdentifierValue(device, deviceIdentiferType2);
						if(notNull(deviceIdentiferValue2)){
							snapshotDAInstance.set("deviceId", deviceIdentiferValue2);
						}
					}
				}
				

				if(notBlank(spiXPath)){
					snapshotDAInstance.set(spiXPath, targetSpi.toSecondsString());
				}

				// The quantity is written as retrieved, with no summing in this path.
				snapshotDAInstance.set(msrmtValueXPath, intervalData.getQuantity());

				DateTime currentIntervalMsrmtDateTime = intervalData.getDateTime();
				boolean isAmbiguousHour = false;
				
				if(notNull(utcOffsetOption) && utcOffsetOption.isServicePointLocal()){
					//shift to the service point legal time
					ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
					// Converts the installation standard time to service point legal time. The
					// ambiguity check runs on the converted value in the service point's zone.
					currentIntervalMsrmtDateTime = shiftStandardDateTimeToLegal.shiftToLegal(InstallationHelper.fetchTimeZone(), servicePoint.fetchTimeZone(), intervalData.getDateTime());
					isAmbiguousHour = TimeShiftScheduleCache.isInAmbiguousHour(servicePoint.fetchTimeZone(), currentIntervalMsrmtDateTime);
				}

				// Date and time are written before the ambiguity adjustment below, so both records
				// of a repeated hour show the same local time.
				snapshotDAInstance.set(msrmtDateXPath, currentIntervalMsrmtDateTime.getDate());
				snapshotDAInstance.set(msrmtTimeXPath, currentIntervalMsrmtDateTime.getTime());

				// identify if estimated or not
				if(notNull(topRangeMsrmtCondtn) && notNull(bottomRangeMsrmtCondtn)){
					// Bounds and the interval's condition are compared as decimals, and both ends
					// of the range count as estimated. With bottom 10 and top 20, condition 15 or
					// 20 is estimated and 21 is actual.
					BigDecimal topRange = BigDecimal.valueOf(Double.parseDouble(topRangeMsrmtCondtn));
					BigDecimal bottomRange = BigDecimal.valueOf(Double.parseDouble(bottomRangeMsrmtCondtn));
					BigDecimal msrmtCondition = null;
					// With no condition on the interval, `msrmtCondition` stays null and the
					// record is flagged actual.
					if(notBlank(intervalData.getCondition())){
						msrmtCondition = BigDecimal.valueOf(Double.parseDouble(intervalData.getCondition()));
					}

					if(notNull(msrmtCondition) && msrmtCondition.compareTo(bottomRange)>=0 && msrmtCondition.compareTo(topRange)<=0){
						//set flag to 'Estimated'
						if(!estimationIndicatorVal.isBlankLookupValue() && !estimationIndicatorVal.isUseYesOrNo()){
							snapshotDAInstance.set(estIndicatorXPath, EstimationIndicatorD1Lookup.constants.ESTIMATED_READ);
						}else{
							snapshotDAInstance.set(estIndicatorXPath, D2estimateIndicatorLookup.constants.YES);
							//get lookup description
							snapshotDAInstance.set(ESTIMATION_DESCR_XPATH,D2estimateIndicatorLookup.constants.YES.getLookupValue().fetchLanguageDescription());
						}
					}else{
						//set flag to 'Actual'
						if(!estimationIndicatorVal.isBlankLookupValue() && !estimationIndicatorVal.isUseYesOrNo()){
							snapshotDAInstance.set(estIndicatorXPath, EstimationIndicatorD1Lookup.constants.ACTUAL_READ_BY_UTILITY);
						}else{
							snapshotDAInstance.set(estIndicatorXPath, D2estimateIndicatorLookup.constants.NO);
							//get lookup description
							snapshotDAInstance.set(ESTIMATION_DESCR_XPATH,D2estimateIndicatorLookup.constants.NO.getLookupValue().fetchLanguageDescription());
						}
					}
				}


				// The offset is the one stored for the latest transition strictly before the
				// measurement time. A time at or before the period start matches nothing and keeps
				// offset 0.
				if(notNull(utcOffsetOption) && !utcOffsetOption.isBlankLookupValue() && !utcOffsetOption.isNoUtcOffset()){
					//retrieve UTC offset from date time
					int utcOffset = 0;
					//Handling for ambiguous hour, once per interval before the transitions are checked
					if(isAmbiguousHour && ambiguousDateTimes.contains(currentIntervalMsrmtDateTime)){
						//we have this measurement date time within this set
						//increment currentIntervalMsrmtDateTime
						currentIntervalMsrmtDateTime = currentIntervalMsrmtDateTime.addHours(1);
					}else if(isAmbiguousHour){
						//add this currentIntervalMsrmtDateTime to ambiguousDateTime(s) list.
						ambiguousDateTimes.add(currentIntervalMsrmtDateTime);
					}
					for(DateTime dateTime : listOfTransitionDateTimes){

						if(currentIntervalMsrmtDateTime.isAfter(dateTime)){
							// The keys are the list entries themselves, so the map always has a
							// value to unbox here.
							utcOffset = hashmap.get(dateTime);
							break;
						}
					}
					//set UTC offset based on format.
					String utcOffsetStr = utcOffsetDeriver.convertUtcOffsetFromSecondsToHHmm(utcOffset);

					snapshotDAInstance.set(UTC_OFFSET, utcOffsetStr);
				}

				// Writes the condition as an extended lookup id of the condition business object,
				// together with its language description.
				if(includeMeasurementCondition.isTrue()){
					//add measurement condition description also
					String measurementConditionString=intervalData.getCondition();
					ExtendedLookupValue_Id measurementConditionLookupId = new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_COND_LKP_BO), measurementConditionString);
					String description= ((ExtendedLookupValue)measurementConditionLookupId.getEntity()).fetchLanguageDescription();
					snapshotDAInstance.set(measurementConditionXpath, measurementConditionLookupId);
					//get lookup description
					snapshotDAInstance.set(MEASUREMENT_CONDITION_DESCRIPTION_XPATH,description);
				}

				if(notBlank(mcIdXPath)){
					snapshotDAInstance.set(mcIdXPath, mcIdStr);
				}
				
				// Same order as the time-of-use path: post script, conversion, then an append that
				// skips null results.
				executePostScript();
				String exportDataDelimitedString = convertXmlToDelimitedString();

				writeExportDataToFile(exportDataDelimitedString);
			}

			// The ambiguity tracking is per output, so each measuring component starts with an
			// empty set.
			ambiguousDateTimes = null;
		}
	}

	/**
	 * This method is used invoke the configurable post script after snapshot data area
	 * is populated and before convert XML to delimited service is invoked.
	 */
	private void executePostScript(){
		// Copies the data area's content into the script, runs it, and replaces the data area's
		// content with the script's result, so the script can add, change or remove fields. It
		// does nothing when no script is configured.
		if(notNull(postScript)){

			ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(postScript);
			scriptInstance.getElement().setContent(snapshotDAInstance.getElement().content());
			ServiceScriptDispatcher.invoke(scriptInstance);

			snapshotDAInstance.getElement().clearContent();
			snapshotDAInstance.getElement().setContent(scriptInstance.getElement().content());
		}
	}

	/**
	 * Calls the XML-to-delimited page service with the data area name, the configured delimiter
	 * and this record's document. It returns the export data of the last response entry, or null
	 * on an empty response or an application error.
	 */
	private String convertXmlToDelimitedString() {
		String exportData = null;
		DataElement dataElement = new DataElement();
		dataElement.put(
				XMLToDelimitedService_Gen.STRUCTURE.SCHEMA_TYPE_FLG,
				SchemaTypeLookup.constants.DATA_AREA);
		dataElement.put(XMLToDelimitedService_Gen.STRUCTURE.SCHEMA_NAME,
				snapshotDA);
		dataElement.put(XMLToDelimitedService_Gen.STRUCTURE.F1_DELIMITER,
				getDelimiter());
		
		// The XSD date time format is sent only for that option; otherwise the service's default
		// format applies.
		if(dateTimeFormat.isXsd()){
			dataElement.put(XMLToDelimitedService_Gen.STRUCTURE.DTTM_FORMAT, "XSD");
		}
		ItemList<DataElement> xmlDataElementList = dataElement.newList(XMLToDelimitedService_Gen.STRUCTURE.list_XMLS.name);

		List<DataElement> list = new ArrayList<>();
		DataElement fieldElement = new DataElement();
		fieldElement.put(XMLToDelimitedService_Gen.STRUCTURE.list_XMLS.XML_REQUEST,
				snapshotDAInstance.getDocument());
		list.add(fieldElement);

		xmlDataElementList.setList(list);
		dataElement.get(XMLToDelimitedService_Gen.STRUCTURE.SCHEMA_NAME);
		try {
			DataElement outputElement = PageService.change(
					"F1-XMLTODELIMITED", dataElement);
			ItemList<DataElement> responseList = outputElement
					.getList(XMLToDelimitedService_Gen.STRUCTURE.list_STRINGS.name);
			// Only one XML request is sent, so a single response entry is expected; with more, the
			// loop keeps the last one.
			if(notNull(responseList) && responseList.size()>0){
				Iterator<DataElement> iter = responseList.iterator();

				while(iter.hasNext()){
					DataElement responseDataElement = iter.next();
					exportData = responseDataElement.get(XMLToDelimitedService_Gen.STRUCTURE.list_STRINGS.EXPORT_DATA);	
				}
			}

			return exportData;
		} catch (ApplicationError e) {
			logger.error("Error while converting the snapshot data area to a delimited string", e);
			return null;
		}
	}


	/**
	 * Appends one converted record to the output file, opening the writer on first use and adding
	 * a header when configured and the file is still empty.
	 */
	private void writeExportDataToFile(String exportData){
		if(isNull(exportData)){
			return;
		}
		try{
			// The stream is opened for append with the configured character encoding and kept in a
			// field for every later record.
			if(isNull(outputStreamWriter)){
				outputStreamWriter = new OutputStreamWriter(fileInstance.openStreamForAppend(), characterEncoding);
			}

			logger.debug("Writing to file: " + intervalDataExtractByPeriodInputData.getFlatFileName());

			Schema_Id schemaId = new Schema_Id(snapshotDA, SchemaTypeLookup.constants.DATA_AREA);
			AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getSchemaInfo(schemaId);

			// A missing schema definition is only logged; writing goes on.
			if(isNull(schemaInfo)){
				logger.debug("Incorrect snapshot data area definition");
			}

			// The header is written only while the file reports size zero, so appending to a file
			// that already has data adds no header.
			if(intervalDataExtractByPeriodInputData.isCreateHeaderRecord() && fileInstance.getFileSize() == 0){

				DataArea_Id snapshotDAInstance = new DataArea_Id(snapshotDA);

				// The header is built from the data area schema's top-level fields, joined by the
				// unescaped delimiter.
				String mdFiledListAsHeader = buildDelimitedMDFields(snapshotDAInstance.getEntity().getSchema().getSchemaMD(), getDelimiterUnEscaped());
				//write the input header record above the output records
				outputStreamWriter.append(mdFiledListAsHeader);
				outputStreamWriter.append("\n");
			}

			outputStreamWriter.append(exportData);

			outputStreamWriter.append(LINEEND);

			//flush every record
			outputStreamWriter.flush();
		}catch(IOException e){
			throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), e);
		}
	}


	/**
	 * Joins the labels of the schema's top-level children, with no delimiter after the last one.
	 * Fields a, b and c with "," give "a,b,c"; non-field children add nothing.
	 */
	private String buildDelimitedMDFields(SchemaMD schemaMD, String delimiter){
		StringBuffer resultBuf = new StringBuffer();
		int childMDFieldsSize = schemaMD.getChildren().size();
		int index = 0;

		for (SchemaNodeMD node : schemaMD.getChildren()) {
			// `index` is increased before the comparison, so it equals the size only on the last
			// child.
			if(childMDFieldsSize == ++index){
				//don't append delimiter to last record
				resultBuf.append(processSchemaNodeMD(node, "",0));	
				continue;
			}
			resultBuf.append(processSchemaNodeMD(node, delimiter, 0));
		}


		return resultBuf.toString();
	}


	//Unescapes Java escape sequences in the configured delimiter for the header record.
	private String getDelimiterUnEscaped(){
		String delimiter = getDelimiter();

		// A configured two-character "\t" becomes a real tab here. Data records get the delimiter
		// as configured, through the conversion service.
		return StringEscapeUtils.unescapeJava(delimiter);
	}

	/**
	 * Returns a field's header label followed by the delimiter, or an empty string for a node that
	 * is not a field.
	 */
	private String processSchemaNodeMD(SchemaNodeMD node, String delimiter, int suffix) {

		StringBuffer resultBuf = new StringBuffer();
		if (node.isField()) {
			String nodeName = node.getNodeName();

			SchemaMDContainer schemaMdContainer = node.getParent();

			SchemaFieldMD schemaField = schemaMdContainer.getFieldNamed(nodeName);

			String mdField = "";
			// The label attribute is preferred, then the explicit metadata field name, then the
			// mapped service field. A field found in none of these gives an empty label.
			if(notNull(schemaField)){
				mdField=schemaField.getLabelAttributeValue();

				if(isNull(mdField)){
					mdField=schemaField.getExplicitMdFieldName();
				}

				if(isNull(mdField)){
					mdField=schemaField.getMappedServiceField();
				}
			}

			// A suffix of 0, which both calls above pass, adds nothing; any other value is
			// appended as a number.
			resultBuf.append(mdField + (suffix == 0 ? "" : suffix) + delimiter);
		}




		return resultBuf.toString();
	}

}
