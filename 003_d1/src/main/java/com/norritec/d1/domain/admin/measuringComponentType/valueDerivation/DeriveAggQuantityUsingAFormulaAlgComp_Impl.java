package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectTable;
import com.norritec.base.domain.dataExplorer.GTTSupportService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This algorithm is used to derive aggregate data based on formula configured on a
 * measuring component type.
 * 
 * Supported Algorithm Parameters: Condition Formula - Left Side of Boolean Expression,
 * Condition Formula - Operator, Condition Formula - Right Side of Boolean Expression,
 * Destination Measurement Column, True Formula/Value to Be Set, False Formula/Value to Be
 * Set, Variable Definitions
 * 
 * Variables allowed in Formula are :
 * '{factor=<factor cd>}' for Number or Profile factor
 * '{multiVariableFactor=<multivar factor cd>, settlementUnit=<settlement unit cd>}' for
 * Multi-variable factor of type number/profile
 * '{measurementColumn=<measurement column name>}' for measurement column of source
 * measurement
 * '{measuringComponentAttribute=<measuring component attribute>} for value fields maintained
 * for derivation
 */
public class DeriveAggQuantityUsingAFormulaAlgComp_Impl
		extends
			DeriveAggQuantityUsingAFormulaAlgComp_Gen
		implements
			ValueDerivationAlgorithmSpot {

	private ValueDerivationInputData inputData;

	private ValueDerivationInputOutputData inputOutputData;

	private MeasuringComponent measuringComponent;

	private DateTime aggHorizonStartDateTime;

	private DateTime aggHorizonEndDateTime;

	private BusinessObjectInstance mcBOInstance;

	private String destinationMeasurementColumn;

	private String formulaConditionLeft;

	private String formulaOperator;

	private String formulaConditionRight;

	private String trueCalculation;

	private String falseCalculation;

	/**
	 * Filled from soft parameters 6 to 15. The sequence number gives the V name used in formulas.
	 */
	private List<VariableDefinitionData> variableDefinitions;

	private DateTime effectiveDateTime;

	/**
	 * Primary table of the measurement BO's maintenance object, set while the update is built.
	 */
	private String MEASUREMENT_TABLE;

	List<ListBody> factorValuesList;

	/**
	 * Insertion order defines the FCTR aliases and the factorCode bind names, and each code
	 * appears once.
	 */
	Map<String, String> factorList = new LinkedHashMap<String, String>();

	private static final String MEASURING_COMPONENT_ID_XPATH = "measuringComponentId";

	private static final String FROM_DTTM_XPATH = "fromDateTime";

	private static final String THROUGH_DTTM_XPATH = "throughDateTime";

	private static final String MEASURING_COMPONENT_SET_XPATH = "initiatingMeasuringComponentSet";

	private static final Pattern PARM_PATTERN = Pattern
			.compile("[\\r\\f\\n]");

	/**
	 * Group 1 is the key before the first '=' and group 2 is the first run of non-whitespace after
	 * it. "measurementColumn=MSRMT_VAL" gives measurementColumn and MSRMT_VAL. "defaultValue=F1"
	 * gives defaultValue and F1.
	 */
	private static final Pattern TOKENIZE_VARIABLES_PATTERN = Pattern
			.compile("[\\s]*(.*?)[\\s]*=[\\s]*([\\S]*)");

	/**
	 * Group 2 keeps everything after the first '=', including further '=' signs.
	 * "factor=defaultValue=F1" gives factor and "defaultValue=F1".
	 */
	private static final Pattern TOKENIZE_VARIABLES_PATTERN_1 = Pattern
			.compile("[\\s]*(.*?)[\\s]*=(.*)");

	/**
	 * Splits a dotted value into three parts. The middle group is greedy, so only the last dot
	 * ends it. "TABLE.D1_X.COL" gives TABLE, D1_X and COL.
	 */
	private static final Pattern TOKENIZE_VARIABLES_PATTERN_2 = Pattern
			.compile("[\\s]*(.*?)[\\s]*[\\.](.*)[\\.](.*)");

	private static final Pattern TOKENIZE_VARIABLES_PATTERN_3 = Pattern
			.compile("[\\s]*(.*?)[\\s]*=[\\s]*(.*)([\\s]*)");

	/**
	 * Matches two key=value pairs separated by whitespace. "multiVariableFactor=MV1
	 * settlementUnit=SU1" gives groups multiVariableFactor, MV1, settlementUnit and SU1.
	 */
	private static final Pattern TOKENIZE_VARIABLES_PATTERN_4 = Pattern
			.compile("[\\s]*(.*?)[\\s]*=[\\s]*(.*)[\\s]+(.*?)[\\s]*=[\\s]*(.*)[\\s]*");

	private static final String FACTOR = "factor=";

	private static final String MEASUREMENT_ELEMENT = "measurementColumn=";

	private static final String MEASURING_COMPONENT_ELEMENT = "measuringComponentAttribute=";

	private static final String MULTI_VARIABLE_FACTOR = "multiVariableFactor=";

	private static final String VARIABLE_DEFINITION = "V";

	private static final String MEASUREMENT_TABLE_ALIAS = "MSRMT";

	private static final String FACTOR_ALIAS = "FCTR";

	private static final String DEFAULT_VALUE = "defaultValue";

	private static final String INSGTTBS = "F1INSGTT";

	private static final String F1_GENERIC_GTT_TABLE_AND_ALIAS = "F1_GENERIC_GTT ";

	private static final String ALGORITHM_NAME = "D1-DERAGGQTY";

	// Factor Processor service
	private static final String FACTPROCBS = "D1-FACTORPROCESSOR";

	// MultiVariable Factor Processor service
	private static final String MULTIVARFACTPROCBS = "D1-MVARFACPROCESSOR";

	private static final Logger logger = LoggerFactory
			.getLogger(DeriveAggQuantityUsingAFormulaAlgComp_Impl.class);

	@Override
	public void setValueDerivationInputData(ValueDerivationInputData input) {
		this.inputData = input;
	}

	@Override
	public void setValueDerivationInputOutputData(
			ValueDerivationInputOutputData inputOutput) {
		this.inputOutputData = inputOutput;
	}

	@Override
	public ValueDerivationInputOutputData getValueDerivationInputOutputData() {
		return this.inputOutputData;
	}

	/**
	 * This method starts the processing in order to generate measurements for a
	 * given interval for a derivation based measuring component.
	 */
	@Override
	public void invoke() {

		MeasuringComponent_Id measuringComponentId = inputData
				.getMeasuringComponentId();

		// A missing measuring component id or entity ends processing without an error.
		if (isNull(measuringComponentId)) {
			return;
		}
		logger.debug("Using Measuring Component : "
				+ measuringComponentId.getTrimmedValue());

		effectiveDateTime = inputData.getBaseEffectiveDateTime();

		measuringComponent = (MeasuringComponent) measuringComponentId
				.getEntity();

		// Basic validation of MC
		if (measuringComponent == null) {
			return;
		}

		// Read MC BO Instance
		mcBOInstance = readMeasuringComponentBO();

		// Check if the algorithm has been invoked during Input MC Set Derivation.
		if ((!isNull(inputData.getAggregationDerivationStartDateTime()))
				&& (!isNull(inputData.getAggregationDerivationEndDateTime()))) {
			aggHorizonStartDateTime = inputData
					.getAggregationDerivationStartDateTime();
			aggHorizonEndDateTime = inputData
					.getAggregationDerivationEndDateTime();
		} else {
			aggHorizonStartDateTime = mcBOInstance.getDateTime(FROM_DTTM_XPATH);
			aggHorizonEndDateTime = mcBOInstance
					.getDateTime(THROUGH_DTTM_XPATH);
		}

		// If Aggregation horizon has not been defined as part of BO and Input
		// MC Set Derivation
		// then search horizon from active aggregation group run.
		if ((isNull(aggHorizonStartDateTime))
				|| (isNull(aggHorizonEndDateTime))) {

			// The set code comes from the measuring component BO and is used only when the BO
			// gives no horizon.
			MeasuringComponentSet_Id mcSetId = new MeasuringComponentSet_Id(
					mcBOInstance.getString(MEASURING_COMPONENT_SET_XPATH));

			if (isNull(mcSetId)) {
				return;
			}

			// Get Agg Horizon from the active Measuring Component Set
			retrieveAggregationHorizonFromAggGroupRun(mcSetId);

			// If aggregation horizon could not be determined from Active
			// Aggregation Group Run
			// then derive it from effective datetime.
			if ((isNull(aggHorizonStartDateTime))
					|| (isNull(aggHorizonEndDateTime))) {
				if (isNull(effectiveDateTime)) {
					// Effective DateTime is Optional in invocation of this
					// algorithm but it is required to determine Agg Horizon.
					// Add an error
					addError(MessageRepository.effectiveDateTimeIsRequired());
				}
				determineAggHorizonFromEffectiveDateTime();
			}

		}
		logger.debug("Using Aggregation horizon : Start Date Time -> "
				+ aggHorizonStartDateTime + " End Date Time -> "
				+ aggHorizonEndDateTime);

		validateSoftParameters();

		if (StringUtilities.isEmptyOrNull(trueCalculation)) {
			return;
		}

		performMainProcessing();

	}

	/**
	 * This method reads instance of the measuring-component BO
	 * 
	 * @return Instance of the measuring-component BO
	 */
	private BusinessObjectInstance readMeasuringComponentBO() {

		BusinessObjectInstance mcBO = BusinessObjectInstance
				.create(measuringComponent.getBusinessObject());
		mcBO.set("bo", measuringComponent.getBusinessObject().getId()
				.getTrimmedValue());
		mcBO.set(MEASURING_COMPONENT_ID_XPATH, measuringComponent.getId()
				.getTrimmedValue());
		mcBO = BusinessObjectDispatcher.read(mcBO);

		return mcBO;
	}

	/**
	 * This method retrieves the Aggregation Horizon from Aggregation Group Run for the active
	 * aggregation group run.
	 * 
	 * @param mcSetId
	 *            Measuring component set level from the Measuring Component.
	 */
	private void retrieveAggregationHorizonFromAggGroupRun(
			MeasuringComponentSet_Id mcSetId) {

		StringBuilder query = new StringBuilder();
		query.append("SELECT B.AGG_GROUP_START_DTTM, B.AGG_GROUP_END_DTTM ");
		query.append(" FROM D1_AGG_GROUP_RUN_MC_SET A, D1_AGG_GROUP_RUN B ");
		query.append("WHERE A.D1_AGG_GROUP_CD = B.D1_AGG_GROUP_CD ");
		query.append(" AND A.MEASR_COMP_SET_CD =:mcSet ");
		query.append("AND B.AGG_GROUP_RUN_STATUS_FLG =:aggGrpRunStatus ");

		PreparedStatement aggGrpQuery = createPreparedStatement(
				query.toString(), this.getClass().getSimpleName());
		aggGrpQuery.bindString("mcSet", mcSetId.getTrimmedValue(),
				"MEASR_COMP_SET_CD");
		aggGrpQuery.bindLookup("aggGrpRunStatus",
				AggregationGroupRunStatusLookup.constants.AGGREGATION_GROUP_IN_PROGRESS);

		// Only the first in-progress run is used, and the query sets no order.
		SQLResultRow result = aggGrpQuery.firstRow();

		if (notNull(result)) {
			aggHorizonStartDateTime = result
					.getDateTime("AGG_GROUP_START_DTTM");
			aggHorizonEndDateTime = result.getDateTime("AGG_GROUP_END_DTTM");
		}
	}

	/**
	 * This method determines the aggregation horizon from the effective date time and the
	 * seconds per interval configured on the measuring component type.
	 */
	private void determineAggHorizonFromEffectiveDateTime() {

		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		inputOutputData.setDateTime(effectiveDateTime);
		// Converts the effective datetime from legal time in the installation time zone to
		// standard time in the measuring component's time zone.
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setOutputLegalSwitch(false);
		inputOutputData.setTimeZone(InstallationHelper.fetchTimeZone());
		inputOutputData.setTargetTimeZone(measuringComponent
				.fetchTimeZone());
		inputOutputData.setMaintenanceObject(measuringComponent
				.getBusinessObject().getMaintenanceObject());
		inputOutputData.setPrimaryKey1(measuringComponent.getId()
				.getTrimmedValue());
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);
		DateTime effDateTimeinStandard = inputOutputData.getOutputDateTime();

		aggHorizonEndDateTime = effDateTimeinStandard;
		// The derived horizon is exactly one interval wide. An effective datetime of 10:00 with
		// 3600 seconds per interval gives 09:00 to 10:00, and with the exclusive start only the
		// 10:00 measurement falls inside it.
		aggHorizonStartDateTime = effDateTimeinStandard.subtract(measuringComponent.getMeasuringComponentType()
				.getSecondsPerInterval());

	}

	/**
	 * This method validates all the soft parameters defined on the algorithm. If there are any
	 * issues, it generates error messages and returns them back to the calling service.
	 */
	private void validateSoftParameters() {

		// Initialize soft parameters used in this algorithm
		destinationMeasurementColumn = getDestinationMeasurementColumn();
		formulaConditionLeft = getFormulaConditionLeft();
		formulaConditionRight = getFormulaConditionRight();
		formulaOperator = getFormulaOperator();
		trueCalculation = getTrueCalculation();
		falseCalculation = getFalseCalculation();

		// Check if 'True Formula/Value to be set' is defined. If not, there is
		// nothing to calculate. Return.
		if (StringUtilities.isEmptyOrNull(trueCalculation)) {
			return;
		}

		// Retrieve Variable Definitions
		readVariableDefinitions();

		ListIterator<VariableDefinitionData> varDefIter = variableDefinitions
				.listIterator();

		// Iterate through variables and validate them
		while (varDefIter.hasNext()) {

			VariableDefinitionData varDef = varDefIter.next();
			String var = varDef.getVariable();

			if (!isValidMnemonic(var)) {
				addError(MessageRepository.unableToCalculateMeasurementValues(
						ALGORITHM_NAME, var));
			}
		}
	}

	/**
	 * This method reads the variable definitions on the algorithm and updates a variable with
	 * the stored data.
	 */
	private void readVariableDefinitions() {

		variableDefinitions = new ArrayList<VariableDefinitionData>();

		// Soft parameters 6 to 15 hold up to ten variable definitions. Empty slots are skipped but
		// still use up a sequence number, so parameter 6 is always V1 and parameter 8 is always
		// V3.
		for (int i = 0; i < 10; i++) {

			VariableDefinitionData vData = VariableDefinitionData.Factory
					.newInstance();

			if (getSoftParameter(i + 6) != null) {
				long seqNo = i + 1;
				vData.setSequence(BigInteger.valueOf(seqNo));
				String var = getSoftParameter(i + 6);
				// Line breaks become spaces so the tokenizing patterns, whose '.' does not cross
				// line terminators, see the definition as one line.
				var = PARM_PATTERN.matcher(var).replaceAll(" ");
				vData.setVariable(var);

				variableDefinitions.add(vData);
			}

		}

	}

	/**
	 * This method checks if the value of the variable is valid or not.
	 * 
	 * @param var
	 *            Variable defined on the soft parameters of the algorithm.
	 * @return True, if the variable is valid, else false.
	 */
	private Boolean isValidMnemonic(String var) {

		String[] mnemonicArray = {FACTOR, MULTI_VARIABLE_FACTOR,
				MEASUREMENT_ELEMENT, MEASURING_COMPONENT_ELEMENT};

		for (String mnemonic : mnemonicArray) {
			if (var.startsWith(mnemonic)) {

				if (mnemonic.equals(FACTOR)) {
					Matcher matcher = TOKENIZE_VARIABLES_PATTERN_1.matcher(var);
					if (matcher.find()) {
						String value = matcher.group(2);
						if (isBlankOrNull(value)) {
							return Boolean.FALSE;
						}
						Matcher matcherForDefaultValue = TOKENIZE_VARIABLES_PATTERN
								.matcher(value);
						boolean isDefaultValueConfigured = matcherForDefaultValue
								.find();
						// A factor value that itself contains key=value is accepted only when the
						// key part mentions defaultValue. "factor=other=F1" is rejected.
						if (isDefaultValueConfigured
								&& (!value.contains(DEFAULT_VALUE))) {
							return Boolean.FALSE;
						}
					}
				} else if (mnemonic.equals(MULTI_VARIABLE_FACTOR)) {
					// Both the factor code (group 2) and the settlement unit (group 4) must be
					// non-blank, and each may only carry a defaultValue form. If the pattern does
					// not match at all, the variable is still accepted.
					Matcher matcher = TOKENIZE_VARIABLES_PATTERN_4.matcher(var);
					if (matcher.find()) {
						String value = matcher.group(2);
						if (isBlankOrNull(value)) {
							return Boolean.FALSE;
						}
						Matcher matcherForDefaultValue = TOKENIZE_VARIABLES_PATTERN
								.matcher(value);
						boolean isDefaultValueConfigured = matcherForDefaultValue
								.find();
						if (isDefaultValueConfigured
								&& (!value.contains(DEFAULT_VALUE))) {
							return Boolean.FALSE;
						}
						value = matcher.group(4);
						if (isBlankOrNull(value)) {
							return Boolean.FALSE;
						}

						matcherForDefaultValue = TOKENIZE_VARIABLES_PATTERN
								.matcher(value);
						isDefaultValueConfigured = matcherForDefaultValue
								.find();
						if (isDefaultValueConfigured
								&& (!value.contains(DEFAULT_VALUE))) {
							return Boolean.FALSE;
						}
					}
				}

				// Matching is by case-sensitive prefix, and measurementColumn and
				// measuringComponentAttribute variables pass with no check beyond the prefix.
				return Boolean.TRUE;
			}
		}

		return Boolean.FALSE;
	}

	/**
	 * This method performs the main processing of the algorithm.
	 */
	private void performMainProcessing() {

		// Keys are V plus the sequence number. Values are SQL fragments: a GTT column, a
		// measurement column, or an attribute value.
		Map<String, String> variableContext = new HashMap<String, String>();

		variableContext = processVariables(variableContext);

		if (isNull(variableContext)) {
			return;
		}

		determineAndExecuteUpdateQuery(variableContext);

	}

	/**
	 * This method iterates through each variable defined on the algorithm, retrieve the data
	 * from the database or invoke factor procesor or multi variable factor processor depending
	 * on the type and creates a map of variable to actual value.
	 * 
	 * @param variableContext
	 *            Map of variable to actual value.
	 * @return Map of variable to actual value.
	 */
	private Map<String, String> processVariables(
			Map<String, String> variableContext) {

		ListIterator<VariableDefinitionData> iter = variableDefinitions
				.listIterator();

		while (iter.hasNext()) {
			VariableDefinitionData varData = iter.next();
			String var = varData.getVariable();

			if (var.startsWith("factor")) {

				String factorCd = retrieveFactorValues(var);

				if (isBlankOrNull(factorCd)) {
					addError(MessageRepository.factorNotFound());
				}

				Factor factor = (Factor) new Factor_Id(factorCd).getEntity();

				if (isNull(factor)) {
					addError(MessageRepository.factorNotFound(factorCd));
				}

				FactorClassLookup factorClass = factor.getFactorClass();

				// Only number and profile factors are supported
				if ((!factorClass.isNumber()) && (!factorClass.isProfile())) {
					// A factor of any other class gets no context entry, so its V name is left as
					// literal text in the formulas.
					continue;
				}

				factorValuesList = this.invokeFactorProcessor(factorCd);

				// factorValuesList is an instance field that the populate methods below read. It
				// must be assigned from the matching processor call right before them.
				if ((isNull(factorValuesList)) || factorValuesList.size() <= 0) {
					addError(MessageRepository.factorValuesNotFound(factorCd));
				}

				if (factorList.containsKey(factorCd)) {
					// Values for this code are already in the GTT table.
				} else if (factorClass.isNumber()) {
					factorList.put(factorCd, "Number");
					this.populateGTTTableWithFactorValues(factorCd);
				} else if (factorClass.isProfile()) {
					factorList.put(factorCd, "Profile");
					this.populateGTTTableWithProfileFactorValues(factorCd);
				}
				String varDefName = VARIABLE_DEFINITION
						+ varData.getSequence().intValue();

				// The alias number is the code's insertion position in factorList, so the first
				// factor becomes FCTR1 and the second
				// FCTR2. The update query joins alias FCTRj to the j-th key of factorList in
				// insertion order, so both places must keep that order.
				variableContext.put(varDefName, FACTOR_ALIAS
						+ factorAliasIndex(factorCd)
						+ "."
						+ GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_NUM
								.getName().toString());

			} else if (var.startsWith("multiVariableFactor")) {
				String multiVarFactorCd = null;
				String settUnitCd = null;

				Matcher matcher = TOKENIZE_VARIABLES_PATTERN_4.matcher(var);
				if (matcher.find()) {
					// Get Factor Cd from the MV factor Cd
					multiVarFactorCd = matcher.group(2);
					if (!StringUtilities.isEmptyOrNull(multiVarFactorCd)) {
						multiVarFactorCd = multiVarFactorCd.trim();
					}

					// Check if the mv factor cd has default value
					Matcher matcherForDefaultValue = TOKENIZE_VARIABLES_PATTERN
							.matcher(multiVarFactorCd);
					boolean isDefaultValueConfigured = matcherForDefaultValue
							.find();
					// A value written as "defaultValue=<code>" is replaced by the code after the
					// '='. Any other key=value form keeps the whole string.
					if (isDefaultValueConfigured) {
						String keyForDefaultValue = matcherForDefaultValue
								.group(1);
						if (keyForDefaultValue.contains(DEFAULT_VALUE)) {
							multiVarFactorCd = matcherForDefaultValue.group(2);
						}
					}

					// The second key must be exactly "settlementUnit", case included. Otherwise
					// settUnitCd stays null and the settlement-unit error below is added.
					if ("settlementUnit".equals(matcher.group(3))) {
						// Get Settlement Cd from the MV factor Cd
						settUnitCd = matcher.group(4);
						if (!StringUtilities.isEmptyOrNull(settUnitCd)) {
							settUnitCd = settUnitCd.trim();
						}

						// Check if the settlement unit cd has default value
						matcherForDefaultValue = TOKENIZE_VARIABLES_PATTERN
								.matcher(settUnitCd);
						isDefaultValueConfigured = matcherForDefaultValue
								.find();
						if (isDefaultValueConfigured) {
							String keyForDefaultValue = matcherForDefaultValue
									.group(1);
							if (keyForDefaultValue.contains(DEFAULT_VALUE)) {
								settUnitCd = matcherForDefaultValue.group(2);
							}
						}
					}
				}

				if (isBlankOrNull(settUnitCd)) {
					addError(MessageRepository.settlementUnitNotFound());
				}

				if (isBlankOrNull(multiVarFactorCd)) {
					addError(MessageRepository.multiVariableFactorNotFound());
				}
				// Check if settlement unit exists
				if (isNull(new SettlementUnit_Id(settUnitCd).getEntity())) {
					addError(MessageRepository
							.settlementUnitNotFound(settUnitCd));
				}
				// Check if multi variable factor exists or not
				MultiVariableFactor multiVarFactor = (MultiVariableFactor) new MultiVariableFactor_Id(
						multiVarFactorCd).getEntity();
				if (isNull(multiVarFactor)) {
					addError(MessageRepository
							.multiVariableFactorNotFound(multiVarFactorCd));
				}

				MultiVariableFactorClassLookup multiVarFactorClass = multiVarFactor
						.getMultiVariableFactorClass();
				if ((!multiVarFactorClass.isFactorNumber())
						&& (!multiVarFactorClass.isFactorProfile())) {
					continue;
				}
				factorValuesList = this.invokeMultiVariableFactorProcessor(
						multiVarFactorCd, settUnitCd);

				if ((isNull(factorValuesList)) || factorValuesList.size() <= 0) {
					addError(MessageRepository
							.multiVariableFactorValuesNotFound(multiVarFactorCd));
				}

				if (factorList.containsKey(multiVarFactorCd)) {
					// Values for this code are already in the GTT table.
				} else if (multiVarFactorClass.isFactorNumber()) {
					factorList.put(multiVarFactorCd, "Number");
					this.populateGTTTableWithFactorValues(multiVarFactorCd);
				} else if (multiVarFactorClass.isFactorProfile()) {
					factorList.put(multiVarFactorCd, "Profile");
					this.populateGTTTableWithProfileFactorValues(multiVarFactorCd);
				}
				String varDefName = VARIABLE_DEFINITION
						+ varData.getSequence().intValue();
				variableContext.put(varDefName, FACTOR_ALIAS
						+ factorAliasIndex(multiVarFactorCd)
						+ "."
						+ GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_NUM
								.getName().toString());
			} else if (var.startsWith("measurementColumn")) {

				String measurementColumn = retrieveMeasurementColumn(var);
				String varDefName = VARIABLE_DEFINITION
						+ varData.getSequence().intValue();
				variableContext.put(varDefName, MEASUREMENT_TABLE_ALIAS + "."
						+ measurementColumn);
			} else if (var.startsWith("measuringComponentAttribute")) {

				String mcAttrValue = retrieveMeasuringComponentAttribute(var);

				// An attribute that resolves to nothing gets no context entry, so its V name is
				// left unreplaced in the formulas.
				if (!isEmptyOrNull(mcAttrValue)) {
					String varDefName = VARIABLE_DEFINITION
							+ varData.getSequence().intValue();
					variableContext.put(varDefName, mcAttrValue);
				}
			}
		}

		return variableContext;
	}

	/**
	 * Returns the one-based insertion position of the code in factorList.
	 */
	private int factorAliasIndex(String code) {
		return new ArrayList<String>(factorList.keySet()).indexOf(code) + 1;
	}

	/**
	 * This method retrieves the factor values from the variable.
	 * 
	 * @param varString
	 *            Factor String from the soft parameters.
	 * @return Factor value retrieved from factor string.
	 */
	private String retrieveFactorValues(String varString) {

		Matcher matcher = TOKENIZE_VARIABLES_PATTERN_1.matcher(varString);
		if (matcher.find()) {
			String value = matcher.group(2);
			if (!StringUtilities.isEmptyOrNull(value)) {
				value = value.trim();
			}

			// Check if factor cd has default value defined
			Matcher matcherForDefaultValue = TOKENIZE_VARIABLES_PATTERN
					.matcher(value);
			boolean isDefaultValueConfigured = matcherForDefaultValue.find();
			if (isDefaultValueConfigured) {
				String keyForDefaultValue = matcherForDefaultValue.group(1);
				// "factor=defaultValue=F1" resolves to F1 here. A plain "factor=F1" has no second
				// '=', so the default-value pattern does not match and F1 is returned as trimmed.
				if (keyForDefaultValue.contains(DEFAULT_VALUE)) {
					value = matcherForDefaultValue.group(2);
				}
			}
			return value;
		} else {
			return null;
		}
	}

	/**
	 * This method invokes the D1-FACTORPROCESSOR service for the given factor code for
	 * retrieval of factor value.
	 * 
	 * @param factorCd
	 *            Factor code for which to call factor processor.
	 * @return List of factor values retrieved from D1-FACTORPROCESSOR
	 */
	private List<ListBody> invokeFactorProcessor(String factorCd) {

		PageBody factorPageBody = new PageBody();
		factorPageBody.put("FACTOR_CD", factorCd);
		factorPageBody.put("START_DTTM", aggHorizonStartDateTime.toString());
		factorPageBody.put("END_DTTM", aggHorizonEndDateTime.toString());
		factorPageBody.put("MEASR_COMP_ID", measuringComponent.getId()
				.getTrimmedValue());
		// Gaps are not filled, so only stored factor values come back.
		factorPageBody.put("FILL_GAPS_SW", Boolean.valueOf(false));
		factorPageBody = ServiceDispatcher.changeItemInSession(FACTPROCBS,
				factorPageBody, SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);

		List<ListBody> factorValuesList = factorPageBody.getList(
				"FACTOR_VALUES").getList();

		return factorValuesList;
	}

	/**
	 * This method invokes the D1-MVARFACPROCESSOR service for the given multi-variable factor
	 * code for retrieval of factor value.
	 * 
	 * @param multiVarFactorCd
	 *            Multi Variable Factor code for which multi-variable factor processor needs to
	 *            be called.
	 * @param settUnitCd
	 *            Settlement Unit code associated with the multi variable factor.
	 * @return List of factor values retrieved from D1-MVARFACPROCESSOR
	 */
	private List<ListBody> invokeMultiVariableFactorProcessor(
			String multiVarFactorCd, String settUnitCd) {

		PageBody factorPageBody = new PageBody();
		factorPageBody.put("SETT_UNIT_CD", settUnitCd);
		factorPageBody.put("MULTI_VAR_FACTOR_CD", multiVarFactorCd);
		factorPageBody.put("PERIOD_START_DTTM",
				aggHorizonStartDateTime.toString());
		factorPageBody.put("PERIOD_END_DTTM",
				aggHorizonEndDateTime.toString());
		factorPageBody.put("MEASR_COMP_ID", measuringComponent.getId()
				.getTrimmedValue());
		factorPageBody.put("FILL_GAPS_SW", Boolean.valueOf(false));
		factorPageBody = ServiceDispatcher.changeItemInSession(
				MULTIVARFACTPROCBS, factorPageBody, SessionHolder.getSession()
						.getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);

		List<ListBody> factorValuesList = factorPageBody.getList(
				"FACTOR_VALUES").getList();

		return factorValuesList;
	}

	/**
	 * This method inserts the factor values into the generic GTT table.
	 * 
	 * @param factorCd
	 *            Factor code the values belong to.
	 */
	private void populateGTTTableWithFactorValues(String factorCd) {

		PageBody insertGTTPageBody = new PageBody();
		ItemList<ListBody> rowList = insertGTTPageBody
				.newList(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.name);

		for (ListBody factorValues : factorValuesList) {

			// Factor processor datetimes arrive as ISO strings and are stored in standard time, so
			// they compare with the standard-time measurement datetimes.
			DateTime factorValEffDateTime = convertFactorEffDateTimeToStandard(DateTime
					.fromIso(factorValues.getString("EFF_DTTM")));

			ListBody paramBody = rowList.newListBody();

			paramBody.put(
					GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_VCHAR,
					factorCd);
			paramBody
					.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_DTTM,
							factorValEffDateTime.toString());
			paramBody
					.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_NUM,
							factorValues.getBigDecimal("NUM_VAL"));

		}
		try {
			// The insert service is called only when at least one row was built. A service error
			// is turned into a factor-processing error message.
			if (rowList.size() > 0) {
				ServiceDispatcher.changeItemInSession(INSGTTBS,
						insertGTTPageBody, SessionHolder.getSession()
								.getRequestContext(),
						ServiceExecutionPolicy.INTERNAL_SECURITY);
			}
		} catch (ApplicationError ae) {
			addError(MessageRepository.errorWhileProcessingFactorRecords());
		}

	}

	/**
	 * Converts each profile measuring component's readings over the horizon to this component's
	 * unit of measure and interval through the D1-AXIS-CONV algorithm, then stores one GTT row per
	 * resulting interval under the factor code.
	 */
	private void populateGTTTableWithProfileFactorValues(String factorCd) {

		// A factor with no values inserts nothing. The same applies when D1-AXIS-CONV is not
		// defined.
		if ((isNull(factorValuesList)) || factorValuesList.size() <= 0) {
			return;
		}

		String query = null;
		PreparedStatement statement = null;
		PageBody insertGTTPageBody = new PageBody();
		ItemList<ListBody> rowList = insertGTTPageBody
				.newList(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.name);

		Algorithm_Id algorithm = new Algorithm_Id("D1-AXIS-CONV");
		if (algorithm.getEntity() == null) {
			return;
		}

		AxisConversionAlgorithmSpot algComp = (AxisConversionAlgorithmSpot) AlgorithmComponentCache
				.getAlgorithmComponent(algorithm,
						AxisConversionAlgorithmSpot.class);
		List<ConsumptionAmountAndConditionData> intervalConsumptionList;
		ConsumptionAmountAndConditionData intervalConsumptionData;

		TimeInterval aggMcSpi = measuringComponent
				.getMeasuringComponentType().getSecondsPerInterval();

		for (ListBody factorValue : factorValuesList) {

			MeasuringComponent profileMC = (MeasuringComponent) new MeasuringComponent_Id(
					factorValue.getString("STRING_VALUE")).getEntity();
			AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory
					.newInstance();
			// The loop stops at the first D1MS value identifier, whose unit of measure becomes the
			// source unit.
			Iterator<MeasuringComponentTypeValueIdentifier> itr = profileMC
					.getMeasuringComponentType().getValueIdentifiers()
					.iterator();
			MeasuringComponentTypeValueIdentifier valIdentifier = null;
			while (itr.hasNext()) {
				valIdentifier = itr.next();
				if ("D1MS".equals(valIdentifier.getId()
						.getValueIdentifierType().toString())) {
					break;
				}
			}
			axisConversionInputData.setSourceUom((UnitOfMeasureD1) valIdentifier
					.getUnitOfMeasureId().getEntity());
			axisConversionInputData.setSourceSpi(profileMC
					.getMeasuringComponentType().getSecondsPerInterval());

			itr = measuringComponent.getMeasuringComponentType()
					.getValueIdentifiers().iterator();
			valIdentifier = null;
			while (itr.hasNext()) {
				valIdentifier = itr.next();
				if ("D1MS".equals(valIdentifier.getId()
						.getValueIdentifierType().toString())) {
					break;
				}
			}
			axisConversionInputData.setTargetUom((UnitOfMeasureD1) valIdentifier
					.getUnitOfMeasureId().getEntity());
			axisConversionInputData.setTargetSpi(aggMcSpi);
			axisConversionInputData.setStartDateTime(aggHorizonStartDateTime);
			// A fresh list per profile measuring component keeps readings from one profile out of
			// the next conversion.
			intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
			intervalConsumptionData = null;

			query = "SELECT MSRMT_DTTM, MSRMT_VAL, MSRMT_COND_FLG from D1_MSRMT where MEASR_COMP_ID=:mcId and MSRMT_DTTM > :startDttm and MSRMT_DTTM <= :endDttm order by MSRMT_DTTM";
			statement = createPreparedStatement(query, this.getClass()
					.getSimpleName());
			statement.bindString("mcId", profileMC.getId().getIdValue(),
					"MEASR_COMP_ID");
			statement.bindDateTime("startDttm", aggHorizonStartDateTime);
			statement.bindDateTime("endDttm", aggHorizonEndDateTime);
			List<SQLResultRow> resultList = statement.list();
			if ((isNull(resultList)) || resultList.size() <= 0) {
				// No measurements found for the profile measuring component
				addError(
						MessageRepository.profileMCHasNoData(factorCd,
								factorValue.getString("STRING_VALUE")));
			}
			for (SQLResultRow res : resultList) {
				intervalConsumptionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();
				intervalConsumptionData.setConsumptionAmount(res
						.getBigDecimal("MSRMT_VAL"));
				intervalConsumptionData.setCondition(res
						.getString("MSRMT_COND_FLG"));
				intervalConsumptionData.setDateTime(res
						.getDateTime("MSRMT_DTTM"));
				intervalConsumptionList.add(intervalConsumptionData);
			}
			axisConversionInputData.setConsumptionList(intervalConsumptionList);
			algComp.setAxisConversionAlgorithmInputData(axisConversionInputData);
			algComp.invoke();
			AxisConversionOutputData output = algComp
					.getAxisConversionAlgorithmOutputData();
			DateTime outputDateTime = output.getStartDateTime();
			for (ConsumptionAmountAndConditionData consData : output
					.getConsumptionList()) {
				ListBody paramBody = rowList.newListBody();
				// The datetime is advanced before it is stored, so each converted value is stamped
				// at the end of its interval. With a start of 00:00 and a 900-second interval, the
				// first row gets 00:15 and the second 00:30.
				outputDateTime = outputDateTime.add(aggMcSpi);
				paramBody
						.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_VCHAR,
								factorCd);
				paramBody
						.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_DTTM,
								outputDateTime.toString());
				paramBody
						.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_NUM,
								consData.getConsumptionAmount().toBigDecimal());

			}
		}

		try {
			if (rowList.size() > 0) {
				ServiceDispatcher.changeItemInSession(INSGTTBS,
						insertGTTPageBody, SessionHolder.getSession()
								.getRequestContext(),
						ServiceExecutionPolicy.INTERNAL_SECURITY);
			}
		} catch (ApplicationError ae) {
			// Error occurred while processing factor records.
			addError(MessageRepository.errorWhileProcessingFactorRecords());
		}

	}

	/**
	 * Converts a factor effective datetime from legal to standard time, keeping the installation
	 * time zone as both source and target.
	 */
	private DateTime convertFactorEffDateTimeToStandard(
			DateTime factorValEffDateTime) {
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		inputOutputData.setDateTime(factorValEffDateTime);
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setOutputLegalSwitch(false);
		inputOutputData.setTimeZone(InstallationHelper.fetchTimeZone());
		inputOutputData.setTargetTimeZone(InstallationHelper.fetchTimeZone());
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);
		return inputOutputData.getOutputDateTime();
	}

	/**
	 * This method retrieves the measurement column from the variable.
	 * 
	 * @param varString
	 *            Measurement Element, if defined as part of the variable, else null.
	 * @return measurement column retrieved from measurement element.
	 */
	private String retrieveMeasurementColumn(String varString) {
		// Returns the first non-empty column name after '='. Returns null when there is no '='.
		Matcher matcher = TOKENIZE_VARIABLES_PATTERN.matcher(varString);
		while (matcher.find()) {
			String value = matcher.group(2);
			if (!StringUtilities.isEmptyOrNull(value)) {
				value = value.trim();
				return value;
			}
		}
		return null;
	}

	/**
	 * This method retrieves the value of the measuring component attribute from the variable.
	 * 
	 * @param varString
	 *            Attribute of the measuring component defined as part of the variable.
	 * @return measuring component attribute value.
	 */
	private String retrieveMeasuringComponentAttribute(String varString) {

		// Every match overwrites value, so the last one wins. value stays empty when nothing
		// matches, and the method then returns null.
		Matcher matcher = TOKENIZE_VARIABLES_PATTERN_3.matcher(varString);
		String value = "";
		while (matcher.find()) {
			value = matcher.group(2);
			if (!StringUtilities.isEmptyOrNull(value)) {
				value = value.trim();
			}
		}

		Matcher valueMatcher = TOKENIZE_VARIABLES_PATTERN_2.matcher(value);
		if (valueMatcher.find()) {

			String sourceType = valueMatcher.group(1);
			String table = valueMatcher.group(2);
			String col1 = valueMatcher.group(3);

			// Source type TABLE (any case) looks up FLD_VALUE1 by table and field name, not
			// limited to this measuring component. Any other type looks up FLD_VALUE2 for this
			// measuring component, and the third dotted part is matched against FLD_VALUE1.
			if (sourceType.equalsIgnoreCase("TABLE")) {
				return retrieveField1Value(sourceType, table, col1);
			} else {
				return retrieveField2Value(sourceType, table, col1);
			}

		}

		return null;
	}

	/**
	 * This method retrieves the field1 value from the measuring component attribute.
	 * 
	 * @param sourceType
	 *            Defines source type as either table or transaction history.
	 * @param table
	 *            Defines the table from which to retrieve the value.
	 * @param col1
	 *            Defines the column from which value needs to be retrieved
	 * @return Value retrieved from the table.
	 */
	private String retrieveField1Value(String sourceType, String table,
			String col1) {

		StringBuilder query = new StringBuilder();
		query.append("SELECT FLD_VALUE1 FROM D1_MEASR_COMP_ATTRIBUTES ");
		query.append(" WHERE SRC_TYPE_XFLG = :sourceTypeFlg ");
		query.append("AND TBL_NAME = :tableName AND FLD_NAME1 = :fldName ");

		PreparedStatement mcAttributes = createPreparedStatement(
				query.toString(), this.getClass().getSimpleName());
		mcAttributes.bindString("sourceTypeFlg", sourceType, "SRC_TYPE_XFLG");
		mcAttributes.bindString("tableName", table, "TBL_NAME");
		mcAttributes.bindString("fldName", col1, "FLD_NAME1");

		SQLResultRow result = mcAttributes.firstRow();

		if (notNull(result)) {
			return result.getString("FLD_VALUE1");
		}

		return null;
	}

	/**
	 * This method retrieves the field 2 value from the measuring component attribute.
	 * 
	 * @param sourceType
	 *            Defines source type as either table or transaction history.
	 * @param table
	 *            Defines the table from which to retrieve the value.
	 * @param value1
	 *            Value retrieved from field1
	 * @return Value retrieved from the table, quoted as an SQL string literal.
	 */
	private String retrieveField2Value(String sourceType, String table,
			String value1) {

		StringBuilder query = new StringBuilder();
		query.append("SELECT FLD_VALUE2 FROM D1_MEASR_COMP_ATTRIBUTES ");
		query.append(" WHERE SRC_TYPE_XFLG = :sourceTypeFlg ");
		query.append("AND TBL_NAME = :tableName ");
		query.append("AND FLD_VALUE1 = :fldValue ");
		query.append("AND MEASR_COMP_ID = :aggMcId");

		PreparedStatement mcAttributes = createPreparedStatement(
				query.toString(), this.getClass().getSimpleName());
		mcAttributes.bindString("sourceTypeFlg", sourceType, "SRC_TYPE_XFLG");
		mcAttributes.bindString("tableName", table, "TBL_NAME");
		mcAttributes.bindString("fldValue", value1, "FLD_VALUE1");
		mcAttributes.bindString("aggMcId", measuringComponent.getId()
				.getIdValue(), "MEASR_COMP_ID");

		SQLResultRow result = mcAttributes.firstRow();

		if (notNull(result)) {
			String fieldValue = result.getString("FLD_VALUE2");
			StringBuilder field2Value = new StringBuilder();
			// Unlike field 1, which is returned as stored, field 2 comes back as an SQL string
			// literal, so it can be dropped straight into the formula text.
			field2Value.append("'");
			// Escape embedded quotes since the value is placed into the SQL text
			field2Value.append(fieldValue == null ? null : fieldValue.replace("'", "''"));
			field2Value.append("'");
			return field2Value.toString();
		}

		return null;
	}

	/**
	 * This method builds the SQL query for processing and executes it.
	 * 
	 * @param variableContext
	 *            Map of variables as per the variable definition and actual value.
	 */
	private void determineAndExecuteUpdateQuery(
			Map<String, String> variableContext) {

		/*** Retrieve the measurement table name associated with BO */
		BusinessObject_Id msrmtBoId = measuringComponent
				.getMeasuringComponentType().getMeasurementBusinessObjectId();

		if (!isNull(msrmtBoId)) {

			Iterator<MaintenanceObjectTable> msrmtTablesItr = ((BusinessObject) msrmtBoId
					.getEntity()).getMaintenanceObject().getTables().iterator();

			while (msrmtTablesItr.hasNext()) {
				MaintenanceObjectTable table = msrmtTablesItr.next();

				if (table.getTableRole().isPrimary()) {
					// The table is the primary table of the measurement BO's maintenance object.
					// When the type has no measurement BO, this field is left unchanged.
					MEASUREMENT_TABLE = table.getId().getTableId()
							.getTrimmedValue();
					break;
				}
			}
		}

		// Build Query
		StringBuilder sbSubQuery = new StringBuilder();

		// Check is Conditional Formula (Condition Formula Left, Condition
		// Formula operator,
		// Condition Formula Right, False Formula/Value to set) are provided
		// by user
		if (isConditionalFormulaProvided()) {

			// The operator is upper-cased first, so "ne" and "NE" map alike. An unrecognised
			// operator maps to an empty string.
			String operator = getOperator(formulaOperator.toUpperCase().trim());

			String conditionFormula = formulaConditionLeft + ' ' + operator
					+ ' ';

			// The right side is omitted for the null tests, giving for example "V1 is null ".
			if (!isNull(formulaConditionRight)) {
				conditionFormula = conditionFormula + formulaConditionRight;
			}

			sbSubQuery.append(" SELECT CASE WHEN ");
			sbSubQuery.append(constructExpressionFromVariables(
					conditionFormula, variableContext));
			sbSubQuery.append(" THEN ");
			sbSubQuery.append(constructExpressionFromVariables(trueCalculation,
					variableContext));
			sbSubQuery.append(" ELSE ");
			sbSubQuery.append(constructExpressionFromVariables(
					falseCalculation, variableContext));
			sbSubQuery.append(" END ");
			// DUAL supplies a single row. The factor GTT aliases are appended after it as further
			// FROM entries.
			sbSubQuery.append(" FROM DUAL ");

		} else {

			sbSubQuery.append(" SELECT ");
			sbSubQuery.append(constructExpressionFromVariables(trueCalculation,
					variableContext));
			sbSubQuery.append(" FROM DUAL ");

		}
		int tableIndex = 0;

		int noOfFactors = factorList.size();
		if (noOfFactors > 0) {
			for (int tblCnt = 0; tblCnt < noOfFactors; tblCnt++) {
				sbSubQuery.append(",");
				sbSubQuery.append(F1_GENERIC_GTT_TABLE_AND_ALIAS);
				// The constant already ends in a space, giving for example ",F1_GENERIC_GTT
				// FCTR1". Aliases run from FCTR1 to FCTRn in the same order as factorList.
				sbSubQuery.append(" " + FACTOR_ALIAS + (++tableIndex));

			}
			// WHERE is written only when at least one factor is joined. Each factor then adds its
			// own condition pair, and those pairs are joined by AND.
			sbSubQuery.append(" WHERE ");
		}

		List<String> factors = new ArrayList<String>(factorList.keySet());

		// j starts at 1 so that it matches the FCTRj aliases and the factorCodej bind names.
		for (int j = 1; j <= noOfFactors; j++) {

			String strFactorAlias = FACTOR_ALIAS + j;

			// Number factors take the value whose effective datetime is the latest one strictly
			// before each measurement's datetime, so a value holds until the next one starts.
			// Profile factors instead need a GTT row at exactly the measurement datetime.
			if (factorList.get(factors.get(j - 1)).compareTo("Number") == 0) {

				sbSubQuery.append(strFactorAlias + ".");
				sbSubQuery
						.append("F1_GTT_COL1_VCHAR = :" + "factorCode" + j
								+ " ");
				sbSubQuery.append(" AND ");
				sbSubQuery.append(strFactorAlias + ".");
				sbSubQuery.append("F1_GTT_COL1_DTTM = ");
				sbSubQuery.append(" ( ");
				sbSubQuery
						.append(" SELECT MAX(F1_GTT_COL1_DTTM) FROM F1_GENERIC_GTT SFV1 ");
				sbSubQuery.append(" WHERE SFV1.F1_GTT_COL1_VCHAR = :"
						+ "factorCode" + j);
				// Strictly earlier, so a factor value that starts exactly at a measurement's
				// datetime applies only to later measurements.
				sbSubQuery.append(" AND SFV1.F1_GTT_COL1_DTTM < "
						+ "MSRMT.MSRMT_DTTM ");
				sbSubQuery.append(" ) ");

			} else {
				sbSubQuery.append(strFactorAlias + ".");
				sbSubQuery
						.append("F1_GTT_COL1_VCHAR = :" + "factorCode" + j
								+ " ");
				sbSubQuery.append(" AND ");
				sbSubQuery.append(strFactorAlias + ".");
				sbSubQuery.append("F1_GTT_COL1_DTTM = "
						+ "MSRMT.MSRMT_DTTM ");
			}

			if (j < noOfFactors) {
				sbSubQuery.append(" AND ");
			}
		}

		StringBuilder sbUpdateQuery = new StringBuilder();
		sbUpdateQuery.append(" UPDATE ");
		sbUpdateQuery.append(MEASUREMENT_TABLE);
		sbUpdateQuery.append(" MSRMT");
		sbUpdateQuery.append(" SET ");
		sbUpdateQuery.append("MSRMT.");
		sbUpdateQuery.append(destinationMeasurementColumn);
		sbUpdateQuery.append(" = (");
		sbUpdateQuery.append(sbSubQuery.toString());
		sbUpdateQuery.append(")");
		sbUpdateQuery.append(" WHERE MEASR_COMP_ID = :mcId");
		// The horizon is start-exclusive and end-inclusive, matching the profile read above. A
		// measurement stamped at the horizon end is updated, and one stamped at the start is not.
		sbUpdateQuery.append(" AND MSRMT_DTTM > :startDttm AND MSRMT_DTTM <= :endDttm");

		PreparedStatement updateMsrmt = createPreparedStatement(
				sbUpdateQuery.toString(), this.getClass().getSimpleName());

		if (!factorList.isEmpty()) {

			// Bind names factorCode1 to factorCodeN must match the placeholders written above for
			// the same insertion order.
			for (int i = 1; i <= factorList.size(); i++) {
				updateMsrmt.bindString("factorCode" + i,
						factors.get(i - 1), "F1_GTT_COL1_VCHAR");

			}
		}

		updateMsrmt.bindId("mcId", measuringComponent.getId());
		updateMsrmt.bindDateTime("startDttm", aggHorizonStartDateTime);
		updateMsrmt.bindDateTime("endDttm", aggHorizonEndDateTime);

		// The count can be zero when no measurement of this component falls inside the horizon.
		int updatedRecords = updateMsrmt.executeUpdate();

		logger.debug("Number of Measurements updated : " + updatedRecords);

	}

	/**
	 * This method checks whether the conditional formula is provided as part of the algorithm
	 * or not.
	 * 
	 * @return True if the conditional formula is provided else returns false;
	 */
	private boolean isConditionalFormulaProvided() {

		// "is null" and "is not null" need no right side. Every other operator needs left, right,
		// operator and a false formula, and without all of them only the true formula is used.
		if ((!isEmptyOrNull(formulaOperator))
				&& (formulaOperator.equalsIgnoreCase("is null") || formulaOperator
						.equalsIgnoreCase("is not null"))
				&& (!isEmptyOrNull(formulaConditionLeft))
				&& (!isEmptyOrNull(falseCalculation))) {

			return true;

		} else if ((!isEmptyOrNull(formulaConditionLeft))
				&& (!isEmptyOrNull(formulaConditionRight))
				&& (!isEmptyOrNull(falseCalculation))
				&& (!isEmptyOrNull(formulaOperator))) {

			return true;

		} else {

			return false;
		}

	}

	/**
	 * This method builds actual formula based on provided formula and variable definitions.
	 * 
	 * @param formula
	 *            Formula containing the variables
	 * @param variableContext
	 *            Variables and actual value
	 * @return Actual Formula to be run on database
	 */
	private String constructExpressionFromVariables(String formula,
			Map<String, String> variableContext) {

		Set<String> variables = variableContext.keySet();

		for (String var : variables) {
			if (formula.contains(var)) {
				// Replacement is plain text over the whole formula, and each key is used as a
				// regular expression. With V1 mapped to FCTR1.F1_GTT_COL1_NUM, the formula "V1 *
				// 2" becomes "FCTR1.F1_GTT_COL1_NUM * 2".
				formula = formula.replaceAll(var, variableContext.get(var));

			}
		}
		return formula;
	}

	/**
	 * This method maps the operator provided to actual value to be updated in the query.
	 * 
	 * @param operatorString
	 *            operator provided in soft parameters
	 * @return Actual operator to be used in update query
	 */
	private String getOperator(String operatorString) {

		String operator = "";
		if (operatorString.equals("NE") || operatorString.equals("!=")
				|| operatorString.equals("<>")) {
			operator = "!=";
		} else if (operatorString.equals("LE") || operatorString.equals("<=")) {
			operator = "<=";
		} else if (operatorString.equals("GE") || operatorString.equals(">=")) {
			operator = ">=";
		} else if (operatorString.equals("GT") || operatorString.equals(">")) {
			operator = ">";
		} else if (operatorString.equals("LT") || operatorString.equals("<")) {
			operator = "<";
		} else if (operatorString.equals("EQ") || operatorString.equals("=")) {
			operator = "=";
		} else if (operatorString.equalsIgnoreCase("is null")
				|| operatorString.equalsIgnoreCase("null")) {
			operator = "is null";
		} else if (operatorString.equalsIgnoreCase("is not null")) {
			operator = "is not null";
		}
		return operator;
	}

}
