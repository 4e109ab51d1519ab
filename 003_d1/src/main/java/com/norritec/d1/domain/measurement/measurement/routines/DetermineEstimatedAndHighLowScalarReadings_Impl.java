/*
 * Computes an estimated reading and low and high boundary readings for a scalar measuring
 * component at a given measurement date/time. The entry method first validates its input. It
 * resolves the measuring component directly or through its external identifier, requires it to be
 * scalar, and finds an estimation VEE group on the component or its type. It then fetches the
 * prior measurement and reads the low and high tolerances from the master configuration, either as
 * values or as factors. Next it runs the estimation VEE group on an initial measurement BO
 * covering the prior reading up to the measurement time, multiplies the estimate by each tolerance
 * and caps all three at the register maximum. Each consumption is then turned back into an end
 * reading. Steps share state through instance fields, and each stops once the in/out data holds an
 * exception list.
 */
package com.norritec.d1.domain.measurement.measurement.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.message.MessageBuilder;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeFallbackVeeGroup;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateScalarConsumption;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieveInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetriever;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurement.data.DetermineEstimatedAndHighLowScalarReadingsInputOutputData;
import com.norritec.d1.domain.measurement.measurement.data.ExceptionData;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This Java routine is used to get Estimated, High Boundary and Low Boundary Reading values for a scalar Measuring Component and Measurement Date/Time.
 */

public class DetermineEstimatedAndHighLowScalarReadings_Impl extends
		GenericBusinessComponent implements
		DetermineEstimatedAndHighLowScalarReadings {
	/**
	 * Element names used to read and write nodes of the initial measurement BO schema and of the
	 * master configuration BO.
	 */
	private static final String Q_NODE = "q";

	private static final String POST_VEE_NODE = "postVEE";

	private static final String ST_QTY_NODE = "stQty";

	private static final String ST_DT_NODE = "stDt";

	private static final String EN_QTY_NODE = "enQty";

	private static final String EN_DT_NODE = "enDt";

	private static final String FINAL_CONDITION = "fc";

	private static final String BO_NODE = "bo";

	private static final String SCALAR_CONSMP_VAL = "scalarConsumptionValidation";

	private static final String M_L_NODE = "mL";

	private static final String MSRS_NODE = "msrs";

	private static final String LOW_TOLERANCE_VALUE = "lowToleranceValue";

	private static final String LOW_TOLERANCE_FACTOR = "lowToleranceFactor";

	private static final String HIGH_TOLERANCE_VALUE = "highToleranceValue";

	private static final String HIGH_TOLERANCE_FACTOR = "highToleranceFactor";

	/**
	 * BO read by readMasterConfig; its scalarConsumptionValidation group supplies the low and high
	 * tolerance values or factors.
	 */
	private static final String MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
	
	/**
	 * createIMDBO sets this element to YES in both branches, and getEstimatedConsumption reads it
	 * back as the trace flag passed to the VEE processor.
	 */
	private static final String IS_TRACE_ON_XPATH = "isTraceOn";

	/**
	 * Field name handed to the rounding helper when the maximum consumption is scaled.
	 */
	private static final String FIELD_NAME = "MSRMT_VAL";
	
	/**
	 * Multiplier applied to the estimated consumption to get the low boundary; taken from the
	 * master configuration or, when that is null, from the low tolerance factor's value at the
	 * measurement date/time.
	 */
	private BigDecimal lowToleranceValue = null;

	/**
	 * Used only when the master configuration gives no low tolerance value; its values are looked
	 * up over the prior-reading-to-measurement period.
	 */
	private Factor lowToleranceFactor;

	private BigDecimal highToleranceValue = null;

	private Factor highToleranceFactor;

	/**
	 * Factor values retrieved for the low and high tolerance factors; null or empty means no
	 * tolerance could be found.
	 */
	private List<FactorValues> lowFactorValuesList;

	private List<FactorValues> highFactorValuesList;

	private DateTime measurementDateTime = null;

	private MeasuringComponent measuringComponent;

	private String measuringComponentStr;

	/**
	 * Estimation-role VEE group, looked up on the measuring component first and on its type as a
	 * fallback; null ends validation with an exception.
	 */
	private VeeGroup estimationVEEGrp;

	/**
	 * Set when createIMDBO builds a new estimation BO; getPostVEEGroup also returns it whenever it
	 * is non-null.
	 */
	private COTSInstanceNode preVEEGroup = null;

	/**
	 * Filled with defaults by createIMDBO, then replaced by the postVEE group of the BO returned
	 * from the VEE processor.
	 */
	private COTSInstanceNode postVEEGroup = null;

	/**
	 * Largest consumption the register can record, after multipliers; low, high and estimated
	 * consumption are capped at it.
	 */
	private BigDecimal maxConsumption = BigDecimal.ZERO;

	private BigDecimal consumption = BigDecimal.ZERO;

	private BigDecimal lowConsumption = null;

	private BigDecimal highConsumption = null;

	private BigDecimal estimatedConsumption = null;

	/**
	 * Original initial measurement of the prior measurement; when non-null, createIMDBO reads that
	 * BO instead of creating an estimation BO.
	 */
	private InitialMeasurementData_Id initialMeasurementDataId = null;

	private CalculateScalarConsumptionInputData scalarInputData = null;

	/**
	 * Prior reading data: start quantity and time, multiplier, installation constant and rollover
	 * threshold, all reused by later steps.
	 */
	private ScalarImdDataRetrieverOutputData preScalarOutputData = null;

	private CalculateScalarConsumptionInputOutputData scalarConsumptionData = null;

	private BigDecimal maxConsumptionRight = null;

	private BusinessObjectInstance imdInstance = null;

	private TraceOnLookup isTraceOn = null;

	/**
	 * Created at the start of each call; every failure path fills this same object, adds it to
	 * exceptions and sets the list on the output.
	 */
	private ExceptionData exceptionData = null;

	private BigInteger noOfDigitsRight = null;

	/**
	 * Each recorded exception gets sequence size + 1 before it is added, so the first one has
	 * sequence 1.
	 */
	private List<ExceptionData> exceptions = new ArrayList<>();

	private MeasuringComponent_Id measuringCompId;
	
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

	private DetermineEstimatedAndHighLowScalarReadingsInputOutputData determineEstimatedAndHighLowScalarReadingsInputOutputData;

	/**
	 * Routine to control the overall process flow
	 * 
	 */
	@Override
	public DetermineEstimatedAndHighLowScalarReadingsInputOutputData determineEstimatedAndHighLowScalarReadings(
			DetermineEstimatedAndHighLowScalarReadingsInputOutputData determineEstAndHighLowScalarReadingsInputOutputData) {

		// Stored in a field so every helper reads inputs from it and writes results into it.
		this.determineEstimatedAndHighLowScalarReadingsInputOutputData = determineEstAndHighLowScalarReadingsInputOutputData;

		exceptionData = ExceptionData.Factory.newInstance();

		// Besides returning eligibility, this fills measuringComponent, measurementDateTime and
		// estimationVEEGrp, which all later steps rely on.
		Bool isEligible = validateParameters();

		// A non-scalar component or no external match with a scalar component yields FALSE without
		// an exception, so the output comes back with no results and no exception list.
		if (isEligible.isFalse()
				|| notNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
						.getExceptionList())) {
			return determineEstimatedAndHighLowScalarReadingsInputOutputData;
		}

		if (isNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
				.getExceptionList())) {
			// Must run before readMasterConfig, because factor-based tolerances are looked up from
			// the prior reading's start date/time.
			preScalarOutputData = searchPriorMeasurement();

			readMasterConfig();

			if (isNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
					.getExceptionList())) {

				// With no prior reading there is no start point to estimate from, so no estimated
				// or boundary values are set.
				if (preScalarOutputData.isFirstReading()) {
					return determineEstimatedAndHighLowScalarReadingsInputOutputData;
				}

				if (isNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
						.getExceptionList())) {
					populatePreviousReadAndDateTime();
				}
			}
		}
		return determineEstimatedAndHighLowScalarReadingsInputOutputData;
	}

	// If it is not first reading, then continue with validation.
	private void populatePreviousReadAndDateTime() {

		// Copies the prior reading and its time to the output; createIMDBO and the VEE execution
		// date read them back from there.
		if (notNull(preScalarOutputData.getStartQuantity())) {
			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setPreviousReading(preScalarOutputData.getStartQuantity());
		}
		if (notNull(preScalarOutputData.getStartDateTime())) {

			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setPreviousReadingDateTime(preScalarOutputData
							.getStartDateTime());
		}

		// The measurement is keyed by component and prior reading time; if it exists, its original
		// initial measurement is reused by createIMDBO.
		Measurement_Id measurementId = new Measurement_Id(measuringComponent,
				preScalarOutputData.getStartDateTime());

		if (notNull(measurementId.getEntity())) {
			initialMeasurementDataId = ((Measurement) measurementId.getEntity())
					.getOriginalInitialMeasurementId();
		}
		getEstimatedConsumption();
	}

	/**
	 * Determines the estimated consumption by executing the estimation VEE group
	 * 
	 */
	private void getEstimatedConsumption() {
		// Runs the estimation VEE group over a single-entry initial measurement BO, then takes the
		// quantity it produced as the estimated consumption.
		VeeProcessorData veeProcessorData = VeeProcessorData.Factory
				.newInstance();

		veeProcessorData.setMeasuringComponent(measuringComponent);

		veeProcessorData.setVeeGroup(estimationVEEGrp);
		// Set the process date
		veeProcessorData
				.setExecutionDate(determineEstimatedAndHighLowScalarReadingsInputOutputData
						.getPreviousReadingDateTime());

		// Only set for Estimation, indicates interval or scalar data is
		// independent of a register reading.
		veeProcessorData.setInitialEntry(Bool.TRUE);

		// createIMDBO must run first, since it assigns imdInstance, which the next line reads.
		veeProcessorData.setInitialMeasurementBOData(createIMDBO());

		isTraceOn = (TraceOnLookup) imdInstance.getLookup(IS_TRACE_ON_XPATH);
		veeProcessorData.setIsTraceOn(isTraceOn);

		veeProcessorData = estimationVEEGrp.executeVeeProcessor(veeProcessorData);

		SchemaInstance imdBOInstance = veeProcessorData
				.getInitialMeasurementBOData();
		// The processed BO may differ from the one passed in, so the postVEE group is taken again
		// from the processor's output.
		postVEEGroup = imdBOInstance.getGroup(POST_VEE_NODE);

		// The first exception whose severity is null, blank or not informational is recorded, and
		// the method returns with no estimated or boundary values set.
		if (!isNull(veeProcessorData.getExceptionList())
				&& !veeProcessorData.getExceptionList().isEmpty()) {
			// Informational exceptions are ignored, any other one stops the process
			for (VeeRuleExceptionData exception : veeProcessorData
					.getExceptionList()) {
				if (isNull(exception.getExceptionSeverity())
						|| exception.getExceptionSeverity().isBlankLookupValue()
						|| !exception.getExceptionSeverity().isInformation()) {
					exceptionData.setMdmMessageData(exception.getMdmMessageData());
					exceptionData.setSequence(BigInteger.valueOf(exceptions
							.size() + 1));

					String message = getMessageInfo();
					exceptionData.setMessageInfo(message);

					exceptions.add(exceptionData);
					determineEstimatedAndHighLowScalarReadingsInputOutputData
							.setExceptionList(exceptions);
					return;
				}
			}
		}

		// Take the estimated quantity from the measurement list of the postVEE group
		COTSInstanceNode msrsGroup = postVEEGroup.getGroup(MSRS_NODE);
		COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);
		COTSInstanceListNode mlListChildNode = null;
		Iterator<COTSInstanceListNode> iter = mlListNode.iterator();

		while (iter.hasNext()) {
			mlListChildNode = iter.next();
			if (notNull(mlListChildNode.getNumber(Q_NODE))) {
				estimatedConsumption = mlListChildNode.getNumber(Q_NODE);
				estimatedConsumption = roundingHelper.scaleValue(measuringComponent.getNumberOfDigitsRight(), estimatedConsumption);
			}	
		}
		calculateHighAndLowReadings();
	}

	private void calculateHighAndLowReadings() {

		// Boundaries come from the unclamped estimate; only then is the maximum derived and all
		// three capped. Example: estimate 100 with tolerances 0.5 and 1.5 gives 50 and 150, and
		// with a maximum of 120 the high becomes 120.
		calculateHighAndLowConsumption();
		getMaxConsumption();
		validateConsumption();

		determineReadingsForEstimatedConsumption(estimatedConsumption);

		determineReadingsForLowConsumption(lowConsumption);

		determineReadingsForHighConsumption(highConsumption);

	}

	/**
	 * Method to determine the Low and High Boundary Consumption from the Estimated Consumption
	 * 
	 */

	private void calculateHighAndLowConsumption() {

		// Tolerances act as multipliers of the estimate, and each product is then scaled to the
		// component's digits right.
		lowConsumption = estimatedConsumption.multiply(lowToleranceValue);
		
		if(lowConsumption!=null){
			lowConsumption = roundingHelper.scaleValue(measuringComponent.getNumberOfDigitsRight(), lowConsumption);
		}

		highConsumption = estimatedConsumption.multiply(highToleranceValue);
		
		if(highConsumption!=null){
			highConsumption = roundingHelper.scaleValue(measuringComponent.getNumberOfDigitsRight(), highConsumption);
		}

	}

	/**
	 * Asks the factor for its values over the given period with gap filling and error-if-no-value
	 * both off; a null factor or null output gives null, which callers treat like an empty list.
	 */
	private List<FactorValues> populateFactorData(MeasuringComponent gtt1MC,
			DateTime gtt1MCStartDateTime, DateTime gtt1MCEndDateTime,
			Factor factor) {

		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory
				.newInstance();
		factorProcessorInputData.setMeasuringComponent(gtt1MC);
		factorProcessorInputData.setPeriodStartDateTime(gtt1MCStartDateTime);
		factorProcessorInputData.setPeriodEndDateTime(gtt1MCEndDateTime);
		factorProcessorInputData.setFillGaps(Bool.FALSE);
		factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);

		FactorProcessorOutputData factorProcessorOutputData = isNull(factor) ? null
				: factor
						.retrieveFactorValues(factorProcessorInputData);

		if (notNull(factorProcessorOutputData)) {
			return factorProcessorOutputData.getFactorValues();
		}
		return null;
	}

	/**
	 * Method to determine the Max Consumption value by adjusting for no of digits left and right of decimal and adjusting for multipliers.
	 * 
	 */

	private void getMaxConsumption() {

		// The maximum is built from the dial layout: all nines on the left plus all nines on the
		// right, then multiplied.
		BigInteger noOfDigitsLeft = measuringComponent.getNumberOfDigitsLeft();
		noOfDigitsRight = measuringComponent.getNumberOfDigitsRight();
		BigDecimal mcMultiplier = measuringComponent
				.getMeasuringComponentMultiplier();

		// Fractional part from the digits right, r: (10^r − 1) divided by 10^r, so for r = 2 the
		// operands are 99 and 100.
		maxConsumptionRight = roundingHelper.scaleFullValue(FIELD_NAME,
				(BigDecimal.TEN.pow(new BigDecimal(noOfDigitsRight)))
						.subtract(BigDecimal.ONE)).divide(
				BigDecimal.TEN.pow(new BigDecimal(noOfDigitsRight)));

		// Integer part from the digits left, l: 10^l − 1, so l = 5 gives 99999, to which the
		// fractional part is added.
		maxConsumption = ((BigDecimal.TEN.pow(new BigDecimal(noOfDigitsLeft)))
				.subtract(BigDecimal.ONE)).add(maxConsumptionRight);
		
		maxConsumption = roundingHelper.scaleValue(FIELD_NAME, maxConsumption);

		// The consumption multiplier comes from the component multiplier and the prior reading's
		// installation constant, so the cap matches multiplied consumption.
		maxConsumption = maxConsumption.multiply(measuringComponent
				.deriveConsumptionMultiplier(mcMultiplier,
						preScalarOutputData.getInstallationConstant()));
		
		// The result is rescaled to the component's digits right only when it is non-zero.
		if(maxConsumption.compareTo(BigDecimal.ZERO)!=0){
			maxConsumption = roundingHelper.scaleValue(measuringComponent.getNumberOfDigitsRight(), maxConsumption);
		}
	}

	/**
	 * Method to validate that High and low boundary values do not exceed maximum consumption, if they do then it returns maximum consumption value
	 * 
	 */
	private void validateConsumption() {
		// compareTo returns −1 when the maximum is below the value; each of the three is then
		// replaced by the maximum. Example: maximum 99999.99 and high 120000 gives a high of
		// 99999.99.
		if (maxConsumption.compareTo(lowConsumption) == -1) {
			lowConsumption = maxConsumption;
		}
		if (maxConsumption.compareTo(highConsumption) == -1) {
			highConsumption = maxConsumption;
		}
		if (maxConsumption.compareTo(estimatedConsumption) == -1) {
			estimatedConsumption = maxConsumption;
		}
	}

	/**
	 * Method to determine the end reading for which given consumption will be consumed
	 * 
	 */
	private void determineReadingsForEstimatedConsumption(BigDecimal consumption) {

		// BACK_INTO_READING turns the capped estimated consumption into the end reading that
		// produces it; both go to the output.
		CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData = calculateScalarConsumption(
				CalculationModeLookup.constants.BACK_INTO_READING,
				estimatedConsumption);

		determineEstimatedAndHighLowScalarReadingsInputOutputData
				.setEstimatedConsumption(estimatedConsumption);
		determineEstimatedAndHighLowScalarReadingsInputOutputData
				.setEstimatedReading(calculateScalarConsumptionInputOutputData
						.getEndRead());
	}

	/**
	 * Method to determine the end reading for which given consumption will be consumed
	 * 
	 */
	private void determineReadingsForLowConsumption(BigDecimal consumption) {

		// Same back-calculation for the capped low boundary consumption; its end read becomes the
		// low boundary reading.
		CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData = calculateScalarConsumption(
				CalculationModeLookup.constants.BACK_INTO_READING,
				lowConsumption);

		determineEstimatedAndHighLowScalarReadingsInputOutputData
				.setLowBoundaryConsumption(lowConsumption);
		determineEstimatedAndHighLowScalarReadingsInputOutputData
				.setLowBoundaryReading(calculateScalarConsumptionInputOutputData
						.getEndRead());
	}

	/**
	 * Method to determine the end reading for which given consumption will be consumed
	 * 
	 */
	private void determineReadingsForHighConsumption(BigDecimal consumption) {

		// Same back-calculation for the capped high boundary consumption; its end read becomes the
		// high boundary reading.
		CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData = calculateScalarConsumption(
				CalculationModeLookup.constants.BACK_INTO_READING,
				highConsumption);

		determineEstimatedAndHighLowScalarReadingsInputOutputData
				.setHighBoundaryConsumption(highConsumption);
		determineEstimatedAndHighLowScalarReadingsInputOutputData
				.setHighBoundaryReading(calculateScalarConsumptionInputOutputData
						.getEndRead());
	}

	/**
	 * The number of dials is the component's digits left, and the multiplier, installation
	 * constant and rollover threshold come from the prior reading, so every back-calculation uses
	 * the same register settings.
	 */
	private CalculateScalarConsumptionInputOutputData calculateScalarConsumption(
			CalculationModeLookup calculationMode, BigDecimal consumption) {
		this.scalarInputData = CalculateScalarConsumptionInputData.Factory
				.newInstance();
		scalarInputData.setCalculationModeFlag(calculationMode);
		scalarInputData.setMeasuringComponent(measuringComponent);
		ConsumptiveSubtractiveLookup consumptiveSubtractiveLookup = measuringComponent
				.getMeasuringComponentType().getConsumptiveSubtractive();
		scalarInputData.setConsumptionType(consumptiveSubtractiveLookup);
		scalarInputData.setMeasuringComponentMultiplier(preScalarOutputData
				.getMeasuringComponentMultiplier());
		scalarInputData.setInstallationConstant(preScalarOutputData
				.getInstallationConstant());
		scalarInputData.setNumberOfDials(measuringComponent
				.getNumberOfDigitsLeft());
		scalarInputData.setRolloverThresholdFactor(preScalarOutputData.getRolloverThreshold());

		this.scalarConsumptionData = CalculateScalarConsumptionInputOutputData.Factory
				.newInstance();
		scalarConsumptionData.setConsumption(consumption);
		// Only subtractive types get a start read, the prior reading, from which the end read is
		// derived.
		if (consumptiveSubtractiveLookup.isSubtractive()) {
			scalarConsumptionData.setStartRead(preScalarOutputData
					.getStartQuantity());
		}
		CalculateScalarConsumption calcSclrCons = CalculateScalarConsumption.Factory.newInstance();
		// The calculator fills its result into scalarConsumptionData, which is returned; both data
		// fields are overwritten on each call.
		calcSclrCons.calculateConsumption(scalarInputData, scalarConsumptionData);
		return scalarConsumptionData;
	}

	private BusinessObjectInstance createIMDBO() {

		// Without a prior initial measurement, a new estimation BO of the type named by the
		// component BO's option is created and seeded for one scalar entry.
		if (isNull(initialMeasurementDataId)) {
			// create empty estimation imd and return the instance after
			// intializing with necessary input parameters.

			String estimationBOName = getEstimationBONameFromMCoption();

			imdInstance = BusinessObjectInstance.create(estimationBOName);
			imdInstance.set(BO_NODE, estimationBOName);
			imdInstance.set("measuringComponentId", measuringComponent.getId()
					.getIdValue());

			// The BO spans the prior reading time up to the measurement time.
			imdInstance.set(IS_TRACE_ON_XPATH, TraceOnLookup.constants.YES);
			imdInstance
					.set("fromDateTime",
							determineEstimatedAndHighLowScalarReadingsInputOutputData
									.getPreviousReadingDateTime());
			imdInstance
					.set("toDateTime",
							determineEstimatedAndHighLowScalarReadingsInputOutputData
									.getMeasurementDateTime());

			preVEEGroup = imdInstance.getGroupFromPath("preVEE");

			// Initialize default entries for preVEE Group.
			preVEEGroup.set(EN_QTY_NODE, BigDecimal.ZERO);
			preVEEGroup
					.set(EN_DT_NODE,
							determineEstimatedAndHighLowScalarReadingsInputOutputData
									.getMeasurementDateTime()); // VEE process
																// will use this
																// date.

			if (measuringComponent.getMeasuringComponentType()
					.getConsumptiveSubtractive().isSubtractive()) {
				preVEEGroup.set(
						ST_QTY_NODE,
						determineEstimatedAndHighLowScalarReadingsInputOutputData
								.getPreviousReading());
			}

			preVEEGroup
					.set(ST_DT_NODE,
							determineEstimatedAndHighLowScalarReadingsInputOutputData
									.getPreviousReadingDateTime());

			// Initialize default entries for postVEE
			// Group.
			postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_NODE);

			postVEEGroup.set(EN_QTY_NODE, BigDecimal.ZERO);
			postVEEGroup
					.set(EN_DT_NODE,
							determineEstimatedAndHighLowScalarReadingsInputOutputData
									.getMeasurementDateTime());

			if (measuringComponent.getMeasuringComponentType()
					.getConsumptiveSubtractive().isSubtractive()) {
				postVEEGroup.set(ST_QTY_NODE,
						determineEstimatedAndHighLowScalarReadingsInputOutputData
								.getPreviousReading());
			}

			postVEEGroup.set(ST_DT_NODE,
					determineEstimatedAndHighLowScalarReadingsInputOutputData
							.getPreviousReadingDateTime());

			// Initialize default entries for measurement for intervals, for scalars adding one default entry
			COTSInstanceNode msrsGroup = postVEEGroup.getGroup(MSRS_NODE);
			COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);

			COTSInstanceListNode mlListChildNode = mlListNode.newChild();

			// Final condition is set to a fixed value of the measurement condition lookup BO, the
			// same value in both branches.
			mlListChildNode
					.set(FINAL_CONDITION,
							new ExtendedLookupValue_Id(
									new BusinessObject_Id(
											"D1-MeasurementConditionLookup"),
									"201000"));

			mlListChildNode.set(Q_NODE, BigDecimal.ZERO);

			return imdInstance;
		} else {
			// With a prior initial measurement, that BO is read by its id and its postVEE defaults
			// are overwritten for the new period.
			imdInstance = BusinessObjectInstance
					.create(((InitialMeasurementData) initialMeasurementDataId
							.getEntity()).getBusinessObject());
			imdInstance.set("initialMeasurementDataId",
					initialMeasurementDataId.getIdValue());
			imdInstance = BusinessObjectDispatcher.read(imdInstance);

			imdInstance.set(IS_TRACE_ON_XPATH, TraceOnLookup.constants.YES);
			imdInstance
					.set("fromDateTime",
							determineEstimatedAndHighLowScalarReadingsInputOutputData
									.getPreviousReadingDateTime());
			imdInstance
					.set("toDateTime",
							determineEstimatedAndHighLowScalarReadingsInputOutputData
									.getMeasurementDateTime());

			// getPostVEEGroup returns preVEEGroup when it is already set; otherwise it reads this
			// BO's postVEE group.
			postVEEGroup = getPostVEEGroup(imdInstance);
			

			// Initialize default entries for postVEE
			// Group.
			postVEEGroup.set(EN_QTY_NODE, BigDecimal.ZERO);
			postVEEGroup
					.set(EN_DT_NODE,
							determineEstimatedAndHighLowScalarReadingsInputOutputData
									.getMeasurementDateTime());

			if (measuringComponent.getMeasuringComponentType()
					.getConsumptiveSubtractive().isSubtractive()) {
				postVEEGroup.set(ST_QTY_NODE,
						determineEstimatedAndHighLowScalarReadingsInputOutputData
								.getPreviousReading());
			}

			postVEEGroup.set(ST_DT_NODE,
					determineEstimatedAndHighLowScalarReadingsInputOutputData
							.getPreviousReadingDateTime());

			// Initialize default entries for Measurement for intervals,for scalars adding one default entry for measurement.
			COTSInstanceListNode mlListChildNode = getMeasurementEntry();

			mlListChildNode
					.set(FINAL_CONDITION,
							new ExtendedLookupValue_Id(
									new BusinessObject_Id(
											"D1-MeasurementConditionLookup"),
									"201000"));

			mlListChildNode.set(Q_NODE, BigDecimal.ZERO); 

			return imdInstance;
		}

	}

	private String getEstimationBONameFromMCoption() {

		// The option value read from the component BO's metadata names the BO type used for a new
		// estimation initial measurement.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(measuringComponent.getBusinessObject()
						.getId().getIdValue());

		return boInfo
				.getOption(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
	}

	/**
	 * Iterates to the end of the postVEE measurement list and returns its last entry, or null if
	 * the list is empty.
	 */
	private COTSInstanceListNode getMeasurementEntry() {
		COTSInstanceNode msrsGroup = postVEEGroup.getGroup(MSRS_NODE);
		COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);
		COTSInstanceListNode mlListChildNode = null;
		Iterator iter = mlListNode.iterator();

		while (iter.hasNext()) {
			mlListChildNode = (COTSInstanceListNode) iter.next();
		}
		return mlListChildNode;
	}

	/**
	 * Returns the cached preVEEGroup if set; otherwise reads the postVEE group from the given BO
	 * and caches it in preVEEGroup.
	 */
	private COTSInstanceNode getPostVEEGroup(BusinessObjectInstance transBO) {

		if (notNull(preVEEGroup)) {
			return preVEEGroup;

		}
		preVEEGroup = transBO.getGroup(POST_VEE_NODE);
		return preVEEGroup;
	}

	/**
	 * 1. Measuring Components matching the external MC ID, If more than one MC is fetched then it checks that only one MC is scalar.
	 * 2. Measuring Component is scalar
	 * 3. A Estimation VEE Group is defined either on MC or corresponding MCT
	 * 4. Measurement Date/Time exists for Meas Comp
	 * 
	 */
	private Bool validateParameters() {
		Bool isEligible = Bool.TRUE;
		// A blank or unknown component id leaves measuringComponent null, which makes the external
		// identifier the fallback.
		this.measuringComponentStr = determineEstimatedAndHighLowScalarReadingsInputOutputData
				.getMeasuringComponent();
		MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(
				measuringComponentStr);
		measuringComponent = ((MeasuringComponent) measuringComponentId
				.getEntity());
		this.measurementDateTime = determineEstimatedAndHighLowScalarReadingsInputOutputData
				.getMeasurementDateTime();

		// Missing both the component and the external id is an error; missing only one of them is
		// allowed.
		if (isNull(measuringComponent)
				&& isBlankOrNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
						.getExternalMeasuringComponentId())) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.inputParamMeasrCompAndExtMeasrCompMissing()));

			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));
			String message = getMessageInfo();

			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);

			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);

			return Bool.FALSE;
		}

		if (isNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
				.getMeasurementDateTime())) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.inputParamMeasurementDateTimeMissing()));

			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));
			String message = getMessageInfo();

			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);
			
			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);

			return Bool.FALSE;
		}

		// Only when the direct lookup fails is the external identifier resolved; that step may
		// replace measuringComponent.
		if (isNull(measuringComponent)) {
			isEligible = deriveMCBasedOnExternalMCId();
		}

		if (notNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
				.getExceptionList()) || isEligible.isFalse()) {
			return Bool.FALSE;
		}

		// A non-scalar component fails without adding an exception.
		if (!measuringComponent.getMeasuringComponentType()
				.getIntervalScalar().isScalar()) {
			return Bool.FALSE;
		}

		if (isNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
				.getExceptionList())) {
			isEligible = validateVEEGroup();
			return isEligible;

		}
		return isEligible;
	}

	/**
	 * Rebuilds the message text for the current exceptionData from its category, number and
	 * parameters, so setMdmMessageData must be called first. Raw parameter values are trimmed, so
	 * " A1 " becomes "A1".
	 */
	private String getMessageInfo() {
		MessageCategory msgCat = exceptionData.getMdmMessageData()
				.getMessageCategory();
		BigInteger msgNum = exceptionData.getMdmMessageData()
				.getMessageNumber();

		List<String> params = new ArrayList<String>();
		List<MessageParameterTypeLookup> types = new ArrayList<MessageParameterTypeLookup>();
		exceptionData.getMdmMessageData().getParameters();

		Iterator parameterObjectsListItr = exceptionData
				.getMdmMessageData().getParameters().listIterator();
		while (parameterObjectsListItr.hasNext()) {
			MdmMessageParameterData mdmMessageParameterData = (MdmMessageParameterData) parameterObjectsListItr
					.next();
			String param = mdmMessageParameterData.getRawValue();
			params.add(param.trim());
			MessageParameterTypeLookup messageParameterTypeLookup = mdmMessageParameterData
					.getParameterType();
			types.add(messageParameterTypeLookup);
		}

		ServerMessage msg = MessageBuilder.Factory.newInstance()
				.buildMessage(msgCat.getId().getIdValue(), msgNum, params,
						types);

		return msg.getMessageText();
	}

	/*
	 * This method validates that a MC is assigned with VEE Group of Estimation
	 * veeGroupRole either directly on MC or on MCTy
	 */
	private Bool validateVEEGroup() {
		// The component's own estimation group takes precedence; the type's fallback groups are
		// searched only when none is found.
		estimationVEEGrp = validateEstimationGrpForMC();

		if (isNull(estimationVEEGrp)) {
			estimationVEEGrp = validateEstimationGrpForMCtype(measuringComponent
					.getMeasuringComponentType());
		}
		if (isNull(estimationVEEGrp)) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.inputMeasrCompShouldHaveAEstimationVEEGroup(measuringComponent
													.getId().getIdValue())));

			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));
			String message = getMessageInfo();

			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);
			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);

			return Bool.FALSE;
		}
		return Bool.TRUE;
	}

	/*
	 * 1. Here the MC has to be derived from the passed External measuring
	 * component Id
	 */
	private Bool deriveMCBasedOnExternalMCId() {
		// Selects component ids whose identifier is of type external id and whose value equals the
		// input external id.
		StringBuilder queryString = new StringBuilder(
				"From MeasuringComponentIdentifier mcId ");
		queryString
				.append(" WHERE mcId.id.measuringComponentIdentifierType= :mcTypeFlag ");
		queryString.append(" and mcId.idValue= :mcIdValue");

		Query<MeasuringComponent_Id> queryRow = createQuery(queryString
				.toString());

		queryRow.bindLookup("mcTypeFlag",
				MeasuringComponentIdentifierTypeLookup.constants.EXTERNAL_ID);
		queryRow.bindStringProperty("mcIdValue",
				MeasuringComponentIdentifier.properties.idValue,
				determineEstimatedAndHighLowScalarReadingsInputOutputData
						.getExternalMeasuringComponentId());

		// "measrCompId" is criteria prop id names. each property id should
		// unique.
		queryRow.addResult("measrCompId", "mcId.id.measuringComponent.id");

		List<MeasuringComponent_Id> mcIdList = queryRow.list();
		// No matching identifier records an error naming the external id.
		if (mcIdList.size() == 0 || mcIdList.isEmpty()) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.measrCompCantBeDerivedUsingExtMeasrCompId(determineEstimatedAndHighLowScalarReadingsInputOutputData
													.getExternalMeasuringComponentId())));
			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));

			String message = getMessageInfo();
			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);

			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);

			return Bool.FALSE;
		} else {
			return validateForMoreThanOneScalarMC(mcIdList);
		}

	}

	/*
	 * 1. If external measuring component Id passed in context is used by more
	 * than one MC then exactly one of those MCs must be scalar.
	 */
	private Bool validateForMoreThanOneScalarMC(List<MeasuringComponent_Id> mcIdList) {

		// The first pass counts scalar matches. None fails silently, more than one is an error,
		// and exactly one is chosen in a second pass. Example: matches A (interval) and B (scalar)
		// give a count of 1, so B is chosen.
		int i = 0;
		Iterator iter = mcIdList.iterator();

		while (iter.hasNext()) {
			measuringCompId = (MeasuringComponent_Id) iter.next();
			if (((MeasuringComponent) measuringCompId.getEntity())
					.getMeasuringComponentType().getIntervalScalar().isScalar()) {
				i++;
			}
		}

		if (i == 0) {
			return Bool.FALSE;
		} else if (i > 1) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.moreThanOneMCExistsForMCIdentifier(determineEstimatedAndHighLowScalarReadingsInputOutputData
													.getExternalMeasuringComponentId())));

			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));
			String message = getMessageInfo();
			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);

			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);
			return Bool.FALSE;
		} else if (i == 1) {
			Iterator iter1 = mcIdList.iterator();

			while (iter1.hasNext()) {
				measuringCompId = (MeasuringComponent_Id) iter1.next();
				if (((MeasuringComponent) measuringCompId.getEntity())
						.getMeasuringComponentType().getIntervalScalar()
						.isScalar()) {
					// The chosen component id is written back to the output, so callers see the
					// component that was actually used.
					determineEstimatedAndHighLowScalarReadingsInputOutputData
							.setMeasuringComponent(measuringCompId.getIdValue());
					measuringComponent = ((MeasuringComponent) measuringCompId
							.getEntity());
				}
			}

		}
		return Bool.TRUE;
	}

	/*
	 * This method will return Estimation VEEGroup instance assigned to MC with
	 * VEE Group role as Estimation
	 */
	private VeeGroup validateEstimationGrpForMC() {
		// Filters the component's VEE groups by the ESTIMATION role and takes the first row. It
		// returns the estimationVEEGrp field, which stays as it was when no row matches.
		if (notNull(measuringComponent.getVeeGroups())
				&& measuringComponent.getVeeGroups().size() > 0) {

			// retrieve the row only if VEE Group Role is "Estimation" on MC:
			String hql = "where this.id.veeGroupRole =:veeGrpRoleFlg";

			ListFilter<MeasuringComponentVeeGroup> query = measuringComponent
					.getVeeGroups().createFilter(hql);

			query.bindLookup("veeGrpRoleFlg",
					VeeGroupRoleLookup.constants.ESTIMATION);
			MeasuringComponentVeeGroup mcVeeGrp = query.firstRow();

			if (notNull(mcVeeGrp)) {
				estimationVEEGrp = mcVeeGrp.fetchVeeGroup();
			}

		}

		return estimationVEEGrp;
	}

	/*
	 * This method will return Estimation VEEGroup instance assigned to MCT
	 */
	private VeeGroup validateEstimationGrpForMCtype(MeasuringComponentType mcType) {

		// Same lookup on the measuring component type's fallback VEE groups, used only when the
		// component itself has none.
		if (notNull(mcType.getFallbackVeeGroups())
				&& mcType.getFallbackVeeGroups().size() > 0) {

			// retrieve the row only if VEE Group Role is "Estimation" on MCT:
			String hql = "where this.id.veeGroupRole =:veeGrpRoleFlg";
			ListFilter<MeasuringComponentTypeFallbackVeeGroup> query = mcType
					.getFallbackVeeGroups().createFilter(hql);
			query.bindLookup("veeGrpRoleFlg",
					VeeGroupRoleLookup.constants.ESTIMATION);
			MeasuringComponentTypeFallbackVeeGroup mcTypeVeeGrp = query.firstRow();

			if (notNull(mcTypeVeeGrp)) {
				estimationVEEGrp = mcTypeVeeGrp.fetchVeeGroup();
			}

		}
		return estimationVEEGrp;
	}

	/**
	 * Method to get start reading and start date/time for prior measurement from
	 * current measurement date/time
	 * 
	 */
	private ScalarImdDataRetrieverOutputData searchPriorMeasurement() {

		// Asks for the last reading before the measurement date/time; the result is held in the
		// field as well as returned.
		ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();
		ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory.newInstance();
		
		preScalarInputData.setMeasuringComponentId(measuringComponent.getId().getIdValue());
		preScalarInputData.setEndDateTime(measurementDateTime);

		preScalarOutputData = scalarImdHelper.searchPriorMeasurement(preScalarInputData);

		return preScalarOutputData;
	}

	private void readMasterConfig() {
		// Reads the master configuration BO; a null result records an error and leaves the
		// tolerances unset.
		BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(MASTER_CONFIG_BO_NAME);
		masterConfigInstance.set(BO_NODE, MASTER_CONFIG_BO_NAME);
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);

		if (isNull(masterConfigInstance)) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.masterConfigBONotDefined()));
			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));
			String message = getMessageInfo();

			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);

			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);
			return;
		}

		// Each tolerance may come as a direct value or as a factor whose value is looked up later.
		COTSInstanceNode scalarConsumptionValue = masterConfigInstance
				.getGroup(SCALAR_CONSMP_VAL);
		lowToleranceValue = scalarConsumptionValue
				.getNumber(LOW_TOLERANCE_VALUE);

		highToleranceValue = scalarConsumptionValue
				.getNumber(HIGH_TOLERANCE_VALUE);

		lowToleranceFactor = (Factor) scalarConsumptionValue.getEntity(
				LOW_TOLERANCE_FACTOR, Factor.class);
		highToleranceFactor = (Factor) scalarConsumptionValue.getEntity(
				HIGH_TOLERANCE_FACTOR, Factor.class);

		// Each side needs a value or a factor. Example: low value and low factor both null is an
		// error, while a null low value with a low factor goes on to factor resolution.
		if ((isNull(lowToleranceValue) && isNull(lowToleranceFactor))
				|| (isNull(highToleranceValue) && isNull(highToleranceFactor))) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.highLowTolernaceValuesNotDefinedOnMasterConfig()));

			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));
			String message = getMessageInfo();

			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);

			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);
			return;
		} else {
			validateToleranceValues();
		}
	}

	/**
	 * Method to check both high and low tolerance values are defined either as
	 * value or factor
	 * 
	 */

	private void validateToleranceValues() {

		// Low is resolved first, and high only if the low step added no exception, so at most one
		// tolerance error is recorded here.
		if (isNull(lowToleranceValue)) {
			getLowToleranceValue();
		}

		if (isNull(determineEstimatedAndHighLowScalarReadingsInputOutputData
				.getExceptionList()) && isNull(highToleranceValue)) {
			getHighToleranceValue();
		}
	}

	/**
	 * Method to get high tolerance value if defined as factor
	 * 
	 */

	private void getHighToleranceValue() {

		// Takes the high factor's value in effect at the measurement date/time; an empty list or
		// no covering range records an error naming the factor.
		highFactorValuesList = retrieveHighToleranceValueFromFactor();
		BigDecimal factorValue = isNull(highFactorValuesList) || highFactorValuesList.size() == 0 ? null
				: retrieveFactorValueForMeasurement(
						determineEstimatedAndHighLowScalarReadingsInputOutputData
								.getMeasurementDateTime(), highFactorValuesList);

		if (isNull(factorValue)) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.unableToDetermineToleranceValueForFactor(highToleranceFactor)));

			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));
			String message = getMessageInfo();

			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);

			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);
		} else {
			highToleranceValue = factorValue;
		}
	}

	/**
	 * Method to get low tolerance value if defined as factor
	 * 
	 */

	private void getLowToleranceValue() {

		// Same resolution for the low tolerance factor, with an error naming the low factor when
		// no value covers the measurement time.
		lowFactorValuesList = retrieveLowToleranceValueFromFactor();
		BigDecimal factorValue = isNull(lowFactorValuesList) || lowFactorValuesList.size() == 0 ? null
				: retrieveFactorValueForMeasurement(
						determineEstimatedAndHighLowScalarReadingsInputOutputData
								.getMeasurementDateTime(), lowFactorValuesList);

		if (isNull(factorValue)) {
			exceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.unableToDetermineToleranceValueForFactor(lowToleranceFactor)));

			exceptionData
					.setSequence(BigInteger.valueOf(exceptions.size() + 1));
			String message = getMessageInfo();

			exceptionData.setMessageInfo(message);
			exceptions.add(exceptionData);

			determineEstimatedAndHighLowScalarReadingsInputOutputData
					.setExceptionList(exceptions);
		} else {
			lowToleranceValue = factorValue;
		}
	}

	/**
	 * Returns the first entry whose range contains the measurement time, inclusive at both ends.
	 * Example: ranges [t1, t2] and [t2, t3] with the measurement at t2 return the first entry's
	 * value.
	 */
	private BigDecimal retrieveFactorValueForMeasurement(
			DateTime measurementDateTime, List<FactorValues> factorValuesList) {

		Iterator<FactorValues> factorValuesListIterator = factorValuesList
				.iterator();

		while (factorValuesListIterator.hasNext()) {
			FactorValues factorValues = factorValuesListIterator.next();

			if (measurementDateTime.compareTo(factorValues.getStartDateTime()) >= 0
					&& measurementDateTime.compareTo(factorValues
							.getEndDateTime()) <= 0) {

				return factorValues.getNumericValue();

			}
		}
		return null;
	}

	/**
	 * The factor period runs from the prior reading's start time to the measurement time, so it
	 * depends on searchPriorMeasurement having run.
	 */
	private List<FactorValues> retrieveLowToleranceValueFromFactor() {

		// Retrieve Low tolerance Value from Factor.
		lowFactorValuesList = populateFactorData(
				measuringComponent,
				preScalarOutputData.getStartDateTime(),
				determineEstimatedAndHighLowScalarReadingsInputOutputData
						.getMeasurementDateTime(), lowToleranceFactor);

		return lowFactorValuesList;
	}

	/**
	 * Same period as the low factor lookup, applied to the high tolerance factor.
	 */
	private List<FactorValues> retrieveHighToleranceValueFromFactor() {

		// Retrieve High tolerance Value from Factor.
		highFactorValuesList = populateFactorData(
				measuringComponent,
				preScalarOutputData.getStartDateTime(),
				determineEstimatedAndHighLowScalarReadingsInputOutputData
						.getMeasurementDateTime(), highToleranceFactor);

		return highFactorValuesList;
	}

}
