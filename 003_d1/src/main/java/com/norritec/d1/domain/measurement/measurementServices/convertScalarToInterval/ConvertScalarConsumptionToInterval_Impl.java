package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValues;
import com.norritec.d1.domain.admin.factor.routines.FactorProcessor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.formulae.AdjustIntervalsToSuppliedValue;
import com.norritec.d1.domain.common.formulae.AdjustIntervalsToSuppliedValueForDemand;
import com.norritec.d1.domain.common.formulae.AdjustIntervalsToSuppliedValueIncludingZero;
import com.norritec.d1.domain.common.formulae.AdjustIntervalsToSuppliedValueIncludingZeroForDemand;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.createIntervals.CreateIntervals;
import com.norritec.d1.domain.measurement.measurementServices.createIntervals.CreateIntervalsInputData;
import com.norritec.d1.domain.measurement.measurementServices.createIntervals.CreateIntervalsOutputData;
import com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervals;
import com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData;
import com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each call stores its input and intermediate results in instance fields. The private steps read
 * and write these fields, so they depend on the call order in convertScalarToInterval.
 */
public class ConvertScalarConsumptionToInterval_Impl extends
		GenericBusinessComponent implements ConvertScalarConsumptionToInterval {

	private UnitOfMeasureD1 sourceUOM = null; // Source uom of interval
												// consumption list
	private TimeInterval sourceSPI = null; // Source spi of interval consumption
											// list
	private ConvertScalarConsumptionInputData inputData = null; // Input data
	/**
	 * Set only when axis conversion runs. Read only when isAxisConversionAlgCalled is true.
	 */
	private AxisConversionOutputData axisConversionOutputData = null; // Axis
																		// conversion
																		// output
																		// data
	private MeasuringComponent defaultIntervalProfileMeasuringComponent = null; // interval
																				// profile
																				// MC
	private ExtractSubsetOfIntervalsOutputData extractSubsetIntervalOutputData = null; // extract
																						// subset
																						// interval
																						// output
																						// data
	private List<ConsumptionAmountAndConditionData> mergedIntervalConsumptionList = null; // interval
																							// consumption
																							// list
																							// built
																							// from
																							// all
																							// scalar
																							// records
	private Boolean isIntervalizeMethodStraightLineMethod = false; // flag to
																	// identify
																	// whether
																	// the
																	// interval
																	// creation
																	// method
																	// is
																	// straight
																	// line or
																	// not.
	private Boolean isIntervalizeMethodIntervalProfileMethod = false; // flag
																		// to
																		// identify
																		// whether
																		// the
																		// interval
																		// creation
																		// method
																		// is
																		// Interval
																		// profile
																		// or
																		// not.
	private Boolean isAxisConversionAlgCalled = false; // flag to identify
														// whether the axis
														// conversion
														// algorithm is called
														// or not.
	private Boolean isExtractSubsetIntervalsAlgCalled = false; // flag to
																// identify
																// whether the
																// extract
																// subset
																// intervals
																// algorithm is
																// called or
																// not.
	private ConvertScalarConsumptionOutputData outputData = ConvertScalarConsumptionOutputData.Factory
			.newInstance(); // output data
	private IntervalPeriodHelper helper = IntervalPeriodHelper.Factory
			.newInstance(); // Interval Period Helper

	/**
	 * This method will convert the scalar consumption list of the input data
	 * into interval consumption.
	 * 
	 * @param scalarInputData
	 * @return ConvertScalarConsumptionOutputData
	 */
	@Override
	public ConvertScalarConsumptionOutputData convertScalarToInterval(
			ConvertScalarConsumptionInputData scalarInputData) {
		inputData = scalarInputData;
		// A null or empty scalar list is reported as an error before any step reads the list.
		if (isNull(inputData.getScalarConsumptionList())
				|| inputData.getScalarConsumptionList().isEmpty()) {
			this.addError(MessageRepository
					.consumptionListMustHaveOneRow());
		}
		// The order matters. Source UOM and SPI must be known before straight line intervals are
		// created. The merged list must exist before axis conversion. Extract subset reads the
		// axis conversion output when that step ran. populateOutput comes last because it keeps
		// the result of the latest step that ran.
		determineUomSpi();
		determineIntervalizeMethod();
		processScalarConsumptionList();
		invokeAxisConversion(); // Call Axis Conversion if necessary.
		invokeExtractSubsetIntervals(); // Call Extract Subset Interval if
										// necessary.
		populateOutput();
		return outputData;
	}

	/**
	 * This method will determine the UOM and SPI of the interval consumption
	 * list.
	 */
	private void determineUomSpi() {
		MeasuringComponentType mcType = null;
		// With a profile MC, its MCT supplies the source UOM and SPI. The UOM stays null if the
		// MCT has no primary measurement value identifier.
		if (notNull(inputData.getIntervalProfileMeasuringComponent())) {
			mcType = inputData.getIntervalProfileMeasuringComponent()
					.getMeasuringComponentType();
			if (notNull(mcType.determinePrimaryMeasurementValueIdentifier()))
				sourceUOM = mcType.determinePrimaryMeasurementValueIdentifier()
						.fetchUnitOfMeasure();
			sourceSPI = mcType.getSecondsPerInterval();
		} else {
			// Without a profile MC, the input UOM and SPI are the source, and both are required.
			sourceUOM = inputData.getIntervalUnitOfMeasure();
			sourceSPI = inputData.getSecondsPerInterval();
			if (isNull(inputData.getIntervalUnitOfMeasure())
					|| isNull(inputData.getSecondsPerInterval()))
				this.addError(MessageRepository.uomSpiCannotBeDetermined());
		}
	}

	/**
	 * This method will determine the interval creation method. If
	 * useStraightLineSwitch is true, the straight line method is used and the
	 * intervalProfileMeasuringComponent is ignored. Otherwise, if an interval
	 * profile measuring component is supplied, the interval profile method is
	 * used. If neither applies, the method is determined per scalar record.
	 */
	private void determineIntervalizeMethod() {
		// The straight line switch wins over a supplied profile MC. If neither applies, both flags
		// stay false and each record resolves its method in determineIntervalProfileMCId.
		if (notNull(inputData.getUseStraightLineSwitch())
				&& inputData.getUseStraightLineSwitch()) {
			isIntervalizeMethodStraightLineMethod = true;
		} else if (notNull(inputData.getIntervalProfileMeasuringComponent())) {
			isIntervalizeMethodIntervalProfileMethod = true;
		}
	}

	/**
	 * This method will determine the Interval Profile Measuring Component ID
	 * from the MCT of the input data or of the scalar MC when no interval
	 * profile MC is supplied and the straight line method is not requested.
	 * 
	 * @param startDateTime
	 */
	private void determineIntervalProfileMCId(DateTime startDateTime) {
		String intervalProfileMCId = null;
		// Resolution happens per record, only when no profile MC was supplied and straight line
		// was not requested. It runs on each record's start, because the factor value can differ
		// over time.
		if (isNull(inputData.getIntervalProfileMeasuringComponent())
				&& (isNull(inputData.getUseStraightLineSwitch()) || !inputData
						.getUseStraightLineSwitch())) {
			intervalProfileMCId = retrieveIntervalProfileMCId(
					inputData.getMeasuringComponentType(), startDateTime);

			// The input MCT is tried first. The scalar MC's MCT is used only when the first lookup
			// gives no ID.
			if (isNull(intervalProfileMCId)
					&& notNull(inputData.getScalarMeasuringComponent())) {
				intervalProfileMCId = retrieveIntervalProfileMCId(inputData
						.getScalarMeasuringComponent()
						.getMeasuringComponentType(), startDateTime);
			}

			// The ID must resolve to an existing measuring component. Otherwise the record falls
			// back to the straight line method.
			if (notNull(intervalProfileMCId)
					&& notNull(new MeasuringComponent_Id(intervalProfileMCId)
							.getEntity())) {
				isIntervalizeMethodIntervalProfileMethod = true;
				isIntervalizeMethodStraightLineMethod = false;
				// This is overwritten on each record that resolves an ID. Later steps therefore
				// see the component found for the most recent such record.
				defaultIntervalProfileMeasuringComponent = (MeasuringComponent) new MeasuringComponent_Id(
						intervalProfileMCId).getEntity();
			} else {
				isIntervalizeMethodStraightLineMethod = true;
				isIntervalizeMethodIntervalProfileMethod = false;
			}
		}
	}

	/**
	 * This method will determine Interval Profile Measuring Component ID by
	 * invoking the factor Processor with the MCT passed in the parameters and
	 * fetching the Factor and then passing the
	 * profileFactor(measuringComponentTypeProfileHelper
	 * .retrieveDefaultScalarToIntervalConversionProfile)to the Factor
	 * Processor, along with the Characteristic Value ID from input value, if
	 * not found, then the first characteristic value of this factor.
	 * 
	 * @param measuringComponentType
	 * @param periodDateTime
	 * @return Interval Profile Measuring Component ID by invoking the factor
	 *         Processor.
	 */
	private String retrieveIntervalProfileMCId(
			MeasuringComponentType measuringComponentType,
			DateTime periodDateTime) {
		String intervalProfileMCId = null;
		// A null MCT, a null profile factor or an empty factor value list all return null.
		if (isNull(measuringComponentType)) {
			return intervalProfileMCId;
		}
		MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory
				.newInstance();
		Factor profileFactor = measuringComponentTypeProfileHelper
				.retrieveDefaultScalarToIntervalConversionProfile(measuringComponentType);
		// determine the MC from the Factor Profile
		if (notNull(profileFactor)) {
			FactorProcessor factorProcessor = FactorProcessor.Factory
					.newInstance();
			FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory
					.newInstance();
			// A supplied profile value takes precedence. Otherwise the factor's first
			// characteristic value is used. If neither exists, no characteristic value is set.
			if (notNull(inputData.getProfileValue())) {
				factorProcessorInputData
						.setCharacteristicValue(inputData.getProfileValue());
			} else if (notNull(profileFactor.getCharacteristicValues())) {
				FactorCharacteristicValues factorCharacteristicValues = profileFactor
						.getCharacteristicValues();
				if (factorCharacteristicValues.iterator().hasNext()) {
					factorProcessorInputData
							.setCharacteristicValue(((FactorCharacteristicValue) factorCharacteristicValues
									.iterator().next())
									.fetchIdFactorCharacteristicValue());
				}
			}
			// Start and end are the same instant, so this asks for the factor value in effect at
			// that moment.
			factorProcessorInputData.setPeriodStartDateTime(periodDateTime);
			factorProcessorInputData.setPeriodEndDateTime(periodDateTime);
			// No gap filling and no error when no value exists. A missing value gives an empty
			// list, which returns null and leads to the straight line fallback.
			factorProcessorInputData.setFillGaps(Bool.FALSE);
			factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
			FactorProcessorOutputData factorProcessorOutputData = factorProcessor
					.executeFactorProcessor(profileFactor,
							factorProcessorInputData);
			List factorValueList = factorProcessorOutputData
					.getFactorValues();
			if (notNull(factorValueList) && factorValueList.size() > 0) {
				FactorValues factorValues = (FactorValues) factorValueList
						.get(0);
				// Only the first factor value is used. Its string value is taken as the measuring
				// component ID.
				intervalProfileMCId = factorValues.getStringValue();
			}
		}
		return intervalProfileMCId;
	}

	/**
	 * This method will process the scalar consumption list of the input data
	 * and build the merged interval consumption list from it using the
	 * straight line and/or interval profile method. A first record without a
	 * start date/time is skipped.
	 */
	private void processScalarConsumptionList() {
		DateTime prevEndDateTime = null;
		int iCount = 1;
		mergedIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		for (ScalarConsumptionData consumptionData : inputData
				.getScalarConsumptionList()) {
			// The gap check runs before the skip below. This way the end of a first record with no
			// start still becomes the reference for the second record.
			prevEndDateTime = checkForGaps(iCount, prevEndDateTime,
					consumptionData);

			// Only the first record may lack a start date/time. It produces no intervals but still
			// counts for the gap check and for getEarliestStartDateTime.
			if (iCount == 1 && isNull(consumptionData.getStartDateTime())) {
				iCount++;
				continue;
			}

			determineIntervalProfileMCId(consumptionData.getStartDateTime());

			if (isIntervalizeMethodStraightLineMethod) {
				straightLineMethod(consumptionData);
			}
			if (isIntervalizeMethodIntervalProfileMethod) {
				intervalProfileMethod(consumptionData);
			}
			iCount++;
		}

	}

	/**
	 * This method will check for gaps between two scalar values (one record and
	 * the one before it). An error is added when the previous end date/time is
	 * not the same as the current start date/time.
	 * 
	 * @param iCount
	 * @param prevEndDateTime
	 * @param consumptionData
	 * @return previous End DateTime
	 */
	private DateTime checkForGaps(int iCount, DateTime prevEndDateTime,
			ScalarConsumptionData consumptionData) {
		if (iCount == 1) {
			return consumptionData.getEndDateTime();
		}
		// Consecutive records must touch. For example, 00:00-01:00 followed by 01:00-02:00 passes,
		// but 00:00-01:00 followed by 01:15-02:00 adds an error. A later record with a null start
		// also fails this check.
		if (!prevEndDateTime.equals(consumptionData.getStartDateTime())) {
			this.addError(MessageRepository
					.previousEndDateAndCurrentStartDateMustBeSame(
							prevEndDateTime, consumptionData.getStartDateTime()
							));
		}
		prevEndDateTime = consumptionData.getEndDateTime();
		return prevEndDateTime;
	}

	/**
	 * This method will create zero-valued interval consumption records over
	 * the period of the scalar record, adjust them to the scalar consumption
	 * amount and add them to the merged consumption list.
	 * 
	 * @param consumptionData
	 */
	private void straightLineMethod(ScalarConsumptionData consumptionData) {
		// create interval consumption list for the scalar data i.e. call create
		// interval algorithm
		CreateIntervalsInputData intervalInputData = CreateIntervalsInputData.Factory
				.newInstance();
		intervalInputData.setUnitOfMeasure(sourceUOM);
		intervalInputData.setSecondsPerInterval(sourceSPI);
		intervalInputData.setStartDateTime(consumptionData.getStartDateTime());
		intervalInputData.setEndDateTime(consumptionData.getEndDateTime());
		// Intervals start at zero and the adjust algorithm sets their amounts. For example, one
		// hour at a 900 second SPI gives four intervals and needs four results.
		intervalInputData.setIntervalQuantity(BigDecimal.ZERO);
		// Intervals take the scalar record's condition. The input condition flag only fills blanks
		// later.
		intervalInputData.setConditionFlag(consumptionData.getCondition());
		CreateIntervalsOutputData createIntervalsOutputData = CreateIntervals.Factory
				.newInstance().createIntervals(intervalInputData);

		// call adjust Interval algorithm
		List<ResultsData> resultsList = invokeAdjustIntervalsToSuppliedValue(
				consumptionData, createIntervalsOutputData.getConsumptionList());

		// Populate the merged consumption list
		mergedIntervalConsumptionList.addAll(populateMergedConsumptionList(
				createIntervalsOutputData.getConsumptionList(), resultsList));
	}

	/**
	 * This method will retrieve the interval consumption of the interval
	 * profile measuring component for the period of the scalar record, adjust
	 * it to the scalar consumption amount and add it to the merged consumption
	 * list.
	 * 
	 * @param consumptionData
	 */
	private void intervalProfileMethod(ScalarConsumptionData consumptionData) {
		MeasuringComponent intervalProfileMC = null;
		// Determine interval profile measuring component from input or from the
		// scalar MC or MCT
		if (notNull(inputData.getIntervalProfileMeasuringComponent())) {
			// A supplied profile MC takes precedence over one resolved from a factor.
			intervalProfileMC = inputData.getIntervalProfileMeasuringComponent();
		} else {
			intervalProfileMC = defaultIntervalProfileMeasuringComponent;
		}

		// Retrieve interval consumptions from MC
		IntervalConsumptionAndInstallationHistoryRetrieverInputData retrieveIntervalConsumptionInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();
		ConsumptionRetrieverInputData consumptionretrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		consumptionretrieverInputData.setStartDateTime(consumptionData
				.getStartDateTime());
		consumptionretrieverInputData.setEndDateTime(consumptionData
				.getEndDateTime());
		// Padding makes the retrieved list cover every interval of the record's period, including
		// intervals that have no stored value.
		consumptionretrieverInputData.setShouldUseStandardTime(Bool.TRUE);
		consumptionretrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);
		retrieveIntervalConsumptionInputData
				.setConsumptionRetrieverInputData(consumptionretrieverInputData);

		IntervalConsumptionAndInstallationHistoryRetriever retrieveIntervalConsumption = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();
		IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumptionOutputData = retrieveIntervalConsumption
				.retrieveIntervalConsumption(intervalProfileMC,
						retrieveIntervalConsumptionInputData);
		if (isNull(retrieveIntervalConsumptionOutputData
				.getIntervalConsumptionList())
				|| retrieveIntervalConsumptionOutputData
						.getIntervalConsumptionList().isEmpty()) {
			this.addError(MessageRepository
					.intervalProfileMCHasNoIntervalConsumptions(
							intervalProfileMC.getId()));
		}

		// call adjust Interval algorithm
		List<ResultsData> resultsList = invokeAdjustIntervalsToSuppliedValue(
				consumptionData,
				populateConsumptionList(retrieveIntervalConsumptionOutputData
						.getIntervalConsumptionList()));
		// Populate the merged consumption list
		List<ConsumptionAmountAndConditionData> consumptionList = populateConsumptionList(retrieveIntervalConsumptionOutputData
				.getIntervalConsumptionList());
		// Two separate copies of the retrieved consumption are built. The first copy is given to
		// the adjust algorithm. The adjusted results are written into the second copy, matched by
		// position.
		mergedIntervalConsumptionList.addAll(populateMergedConsumptionList(
				consumptionList, resultsList));
	}

	/**
	 * This method will invoke the AdjustIntervalsToSuppliedValue algorithm
	 * matching whether the source UOM measures peak quantity.
	 * 
	 * @param consumptionData
	 * @param intervalConsumptionList1
	 * @return List<ResultsData>
	 */
	private List<ResultsData> invokeAdjustIntervalsToSuppliedValue(
			ScalarConsumptionData consumptionData,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList1) {
		List<ResultsData> resultDataList = new ArrayList<ResultsData>();
		// check for scalar UOM measuring/not measuring peak
		if (sourceUOM.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
			resultDataList = adjustIntervalsWhenUOMIsMeasuredForPeak(
					consumptionData, intervalConsumptionList1);
		} else {
			resultDataList = adjustIntervalsWhenUOMIsNotMeasuredForPeak(
					consumptionData, intervalConsumptionList1);
		}
		return resultDataList;
	}

	/**
	 * This method will adjust the intervals to the scalar consumption amount
	 * for a UOM measuring peak quantity. If the Profile Zero Consumption Action
	 * is Copy Profile, the algorithm including zero consumption is used.
	 * 
	 * @param consumptionData
	 * @param intervalConsumptionList1
	 * @return List<ResultsData>
	 */
	private List<ResultsData> adjustIntervalsWhenUOMIsMeasuredForPeak(
			ScalarConsumptionData consumptionData,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList1) {
		List<ResultsData> resultDataList = new ArrayList<ResultsData>();
		// Copy Profile selects the variant that includes zero consumption. Any other or null
		// action selects the plain variant.
		if (notNull(inputData.getProfileZeroConsumptionAction())
				&& inputData.getProfileZeroConsumptionAction()
						.isCopyProfile()) {
			AdjustIntervalsToSuppliedValueIncludingZeroForDemand adjustIntervalsToSuppliedValueIncludingZeroForDemand = AdjustIntervalsToSuppliedValueIncludingZeroForDemand.Factory
					.newInstance();
			adjustIntervalsToSuppliedValueIncludingZeroForDemand
					.setIntervalConsumptionList(intervalConsumptionList1);

			List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>();
			ScalarValuesData scalarValuesData = ScalarValuesData.Factory
					.newInstance();
			// The scalar list always holds exactly one value, the record's consumption amount.
			scalarValuesData.setValue(consumptionData.getConsumptionAmount());
			scalarValuesList.add(scalarValuesData);

			adjustIntervalsToSuppliedValueIncludingZeroForDemand
					.setScalarValuesList(scalarValuesList);
			adjustIntervalsToSuppliedValueIncludingZeroForDemand
					.adjustIntervalsToSuppliedValue();
			resultDataList = adjustIntervalsToSuppliedValueIncludingZeroForDemand
					.getResultsList();
		} else {
			AdjustIntervalsToSuppliedValueForDemand adjustIntervalsToSuppliedValueForDemand = AdjustIntervalsToSuppliedValueForDemand.Factory
					.newInstance();
			adjustIntervalsToSuppliedValueForDemand
					.setIntervalConsumptionList(intervalConsumptionList1);

			List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>();
			ScalarValuesData scalarValuesData = ScalarValuesData.Factory
					.newInstance();
			scalarValuesData.setValue(consumptionData.getConsumptionAmount());
			scalarValuesList.add(scalarValuesData);

			adjustIntervalsToSuppliedValueForDemand
					.setScalarValuesList(scalarValuesList);
			adjustIntervalsToSuppliedValueForDemand
					.adjustIntervalsToSuppliedValue();
			resultDataList = adjustIntervalsToSuppliedValueForDemand
					.getResultsList();
		}
		return resultDataList;
	}

	/**
	 * This method will adjust the intervals to the scalar consumption amount
	 * for a UOM not measuring peak quantity. If the Profile Zero Consumption
	 * Action is Copy Profile, the algorithm including zero consumption is used.
	 * 
	 * @param consumptionData
	 * @param intervalConsumptionList1
	 * @return List<ResultsData>
	 */
	private List<ResultsData> adjustIntervalsWhenUOMIsNotMeasuredForPeak(
			ScalarConsumptionData consumptionData,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList1) {
		List<ResultsData> resultDataList = new ArrayList<ResultsData>();
		if (notNull(inputData.getProfileZeroConsumptionAction())
				&& inputData.getProfileZeroConsumptionAction()
						.isCopyProfile()) {
			AdjustIntervalsToSuppliedValueIncludingZero adjustIntervalsToSuppliedValueIncludingZero = AdjustIntervalsToSuppliedValueIncludingZero.Factory
					.newInstance();
			adjustIntervalsToSuppliedValueIncludingZero
					.setIntervalConsumptionList(intervalConsumptionList1);

			List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>();
			ScalarValuesData scalarValuesData = ScalarValuesData.Factory
					.newInstance();
			scalarValuesData.setValue(consumptionData.getConsumptionAmount());
			scalarValuesList.add(scalarValuesData);

			adjustIntervalsToSuppliedValueIncludingZero
					.setScalarValuesList(scalarValuesList);
			adjustIntervalsToSuppliedValueIncludingZero
					.adjustIntervalsToSuppliedValue();
			resultDataList = adjustIntervalsToSuppliedValueIncludingZero
					.getResultsList();
		} else {
			AdjustIntervalsToSuppliedValue adjustIntervalsToSuppliedValue = AdjustIntervalsToSuppliedValue.Factory
					.newInstance();
			adjustIntervalsToSuppliedValue
					.setIntervalConsumptionList(intervalConsumptionList1);

			List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>();
			ScalarValuesData scalarValuesData = ScalarValuesData.Factory
					.newInstance();
			scalarValuesData.setValue(consumptionData.getConsumptionAmount());
			scalarValuesList.add(scalarValuesData);

			adjustIntervalsToSuppliedValue.setScalarValuesList(scalarValuesList);
			adjustIntervalsToSuppliedValue.adjustIntervalsToSuppliedValue();
			resultDataList = adjustIntervalsToSuppliedValue.getResultsList();
		}
		return resultDataList;
	}

	/**
	 * This method will convert the merged interval consumption from the source
	 * SPI and UOM to the input SPI and UOM by executing the axis conversion
	 * algorithms of the input UOM. It is only invoked when the source UOM or
	 * SPI differs from the input UOM or SPI.
	 */
	private void invokeAxisConversion() {
		AxisConversionInputData axisConversionInputData = null;
		// Conversion runs only when the UOM or SPI differs. The algorithms attached to the input
		// UOM for the axis conversion event convert the data from the source UOM and SPI to the
		// input UOM and SPI.
		if (compareInputUomSpiAndSourceUomSpi()) {
			isAxisConversionAlgCalled = true;
			axisConversionInputData = AxisConversionInputData.Factory
					.newInstance();
			axisConversionInputData.setSourceSpi(sourceSPI);
			axisConversionInputData.setSourceUom(sourceUOM);
			axisConversionInputData.setTargetSpi(inputData
					.getSecondsPerInterval());
			axisConversionInputData.setTargetUom(inputData
					.getIntervalUnitOfMeasure());
			// The converted data is anchored at the earliest scalar start, not at a rounded
			// interval boundary.
			axisConversionInputData.setStartDateTime(getEarliestStartDateTime());
			axisConversionInputData
					.setConsumptionList(mergedIntervalConsumptionList);
			axisConversionInputData.setDefaultMeasurementCondition(inputData
					.getConditionFlag());

			AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter = new AxisConversionAlgorithmExecuter(
					axisConversionInputData);
			BusinessObjectDispatcher.executeBusinessObjectAlgorithms(
					inputData.getIntervalUnitOfMeasure(),
					BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION,
					axisConversionAlgorithmExecuter,
					AxisConversionAlgorithmSpot.class);
			axisConversionOutputData = axisConversionAlgorithmExecuter
					.getAxisConversionAlgorithmOutputData();
		}
	}

	/**
	 * This method will invoke the extract subset intervals algorithm to return
	 * the intervals within the final consumption period, when both its start
	 * and end date/times are supplied.
	 */
	private void invokeExtractSubsetIntervals() {
		// The extract step needs both subset bounds. A period with either bound missing leaves the
		// data unchanged.
		if (isNull(inputData.getFinalConsumptionPeriod())) {
			return;
		}
		if (notNull(inputData.getFinalConsumptionPeriod().getStartDateTime())
				&& notNull(inputData.getFinalConsumptionPeriod()
						.getEndDateTime())) {
			isExtractSubsetIntervalsAlgCalled = true;
			ExtractSubsetOfIntervalsInputData extractIntervalsInputData = ExtractSubsetOfIntervalsInputData.Factory
					.newInstance();
			// Extraction works on whatever data the previous step produced, so the UOM, SPI and
			// start must describe that same list.
			if (isAxisConversionAlgCalled) { // if Axis Conversion algorithm is
												// called then input should be
												// from the output of
												// Axis-Conversion.
				extractIntervalsInputData
						.setUnitOfMeasure(axisConversionOutputData.getUom());
				extractIntervalsInputData
						.setSecondsPerInterval(axisConversionOutputData
								.getSpi());
				extractIntervalsInputData
						.setStartDateTime(axisConversionOutputData
								.getStartDateTime());
				extractIntervalsInputData
						.setIntervalConsumptionList(axisConversionOutputData
								.getConsumptionList());
			} else {
				// Input data is based on the merged interval consumption
				// list.
				extractIntervalsInputData.setUnitOfMeasure(sourceUOM);
				extractIntervalsInputData.setSecondsPerInterval(sourceSPI);
				extractIntervalsInputData
						.setStartDateTime(getEarliestStartDateTime());
				extractIntervalsInputData
						.setIntervalConsumptionList(mergedIntervalConsumptionList);
			}
			extractIntervalsInputData.setSubsetStartDateTime(inputData
					.getFinalConsumptionPeriod().getStartDateTime());
			extractIntervalsInputData.setSubsetEndDateTime(inputData
					.getFinalConsumptionPeriod().getEndDateTime());

			ExtractSubsetOfIntervals extractSubsetOfIntervals = ExtractSubsetOfIntervals.Factory
					.newInstance();
			extractSubsetIntervalOutputData = extractSubsetOfIntervals
					.extractSubsetOfIntervals(extractIntervalsInputData);
		}
	}

	/**
	 * This method will populate the output data i.e. interval consumption list
	 * and start date time of the final interval list based on the different
	 * flag conditions's processing results.
	 */
	private void populateOutput() {
		outputData.setIntervalConsumptionList(mergedIntervalConsumptionList);
		DateTime outputStartDateTime = null;
		// The start is rounded up to an interval boundary, for example 00:07 with a 900 second SPI
		// gives 00:15. A non-null source SPI overrides rounding by the input SPI.
		if (notNull(inputData.getSecondsPerInterval())) {
			outputStartDateTime = helper.roundDateTime(
					getEarliestStartDateTime(),
					inputData.getSecondsPerInterval(),
					RoundingMethodD1Lookup.constants.ROUND_UP);
		}

		if (notNull(sourceSPI)) {
			outputStartDateTime = helper.roundDateTime(
					getEarliestStartDateTime(),
					sourceSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		}
		
		// Precedence for the list and the start is: extract subset output, then axis conversion
		// output, then the merged list.
		if (isAxisConversionAlgCalled) {
			outputStartDateTime = axisConversionOutputData.getStartDateTime();
			outputData.setIntervalConsumptionList(axisConversionOutputData
					.getConsumptionList());
		}

		if (isExtractSubsetIntervalsAlgCalled) {
			outputStartDateTime = extractSubsetIntervalOutputData.getStartDateTime();
			outputData
					.setIntervalConsumptionList(extractSubsetIntervalOutputData
							.getConsumptionList());
		}
		outputData.setStartDateTime(outputStartDateTime);
	}

	/**
	 * This algorithm will populate ConsumptionAmountAndConditionData from
	 * IntervalConsumptionData.
	 * 
	 * @param intervalConsumptionList
	 * @return List<ConsumptionAmountAndConditionData>
	 */
	private List<ConsumptionAmountAndConditionData> populateConsumptionList(
			List<IntervalConsumptionData> intervalConsumptionList) {
		List<ConsumptionAmountAndConditionData> consumptionList = null;
		ConsumptionAmountAndConditionData consumptionData = null;
		// A null input gives a null output, and an empty input gives an empty list. Each entry
		// copies only the amount and the condition.
		if (notNull(intervalConsumptionList)) { // When consumption list is not
												// null
			consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
			if (!intervalConsumptionList.isEmpty()) { // When consumption list is
														// not empty
				for (IntervalConsumptionData intervalConsumption : intervalConsumptionList) {
					consumptionData = ConsumptionAmountAndConditionData.Factory
							.newInstance();
					consumptionData.setConsumptionAmount(intervalConsumption
							.getConsumptionAmount());
					consumptionData.setCondition(intervalConsumption
							.getCondition());
					consumptionList.add(consumptionData);
				}
			}
		}
		return consumptionList;
	}
	
	/**
	 * This algorithm will populate a merged list from both interval consumption list
	 * and apply formula output result list.
	 * 
	 * @param intervalConsumptionList
	 * @param applyFormulaResultList
	 * @return List<ConsumptionAmountAndConditionData>
	 */
	private List<ConsumptionAmountAndConditionData> populateMergedConsumptionList(
			List<ConsumptionAmountAndConditionData> intervalConsumptionList, List<ResultsData> applyFormulaResultList) {
		// Populate the result in to the given interval consumption list.
		int iCount = 0;
		if (notNull(intervalConsumptionList) && !intervalConsumptionList.isEmpty()) {
			for (ConsumptionAmountAndConditionData consumptionData: intervalConsumptionList) {
				// Results are matched to intervals by position, so the result list needs at least
				// as many entries as the interval list. The given list is changed in place and
				// then returned.
				consumptionData.setConsumptionAmount(applyFormulaResultList.get(iCount).getResult());
				// The input condition flag only fills intervals whose own condition is blank. A
				// condition that is already present is kept.
				if (notBlank(inputData.getConditionFlag()) && isBlankOrNull(consumptionData.getCondition())) {
					consumptionData.setCondition(inputData.getConditionFlag());
				}
				iCount++;
			}
		}
		return intervalConsumptionList;
	}

	/**
	 * This method will return true if the source UOM or SPI of the interval
	 * consumption list differs from the input UOM or SPI.
	 * 
	 * @return Boolean true / false
	 */
	private Boolean compareInputUomSpiAndSourceUomSpi() {
		UnitOfMeasureD1 inputUOM = inputData.getIntervalUnitOfMeasure();
		TimeInterval inputSPI = inputData.getSecondsPerInterval();
		// Take the source UOM and source SPI from the default interval
		// profile MC when one was determined.
		if (notNull(defaultIntervalProfileMeasuringComponent)) {
			// This overwrites sourceUOM and sourceSPI with the UOM and SPI of the last interval
			// profile MC resolved from a factor. The extract subset step and populateOutput read
			// these fields afterwards, so this side effect must stay ahead of them.
			sourceUOM = defaultIntervalProfileMeasuringComponent
					.getMeasuringComponentType()
					.determinePrimaryMeasurementValueIdentifier()
					.fetchUnitOfMeasure();
			sourceSPI = defaultIntervalProfileMeasuringComponent
					.getMeasuringComponentType().getSecondsPerInterval();
		}

		// UOMs are compared by trimmed ID. If either UOM is null, the decision falls to the SPI
		// comparison.
		if (notNull(inputUOM) && notNull(sourceUOM)
				&& (inputUOM.getId().getTrimmedValue()
						.compareTo(sourceUOM.getId().getTrimmedValue()) != 0)) {
			return true;
		} else {
			return compareInputSpi(inputSPI);
		}
	}

	/**
	 * This method will compare the source SPI with the input SPI.
	 * 
	 * @param inputSPI
	 * @return Boolean true/ false
	 */
	private Boolean compareInputSpi(TimeInterval inputSPI) {
		// A null or zero SPI on either side never triggers conversion. For example, 900 against
		// 3600 triggers it, while 900 against 0 does not.
		if (notNull(inputSPI) && inputSPI.compareTo(TimeInterval.ZERO) != 0
				&& notNull(sourceSPI)
				&& sourceSPI.compareTo(TimeInterval.ZERO) != 0
				&& inputSPI.compareTo(sourceSPI) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * This method will determine the earliest start date time from the scalar
	 * consumption list.
	 * 
	 * @return DateTime
	 */
	private DateTime getEarliestStartDateTime() {
		List<DateTime> dateTimeList = new ArrayList<DateTime>();
		for (ScalarConsumptionData scalarConsumptionData : inputData
				.getScalarConsumptionList()) {
			if (notNull(scalarConsumptionData.getStartDateTime())) {
				dateTimeList.add(scalarConsumptionData.getStartDateTime());
			}
		}
		// The list is sorted ascending, so the first entry is the earliest start.
		Collections.sort(dateTimeList);

		// Only a single record with no start falls back to its end date/time.
		if (inputData.getScalarConsumptionList().size() == 1
				&& isNull(inputData.getScalarConsumptionList().get(0)
						.getStartDateTime()) && dateTimeList.size() == 0) {
			return inputData.getScalarConsumptionList().get(0).getEndDateTime();
		} else {
			return dateTimeList.get(0);
		}
	}
}
