/*
 * Turns the scalar service quantities of a usage transaction into interval data, driven by a
 * profile service quantity usage rule. invoke first loads the usage subscription and the rule
 * settings into instance fields. It then reads the usage transaction XML, and processUsagePeriods
 * sums the matching scalar SQs per service point, resolves a dynamic option and its events when
 * the rule names a type, and makes sure a profiled or correlated usage period exists. Each summary
 * is then spread into intervals by ConvertScalarConsumptionToInterval and written back as a new SQ
 * with one entry per interval. Every step shares state through the fields, so the retrieve steps
 * must run before processing; addException sets exitFromAlg, which stops the later stages.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.FallbackToStraightLineLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;
import org.dom4j.tree.DefaultElement;

/**
 * Algorithm for Profiled Service Quantity
 */
public class ProfileServiceQuantityAlgComp_Impl extends
		ProfileServiceQuantityAlgComp_Gen implements
		ApplyUsageRuleAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(SubtractiveIntervalAdjustmentAlgComp_Impl.class);

	// XPaths for Usage Transaction BO
	private final static String USAGE_ID = "usageId";
	private final static String USAGE_GROUP = "usageGroup";
	private final static String USAGE_RULE = "usageRule";
	private final static String USAGE_PERIODS = "usagePeriods";
	private final static String USAGE_PERIOD_SEQUENCE = "sequence";
	private final static String UOM = "uom";
	private final static String SQI = "sqi";
	private final static String TOU = "tou";
	private final static String QUANTITY = "quantity";
	private final static String SQS_GROUP = "SQs";
	private final static String SQS_LIST = "SQsList";
	private final static String SQ_SEQUENCE = "sqSequence";
	private final static String MEASURING_COMP_ID = "measuringComponentId";
	private final static String SP_ID = "spId";
	private final static String SQ_TYPE = "sqType";
	private final static String USAGE_TYPE = "usageType";
	private final static String START_DTTM = "startDateTime";
	private final static String END_DTTM = "endDateTime";
	private final static String INTERVAL_DATA = "intervalData";
	/**
	 * The sqDataList group and the short-named elements below it hold one entry per interval
	 * (period sequence, SQ sequence, date-time and quantity), as written by buildProfiledSQ and
	 * buildCorrelatedSQ.
	 */
	private final static String SQ_DATA_LIST_GROUP = "sqDataList";
	private final static String ML_LIST = "mL";
	private final static String SQ_DATA_PERIOD_SEQUENCE = "ps";
	private final static String SQ_DATA_SQ_SEQUENCE = "s";
	private final static String SQ_DATA_DATE_TIME = "dt";
	private final static String SQ_DATA_QUANTITY = "q";

	// XPaths for Profile Service Quantity Usage Rule BO
	private final static String SERVICE_QUANTITY_DETAILS = "serviceQuantityDetails";
	private final static String PROFILE_FACTOR = "profileFactor";
	private final static String FALL_BACK_TO_STRAIGHT_LINE = "fallbackToStraightLine";
	private final static String DYNAMIC_OPTION_TYPE = "dynamicOptionType";

	// Exception Constants
	private final static String PROFILE_NOT_FOUND_EXP = "profileNotFoundException";
	private final static String DYNAMIC_OPTION_NOT_FOUND_EXP = "dynamicOptionNotFoundException";

	/**
	 * Both are set through the setters before invoke; invoke returns without doing anything if
	 * either is still null.
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

	/**
	 * The fields from here to usageTransactionId are filled by retrieveUsageSubscription,
	 * retrieveUsageRuleBoInstance and invoke, and are then read by every later helper.
	 */
	private BusinessObjectInstance usageRuleBoInstance;
	private SchemaInstance usageTransactionBoInstance;
	private DateTime utStartDateTime;
	private DateTime utEndDateTime;
	private BusinessObject usageRuleBo;
	private UsageRule usageRule;
	private UsageGroup usageGroup;
	private UsageSubscription usageSubscription;
	private TimeZone usageTimeZone;
	private TimeZone installationTimeZone;
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	private String usageTransactionId;

	/**
	 * Set to TRUE only by addException; invoke and processUsagePeriods check it after each stage
	 * so that no further XML is built once an exception is recorded.
	 */
	private Bool exitFromAlg = Bool.FALSE;
	
	// Profile Service Quantity info
	private String profileSQUom;
	private String profileSQTou;
	private String profileSQSqi;
	
	/**
	 * When non-null, the algorithm runs in correlated mode (dynamic option events, zero-quantity
	 * SQ); when null, it runs in profiled mode.
	 */
	private DynamicOptionType dynamicOptionType;
	private FallbackToStraightLineLookup fallbackToStraightLine;
	private Factor profileFactor;
	private DynamicOption dynamicOption;
	/**
	 * Interval length used to step the interval time stamps. It comes from the dynamic option type
	 * when one applies, otherwise from a measuring component type. Because it is only assigned
	 * while null, the first value found is reused for every later service point.
	 */
	private TimeInterval secPerInterval;
	
	/**
	 * End date-times of the dynamic option events that lie inside the transaction window;
	 * buildCorrelatedSQ keeps only the intervals whose stamp is in this list.
	 */
	private List<DateTime> dynamicOptionEventsDttmList;
	
	/**
	 * Highest usage period sequence seen in the transaction; validateUsagePeriodList increments it
	 * to number a period it appends.
	 */
	private int usagePeriodSequence = 0;
	
	private UsageRulesHelper usageRulesHelper = UsageRulesHelper.Factory.newInstance();
	
	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * Runs the whole rule: load settings, read the transaction header, process the periods, and
	 * write the instance back only if no exception was recorded.
	 */
	@Override
	public void invoke() {

		// Input check
		if (isNull(this.applyUsageRuleAlgorithmInputData) || isNull(this.applyUsageRuleAlgorithmInputOutputData))
			return;
		
		// Load Usage Rule details into admin variables
		retrieveUsageSubscription();
		retrieveUsageRuleDetails();

		// No rule instance is created when the rule BO, group or rule code is missing; in that
		// case the transaction is left as it is.
		if(isNull(this.usageRuleBoInstance))
			return;
		
		// Rule loading may already have recorded an exception, for example when there is no
		// profile factor and no straight-line fallback.
		if(this.exitFromAlg.isTrue())
			return;
		
		if (isNull(this.applyUsageRuleAlgorithmInputOutputData
				.getUsageTransactionBOData())) {
			addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
		}

		this.usageTransactionBoInstance = this.applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();

		Element usageTransactionBoElement = this.usageTransactionBoInstance.getElement();

		// The transaction start and end are parsed from ISO text; they bound the dynamic option
		// event search, the usage period that may be appended and the first interval stamp.
		this.usageTransactionId = usageTransactionBoElement.elementText(USAGE_ID);
		this.utStartDateTime = DateTime.fromIso(usageTransactionBoElement.elementText(START_DTTM));
		this.utEndDateTime = DateTime.fromIso(usageTransactionBoElement.elementText(END_DTTM));
		
		Element usagePeriodsGroup = usageTransactionBoElement.element(USAGE_PERIODS);
		if(isNull(usagePeriodsGroup))
			return;
		
		// dom4j returns a live child list, so elements added to it later become children of the
		// usagePeriods group.
		List<Element> usagePeriodList = usagePeriodsGroup.elements();
		if(isNull(usagePeriodList) || usagePeriodList.isEmpty())
			return;
		
		// Start Processing usage periods
		processUsagePeriods(usagePeriodList);
		
		// The output data is only set again when processing recorded no exception.
		if(this.exitFromAlg.isTrue())
			return;
		
		// Set the usage transaction BO data
		applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(this.usageTransactionBoInstance);
		
	}

	/*******************************************************************************************************************
	 * Helper Methods
	 *******************************************************************************************************************/

	
	/**
	 * Retrieves usage subscription details and stores in local variables
	 */
	private void retrieveUsageSubscription() {

		this.usageSubscription = applyUsageRuleAlgorithmInputData.getUsageSubscription();

		// The MO code and trimmed id identify the subscription to the date shift routine and to
		// the legal-time formatting of exception messages.
		this.usageSubscriptionId = this.usageSubscription.getId().getTrimmedValue();
		this.usageSubscriptionMoCode = this.usageSubscription.getBusinessObject().getMaintenanceObject().getId()
						.getTrimmedValue();

		this.installationTimeZone = InstallationHelper.fetchTimeZone();

		// A subscription without its own time zone uses the installation time zone for legal-time
		// display.
		if(isNull(this.usageSubscription.getTimeZone())) {
			this.usageTimeZone = this.installationTimeZone;
		} 
		else {
			this.usageTimeZone = (TimeZone) new TimeZone_Id(this.usageSubscription.getTimeZone()).getEntity();
		}
		
	}
	
	/**
	 * Retrieves Usage Rule Details
	 */
	private void retrieveUsageRuleDetails() {

		// Reads the rule instance first; every rule setting below comes from its XML.
		retrieveUsageRuleBoInstance();
		
		if(notNull(this.usageRuleBoInstance)) {
			
			Element usageRuleBoInstanceElement = this.usageRuleBoInstance.getElement();
			
			Element serviceQuantityDetailsGroup = usageRuleBoInstanceElement.element(SERVICE_QUANTITY_DETAILS);
			
			// Without this group the profile UOM, TOU and SQI stay null, and the factor, fallback
			// and dynamic option type are not read at all.
			if(isNull(serviceQuantityDetailsGroup)) {
				return;
			}
				
			// Set Service Quantity info. Should not be empty as it is a required field
			this.profileSQUom = serviceQuantityDetailsGroup.elementText(UOM);
			this.profileSQTou = serviceQuantityDetailsGroup.elementText(TOU);
			this.profileSQSqi = serviceQuantityDetailsGroup.elementText(SQI);
			
			// Set Fallback to straight line option
			String fallbackToStraightLineStr = usageRuleBoInstanceElement.elementText(FALL_BACK_TO_STRAIGHT_LINE);
			// A blank fallback leaves the field null, which the checks below treat the same as an
			// explicit No.
			if(notBlank(fallbackToStraightLineStr))
				this.fallbackToStraightLine = (FallbackToStraightLineLookup) LookupHelper.getLookupInstance(FallbackToStraightLineLookup.class, fallbackToStraightLineStr);
			
			// Set Profile Factor 
			String profileFactorStr = usageRuleBoInstanceElement.elementText(PROFILE_FACTOR);
			if(notBlank(profileFactorStr)) {
				this.profileFactor = (Factor) new Factor_Id(profileFactorStr).getEntity();
			}
			
			// A missing factor is only allowed when fallback is Yes; for example, with no factor
			// and fallback blank, an exception is raised here, while with no factor and fallback
			// Yes, every service point is later spread as a straight line.
			if(isNull(this.profileFactor) && (isNull(this.fallbackToStraightLine) || this.fallbackToStraightLine.isNo()) ) {
				addException(PROFILE_NOT_FOUND_EXP, MessageRepository.profileFactorIsRequiredInProfileSQ());
				return;
			}
			
			// Set Dynamic Option Type
			String dynamicOptionTypeStr = usageRuleBoInstanceElement.elementText(DYNAMIC_OPTION_TYPE); 
			// A blank type leaves dynamicOptionType null, which selects profiled mode.
			if(notBlank(dynamicOptionTypeStr)) {
				this.dynamicOptionType = (DynamicOptionType) new DynamicOptionType_Id(dynamicOptionTypeStr).getEntity();
			}
			
		}

	}

	/**
	 * Input: Business Object name and primary Id for ProfileServiceQuantityAlgComp usage rule business object
	 * Retrieve the ProfileServiceQuantityAlgComp usage rule business object
	 */
	private void retrieveUsageRuleBoInstance() {
		
		// The rule BO comes from the caller; the instance is only built when both the usage group
		// and the usage rule codes are present too.
		this.usageRuleBo = applyUsageRuleAlgorithmInputData.getUsageRuleBo();

		if (notNull(this.usageRuleBo)) {

			this.usageRule = applyUsageRuleAlgorithmInputData.getUsageRuleCode();
			this.usageGroup = applyUsageRuleAlgorithmInputData.getUsageGroupCode();

			// Create business object instance with all the primary keys set
			if(notNull(this.usageGroup) && notNull(this.usageRule)) {
				
				long startTime = System.currentTimeMillis();
				// Only the two key fields are set; BusinessObjectDispatcher.read returns the
				// instance with the rest of the stored rule data filled in.
				this.usageRuleBoInstance = BusinessObjectInstance.create(this.usageRuleBo);
				this.usageRuleBoInstance.set(USAGE_GROUP, usageGroup.getId().getTrimmedValue());
				this.usageRuleBoInstance.set(USAGE_RULE, usageRule.getId().getUsageRule().trim());
				this.usageRuleBoInstance = BusinessObjectDispatcher.read(this.usageRuleBoInstance);
				// Elapsed milliseconds of the read are logged at debug level.
				long endTime = System.currentTimeMillis();
				logger.debug( "Reading BO:" + this.usageRuleBoInstance.getSchemaName() + ","
	    					+ "in Subtractive Interval Adjustment, Reason: for Retrieving Subtractive Interval Data "
	    					+ "Time taken:" + (endTime - startTime) + " ms");
			}
		}

	}
	
	/**
	 * Process usage periods to build SQ / MLs
	 * @param usagePeriodsList
	 */
	private void processUsagePeriods( List<Element> usagePeriodsList) {
	
		// Summarize the SQs among the usage periods by service point
		Map<String, List<String>> usagePeriodSqMap = retrieveAndSummarizeSQs(usagePeriodsList);
			
		// When no scalar SQ matched, nothing is looked up and no period is appended.
		if(isNull(usagePeriodSqMap) || usagePeriodSqMap.size() == 0)
			return;
		
		// Idenfity Related Dynamic Option if any
		idenfityDynamicOption();
		
		if(this.exitFromAlg.isTrue())
			return;
		
		// Validate usage periods. If not found then add additional usage period
		validateUsagePeriodList();
		
		// Intervalize usage periods SQ and Update usage transaction BO
		intervalizeScalarQuantity(usagePeriodSqMap);
		
	}
	
	/**
	 * Retrieve scalar Service Quantities matching the profile UOM, TOU and SQI and summarize them by Service Point
	 * @param usagePeriodsList
	 * @return map of service point id to period start, period end, service point id, measuring component id and quantity
	 */
	private Map<String, List<String>> retrieveAndSummarizeSQs(List<Element> usagePeriodsList) {
		
		// Key is the service point id. The value list holds, by position: 0 earliest period start,
		// 1 latest period end, 2 service point id, 3 first scalar measuring component id, 4
		// quantity text.
		Map<String, List<String>> usagePeriodSqMap = new HashMap<String, List<String>>();
		int usagePeriodSeq;
		
		for (Element usagePeriod : usagePeriodsList) {
			
			// Get Usage Period Sequence
			usagePeriodSeq = Integer.parseInt(usagePeriod.elementText(USAGE_PERIOD_SEQUENCE));
			// Records the maximum, so that an appended period gets the next free number.
			if(usagePeriodSeq > this.usagePeriodSequence) {
				this.usagePeriodSequence = usagePeriodSeq;
			}
			
			// Get SQ Group
			Element sqsGroup = usagePeriod.element(SQS_GROUP);
			if(isNull(sqsGroup))
				continue;
			
			List<Element> sqsList = sqsGroup.elements();
			if(isNull(sqsList) || sqsList.size() == 0)
				continue;
			
			// Summarize SQs
			DateTime usgPeriodStartDttm = DateTime.fromIso(usagePeriod.elementText(START_DTTM));
			DateTime usgPeriodEndDttm = DateTime.fromIso(usagePeriod.elementText(END_DTTM));
			
			for (Element sqsElement : sqsList) {
				
				// Get Measuring Component. Do not consider if blank
				String sqMcId = sqsElement.elementTextTrim(MEASURING_COMP_ID);
				// SQs without a measuring component are left out of the summary.
				if(isBlankOrNull(sqMcId)) {
					continue;
				}
				
				// Do not consider interval measuring components
				if(((MeasuringComponent)(new MeasuringComponent_Id(sqMcId)).getEntity()).getMeasuringComponentType()
						.getIntervalScalar().isInterval()) {
					continue;
				}
				
				// Get Service Point. Do not consider if blank
				String sqSpId = sqsElement.elementTextTrim(SP_ID);
				if(isBlankOrNull(sqSpId)) {
					continue;
				}
				
				String sqUom = sqsElement.elementTextTrim(UOM);
				String sqTou = sqsElement.elementTextTrim(TOU);
				String sqSqi = sqsElement.elementTextTrim(SQI);
				
				// Do not consider if Profile SQ UOM, TOU,SQI not equals to usage transaction SQ UOM, TOU, SQI
				if(!checkIfEquals(sqUom, this.profileSQUom) || !checkIfEquals(sqTou, this.profileSQTou) || !checkIfEquals(sqSqi, this.profileSQSqi))
					continue;
				
				// Store SQ list details
				List<String> sqDetailsList;
				
				// The quantity is parsed for comparison and addition, but the summary stores it as
				// text at position 4.
				BigDecimal quantity = new BigDecimal(sqsElement.elementTextTrim(QUANTITY));
				
				// The first matching SQ of a service point fixes its measuring component id and
				// the starting period bounds.
				sqDetailsList = usagePeriodSqMap.get(sqSpId);
				if(isNull(sqDetailsList)) {
					sqDetailsList = new ArrayList<String>();
					sqDetailsList.add(usagePeriod.elementText(START_DTTM));
					sqDetailsList.add(usagePeriod.elementText(END_DTTM));
					sqDetailsList.add(sqSpId);
					sqDetailsList.add(sqMcId);
					sqDetailsList.add(sqsElement.elementTextTrim(QUANTITY));
				}
				else {
					
					// start date
					DateTime sqDetailsStartDttm = DateTime.fromIso(sqDetailsList.get(0));
					DateTime sqDetailsEndDttm = DateTime.fromIso(sqDetailsList.get(1));
					
					// Later SQs widen the range: a period from 00:00 to 12:00 followed by one from
					// 06:00 to 18:00 gives 00:00 to 18:00.
					if(sqDetailsStartDttm.compareTo(usgPeriodStartDttm) > 0)
						sqDetailsList.set(0, usagePeriod.elementText(START_DTTM));
					
					// end date
					if(sqDetailsEndDttm.compareTo(usgPeriodEndDttm) < 0)
						sqDetailsList.set(1, usagePeriod.elementText(END_DTTM));
					
					// Quantity: peak UOM keeps the maximum, otherwise the quantities are summed
					BigDecimal sqDetailsQuantity = new BigDecimal(sqDetailsList.get(4));
					
					// For a UOM that measures peak quantity, quantities 5 and 8 give 8; for any
					// other UOM they give 13.
					if(notBlank(this.profileSQUom) && 
							((UnitOfMeasureD1) new UnitOfMeasureD1_Id(this.profileSQUom).getEntity()).getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
						
						if(quantity.compareTo(sqDetailsQuantity) > 0) {
							sqDetailsList.set(4, sqsElement.elementTextTrim(QUANTITY));
						}
					}
					else {
						sqDetailsList.set(4, String.valueOf(quantity.add(sqDetailsQuantity)));
					}
				}
				
				// Stores the list again under the same key; new lists are added here and existing
				// ones are replaced by themselves.
				usagePeriodSqMap.put(sqSpId, sqDetailsList);
			}
		}
		
		return usagePeriodSqMap ;
	}
	
	
	/**
	 * Idenfity Dynamic Option If related to UT start and end dates
	 */
	private void idenfityDynamicOption() {
		
		//  For non dynamic option nothing to do
		if(notNull(this.dynamicOptionType)) {

			// Selects the active dynamic options of the rule's type together with the type's
			// seconds per interval, newest first.
			StringBuilder sql = new StringBuilder();
			
			sql.append(" SELECT DOP.DYN_OPT_ID, DOPT.SEC_PER_INTRVL, DOPT.TIME_ZONE_CD ");
			sql.append(" FROM D1_DYN_OPT_TYPE DOPT, D1_DYN_OPT DOP ");
			sql.append(" WHERE DOPT.DYN_OPT_TYPE_CD = :dynamicOptionType ");
			sql.append(" AND DOPT.DYN_OPT_TYPE_CD = DOP.DYN_OPT_TYPE_CD");
			sql.append(" AND DOP.BO_STATUS_CD = :status");
			sql.append(" ORDER BY DOP.CRE_DTTM DESC");
			
			PreparedStatement query = createPreparedStatement(sql.toString(), this.getClass().getSimpleName());
			query.bindString("dynamicOptionType", this.dynamicOptionType.getId().getIdValue(), "DYN_OPT_TYPE_CD");
			query.bindStringProperty("status", BusinessObjectStatus.properties.status, "ACTIVE");
			
			// Only the first row is used, which is the most recently created active option.
			SQLResultRow result = query.firstRow();
			
			if(notNull(result)) {
				this.dynamicOption = (DynamicOption) new DynamicOption_Id(result.getString("DYN_OPT_ID")).getEntity();
				// The interval length of the dynamic option type takes priority over any measuring
				// component value, because later steps only fill secPerInterval while it is null.
				this.secPerInterval = result.getTimeInterval("SEC_PER_INTRVL");
				
			}
			
			if(isNull(this.dynamicOption)) {
				addException(DYNAMIC_OPTION_NOT_FOUND_EXP, MessageRepository.noRelatedDynamicOptionFoundForDynamicOptionType(this.dynamicOptionType.getId().getIdValue()));
				return ;
			}
			
			// Option Found
			DateTime standardStartDateTime = retrieveConvertedDateTime(this.utStartDateTime, 
					this.installationTimeZone, true, this.installationTimeZone, false);
			DateTime standardEndDateTime = retrieveConvertedDateTime(this.utEndDateTime, 
					this.installationTimeZone, true, this.installationTimeZone, false);
			
			StringBuilder doeSqlString = new StringBuilder();
			
			doeSqlString.append("from DynamicOptionEvent DOE ");
			doeSqlString.append("where ");
			doeSqlString.append("DOE.dynamicOption = :dynamicOption ");
			// Only events lying completely inside the transaction window are returned.
			doeSqlString.append(" and DOE.startDateTime >= :startDateTime ");
			doeSqlString.append(" and DOE.endDateTime <= :endDateTime ");
			
	        Query<QueryResultRow> doeSqlQuery = createQuery(doeSqlString.toString(),  this.getClass().getName());
	        doeSqlQuery.bindEntity("dynamicOption", this.dynamicOption);
	        doeSqlQuery.bindDateTime("startDateTime", standardStartDateTime);
	        doeSqlQuery.bindDateTime("endDateTime", standardEndDateTime);
	        
	        doeSqlQuery.addResult("START_DTTM", "DOE.startDateTime");
	        doeSqlQuery.addResult("END_DTTM", "DOE.endDateTime");
	        doeSqlQuery.orderBy("START_DTTM", 1);
	        
	        // Events found between the given UT periods
	        List<QueryResultRow> dynamicOptionEventsList = doeSqlQuery.list();
	        
	        // With no events, the exception message shows the window in the subscription's legal
	        // time.
	        if(isNull(dynamicOptionEventsList) || dynamicOptionEventsList.size() == 0) {
	        	
	        	String formattedUTStartDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.utStartDateTime,
	        			this.installationTimeZone, true, this.usageTimeZone, this.usageSubscriptionMoCode, this.usageSubscriptionId);
	        	String formattedUTEndDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.utEndDateTime,
	        			this.installationTimeZone, true, this.usageTimeZone, this.usageSubscriptionMoCode, this.usageSubscriptionId);
	        	
	        	addException(DYNAMIC_OPTION_NOT_FOUND_EXP, MessageRepository.noRelatedDynamicOptionEventsFoundForDynamicOption(this.dynamicOption.getId().getIdValue(),formattedUTStartDateTime , formattedUTEndDateTime ));
	        	return;
	        }
	        
	        // Only event end times are kept, because each interval is stamped with its end time in
	        // buildCorrelatedSQ.
	        this.dynamicOptionEventsDttmList = new ArrayList<DateTime>();
	        for (QueryResultRow row : dynamicOptionEventsList)
	        	this.dynamicOptionEventsDttmList.add(row.getDateTime("END_DTTM"));
	        
		}
		
	}
	
	
	/**
	 * Intervalize SQs within each usage period
	 */
	private void intervalizeScalarQuantity(Map<String, List<String>> usagePeriodSqMap) {
		
		// Load Usage Periods
		Element usagePeriodsGroup = this.usageTransactionBoInstance.getElement().element(USAGE_PERIODS);
		if(isNull(usagePeriodsGroup))
			return;
		
		List<Element> usagePeriodList = usagePeriodsGroup.elements();
		if(isNull(usagePeriodList) || usagePeriodList.isEmpty())
			return;
		
		// Start Build Profiled SQ or Correlated SQ based on dynamicOptionType
		for (Element usagePeriod : usagePeriodList) {

				// Only periods whose usage type matches the mode are filled: correlated SQ with a
				// dynamic option type, profiled SQ without one.
				if(notNull(usagePeriod) && notNull(usagePeriod.element(USAGE_TYPE))) {
				
					UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) LookupHelper.getLookupInstance(UsageTypeD2Lookup.class, 
							usagePeriod.elementText(USAGE_TYPE));
					
					if(notNull(this.dynamicOptionType)) {
						// For Dynamic Option, Correlated SQs should have built
						if(!usageType.isCorrelatedSQ())
							continue;
					}	
					else {
						// For non Dynamic Option, Profiled SQs should have built
						if(!usageType.isProfiledSQ())
							continue;
					}	
				}
				else {
					// Usage periods without a usage type are skipped
					continue;
				}
				
				// One new SQ is added to the period for each summarized service point, using the
				// summary's range and quantity rather than the period's own dates.
				for (Map.Entry<String, List<String>> entry : usagePeriodSqMap.entrySet()) {

					List<String>  usgPeriodDetails = entry.getValue();
					
					DateTime periodStartDateTime = DateTime.fromIso(usgPeriodDetails.get(0));
					DateTime periodEndDateTime = DateTime.fromIso(usgPeriodDetails.get(1));
					ServicePointD1 periodSp = (ServicePointD1) new ServicePointD1_Id(usgPeriodDetails.get(2)).getEntity();
					
					// Intialize	
					MeasuringComponent profileMeasuringComponent = null;
					
					// Fetch Factor Measuring Component 
					if(notNull(this.profileFactor)) {
						
						// The factor is asked for its measuring component over the summary range,
						// without filling gaps and without raising an error when there is no
						// value.
						FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();

						factorProcessorInputData.setPeriodStartDateTime(periodStartDateTime);
						factorProcessorInputData.setPeriodEndDateTime(periodEndDateTime);
						factorProcessorInputData.setFillGaps(Bool.FALSE);
						factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
						factorProcessorInputData.setUsageSubscription(this.usageSubscription);
						factorProcessorInputData.setServicePoint(periodSp);
						
						FactorProcessorOutputData factorProcessorOutputData = null;
						
						// An ApplicationError leaves the output null, which is handled below like
						// an empty result.
						try {
							factorProcessorOutputData = this.profileFactor.retrieveProfileFactorMeasuringComponent(this.profileFactor, factorProcessorInputData);
						} catch (ApplicationError ex) {
						}
						
						List<FactorValues> factorValues = null;
						
						if(notNull(factorProcessorOutputData))
							factorValues = factorProcessorOutputData.getFactorValues();
						
						// Should return single value
						if(isNull(factorValues) || factorValues.isEmpty() || factorValues.size() == 0) {
							if(isNull(this.fallbackToStraightLine) || this.fallbackToStraightLine.isNo()) {
								addException(PROFILE_NOT_FOUND_EXP, MessageRepository.noAssociatedMeasuringComponentFoundForFactor(this.profileFactor.getId().getIdValue()));
								return;
							}
						}
						else {
							
							// The first factor value is read as a measuring component id.
							FactorValues factorValue = factorValues.get(0);
							if(notNull(factorValue)) {
								
								MeasuringComponent_Id mcId = new MeasuringComponent_Id(factorValue.getStringValue());
								
								// An id that does not resolve to an entity also falls back to a
								// straight line when fallback is Yes; otherwise it stops with an
								// exception.
								if(isNull(mcId.getEntity()) && (isNull(this.fallbackToStraightLine) || this.fallbackToStraightLine.isNo())) {
									addException(PROFILE_NOT_FOUND_EXP, MessageRepository.noAssociatedMeasuringComponentFoundForFactor(this.profileFactor.getId().getIdValue()));
									return;
								}
								
								profileMeasuringComponent = (MeasuringComponent) mcId.getEntity();
								
							}
						}
						
					}
					
					ConvertScalarConsumptionInputData indata = ConvertScalarConsumptionInputData.Factory.newInstance();
						
					// Straight-line mode uses the rule's UOM for both the scalar and the interval
					// quantity.
					if(isNull(profileMeasuringComponent)) {
						
						UnitOfMeasureD1 profileUom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(this.profileSQUom).getEntity();
						
						indata.setUseStraightLineSwitch(Boolean.TRUE);
						indata.setUnitOfMeasure(profileUom);
						indata.setIntervalUnitOfMeasure(profileUom);
						
						// Without a dynamic option interval length, it is taken from the type of
						// the summary's first scalar measuring component.
						if(isNull(this.secPerInterval) && notBlank(usgPeriodDetails.get(3))) {
							this.secPerInterval = ((MeasuringComponent)(new MeasuringComponent_Id(usgPeriodDetails.get(3))).getEntity()).getMeasuringComponentType().getSecondsPerInterval();
						}
						
						indata.setSecondsPerInterval(this.secPerInterval);
						
					}
					else {
					
						// Profile mode takes the UOM of the primary measurement value identifier
						// of the profile component's type, and spreads the quantity along that
						// component's data.
						indata.setUnitOfMeasure(profileMeasuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure());
						indata.setIntervalUnitOfMeasure(profileMeasuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure());
						
						indata.setUseStraightLineSwitch(Boolean.FALSE);
						indata.setIntervalProfileMeasuringComponent(profileMeasuringComponent);
						indata.setMeasuringComponentType(profileMeasuringComponent.getMeasuringComponentType());
						
						// Here the interval length comes from the profile component's type, but
						// only when the summary holds a measuring component id.
						if(isNull(this.secPerInterval) && notBlank(usgPeriodDetails.get(3))) {
							this.secPerInterval = profileMeasuringComponent.getMeasuringComponentType().getSecondsPerInterval();
	 					}
						
						indata.setSecondsPerInterval(this.secPerInterval);
						
					}
				
					DateTime standardPeriodStartDttm = periodStartDateTime;
					DateTime standardPeriodEndDttm = periodEndDateTime;
					
					// The range is shifted from legal to standard installation time only when an
					// interval length is known; otherwise it is passed as it stands.
					if(notNull(this.secPerInterval)) {
						standardPeriodStartDttm = retrieveConvertedDateTime(periodStartDateTime, 
								this.installationTimeZone, true, this.installationTimeZone, false);
						standardPeriodEndDttm = retrieveConvertedDateTime(periodEndDateTime, 
								this.installationTimeZone, true, this.installationTimeZone, false);
					}
					
					// The whole summarized quantity is passed as a single scalar reading spanning
					// the summary range.
					List<ScalarConsumptionData> scalarConsumptionList = new ArrayList<ScalarConsumptionData>();
					ScalarConsumptionData scalarConsumptionData = ScalarConsumptionData.Factory.newInstance();
					
					scalarConsumptionData.setStartDateTime(standardPeriodStartDttm);
					scalarConsumptionData.setEndDateTime(standardPeriodEndDttm);
					scalarConsumptionData.setConsumptionAmount(new BigDecimal(		usgPeriodDetails.get(4)));
					
					scalarConsumptionList.add(scalarConsumptionData);
					
					indata.setScalarConsumptionList(scalarConsumptionList);
					
					ConvertScalarConsumptionOutputData convertScalarConsumptionOutputData = null;	
					
					// If the profiled conversion throws, the warning is logged and the conversion
					// is repeated as a straight line; an exception from the second call propagates
					// out of invoke.
					try {
						convertScalarConsumptionOutputData = ConvertScalarConsumptionToInterval.Factory
								.newInstance().convertScalarToInterval(indata);
					}
					catch(Exception ex) {
						logger.warn(ex);
						indata.setUseStraightLineSwitch(Boolean.TRUE);
						convertScalarConsumptionOutputData = ConvertScalarConsumptionToInterval.Factory
								.newInstance().convertScalarToInterval(indata);
					}
					
					List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList = 
							convertScalarConsumptionOutputData.getIntervalConsumptionList();
					
					// An empty result returns from the whole method, so the remaining service
					// points and periods get no new SQ.
					if(isNull(consumptionAmountAndConditionDataList) || consumptionAmountAndConditionDataList.size() == 0)
						return;
					
					if(notNull(this.dynamicOptionType)) {
						// Build Correlated SQ with Dynamic Option
						buildCorrelatedSQ(usagePeriod, consumptionAmountAndConditionDataList, usgPeriodDetails.get(2));
					}
					else {
						// Build Profiled SQ with mapped Measuring Component
						buildProfiledSQ(usagePeriod, consumptionAmountAndConditionDataList, usgPeriodDetails.get(2), usgPeriodDetails.get(4));
					}
					
				}
				

		}
		
		
	}
	
	
	/**
	 * Add a usage period for the profiled or correlated SQs if none exists
	 */
	private void validateUsagePeriodList() {
		
		// Returns as soon as one period of the required usage type exists; otherwise it appends
		// one.
		Element usagePeriodGrp = this.usageTransactionBoInstance.getElement().element(USAGE_PERIODS);
		if(isNull(usagePeriodGrp))
			return;
		
		List<Element> usagePeriodsList = usagePeriodGrp.elements();
		if(notNull(usagePeriodsList) && (usagePeriodsList.size() > 0)) {
			
			for (Element usagePeriod : usagePeriodsList) {
	
				if(isNull(usagePeriod) || isNull(usagePeriod.element(USAGE_TYPE)))
					continue;
				
				UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) LookupHelper.getLookupInstance(UsageTypeD2Lookup.class, 
						usagePeriod.elementText(USAGE_TYPE));
				
				if(notNull(this.dynamicOptionType)) {
					// For Dynamic Option, Correlated SQs should have built
					if(usageType.isCorrelatedSQ())
						return;
				}	
				else {
					// For non Dynamic Option, Profiled SQs should have built
					if(usageType.isProfiledSQ())
						return;
				}
				
			}
			
		}
		
		// Required usage period not found, need to add
		this.usagePeriodSequence++;
		
		// The new period covers the whole transaction and has no SQs group yet; the build methods
		// create that group when they fill it.
		Element usagePeriodListNew = new DefaultElement("usagePeriodsList");
		usagePeriodListNew.addElement(USAGE_PERIOD_SEQUENCE).setText(String.valueOf(this.usagePeriodSequence));
		usagePeriodListNew.addElement(START_DTTM).setText(this.utStartDateTime.toString());
		usagePeriodListNew.addElement(END_DTTM).setText(this.utEndDateTime.toString());
		
		if(notNull(this.dynamicOptionType)) {
			usagePeriodListNew.addElement(USAGE_TYPE).setText(UsageTypeD2Lookup.constants.CORRELATED_S_Q.toString());	
		}
		else {
			usagePeriodListNew.addElement(USAGE_TYPE).setText(UsageTypeD2Lookup.constants.PROFILED_S_Q.toString());
		}
		
		// Adding to the live list makes the new element a child of the usagePeriods group.
		usagePeriodsList.add(usagePeriodListNew);
		
	}

	
	/**
	 * Build Correlated SQs
	 * SQ quantity will be considered as 0
	 * Only intervals matching a Dynamic Option Event are added
	 * @param usagePeriod
	 * @param consumptionAmountAndConditionDataList
	 * @param spId
	 */
	private void buildCorrelatedSQ( Element usagePeriod,
									List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList,
									String spId) {
		
		// Usage Transaction Groups
		Element sqsGroup = usagePeriod.element(SQS_GROUP);
		
		// A period without an SQs group, such as one just appended, gets an empty one.
		if (isNull(sqsGroup)) {
			sqsGroup = usagePeriod.addElement(SQS_GROUP);
		}
		
		if(notNull(sqsGroup)) {
			
			List<Element> sqsList = sqsGroup.elements();
			
			// SQs list sequence
			int usagePeriodSqSequence = 1;
			
			// The new SQ is numbered one past the existing count; for example, two existing SQs
			// give sequence 3.
			if(!isNull(sqsList) && !sqsList.isEmpty()) 
				usagePeriodSqSequence = sqsList.size() + usagePeriodSqSequence;

			// New SQ entry
			Element newSqEntry = new DefaultElement(SQS_LIST);
			
			newSqEntry.addElement(SQ_SEQUENCE).setText(String.valueOf(usagePeriodSqSequence));
			newSqEntry.addElement(SQ_TYPE).setText(UsageServiceQuantityTypeLookup.constants.OTHER.value());
			newSqEntry.addElement(SP_ID).setText(spId);
			
			// No quantity for the correlated SQ
			newSqEntry.addElement(QUANTITY).setText("0");
			
			if(notBlank(this.profileSQUom)) {
				newSqEntry.addElement(UOM).setText(this.profileSQUom);
			}	
			
			if(notBlank(this.profileSQTou)) {
				newSqEntry.addElement(TOU).setText(this.profileSQTou);
			}
			
			if(notBlank(this.profileSQSqi)) {
				newSqEntry.addElement(SQI).setText(this.profileSQSqi);
			}
				
			newSqEntry.addElement(USAGE_GROUP).setText(this.usageGroup.getId().getTrimmedValue());
			newSqEntry.addElement(USAGE_RULE).setText(this.usageRule.getId().getUsageRule().trim());
			// The new SQ is marked as carrying no separate interval data; its intervals are
			// written inline in the sqDataList group below.
			newSqEntry.addElement(INTERVAL_DATA).setText(IntervalDataLookup.constants.DOES_NOT_EXIST.value());

			Element sqDataGroup = newSqEntry.addElement(SQ_DATA_LIST_GROUP);
			
			if(notNull(sqDataGroup)) {

				List<Element> mlList = sqDataGroup.elements();
				
				// Build measuring component List
				Element newMLEntry;
				// The time cursor starts at the transaction start in standard time and is advanced
				// before each entry, so every stamp marks an interval end; for example, 00:00 with
				// 900 seconds gives 00:15 as the first stamp.
				DateTime sqDataDttm = retrieveConvertedDateTime(this.utStartDateTime, 
						this.installationTimeZone, true, this.installationTimeZone, false);
				
				for (ConsumptionAmountAndConditionData consumptionAmountAndConditionData : consumptionAmountAndConditionDataList) {
					
					sqDataDttm = sqDataDttm.add(this.secPerInterval);
					
					// Check for Dynamic Option Event
					if(notNull(this.dynamicOptionEventsDttmList) && 
							!this.dynamicOptionEventsDttmList.contains(sqDataDttm)) {
						continue;
					}
					
					newMLEntry = new DefaultElement(ML_LIST);
					
					newMLEntry.addElement(USAGE_ID).setText(this.usageTransactionId);
					newMLEntry.addElement(SQ_DATA_PERIOD_SEQUENCE).setText(usagePeriod.elementText(USAGE_PERIOD_SEQUENCE));
					newMLEntry.addElement(SQ_DATA_SQ_SEQUENCE).setText(String.valueOf(usagePeriodSqSequence));
					
					newMLEntry.addElement(SQ_DATA_DATE_TIME).setText(sqDataDttm.toString());
					newMLEntry.addElement(SQ_DATA_QUANTITY).setText(String.valueOf(consumptionAmountAndConditionData.getConsumptionAmount()));
					
					// mlList is the live child list of sqDataGroup, so each entry becomes its
					// child.
					mlList.add(newMLEntry);
					
				}
				
			}
				
			// The finished SQ, with all its interval entries, is appended last to the period's SQs
			// group.
			sqsList.add(newSqEntry);
			
		}
		
	}
	
	
	/**
	 * Build Profiled Scalar Quantities
	 * UOM, TOU, SQI  will be considered from the usage rule
	 * SQ quantity will be the summarized UT SQ quantity of the same SP, UOM, TOU, SQI
	 * @param usagePeriod
	 * @param consumptionAmountAndConditionDataList
	 * @param spId
	 * @param quantity
	 */
	private void buildProfiledSQ(Element usagePeriod,
								 List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList,
								 String spId, String quantity) {
		
		// Same layout as buildCorrelatedSQ, but the SQ carries the summarized quantity and every
		// interval is kept.
		Element sqsGroup = usagePeriod.element(SQS_GROUP);
		
		if (isNull(sqsGroup)) {
			sqsGroup = usagePeriod.addElement(SQS_GROUP);
		}
		
		if(notNull(sqsGroup)) {
			
			List<Element> sqsList = sqsGroup.elements();
			
			// SQs list sequence
			int usagePeriodSqSequence = 1;
			// Example: a period already holding one SQ gets the new SQ with sequence 2, and each
			// of its interval entries repeats that 2.
			if(!isNull(sqsList) && !sqsList.isEmpty()) 
				usagePeriodSqSequence = sqsList.size() + usagePeriodSqSequence;

			// New SQ entry
			Element newSqEntry = new DefaultElement(SQS_LIST);
			
			newSqEntry.addElement(SQ_SEQUENCE).setText(String.valueOf(usagePeriodSqSequence));
			newSqEntry.addElement(SQ_TYPE).setText(UsageServiceQuantityTypeLookup.constants.OTHER.value());
			newSqEntry.addElement(SP_ID).setText(spId);
			newSqEntry.addElement(QUANTITY).setText(quantity);
			
			if(notBlank(this.profileSQUom)) {
				newSqEntry.addElement(UOM).setText(this.profileSQUom);
			}	
			
			if(notBlank(this.profileSQTou)) {
				newSqEntry.addElement(TOU).setText(this.profileSQTou);
			}
			
			if(notBlank(this.profileSQSqi)) {
				newSqEntry.addElement(SQI).setText(this.profileSQSqi);
			}
				
			newSqEntry.addElement(USAGE_GROUP).setText(this.usageGroup.getId().getTrimmedValue());
			newSqEntry.addElement(USAGE_RULE).setText(this.usageRule.getId().getUsageRule().trim());
			newSqEntry.addElement(INTERVAL_DATA).setText(IntervalDataLookup.constants.DOES_NOT_EXIST.value());

			Element sqDataGroup = newSqEntry.addElement(SQ_DATA_LIST_GROUP);
			
			if(notNull(sqDataGroup)) {

				List<Element> mlList = sqDataGroup.elements();
				
				// Build measuring component List
				Element newMLEntry;
				// Stamps again start at the transaction start in standard time, not at the summary
				// range start, and step by secPerInterval.
				DateTime sqDataDttm = retrieveConvertedDateTime(this.utStartDateTime, 
						this.installationTimeZone, true, this.installationTimeZone, false);
				
				for (ConsumptionAmountAndConditionData consumptionAmountAndConditionData : consumptionAmountAndConditionDataList) {

					sqDataDttm = sqDataDttm.add(this.secPerInterval);
					
					newMLEntry = new DefaultElement(ML_LIST);
					
					newMLEntry.addElement(USAGE_ID).setText(this.usageTransactionId);
					newMLEntry.addElement(SQ_DATA_PERIOD_SEQUENCE).setText(usagePeriod.elementText(USAGE_PERIOD_SEQUENCE));
					newMLEntry.addElement(SQ_DATA_SQ_SEQUENCE).setText(String.valueOf(usagePeriodSqSequence));
					
					newMLEntry.addElement(SQ_DATA_DATE_TIME).setText(sqDataDttm.toString());
					newMLEntry.addElement(SQ_DATA_QUANTITY).setText(String.valueOf(consumptionAmountAndConditionData.getConsumptionAmount()));
					
					mlList.add(newMLEntry);
					
				}
				
			}
				
			// Appending through the live list attaches the SQ to the period's SQs group.
			sqsList.add(newSqEntry);
			
		}
		

	}

	
	/*
	 * Standard Helper Methods
	 */
	private DateTime retrieveConvertedDateTime(DateTime dateTime, TimeZone sourceTimeZone, boolean isSourceInLegal,
			TimeZone targetTimeZone, boolean isTargetInLegal) {

		// Shifts a date-time between legal and standard time in the given zones using
		// ShiftDateTimeWithDuplicateHour, and returns the routine's output date-time unformatted.
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setTimeZone(sourceTimeZone);
		inputOutputData.setInLegalSwitch(isSourceInLegal);
		inputOutputData.setTargetTimeZone(targetTimeZone);
		inputOutputData.setOutputLegalSwitch(isTargetInLegal);
		inputOutputData.setFormatDateTimeSwitch(false);

		// When the subscription is known, its MO and key are passed to the routine as context for
		// the shift.
		if (!isNull(this.usageSubscriptionMoCode) && !isNull(this.usageSubscriptionId)) {

			inputOutputData
					.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id(this.usageSubscriptionMoCode)
							.getEntity());
			inputOutputData.setPrimaryKey1(this.usageSubscriptionId);

		}

		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);

		return inputOutputData.getOutputDateTime();
	}
	
	/**
	 * Treats null and blank as equal; for example, "" and null give true, two equal non-blank
	 * texts give true, and a non-blank text against null gives false.
	 */
	private boolean checkIfEquals(String element1, String element2) {
		if(isBlankOrNull(element1) && isBlankOrNull(element2))
			return true;
		
		if(notBlank(element1) && notBlank(element2) && element1.equals(element2))
			return true;
		
		return false;
	}
	
	/**
	 * Add exception to BO instance and to exception list
	 * @param exceptionXpath
	 * @param message
	 */
	private void addException(String exceptionXpath, ServerMessage message) {
		// Records the message on the output data against the usage rule element, then sets
		// exitFromAlg so the caller's later checks stop processing.
		this.usageRulesHelper.addException(this.applyUsageRuleAlgorithmInputOutputData, exceptionXpath, message,
				this.usageRuleBoInstance.getElement(), null, this.applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		this.exitFromAlg = Bool.TRUE;
	}

	
}
