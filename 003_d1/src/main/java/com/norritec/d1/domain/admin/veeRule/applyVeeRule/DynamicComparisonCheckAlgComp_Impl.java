/*
 * Decides whether one set of initial measurement data fails a configurable comparison rule. It
 * does this by turning the rule's equation text into a SQL condition and asking the database
 * whether that condition holds. invoke reads the rule business object, then replaces each
 * configured variable name in the equation. Some variables take statistics calculated over the
 * post-VEE measurements, and others take a value from a channel statistics measurement that is
 * found through the measuring component's related statistics component. The finished condition
 * becomes the WHERE clause of a one-row query: a returned "1" adds a dynamic comparison exception
 * to the shared input/output data, and a query failure adds an insufficient-input-data exception.
 * The fields carry state between the helpers, so both setters must run before invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.InitialMeasurementValuesCalculationFunctionLookup;
import com.norritec.d1.api.lookup.StatisticsRetentionModeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class DynamicComparisonCheckAlgComp_Impl extends DynamicComparisonCheckAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(DynamicComparisonCheckAlgComp.class);

	/**
	 * Element names read from the VEE rule business object and the initial measurement data. Each
	 * must match the schema element name exactly, or element() and elementText() return null.
	 */
	private static final String EQUATION_DETAILS = "equationDetails";

	private static final String EQUATION = "equation";

	private static final String INIT_MSRMT_VALUES_GROUP = "initialMeasurementValues";

	private static final String VAR_NAME = "variableName";

	private static final String CAL_FUNCTION = "calculationFunction";

	private static final String POST_VEE_GROUP = "postVEE";

	private static final String MEASUREMENT_GROUP = "msrs";

	private static final String CHANNEL_STATS_VALUES_GROUP = "channelStatisticsValues";

	private static final String MEAR_COMP_TYPE = "measuringComponentType";

	private static final String VALUE_IDENTIFIER = "valueIdentifier";

	private static final String STATISTICS_INLCUSION_DAYS = "statisticsInclusionDays";

	private static final String GENERAL_RULE_PARAMS = "generalRuleParameters";

	private static final String MEASR_COMP_ID = "measuringComponentId";

	/**
	 * End date element of the postVEE group; it anchors the date window used to find channel
	 * statistics measurements.
	 */
	private static final String END_DATE = "enDt";

	/**
	 * Names of the two exception configuration groups on the VEE rule; getExceptionType reads
	 * exceptionType and exceptionSeverity from whichever one is passed.
	 */
	private static final String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";

	private static final String DYNAMIC_COMPARISON_EXCEPTION = "dynamicComparisionExceptions";

	private static final String EXCEPTION_TYPE = "exceptionType";

	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

	/**
	 * Holds the initial measurement data and the exception list; addException appends to that
	 * list, and the getter hands the same object back.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;

	private BusinessObjectInstance veeRuleInstance;

	private SchemaInstance imdInstance;

	private Element postVEEGroup;

	/**
	 * Starts as the rule's equation text, and every updateSQLEquation call rewrites it in place.
	 * Once all variables are replaced it is the SQL condition that validateEquation runs.
	 */
	private String formattedSqlEquation = null;

	/**
	 * Number of days on each side of the end date that a channel statistics measurement may fall
	 * within to be used.
	 */
	private int statisticsInclusionDays = 0;

	/**
	 * Set to true when channel statistics lookup has already recorded an exception, so invoke
	 * returns without evaluating the equation.
	 */
	private boolean isExit = false;

	/**
	 * Filled by getExceptionType just before each addException call; it stays null or keeps an
	 * earlier value when the group gives no exception type.
	 */
	private ExceptionType exceptionType = null;

	private ExceptionSeverityLookup exceptionSeverity = null;

	
	
	/**
	 * Returns the object passed to the setter, which by then holds any exceptions added during
	 * invoke.
	 */
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

		return applyVeeRuleAlgorithmInputOutputData;
	}

	
	
	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData inputData) {

		applyVeeRuleAlgorithmInputData = inputData;
	}

	
	
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData inputOutputData) {

		applyVeeRuleAlgorithmInputOutputData = inputOutputData;
	}

	
	
	/**
	 * Entry point. Call it after both setters, because it reads the rule through the input data
	 * and writes exceptions to the input/output data.
	 */
	@Override
	public void invoke() {

		// The rule must be read first, since it supplies the equation and the inclusion days. The
		// IMD instance must be set next, because the statistics below read its postVEE group.
		readVeeRuleBoAndInitVariables();
		initializeIMDInstance();

		// The initialMeasurementValues group is optional; when it is absent or empty, none of its
		// variables are replaced.
		Element initialMeasurementValuesGroup = veeRuleInstance.getElement().element(INIT_MSRMT_VALUES_GROUP);
		if (notNull(initialMeasurementValuesGroup)) {

			List<Element> initialMeasurementValuesList = initialMeasurementValuesGroup.elements();

			if (notNull(initialMeasurementValuesList) && initialMeasurementValuesList.size() > 0) {

				// Every calculation function is computed once over all measurements and keyed by
				// function code; each configured variable then picks the result for its own
				// function.
				WeakHashMap<String, String> initialMeasurementValuesMap = new WeakHashMap<String, String>();
				List<Element> msrmtList = postVEEGroup.element(MEASUREMENT_GROUP).elements();

				retrieveInitialMeasurementValues(msrmtList, initialMeasurementValuesMap);

				for (Element initMsrmtValue : initialMeasurementValuesList) {
					String varName = initMsrmtValue.elementText(VAR_NAME);
					final InitialMeasurementValuesCalculationFunctionLookup calculationFunctionInitMsrmtVal = LookupHelper
							.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class,
									initMsrmtValue.elementText(CAL_FUNCTION));
					String calculatedValue = initialMeasurementValuesMap.get(calculationFunctionInitMsrmtVal
							.getLookupValue().fetchIdFieldValue());
					updateSQLEquation(varName, calculatedValue);
				}
			}
		}

		// Channel statistics variables come from stored measurements of a related statistics
		// component, not from the data being validated.
		Element channelStatisticsValuesGroup = veeRuleInstance.getElement().element(CHANNEL_STATS_VALUES_GROUP);
		if (notNull(channelStatisticsValuesGroup)) {

			List<Element> channelStatisticsValuesList = channelStatisticsValuesGroup.elements();

			if (notNull(channelStatisticsValuesList) && channelStatisticsValuesList.size() > 0) {

				// Caches one measurement per measuring component type code, so several variables
				// that share a type, such as value1 and value2 of the same type, need only one
				// lookup.
				WeakHashMap<String, Measurement> channelStatisticsValuesMap = new WeakHashMap<String, Measurement>();
				for (Element channelStatValue : channelStatisticsValuesList) {

					String channelStatMCType = channelStatValue.elementText(MEAR_COMP_TYPE);
					String varName = channelStatValue.elementText(VAR_NAME);
					final ValueIdentifierTypeLookup channelStatValueIdentifier = LookupHelper.getLookupInstance(
							ValueIdentifierTypeLookup.class, channelStatValue.elementText(VALUE_IDENTIFIER));

					Measurement measurement = channelStatisticsValuesMap.get(channelStatMCType);

					if (notNull(measurement)) {
						BigDecimal measurementVal = determineMeasurementValue(measurement, channelStatValueIdentifier);
						updateSQLEquation(varName, String.valueOf(measurementVal.doubleValue()));
					} else {
						determineValueOfChannelStatVariableAndUpdateSQL(channelStatMCType, varName,
								channelStatValueIdentifier, channelStatisticsValuesMap);

						// The helper has already recorded the exception, so the rule stops here
						// and the equation is never run.
						if (isExit)
							return;
					}

				}
			}
		}

		// A database error, for example from a variable name left unreplaced in the condition, is
		// reported as insufficient input data with the invalid-equation message.
		String valid = null;
		try {
			valid = validateEquation(formattedSqlEquation);
		} catch (Exception exp) {
			getExceptionType(INSUFFICIENT_INPUT_DATA_EXCEPTION);
			if (notNull(exceptionType)) {
				addException(exceptionType, exceptionSeverity, MessageRepository.invalidEqn());
			}
			return;
		}
		// No row means the condition evaluated false, so no exception is added.
		if (isNull(valid))
			return;

		// A "1" means the comparison condition held for this data, which is reported as a dynamic
		// comparison exception.
		if ("1".equalsIgnoreCase(valid)) {
			getExceptionType(DYNAMIC_COMPARISON_EXCEPTION);
			if (notNull(exceptionType)) {
				addException(exceptionType, exceptionSeverity, MessageRepository.dynamicComparisonValidationFailure());
			}
			return;
		}

	}

	
	
	// reads the configuration for the given VEE rule setup and sets the flags accordingly.
	private void readVeeRuleBoAndInitVariables() {

		// The key fields veeGroup and veeRule are set before the dispatcher read, so the read
		// loads that rule's configured options.
		veeRuleInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
		veeRuleInstance.set("veeGroup", applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getIdValue());
		veeRuleInstance.set("veeRule", applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule());

		// The read time is measured only so it can be written to the debug log.
		long startTime = System.currentTimeMillis();
		veeRuleInstance = BusinessObjectDispatcher.read(veeRuleInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + veeRuleInstance.getSchemaName()
				+ ", in DynamicComparisonCheckAlgComp_Impl (D2-DYNCOMCHK). Reason: to read configured options on the VEE rule. "
				+ " Time Taken:" + (endTime - startTime) + " ms");

		Element equationDetailsGroup = veeRuleInstance.getElement().element(EQUATION_DETAILS);
		formattedSqlEquation = equationDetailsGroup.elementText(EQUATION);

		Element generalParamsGroup = veeRuleInstance.getElement().element(GENERAL_RULE_PARAMS);
		// The inclusion days must be an integer string; otherwise Integer.parseInt throws and the
		// rule is not applied.
		statisticsInclusionDays = Integer.parseInt(generalParamsGroup.elementText(STATISTICS_INLCUSION_DAYS));

	}

	
	
	// initialize the Initial Measurement Data schema instance
	private void initializeIMDInstance() {

		imdInstance = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
		// The postVEE group holds both the msrs list used for statistics and the end date used for
		// the channel statistics window.
		postVEEGroup = imdInstance.getElement().element(POST_VEE_GROUP);
	}

	
	
	/* Function to retrieve/calculate value for Channel Statistic variables and update the calculated value in 
	 * the DB Equation to retrieve the value.
	 * 
	 * (1) Read Channel Statistics MC Type for the Variable Name and the Most recent measurement date. 
	 *     If the most recent measurement date does not lie between the date range (endDateTime + statisticsInclusionDays), proceed with step (2).
	 *     If the most recent measurement date lies within the date range (endDateTime + statisticsInclusionDays), proceed with step (6). 
	 * (2) Read Statistics Retention Mode property for the Channel Statistics MC Type
	 * (3) If the Statistics Retention Mode retain only the most recent msrmt record in the database, throw an exception and discard this VEE rule.
	 * (4) If the configured Max Measurement Date in DB between the date range (endDateTime + statisticsInclusionDays) exists for Channel Statistics MC Type, then proceed with step (6).
	 * (5) If the configured Max Measurement Date does not exist in DB for Channel Statistics MC Type, throw exception and discard this VEE rule.
	 * (6) Read DB to retrieve n statistical variables configured for the VEE Rule. Replace the variable name in the equation with it's corresponding value. 
	 */
	private void determineValueOfChannelStatVariableAndUpdateSQL(String channelStatMCTypeStr, String varName,
			ValueIdentifierTypeLookup channelStatValueIdentifier,
			WeakHashMap<String, Measurement> channelStatisticsValuesMap) {

		// Loads the measuring component type entity from the type code configured on the variable.
		MeasuringComponentType channelStatMCType = new MeasuringComponentType_Id(channelStatMCTypeStr).getEntity();

		// Stays 0 when the type's data area cannot be parsed, so the date window then has no lag
		// shift.
		int periodEndLagDays = 0;
		Document channelStatMCTypeBoDataArea;
		try {
			// The data area is wrapped in a root element before parsing because it can hold
			// several top-level elements.
			channelStatMCTypeBoDataArea = Dom4JHelper.parseText("<root>"
					+ channelStatMCType.getBusinessObjectDataArea() + "</root>");
			Element calculationParametersGrp = channelStatMCTypeBoDataArea.getRootElement().element(
					"calculationParameters");
			String periodEndLagDaysStr = calculationParametersGrp.elementText("periodEndLagDays");
			periodEndLagDays = Integer.parseInt(periodEndLagDaysStr);
		} catch (DocumentException e) {
			logger.error("Error reading VEE Rule Document");
		}

		// The physical measuring component is the one whose data is being validated; its
		// statistics component is found through the relationship query.
		String physicalMCId = imdInstance.getElement().elementText(MEASR_COMP_ID);

		// search for channel stat mc
		String channelStatMCId = retrieveStatisticMC(physicalMCId, channelStatMCType.getId());

		// Without a related statistics component there is no value for the variable, so an
		// exception is recorded and isExit stops invoke.
		if (isBlankOrNull(channelStatMCId)) {
			getExceptionType(INSUFFICIENT_INPUT_DATA_EXCEPTION);
			if (notNull(exceptionType)) {
				addException(exceptionType, exceptionSeverity,
						MessageRepository.channelStatMCNotFound(channelStatMCType, physicalMCId));
			}
			isExit = true;
			return;
		}

		MeasuringComponent channelStatMC = new MeasuringComponent_Id(channelStatMCId).getEntity();

		// read the most recent measurement date time for the Channel Statistics MC
		DateTime mostRecentMeasrmtDateTime = channelStatMC.getMostRecentMeasurementDateTime();
		DateTime endDateTime = DateTime.fromIso(postVEEGroup.elementText(END_DATE));

		// The window spans the inclusion days on both sides of the end date, shifted back by the
		// lag days. For example, with an end date on the 10th, 2 inclusion days and 1 lag day, it
		// runs from the 7th to the 11th inclusive, so a most recent measurement on the 9th is used
		// directly.
		if (notNull(endDateTime) && notNull(mostRecentMeasrmtDateTime)
				&& mostRecentMeasrmtDateTime.isSameOrAfter(endDateTime.addDays(-statisticsInclusionDays)
				.addDays(-periodEndLagDays))
				&& (mostRecentMeasrmtDateTime.isSameOrBefore(endDateTime.addDays(statisticsInclusionDays)
				.addDays(-periodEndLagDays)))) {

			// A measurement is identified by its measuring component and its measurement date
			// time.
			Measurement measurement = new Measurement_Id(channelStatMC, mostRecentMeasrmtDateTime).getEntity();

			BigDecimal msrmtValue = determineMeasurementValue(measurement, channelStatValueIdentifier);
			updateSQLEquation(varName, String.valueOf(msrmtValue.doubleValue()));

			// Cached under the type code so later variables of the same type reuse this
			// measurement instead of repeating the lookup.
			channelStatisticsValuesMap.put(channelStatMCTypeStr, measurement);

		} else {

			// Reached when the most recent measurement is missing or falls outside the lagged
			// window, so older stored measurements may still be searched.
			StatisticsRetentionModeLookup statisticsRetentionMode = getStatRetentionMode(channelStatMCType
					.getBusinessObjectDataArea());

			// When only the most recent record is kept, no older measurement exists to search, so
			// the rule ends with an exception.
			if (statisticsRetentionMode.isOnlyRetainMostRecentRecord()) {
				getExceptionType(INSUFFICIENT_INPUT_DATA_EXCEPTION);
				if (notNull(exceptionType)) {
					addException(exceptionType, exceptionSeverity, MessageRepository.noChannelStatMsrmtForIMD());
				}
				isExit = true;
				return;
			} else {

				// This search window has no lag shift. For example, with an end date on the 10th
				// and 2 inclusion days, it covers the 8th through the 12th.
				DateTime maxMsrmtDateTime = retrieveMaxMeasurementDateTime(channelStatMC,
						endDateTime.addDays(-statisticsInclusionDays),
						endDateTime.addDays(statisticsInclusionDays));

				// A null maximum means no measurement exists in the window.
				if (!notNull(maxMsrmtDateTime)) {
					getExceptionType(INSUFFICIENT_INPUT_DATA_EXCEPTION);
					if (notNull(exceptionType)) {
						addException(exceptionType, exceptionSeverity, MessageRepository.noChannelStatMsrmtForIMD());
					}
					isExit = true;
					return;
				} else {

					Measurement measurement = new Measurement_Id(channelStatMC, maxMsrmtDateTime).getEntity();

					BigDecimal msrmtValue = determineMeasurementValue(measurement, channelStatValueIdentifier);
					updateSQLEquation(varName, String.valueOf(msrmtValue.doubleValue()));

					channelStatisticsValuesMap.put(channelStatMCTypeStr, measurement);
				}
			}
		}

	}

	
	
	/*
	 * Retrieve Channel Statistics Measuring component by providing the physical MC Id and Channel Statistics MC Type Id
	 */
	private String retrieveStatisticMC(String physicalMCId, MeasuringComponentType_Id channelStatMCTypeId) {

		// Finds a statistics component that is related to the physical component through
		// relationship flag D1SS and has the requested type. firstRow returns only the first
		// match, and null when there is none.
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT MCR.MEASR_COMP_ID ");
		queryString.append("FROM D1_MEASR_COMP MC, D1_MEASR_COMP_REL MCR ");
		queryString.append("WHERE MCR.REL_MEASR_COMP_ID = :physicalMCId ");
		queryString.append("AND MCR.MC_REL_TYPE_FLG = 'D1SS' ");
		queryString.append("AND MCR.MEASR_COMP_ID = MC.MEASR_COMP_ID ");
		queryString.append("AND MC.MEASR_COMP_TYPE_CD = :currentChannelStatisticsValuesListMCType");

		PreparedStatement statement = createPreparedStatement(queryString.toString(),
				DynamicComparisonCheckAlgComp_Impl.class.getName());
		statement.bindId("physicalMCId", new MeasuringComponent_Id(physicalMCId));
		statement.bindId("currentChannelStatisticsValuesListMCType", channelStatMCTypeId);

		SQLResultRow row = statement.firstRow();

		if (notNull(row)) {
			return row.getString("MEASR_COMP_ID");
		}

		return null;
	}

	
	
	/**
	 * Reads statisticsRetentionMode from the type's data area, parsed with the same root wrapping;
	 * it returns null when parsing fails.
	 */
	private StatisticsRetentionModeLookup getStatRetentionMode(String channelStatMCTypeBODataArea) {

		StatisticsRetentionModeLookup statisticsRetentionMode = null;
		try {
			Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + channelStatMCTypeBODataArea + "</root>");
			Element calculationParametersGrp = mcTypeBoDataAreaDocument.getRootElement().element(
					"calculationParameters");
			statisticsRetentionMode = LookupHelper.getLookupInstance(StatisticsRetentionModeLookup.class,
					calculationParametersGrp.elementText("statisticsRetentionMode"));
		} catch (DocumentException e) {
			if (logger.isDebugEnabled())
				logger.debug("Exception during retrieving Data Area of Channel Statistics MC Type ");
		}

		return statisticsRetentionMode;
	}

	/*
	 * Retrieve Max Measurement Date Time by providing channel statistics measuring component Id and start date time end date time
	 */
	private DateTime retrieveMaxMeasurementDateTime(MeasuringComponent channelStatMC, DateTime startDateTime,
			DateTime endDateTime) {

		// Both bounds are inclusive. MAX returns null when no measurement of the component falls
		// in the range, which the caller treats as no data.
		StringBuilder queryString = new StringBuilder();
		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		queryString.append(" AND msrmt.id.measurementDateTime >= :startDttm  ");
		queryString.append(" AND msrmt.id.measurementDateTime <= :endDttm  ");

		Query<DateTime> query = createQuery(queryString.toString(), getClass().getName());
		query.bindId("mc", channelStatMC.getId());
		query.bindDateTime("startDttm", startDateTime);
		query.bindDateTime("endDttm", endDateTime);

		query.addResult("maxMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");

		return query.firstRow();

	}

	
	
	/**
	 * Sorts a copy so the caller's list is left unchanged. For an odd count it takes the middle
	 * value, so [3,1,2] gives 2. For an even count it averages the two middle values, so
	 * [4.0,1.0,3.0,2.0] gives (2.0+3.0)/2 = 2.5.
	 */
	private BigDecimal median(List<BigDecimal> quantityList) {

		BigDecimal median = BigDecimal.ZERO;
		quantityList = new ArrayList<BigDecimal>(quantityList);
		Collections.sort(quantityList);
		int middle = quantityList.size() / 2;
		if (quantityList.size() % 2 == 1) {
			median = quantityList.get(middle);
		} else {
			median = (quantityList.get(middle - 1).add(quantityList.get(middle))).divide(new BigDecimal(2));
		}

		return median;
	}

	
	
	/**
	 * Sample standard deviation, which divides by n−1. For example, [2,4,6] has mean 4 and squared
	 * deviations summing to 8, giving sqrt(8/2) = 2. Fewer than two values return 0.
	 */
	private double standardDeviation(List<BigDecimal> quantityList) {

		BigDecimal sum = BigDecimal.ZERO;

		if (quantityList.size() <= 1) {
			return 0;
		}

		BigDecimal mean = Stats.average(quantityList.toArray(new BigDecimal[0]));
		for (BigDecimal quantity : quantityList) {
			sum = sum.add(quantity.subtract(mean).pow(new BigDecimal(2)));
		}

		return Math.sqrt(sum.doubleValue() / (quantityList.size() - 1));
	}

	
	
	/**
	 * compareTo ignores scale, so 0 and 0.00 both count as zero. The count is returned as a double
	 * and stored as text such as "3.0".
	 */
	private double zeroMsrmtValueCount(List<BigDecimal> quantityList) {

		double zeroCount = 0.0;
		for (BigDecimal zeroValue : quantityList) {
			if (BigDecimal.ZERO.compareTo(zeroValue) == 0) {
				zeroCount = zeroCount + 1;
			}
		}

		return zeroCount;
	}

	
	
	/**
	 * Counts values strictly below zero; zero itself is not counted.
	 */
	private double negativeMsrmtCount(List<BigDecimal> quantityList) {

		double negCount = 0.0;
		for (BigDecimal negValue : quantityList) {
			if (negValue.compareTo(BigDecimal.ZERO) < 0) {
				negCount = negCount + 1;
			}
		}

		return negCount;
	}

	
	
	/**
	 * Reads each measurement's condition code from its fc element and counts it when the code lies
	 * within the outage range, including both bounds. The range bounds come from the generated
	 * getters and are parsed again for every measurement.
	 */
	private double outageMsrmtCount(List<Element> measurementList) {

		double outageCount = 0.0;
		for (Element msrmt : measurementList) {
			BigInteger conditionBottomRangeForOutageData = new BigInteger(getConditionBottomRangeForOutageData());
			BigInteger conditionTopRangeForOutageData = new BigInteger(getConditionTopRangeForOutageData());
			BigInteger condition = new BigInteger(msrmt.elementText("fc"));

			if (conditionBottomRangeForOutageData.compareTo(condition) <= 0
					&& conditionTopRangeForOutageData.compareTo(condition) >= 0) {
				outageCount = outageCount + 1;
			}
		}

		return outageCount;
	}

	
	
	/**
	 * Same inclusive range test as the outage count, but against the estimated-data condition
	 * range.
	 */
	private double estimatedMsrmtCount(List<Element> measurementList) {

		double estCount = 0.0;

		for (Element msrmt : measurementList) {
			BigInteger conditionBottomRangeForEstimatedData = new BigInteger(getConditionBottomRangeForEstimatedData());
			BigInteger conditionTopRangeForEstimatedData = new BigInteger(getConditionTopRangeForEstimatedData());
			BigInteger condition = new BigInteger(msrmt.elementText("fc"));

			if (conditionBottomRangeForEstimatedData.compareTo(condition) <= 0
					&& conditionTopRangeForEstimatedData.compareTo(condition) >= 0) {
				estCount = estCount + 1;
			}
		}

		return estCount;
	}

	
	
	/**
	 * Replaces whole-word matches only: the lookarounds reject letters, digits and underscores, so
	 * varName QTY leaves QTY2 and MAX_QTY alone. Pattern.quote makes the name literal, and
	 * quoteReplacement keeps a $ or \ in the value from being read as a group reference. For
	 * example, with SUM set to "10.0", "SUM > 2 * AVG" becomes "10.0 > 2 * AVG".
	 */
	private void updateSQLEquation(String varName, String calculatedValue) {

		if (notNull(varName) && formattedSqlEquation.contains(varName)) {
			formattedSqlEquation = formattedSqlEquation.replaceAll("(?<![A-Za-z0-9_])" + Pattern.quote(varName)
					+ "(?![A-Za-z0-9_])", Matcher.quoteReplacement(calculatedValue));
		}
	}

	
	
	/**
	 * Runs the condition as SELECT 1 FROM DUAL WHERE <equation>, so a row is returned only when
	 * the condition is true. For example, "10.0 > 2 * 4.0" returns "1". Any SQL error propagates
	 * to invoke.
	 */
	private String validateEquation(String formattedSqlEquation) {

		String queryResult = null;

		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT 1 FROM DUAL WHERE " + formattedSqlEquation);

		PreparedStatement statement = createPreparedStatement(queryString.toString(), getClass().getName());

		SQLResultRow row = statement.firstRow();

		if (notNull(row)) {
			queryResult = row.getString("1");
		}

		return queryResult;
	}

	
	
	/**
	 * Sets the exceptionType and exceptionSeverity fields from the named group. If the group or
	 * its exceptionType is missing, both fields keep whatever they held before.
	 */
	private void getExceptionType(String exceptionTypeElement) {

		Element exceptionsGrp = veeRuleInstance.getElement().element(exceptionTypeElement);

		String exceptionTypeStr = notNull(exceptionsGrp) ? exceptionsGrp.elementText(EXCEPTION_TYPE) : null;
		if (notNull(exceptionTypeStr)) {
			exceptionType = (new ExceptionType_Id(exceptionTypeStr)).getEntity();
			exceptionSeverity = LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,
					exceptionsGrp.elementText(EXCEPTION_SEVERITY));
		}
	}

	
	
	/**
	 * Creates the exception list when there is none and always writes it back through the setter,
	 * so the new entry is stored. Sequences are 1-based: two existing exceptions make the new one
	 * sequence 3.
	 */
	private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity,
			ServerMessage serverMessage) {

		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();

		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));

		// Type and severity are set together whenever either one is present.
		if (notNull(exceptionType) || notNull(exceptionSeverity)) {
			veeRuleExceptionData.setExceptionType(exceptionType);
			veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		}
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
				.convertServerMessageToMdmMessage(serverMessage));
		veeExceptions.add(veeRuleExceptionData);

		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
	}

	
	
	/**
	 * Every calculation function is computed up front, keyed by the lookup constant value that
	 * invoke looks up through fetchIdFieldValue. Each quantity comes from the trimmed q element,
	 * and results are stored as String.valueOf(double), so a count of 5 becomes "5.0".
	 */
	private void retrieveInitialMeasurementValues(List<Element> measurementList,
			WeakHashMap<String, String> initialMeasurementValuesMap) {

		List<BigDecimal> quantityList = new ArrayList<BigDecimal>();
		for (Element msrmt : measurementList) {
			quantityList.add(new BigDecimal(msrmt.elementTextTrim("q")));

		}

		double calculatedValue = 0.0;

		calculatedValue = Stats.sum(quantityList.toArray(new BigDecimal[0])).doubleValue();
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.SUM.value(),
				String.valueOf(calculatedValue));

		calculatedValue = Stats.average(quantityList.toArray(new BigDecimal[0])).doubleValue();
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.AVERAGE.value(),
				String.valueOf(calculatedValue));

		// The maximum and minimum are taken by index into the list returned from Stats.
		int maxValueIndex = Stats.maxIndex(quantityList.toArray(new BigDecimal[0]));
		calculatedValue = quantityList.get(maxValueIndex).doubleValue();
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.MAXIMUM.value(),
				String.valueOf(calculatedValue));

		int minValueIndex = Stats.minIndex(quantityList.toArray(new BigDecimal[0]));
		calculatedValue = quantityList.get(minValueIndex).doubleValue();
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.MINIMUM.value(),
				String.valueOf(calculatedValue));

		calculatedValue = median(quantityList).doubleValue();
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.MEDIAN.value(),
				String.valueOf(calculatedValue));

		calculatedValue = standardDeviation(quantityList);
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.STANDARD_DEVIATION.value(),
				String.valueOf(calculatedValue));

		calculatedValue = quantityList.size();
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.TOTAL_COUNT.value(),
				String.valueOf(calculatedValue));

		calculatedValue = zeroMsrmtValueCount(quantityList);
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.ZERO_COUNT.value(),
				String.valueOf(calculatedValue));

		calculatedValue = negativeMsrmtCount(quantityList);
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.NEGATIVE_COUNT.value(),
				String.valueOf(calculatedValue));

		// The outage and estimated counts take the measurement elements rather than the
		// quantities, because they read each measurement's fc condition code.
		calculatedValue = outageMsrmtCount(measurementList);
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.OUTAGE_COUNT.value(),
				String.valueOf(calculatedValue));

		calculatedValue = estimatedMsrmtCount(measurementList);
		initialMeasurementValuesMap.put(
				InitialMeasurementValuesCalculationFunctionLookup.constants.ESTIMATED_COUNT.value(),
				String.valueOf(calculatedValue));

	}

	
	
	/**
	 * Picks the measurement field that the value identifier names; an identifier that matches none
	 * of the cases gives zero.
	 */
	private BigDecimal determineMeasurementValue(Measurement measurement,
			ValueIdentifierTypeLookup channelStatValueIdentifier) {

		if (channelStatValueIdentifier.isMeasurement()) {
			return measurement.getMeasurementValue();
		} else if (channelStatValueIdentifier.isValue1()) {
			return measurement.getMeasurementValue1();
		} else if (channelStatValueIdentifier.isValue2()) {
			return measurement.getMeasurementValue2();
		} else if (channelStatValueIdentifier.isValue3()) {
			return measurement.getMeasurementValue3();
		} else if (channelStatValueIdentifier.isValue4()) {
			return measurement.getMeasurementValue4();
		} else if (channelStatValueIdentifier.isValue5()) {
			return measurement.getMeasurementValue5();
		} else if (channelStatValueIdentifier.isValue6()) {
			return measurement.getMeasurementValue6();
		} else if (channelStatValueIdentifier.isValue7()) {
			return measurement.getMeasurementValue7();
		} else if (channelStatValueIdentifier.isValue8()) {
			return measurement.getMeasurementValue8();
		} else if (channelStatValueIdentifier.isValue9()) {
			return measurement.getMeasurementValue9();
		} else if (channelStatValueIdentifier.isValue10()) {
			return measurement.getMeasurementValue10();
		} else {
			return BigDecimal.ZERO;
		}
	}

}
