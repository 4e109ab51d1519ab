/*
 * Adjusts the intervals of an interval measuring component so that, for each period of scalar
 * consumption read from a related scalar measuring component, the intervals add up to or are
 * scaled toward that scalar amount. invoke reads the rule's business object and the initial
 * measurement data (IMD) into inner holder classes, then checks eligibility and fetches
 * intervalized scalar consumption. If configured, it interpolates zero-quantity intervals and
 * picks one of three paths: spread the scalar total evenly, multiply in-range intervals per
 * period, or set all intervals per period to the scalar value. Each path edits the shared interval
 * list and writes it back into the IMD through packMeasurementList.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.AdjustAllIntervalForEmptyIMDLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IncludeNonIMDIntervalConditionsLookup;
import com.norritec.d1.api.lookup.InterploateZeroQuantityIntervalLookup;
import com.norritec.d1.api.lookup.IntervalsToAdjustLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.PreventNegativeAdjustmentLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputOutputData;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionOutputData;
import com.norritec.d1.domain.admin.veeRule.data.ScalarConsumptionWithHighQualityData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalInterpolation;
import com.norritec.d1.domain.admin.veeRule.routines.RetrieveAndIntervalizeScalarConsumption;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.formulae.AdjustIntervalsToSuppliedValue;
import com.norritec.d1.domain.common.formulae.MultiplyIntervalsWithinConditionRangeByScalarValue;
import com.norritec.d1.domain.common.formulae.SumIntervalsOutsideConditionRange;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All working state lives in instance fields that invoke rewrites, so two runs sharing one
 * instance at the same time would overwrite each other's rule settings, interval list and trace
 * data.
 */
public class IntervalAdjustmentFromScalarAlgComp_Impl extends IntervalAdjustmentFromScalarAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	/**
	 * Key elements of the VEE rule business object; readVeeRuleBo sets both before reading it.
	 */
	private static final String VEE_RULE = "veeRule";
	private static final String VEE_GROUP = "veeGroup";
	
	/**
	 * The logger is keyed to the algorithm component class rather than to this implementation
	 * class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(IntervalAdjustmentFromScalarAlgComp.class);
	
	/**
	 * Set through the setter before invoke; supplies the measuring component, the VEE rule and the
	 * rule's business object name, and is dereferenced without null checks.
	 */
	private ApplyVeeRuleAlgorithmInputData inputData;
	/**
	 * Carries the IMD, the VEE exception list and the trace list; this class reads from it and
	 * writes adjusted values, exceptions and trace data back into it.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
	/**
	 * Holds the IMD window and a working list of intervals; every adjustment path changes the
	 * objects in this list and then copies them back into the IMD node list.
	 */
	private InputOutputIMD inputOutputIMD = new InputOutputIMD();
	/**
	 * Must be read before boExceptionData and boAdjustData extract their values, because both pull
	 * their groups from this instance.
	 */
	private BusinessObjectInstance veeRuleBOInstance;
	private BOExceptionData boExceptionData = new BOExceptionData();
	private BOAdjustData boAdjustData = new BOAdjustData();
	/**
	 * Gathers trace variables during one run; setTraceList attaches them to the last entry of the
	 * trace list in the finally block of invoke.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	/**
	 * Stays null until setTraceListForField runs with tracing on, so setTraceList attaches nothing
	 * if no field was traced.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;
	private TraceOnLookup isTraceOn;
	/**
	 * Set by isEligibleAndAllMeasurementsHaveZeroValues; read only in the restrict-by-condition
	 * branch to decide whether to fall back to adjusting all intervals.
	 */
	private boolean isAllRecordsHaveZeroQuantity = false;
	
	/**
	 * Used only as the key for the rounding context, not as a trace field name.
	 */
	private static final String CONSUMPTION="MSRMT_VAL";
	/**
	 * This constant and the ones down to SCLR_STRT_END_DTTM_TRC, except TRACE, are field names
	 * whose long labels become trace descriptions through retrieveFieldDescription.
	 */
	private static final String ADJUSTMENT_MULTIPLIER="ADJUSTMENT_MULTIPLIER";
	private static final String SCALAR_ADJUSTMENT_TARGET="SCALAR_ADJUSTMENT_TARGET";
	private static final String REL_MEASR_COMP_ID="REL_MEASR_COMP_ID";
	private static final String ELIGIBLE_FOR_ESTIMATION="ELIGIBLE_FOR_ESTIMATION";
	private static final String IS_EXCEPTION_CREATED="IS_EXCEPTION_CREATED";
	private static final String EXECUTION_ELIGIBILITY="EXECUTION_ELIGIBILITY";
	/**
	 * Name of the lookup in the IMD that turns tracing on for this run.
	 */
	private static final String TRACE="isTraceOn";
	private static final String HIGH_QUALITY_TRC="HIGH_QUALITY_TRC";
	private static final String SCLR_STRT_END_DTTM_TRC="SCLR_STRT_END_DTTM_TRC";
	/**
	 * Supplies the math context and the per-component scaling used when adjusted amounts are
	 * written.
	 */
	RoundingHelper rh = RoundingHelper.Factory.newInstance();
	/**
	 * Math context for every BigDecimal add, subtract and divide in this class that passes a
	 * context, so intermediate sums and multipliers share one precision.
	 */
	MathContext msrCtx = rh.getContext(CONSUMPTION);
	
	/**
	 * Both setters must run before invoke, which reads inputData and inputOutputData straight
	 * away.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData myInputData) {
		
		inputData = myInputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData myInputOutputData) {
		
		inputOutputData = myInputOutputData;
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		
		return inputOutputData;
	}

	/**
	 * Every exit, including the early returns, passes through the finally block, so trace
	 * variables gathered up to that point are still attached to the trace list.
	 */
	@Override
	public void invoke() {
		// Becomes true when the rule does not restrict by condition, or when it does but every
		// interval was in range with zero quantity and the rule asks to adjust all intervals for
		// an empty IMD.
		boolean isEligibleToSwitchToAllMethod = false;
		
		// Runs outside the try, so a failure while reading the rule or the IMD skips setTraceList;
		// everything after this depends on the values it extracts.
		retrieveParameters();
		
		boolean isInterpolationSuccessful = true;
		// Reset for each run before any trace field is added, so variables from an earlier run on
		// this instance are not carried over.
		veeRuleVariablesDataList = new ArrayList<>();
		// When this lookup is absent or not Yes, every trace helper below does nothing.
		isTraceOn=(TraceOnLookup)inputOutputData.getVeeInitialMeasurementData().getLookup(TRACE);
		try {
			
			// Without a measuring component there is nothing to adjust, so an insufficient-input
			// exception is logged and the run ends.
			if (isNull(inputData.getMeasuringComponent())) {
			
				addException(boExceptionData.insufficientInputDataExceptionType,
							 boExceptionData.insufficientInputDataExceptionSeverity,
							 MessageRepository.inputParamMeasuringComponentIsMissing());
				return;
			}
			MeasuringComponent mc = inputData.getMeasuringComponent();
			
			// The component being adjusted must be an interval component; a scalar one is traced
			// as not eligible and left alone.
			if (!mc.getMeasuringComponentType().getIntervalScalar().isInterval()){
				
				setTraceListForField(EXECUTION_ELIGIBILITY,"false",null,-1);
				return;
			}
			
			// Looks up the component linked by a consumption-check relationship; relatedScalarMC
			// explains the two directions it tries.
			MeasuringComponent rmc = relatedScalarMC(mc.getId());
			logger.debug("Related MC: " + rmc);
			
			// Traces the related component id, or the text NULL when none is found.
			setTraceListForField(REL_MEASR_COMP_ID,(isNull(rmc)?"NULL":rmc.getId().getIdValue()),null,-1);
			
			// A missing related component ends the run without logging an exception.
			if (isNull(rmc)) {
				
				return;
			}
			
			// The related component must be scalar, because its readings supply the adjustment
			// targets.
			if (!rmc.getMeasuringComponentType().getIntervalScalar().isScalar()){
				
				setTraceListForField(EXECUTION_ELIGIBILITY,"false",null,-1);
				return;
			}
			
			// Eligible only when at least one interval's condition falls inside the bottom to top
			// adjustment range; this call also sets isAllRecordsHaveZeroQuantity for the branch
			// further down.
			if (!(isEligibleAndAllMeasurementsHaveZeroValues())){
				// not eligible and exit
				setTraceListForField(EXECUTION_ELIGIBILITY,"false",null,-1);
				return;
			}
			
			// Seconds per interval of the interval component; used to round scalar boundaries to
			// interval edges and to turn time spans into interval counts.
			TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
			IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
			
			// A null result means an exception has already been logged because scalar data was
			// missing or coverage was too low.
			RetrieveAndIntervalizeScalarConsumptionOutputData scalarConsumptionOutputData = findIntervalizedScalarConsumptionData(rmc);
			if (scalarConsumptionOutputData == null) {
				return;
			}
			
			List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList = scalarConsumptionOutputData.getScalarConsumptionWithHighQualityData();
			
			boolean partial = false;

			// Number of leading IMD intervals that fall before the first scalar reading; zero
			// means the scalar data starts at or before the IMD start.
			long intervalStartBasedOnScalar = 0L;
			// Number of intervals the scalar data covers when it ends before the IMD end; zero
			// leaves the window open to the end of the interval list.
			long totalIntervalsBasedOnScalar = 0L;

			if (notNull(sclrConsmpWithHighQualityList) && !sclrConsmpWithHighQualityList.isEmpty()) {
				
				// The first scalar start is rounded down to an interval edge. For example, with an
				// IMD start of 00:00, a 900 second interval and a scalar start of 01:05, the
				// rounded start is 01:00, the difference is 3600 seconds and 4 leading intervals
				// are skipped.
				DateTime scalarStartDateTime = sclrConsmpWithHighQualityList.get(0).getScalarConsumption().getStartDateTime();
				if (notNull(scalarStartDateTime)) {
					
					scalarStartDateTime = iph.roundDateTime(scalarStartDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
					if (inputOutputIMD.startDateTime.compareTo(scalarStartDateTime) < 0) {
						partial = true;
						long diff = scalarStartDateTime.difference(inputOutputIMD.startDateTime).getAsSeconds();
						intervalStartBasedOnScalar = diff/spi.getAsSeconds();
					}
				}

				// The last scalar end is rounded up to an interval edge. For example, with a
				// rounded scalar start of 01:00 and an end of 05:50 rounded to 06:00, the window
				// is 18000 / 900 = 20 intervals.
				DateTime scalarEndDateTime = sclrConsmpWithHighQualityList.get(sclrConsmpWithHighQualityList.size()-1).getScalarConsumption().getEndDateTime();
				scalarEndDateTime = iph.roundDateTime(scalarEndDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_UP);
				if (scalarEndDateTime.compareTo(inputOutputIMD.endDateTime) < 0) {
					partial = true;
					long diff = scalarEndDateTime.difference(scalarStartDateTime).getAsSeconds();
					totalIntervalsBasedOnScalar = diff/spi.getAsSeconds();
				}
			}
			
			// Holds the intervals covered by the scalar data; when partial it is a new list, but
			// it contains the same element objects as the working IMD list, so changes made to
			// them reach packMeasurementList.
			List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>(); 
			if (partial) {
				
				// With 4 leading intervals skipped and a count of 20, counts 1 to 4 are passed
				// over, counts 5 to 24 are copied, and the loop stops at count 24; when the count
				// is zero the loop copies through to the end.
				long i=0;
				Iterator<ConsumptionAmountAndConditionData> iter = inputOutputIMD.intervalConsumptionList.iterator();
				while (iter.hasNext()) {
					 
					 i++;
					 if (i <= intervalStartBasedOnScalar) {

						 iter.next();
						 continue;
					 }
					 intervalConsumptionList.add(iter.next());
					 if (i == (intervalStartBasedOnScalar + totalIntervalsBasedOnScalar)) break;
				}
			}
			else {
				
				// Not partial, so the working IMD list itself is used and every change to it is
				// direct.
				intervalConsumptionList = inputOutputIMD.intervalConsumptionList;
			}
			
			// Interpolation runs only when the rule's zero-quantity interpolation flag is Yes, and
			// only on a non-empty list.
			if (notNull(boAdjustData.interpolateZeroQuantityInterval) && boAdjustData.interpolateZeroQuantityInterval.isYes()) {
				
				if (intervalConsumptionList.size() > 0) {
					
					// interpolating zero quantity intervals before the intervals are adjusted.
					isInterpolationSuccessful = interpolatingZeroQuantityMissingIntervals(intervalConsumptionList);
				}
				
				if (!isInterpolationSuccessful) {
					// exception was created by the interpolation.
					return;
				}
			}
			
			// Both time zones are used only to format period start and end times in trace output.
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			TimeZone mcTZ = timeZoneDeriver.getTimeZone(null, null, mc);
			TimeZone installationTZ = InstallationHelper.fetchTimeZone();
			
			
			// These totals are computed only when interpolation is on; otherwise both stay zero
			// and the even-spread path below cannot be taken.
			BigDecimal sumofInterpolatedIntervals = BigDecimal.ZERO;
			BigDecimal numberOfIntervalsToAdjust = BigDecimal.ZERO;
			if (notNull(boAdjustData.interpolateZeroQuantityInterval) && boAdjustData.interpolateZeroQuantityInterval.isYes()) {
				for (ConsumptionAmountAndConditionData ccData : intervalConsumptionList) {
					
					// An interval counts when its condition lies between the bottom and top
					// adjustment conditions; here conditions are compared as strings, not as
					// numbers.
					if(notNull(ccData) && notNull(ccData.getCondition()) && notNull(boAdjustData.bottomAdjustCondition) &&
							notNull(boAdjustData.topAdjustCondition) && ccData.getCondition().compareTo(boAdjustData.bottomAdjustCondition) >= 0 &&
							ccData.getCondition().compareTo(boAdjustData.topAdjustCondition) <= 0) {
						numberOfIntervalsToAdjust = numberOfIntervalsToAdjust.add(BigDecimal.ONE);
						sumofInterpolatedIntervals = sumofInterpolatedIntervals.add(ccData.getConsumptionAmount(), msrCtx);
					}
				}
			}
			
			
			// If every in-range interval is still zero after interpolation and at least one
			// exists, there is nothing to scale, so the scalar total is spread evenly instead and
			// the run ends.
			if (sumofInterpolatedIntervals.compareTo(BigDecimal.ZERO) == 0 && numberOfIntervalsToAdjust.compareTo(BigDecimal.ZERO) != 0) {
				
				adjustIntervalsWhenAllAreZeroIntervalReads(sclrConsmpWithHighQualityList, intervalConsumptionList, sumofInterpolatedIntervals, numberOfIntervalsToAdjust);
				return;
			}
			
			
			
			// Restrict-by-condition scales only intervals whose condition is in range; any other
			// setting goes straight to the all-intervals method.
			if (boAdjustData.intervalsToAdjust.isRestrictByCondition()) {
				
				// An IMD whose intervals are all in range with zero quantity cannot be scaled by a
				// ratio, so, when the rule allows it, the all-intervals method is used instead.
				if (isAllRecordsHaveZeroQuantity && notNull(boAdjustData.adjustAllIntervalsForEmptyIMD) && boAdjustData.adjustAllIntervalsForEmptyIMD.isYes()) {
					
					isEligibleToSwitchToAllMethod = true;
				}
				else {
				
					// A null result means a negative multiplier exception was logged or the
					// formula returned no results; an empty result means no scalar period consumed
					// enough intervals.
					List<AdjustedIntervalsData> adjustmentDataList = populateAdjustedIntervalsDataForRestrictByCond(sclrConsmpWithHighQualityList,
							intervalConsumptionList, spi, rmc, intervalStartBasedOnScalar,
							installationTZ, mcTZ);
					if (adjustmentDataList == null || adjustmentDataList.isEmpty()) {
						return;
					}
					// true makes applyResultsByCondition leave out-of-range intervals unchanged.
					applyResultsByCondition(adjustmentDataList, true, partial, intervalStartBasedOnScalar);
				}
			}
			else {
				isEligibleToSwitchToAllMethod = true;
			}
			
			// The restrict-by-condition path has finished unless it handed control to the
			// all-intervals method.
			if (!isEligibleToSwitchToAllMethod) return;
			
			List<AdjustedIntervalsData> adjustmentDataList = populateAdjustedIntervalsDataForAllMethod(sclrConsmpWithHighQualityList,
					intervalConsumptionList, intervalStartBasedOnScalar, spi, rmc,
					installationTZ, mcTZ);
			// A null result means a negative target was refused with an exception or the formula
			// returned no results.
			if (adjustmentDataList == null) {
				
				return;
			}
			if (!adjustmentDataList.isEmpty()) {
			
				// false lets every interval in the window take its result, regardless of its
				// condition.
				applyResultsByCondition(adjustmentDataList, false, partial, intervalStartBasedOnScalar);
			}
		} finally {
			
			setTraceList();
		}
	}

	/**
	 * Splits the interval list into groups, one per scalar reading, and sets each group to that
	 * reading's amount. The group size is the span from the previous period's end, or the shifted
	 * IMD start for the first group, to the reading's end rounded up, divided by the interval
	 * length. For example, with hourly intervals, a start of 00:00 and readings ending at 02:00
	 * and 05:00, the groups hold 2 and 3 intervals.
	 */
	private List<AdjustedIntervalsData> populateAdjustedIntervalsDataForAllMethod(List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList, long intervalStartBasedOnScalar, TimeInterval spi,
			MeasuringComponent rmc, TimeZone installationTZ, TimeZone mcTZ) {
		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
		
		List<AdjustedIntervalsData> adjustmentDataList = new ArrayList<AdjustedIntervalsData>();
		
		// The first group starts at the IMD start rounded down, moved forward by any skipped
		// leading intervals, so it lines up with the first interval of the trimmed list.
		DateTime intervalStartDateTime = iph.roundDateTime(inputOutputIMD.startDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		int traceCount=0;

		if(intervalStartBasedOnScalar != 0l) {
			
			// The offset in seconds is cast to int before it is added.
			intervalStartDateTime = intervalStartDateTime.addSeconds((int)(spi.getAsSeconds() * (intervalStartBasedOnScalar)));
		}
		
		Iterator<ScalarConsumptionWithHighQualityData> iterScalar = sclrConsmpWithHighQualityList.iterator();
		// next() is called without checking hasNext(), so the scalar list must hold at least one
		// reading here.
		ScalarConsumptionWithHighQualityData sData = iterScalar.next();
		DateTime intervalEndDateTime = iph.roundDateTime(sData.getScalarConsumption().getEndDateTime(), spi, RoundingMethodD1Lookup.constants.ROUND_UP);
		// Integer division drops any part interval; a count of zero or less still closes the group
		// after its first interval.
		long specificIntervalsBasedOnScalar = (intervalEndDateTime.difference(intervalStartDateTime).getAsSeconds())/(spi.getAsSeconds());
		long count = 0l;
		List<ConsumptionAmountAndConditionData> newIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		Iterator<ConsumptionAmountAndConditionData> iter = intervalConsumptionList.iterator();

		// Intervals left after the last reading, and a final group cut short by the end of the
		// list, are never passed to the adjuster.
		while (iter.hasNext()) {
			
			count++;
			newIntervalConsumptionList.add(iter.next());
			if (count < specificIntervalsBasedOnScalar) {
				
				continue;
			}

			// A null result from one group aborts the whole method, so no group's results are
			// applied.
			AdjustedIntervalsData adjustedIntervalsData = adjustIntervalsToSuppliedValue(newIntervalConsumptionList, sData.getScalarConsumption().getConsumptionAmount());
			if (isNull(adjustedIntervalsData)) {
				
				return null;
			}
			// The high-quality flag is copied only when the reading provides it; otherwise the
			// group keeps the default of false.
			if (notNull(sData.getIsHighQualityMeasurements())) {
				
				adjustedIntervalsData.setHighQuality(sData.getIsHighQualityMeasurements());
			}
			
			adjustmentDataList.add(adjustedIntervalsData);
			// traceCount numbers the groups from zero, and each trace description gets a matching
			// [n] suffix.
			createTraceList(sclrConsmpWithHighQualityList, installationTZ, mcTZ, intervalStartDateTime, intervalEndDateTime,
					sData.getScalarConsumption().getConsumptionAmount(), adjustedIntervalsData.isHighQuality(), null,traceCount++);
			
			if (!iterScalar.hasNext()) {
				
				break;
			}

			// The group list is cleared and reused, and the next period starts exactly where this
			// one ended.
			newIntervalConsumptionList.clear();
			sData = iterScalar.next();
			count = 0l;
			intervalStartDateTime = intervalEndDateTime;
			intervalEndDateTime = iph.roundDateTime(sData.getScalarConsumption().getEndDateTime(), spi, RoundingMethodD1Lookup.constants.ROUND_UP);
			specificIntervalsBasedOnScalar = (intervalEndDateTime.difference(intervalStartDateTime).getAsSeconds())/(spi.getAsSeconds());
		}
		
		return adjustmentDataList;
	}

	/**
	 * Returns null, after logging an exception, when negative adjustments are prevented and the
	 * target is below zero; otherwise it wraps the target as a single scalar value and lets the
	 * formula produce the group's results.
	 */
	private AdjustedIntervalsData adjustIntervalsToSuppliedValue(
			List<ConsumptionAmountAndConditionData> intervalConsumptionList, BigDecimal scalarAdjustmentTarget) {
		
		if (notNull(boAdjustData.preventNegativeAdjustments) && boAdjustData.preventNegativeAdjustments.isYes() && scalarAdjustmentTarget.compareTo(BigDecimal.ZERO) < 0)
		{
			addException(boExceptionData.negativeAdjustmentsExceptionType,
						 boExceptionData.negativeAdjustmentsExceptionSeverity,
						 MessageRepository.negativeAdjustmentMultiplierCalculated(scalarAdjustmentTarget));
			return null;
		}
		AdjustIntervalsToSuppliedValue adjuster = AdjustIntervalsToSuppliedValue.Factory.newInstance();
		
		List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>();
		ScalarValuesData scalarValuesData = ScalarValuesData.Factory.newInstance();
		scalarValuesData.setValue(scalarAdjustmentTarget);
		scalarValuesList.add(scalarValuesData);
		
		adjuster.setScalarValuesList(scalarValuesList);
		adjuster.setIntervalConsumptionList(intervalConsumptionList);
		adjuster.adjustIntervalsToSuppliedValue();
		
		List<ResultsData> resultDataList = adjuster.getResultsList();
		// A null result list from the formula becomes a null group, which makes the caller abort.
		if (isNull(resultDataList)) return null;
		
		AdjustedIntervalsData adjustedIntervalsData = new AdjustedIntervalsData();
		adjustedIntervalsData.setResultsData(resultDataList);
		
		return adjustedIntervalsData;
	}

	/**
	 * Runs in the finally block of invoke and attaches all gathered variables to the last trace
	 * entry, which is the entry this rule's output belongs to.
	 */
	private void setTraceList() {
		if (notNull(isTraceOn)&& isTraceOn.isYes() && notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
			VeeRuleTraceData veeRuleTraceData = null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize-1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			// The entry is set back and the list stored again, so inputOutputData refers to the
			// updated list.
			veeRuleTraceList.set(veeRuleTraceListSize-1, veeRuleTraceData);
			inputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	}

	/**
	 * Adds one trace variable only when tracing is on and inputOutputData already holds at least
	 * one trace entry. A traceCount of -1 means no index; any other value adds [n] to the label. A
	 * blank value is recorded as NULL.
	 */
	private void setTraceListForField(String fieldName,String value, List<VeeRuleSubVariablesData> subTraceList,int traceCount) {
		if (notNull(isTraceOn) && isTraceOn.isYes()) {
			
			// Caches the trace list in the field so setTraceList can reach it at the end of the
			// run.
			veeRuleTraceList = inputOutputData.getVeeTraceList();
			if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
				String fieldDesc = retrieveFieldDescription(fieldName);
				if(traceCount!= -1){
					veeRuleVariablesData.setDescription(fieldDesc+"["+traceCount+"]");
				}else{
					veeRuleVariablesData.setDescription(fieldDesc);
				}
				if (notBlank(value)){
					veeRuleVariablesData.setValue(value);
				}else{
					veeRuleVariablesData.setValue("NULL");
				}
				if (notNull(subTraceList)&& !subTraceList.isEmpty()){
					veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
				}
				veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}
	}
	
	/**
	 * Builds the trace sub-variable data for a list entry along with its field description.
	 */
	private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldName,String value){
		// With tracing off, an empty object is returned; createTraceList calls this only when
		// tracing is on.
		VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory.newInstance();
		if (notNull(isTraceOn)&& isTraceOn.isYes()){
			String fieldDesc = retrieveFieldDescription(fieldName);
			veeRuleTraceVariablesData.setDescription(fieldDesc);
			if (notBlank(value)){
				veeRuleTraceVariablesData.setValue(value);
			}else{
					veeRuleTraceVariablesData.setValue("NULL");
			}			
		}
		return veeRuleTraceVariablesData;
	}
	
	/**
	 * Each call runs the F1-GetFieldLabel business service and returns the field's long label, so
	 * every traced variable costs one service call.
	 */
	private String retrieveFieldDescription(String fieldName){
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

	
	/**
	 * Uses the same per-reading grouping as the all-intervals method. Each group is given a
	 * multiplier derived from its reading instead of the target itself, and the multiplier is also
	 * added to the trace.
	 */
	private List<AdjustedIntervalsData> populateAdjustedIntervalsDataForRestrictByCond(List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList, TimeInterval spi,
			MeasuringComponent rmc, long intervalStartBasedOnScalar, TimeZone installationTZ,
			TimeZone mcTZ) {
		
		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
		
		List<AdjustedIntervalsData> adjustmentDataList = new ArrayList<AdjustedIntervalsData>();
		
		DateTime intervalStartDateTime = iph.roundDateTime(inputOutputIMD.startDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		int traceCount=0;
		// Skipped leading intervals shift the first group's start, as in the all-intervals method.
		if (intervalStartBasedOnScalar!=0l){

			intervalStartDateTime = intervalStartDateTime.addSeconds((int)(spi.getAsSeconds() * (intervalStartBasedOnScalar)));
		}
		Iterator<ScalarConsumptionWithHighQualityData> iterScalar = sclrConsmpWithHighQualityList.iterator();
		// Here too the scalar list must hold at least one reading, because next() is called
		// without a check.
		ScalarConsumptionWithHighQualityData sData = iterScalar.next();
		DateTime intervalEndDateTime = iph.roundDateTime(sData.getScalarConsumption().getEndDateTime(), spi, RoundingMethodD1Lookup.constants.ROUND_UP);
		long specificIntervalsBasedOnScalar = (intervalEndDateTime.difference(intervalStartDateTime).getAsSeconds())/(spi.getAsSeconds());
		long count = 0l;
		List<ConsumptionAmountAndConditionData> newIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		Iterator<ConsumptionAmountAndConditionData> iter = intervalConsumptionList.iterator();

		while (iter.hasNext()) {
			
			count++;
			newIntervalConsumptionList.add(iter.next());
			if (count < specificIntervalsBasedOnScalar) {
				
				continue;
			}

			// A negative multiplier under the prevent-negative setting logs an exception and
			// returns null, which ends the method with nothing applied.
			AdjustedIntervalsData adjustedIntervalsData = findAdjustmentMultiplierAndAdjustIntervalsByCond(newIntervalConsumptionList, sData.getScalarConsumption().getConsumptionAmount());
			if (isNull(adjustedIntervalsData)) {
				
				return null;
			}
			if (notNull(sData.getIsHighQualityMeasurements())) {
				
				adjustedIntervalsData.setHighQuality(sData.getIsHighQualityMeasurements());
			}
			
			adjustmentDataList.add(adjustedIntervalsData);
			createTraceList(sclrConsmpWithHighQualityList, installationTZ, mcTZ, intervalStartDateTime, intervalEndDateTime,
					sData.getScalarConsumption().getConsumptionAmount(), adjustedIntervalsData.isHighQuality(), adjustedIntervalsData.getAdjustmentMultiplier(),traceCount++);
			
			if (!iterScalar.hasNext()) {
				
				break;
			}

			newIntervalConsumptionList.clear();
			sData = iterScalar.next();
			count = 0l;
			// Each later period starts at the previous period's rounded end.
			intervalStartDateTime = intervalEndDateTime;
			intervalEndDateTime = iph.roundDateTime(sData.getScalarConsumption().getEndDateTime(), spi, RoundingMethodD1Lookup.constants.ROUND_UP);
			specificIntervalsBasedOnScalar = (intervalEndDateTime.difference(intervalStartDateTime).getAsSeconds())/(spi.getAsSeconds());
		}
		return adjustmentDataList;
	}

	/**
	 * Records one indexed trace entry per scalar period: its start and end shown in the
	 * component's time zone, with the target, the multiplier when there is one, and the
	 * high-quality flag as sub-variables.
	 */
	private void createTraceList(
			List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList,
			TimeZone installationTZ, TimeZone mcTZ,
			DateTime intervalStartDateTime, DateTime intervalEndDateTime,
			BigDecimal scalarAdjustmentTarget, Boolean isHighQuality, BigDecimal adjustmentMul, int traceCount) {
		if (notNull(isTraceOn)&& isTraceOn.isYes()){
			
			List<VeeRuleSubVariablesData> subTraceListForAdjustmentMul = new ArrayList<VeeRuleSubVariablesData>();
			String intervalStartBasedOnScalarStr = shiftDateTimeWithDuplicateHourForMessage(intervalStartDateTime,installationTZ,mcTZ);
			String intervalEndBasedOnScalarStr = shiftDateTimeWithDuplicateHourForMessage(intervalEndDateTime,installationTZ,mcTZ);
			subTraceListForAdjustmentMul.add(getSubTraceDataForArray(SCALAR_ADJUSTMENT_TARGET,scalarAdjustmentTarget.toString()));
			if (notNull(adjustmentMul)){
				subTraceListForAdjustmentMul.add(getSubTraceDataForArray(ADJUSTMENT_MULTIPLIER,adjustmentMul.toString()));
			}
			subTraceListForAdjustmentMul.add(getSubTraceDataForArray(HIGH_QUALITY_TRC,notNull(isHighQuality)?isHighQuality.toString():"NULL"));
			setTraceListForField(SCLR_STRT_END_DTTM_TRC,(intervalStartBasedOnScalarStr+" - "+intervalEndBasedOnScalarStr),subTraceListForAdjustmentMul,traceCount);
		}
	}

	
	/**
	 * Adds up all scalar readings, divides by the number of in-range intervals and gives every
	 * in-range interval that share, scaled to the component's decimal places and marked with the
	 * output condition. For example, readings of 12 and 12 spread over 96 in-range intervals give
	 * 0.25 each.
	 */
	private void adjustIntervalsWhenAllAreZeroIntervalReads(
			List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			BigDecimal sumofInterpolatedIntervals,
			BigDecimal numberOfIntervalsToAdjust) {

		BigDecimal scalarConsumption = BigDecimal.ZERO;
		
		for (ScalarConsumptionWithHighQualityData sData : sclrConsmpWithHighQualityList) {
			
			// Readings are summed over the whole scalar list, not just the periods inside a
			// trimmed window.
			scalarConsumption = scalarConsumption.add(sData.getScalarConsumption().getConsumptionAmount());
		}

		BigDecimal consAmount = BigDecimal.ZERO;
		BigInteger numberOfDigitsRight = inputData.getMeasuringComponent().getNumberOfDigitsRight();
		
		// The caller takes this path only when the interval count is non-zero, so the division
		// cannot be by zero.
		consAmount = scalarConsumption.divide(numberOfIntervalsToAdjust, msrCtx);
		
		// Under the prevent-negative setting, a negative share logs an exception and leaves all
		// intervals unchanged.
		if (notNull(boAdjustData.preventNegativeAdjustments) && boAdjustData.preventNegativeAdjustments.isYes() && consAmount.compareTo(BigDecimal.ZERO) < 0)
		{
			addException(boExceptionData.negativeAdjustmentsExceptionType,
						 boExceptionData.negativeAdjustmentsExceptionSeverity,
						 MessageRepository.negativeAdjustmentMultiplierCalculated(consAmount));
			return;
		}
		
		for (ConsumptionAmountAndConditionData ccData : intervalConsumptionList) {
				if(notNull(ccData) && notNull(ccData.getCondition()) && notNull(boAdjustData.bottomAdjustCondition) &&
						notNull(boAdjustData.topAdjustCondition) && ccData.getCondition().compareTo(boAdjustData.bottomAdjustCondition) >= 0 &&
						ccData.getCondition().compareTo(boAdjustData.topAdjustCondition) <= 0) {
					// These objects also sit in the working IMD list, so the packMeasurementList
					// call below writes the new amounts and conditions to the IMD.
					ccData.setConsumptionAmount(rh.scaleValue(numberOfDigitsRight, consAmount));
					ccData.setCondition(boAdjustData.outputCondition);
				}
		}
		inputOutputIMD.packMeasurementList();
	}

	/**
	 * Computes the multiplier as (target minus out-of-range sum) divided by (group total minus
	 * out-of-range sum), so that after scaling the group sums to the target. For example, a target
	 * of 100, a group total of 90 and an out-of-range sum of 10 give 90 / 80 = 1.125.
	 */
	private AdjustedIntervalsData findAdjustmentMultiplierAndAdjustIntervalsByCond(
			List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			BigDecimal scalarAdjustmentTarget) {
		
		SumIntervalsOutsideConditionRange summer = SumIntervalsOutsideConditionRange.Factory.newInstance();
		summer.setBottomAdjustCondition(boAdjustData.bottomAdjustCondition);
		summer.setTopAdjustCondition(boAdjustData.topAdjustCondition);
		summer.setIntervalConsumptionList(intervalConsumptionList);
		summer.sumIntervalsOutsideConditionRange();
		
		BigDecimal intervalsNotAdjusted = summer.getIntervalSum();

		BigDecimal total = BigDecimal.ZERO;
		
		// The group total includes both in-range and out-of-range intervals; the out-of-range part
		// is subtracted from it below.
		for (ConsumptionAmountAndConditionData ccData : intervalConsumptionList) {
			
			total = total.add(ccData.getConsumptionAmount(), msrCtx);
		}
		
		BigDecimal diff1 = scalarAdjustmentTarget.subtract(intervalsNotAdjusted, msrCtx);
		BigDecimal diff2 = total.subtract(intervalsNotAdjusted, msrCtx);
		BigDecimal adjustmentMultiplier;
		try{
			// A zero denominator, checked through doubleValue so that any scale of zero matches,
			// produces a multiplier of zero instead of a division; an ArithmeticException is also
			// turned into zero.
			adjustmentMultiplier = (BigDecimal.ZERO.doubleValue()==diff2.doubleValue()) ? BigDecimal.ZERO : diff1.divide(diff2, msrCtx);
		}catch (ArithmeticException e){
			adjustmentMultiplier = BigDecimal.ZERO;
		}
		// Under the prevent-negative setting, a negative multiplier logs an exception, and the
		// null return aborts the caller's grouping.
		if (notNull(boAdjustData.preventNegativeAdjustments) && boAdjustData.preventNegativeAdjustments.isYes() && adjustmentMultiplier.compareTo(BigDecimal.ZERO) < 0)
		{
			addException(boExceptionData.negativeAdjustmentsExceptionType,
						 boExceptionData.negativeAdjustmentsExceptionSeverity,
						 MessageRepository.negativeAdjustmentMultiplierCalculated(adjustmentMultiplier));
			return null;
		}

		AdjustedIntervalsData adjustedIntervalsData = adjustIntervalsByCondition(intervalConsumptionList, adjustmentMultiplier);
		return adjustedIntervalsData;
	}

	/**
	 * Hands the multiplier and the condition range to the formula, which scales only the in-range
	 * intervals. The multiplier is kept with the results so it can be traced.
	 */
	private AdjustedIntervalsData adjustIntervalsByCondition(
			List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			BigDecimal adjustmentMultiplier) {
		
		MultiplyIntervalsWithinConditionRangeByScalarValue multiplier = MultiplyIntervalsWithinConditionRangeByScalarValue.Factory.newInstance();
		AdjustedIntervalsData adjustedIntervalsData = new AdjustedIntervalsData();
		
		multiplier.setAdjustmentMultiplier(adjustmentMultiplier);
		multiplier.setBottomAdjustCondition(boAdjustData.bottomAdjustCondition);
		multiplier.setTopAdjustCondition(boAdjustData.topAdjustCondition);
		multiplier.setIntervalConsumptionList(intervalConsumptionList);
		
		multiplier.multiplyIntervalsWithinConditionRangeByScalarValue();
		
		List<ResultsData> resultDataList = multiplier.getResultList();
		// A null result list from the formula becomes null, which the callers treat as a failure.
		if (isNull(resultDataList)) return null;
		
		adjustedIntervalsData.setResultsData(resultDataList);
		adjustedIntervalsData.setAdjustmentMultiplier(adjustmentMultiplier);
		
		return adjustedIntervalsData;
	}

	/**
	 * Runs interval interpolation on the given list. It shares the current VEE exception list so
	 * the routine can add its own exceptions. Returns false when the routine reports that it
	 * created an exception.
	 */
	private boolean interpolatingZeroQuantityMissingIntervals(List<ConsumptionAmountAndConditionData> intervalConsumptionList) {

		boolean isInterpolationSuccessful = true;
		
		IntervalInterpolationInputData intervalInterpolationInputData = populateInterpolationInputData();
		IntervalInterpolationInputOutputData intervalInterpolationInputOutputData =	IntervalInterpolationInputOutputData.Factory.newInstance();
		
		intervalInterpolationInputOutputData.setIntervalConsumptionList(intervalConsumptionList);
		intervalInterpolationInputOutputData.setVeeExceptions(inputOutputData.getVeeExceptionList());
		
		IntervalInterpolation intervalInterpolation = IntervalInterpolation.Factory.newInstance();
		intervalInterpolation.setVeeRule(inputData.getVeeRule());
		intervalInterpolation.setExceptionType(boExceptionData.interpolizationExceptionType);
		intervalInterpolation.setExceptionSeverity(boExceptionData.interpolizationExceptionSeverity);
		
		intervalInterpolation.interpolate(intervalInterpolationInputData,
		                                  intervalInterpolationInputOutputData);
		// Traces the routine's eligibility and exception flags before its result is checked.
		setTraceList(intervalInterpolation);
		intervalConsumptionList = intervalInterpolationInputOutputData.getIntervalConsumptionList();
		// if exception is created while interpolating then don't set the modified imd to BO
		if (intervalInterpolation.getIsExceptionCreated()) {
			
			isInterpolationSuccessful = false;
			// The exception list is copied back only on failure, so the exceptions the routine
			// added reach the output.
			inputOutputData.setVeeExceptionList(intervalInterpolationInputOutputData.getVeeExceptions());
		}

		return isInterpolationSuccessful;
	}

	/**
	 * Builds the interpolation request from the IMD window, the condition ranges supplied by the
	 * generated accessors and the rule's settings.
	 */
	private IntervalInterpolationInputData populateInterpolationInputData() {
		
		IntervalInterpolationInputData intervalInterpolationInputData = IntervalInterpolationInputData.Factory.newInstance();

		intervalInterpolationInputData.setMeasuringComponent(inputData.getMeasuringComponent());
		intervalInterpolationInputData.setStartDateTime(inputOutputIMD.startDateTime);
		intervalInterpolationInputData.setEndDateTime(inputOutputIMD.endDateTime);
		
		intervalInterpolationInputData.setBottomRangeConditionValueToInterpolate(getConditionBottomRangeForInterpolation());
		intervalInterpolationInputData.setTopRangeConditionValueToInterpolate(getConditionTopRangeForInterpolation());
		intervalInterpolationInputData.setBottomRangeConditionValueForMissing(getConditionBottomRangeForMissing());
		intervalInterpolationInputData.setTopRangeConditionValueForMissing(getConditionTopRangeForMissing());
		intervalInterpolationInputData.setBottomRangeConditionValueForOutage(getConditionBottomRangeForOutage());
		intervalInterpolationInputData.setTopRangeConditionValueForOutage(getConditionTopRangeForOutage());
		
		// The exclusion bounds are set only when they are present; the other ranges are passed as
		// they are.
		if (notNull(getConditionBottomRangeForExclusion())) {
			
			intervalInterpolationInputData.setBottomRangeConditionValueToExclude(getConditionBottomRangeForExclusion());
		}
		
		if (notNull(getConditionTopRangeForExclusion())) {
			
			intervalInterpolationInputData.setTopRangeConditionValueToExclude(getConditionTopRangeForExclusion());
		}
		
		// Interpolated intervals get the bottom adjustment condition, which places them inside the
		// adjustment range used by the later steps.
		intervalInterpolationInputData.setConditionValueToAssign(boAdjustData.bottomAdjustCondition);
		if (notNull(boAdjustData.interpolateZeroQuantityInterval)) {
			
			intervalInterpolationInputData.setInterpolateOnlyZeroQuantityIntervals(boAdjustData.interpolateZeroQuantityInterval);
			// The consecutive-hours limit is passed only when it is configured and zero-quantity
			// interpolation is Yes.
			if (notNull(boAdjustData.maximumConsecutiveHoursToInterpolate) && boAdjustData.interpolateZeroQuantityInterval.isYes()) {
			
				intervalInterpolationInputData.setMaximumIntervalsPerGroupInHours(boAdjustData.maximumConsecutiveHoursToInterpolate);
			}
		}
		
		return intervalInterpolationInputData;
	}

	/**
	 * Records the interpolation routine's eligibility and exception flags as trace variables when
	 * they are present.
	 */
	private void setTraceList(IntervalInterpolation intervalInterpolation) {
		if (notNull(isTraceOn)&& isTraceOn.isYes()){
			if (notNull(intervalInterpolation.getIsEligibleForEstimation())){
				setTraceListForField(ELIGIBLE_FOR_ESTIMATION,intervalInterpolation.getIsEligibleForEstimation().toString(),null,-1);
			}
			if (notNull(intervalInterpolation.getIsExceptionCreated())){
				setTraceListForField(IS_EXCEPTION_CREATED,intervalInterpolation.getIsExceptionCreated().toString(),null,-1);
			}
		}		
	}

	/**
	 * Writes grouped results back into the working IMD list in order, one interval for each
	 * result. When partial, it first skips intervalStart intervals; with an intervalStart of 4,
	 * next() runs four times and the loop stops when i reaches 5.
	 */
	private void applyResultsByCondition(List<AdjustedIntervalsData> adjustmentDataList, boolean restrictCondition, boolean partial, long intervalStart) {
		
		int i = 0;
		Iterator<ConsumptionAmountAndConditionData> consList = inputOutputIMD.intervalConsumptionList.iterator();
		
		if (partial) {

			while (consList.hasNext()) {
				
				i++;
				if (i > intervalStart) {
					
					break;
				}
				consList.next();
			}
		}
		
		BigInteger numberOfDigitsRight = inputData.getMeasuringComponent().getNumberOfDigitsRight();
		// Results from all groups are taken in sequence, so groups must be in interval order, as
		// the grouping methods build them.
		for (AdjustedIntervalsData adjustedIntervalsData : adjustmentDataList) {
			
			List<ResultsData> resultList = adjustedIntervalsData.getResultsData();
			for (ResultsData rData : resultList) {
				
				// Stops using the current group's results once the IMD list runs out.
				if (!consList.hasNext()) {
					
					break;
				}

				ConsumptionAmountAndConditionData consData = consList.next();
				// In restrict mode an interval with a blank or out-of-range condition keeps its
				// value, but it still uses up the matching result.
				if(restrictCondition && (isBlankOrNull(consData.getCondition()) || consData.getCondition().compareTo(boAdjustData.bottomAdjustCondition) < 0 || consData.getCondition().compareTo(boAdjustData.topAdjustCondition) > 0)) {
					
					continue;
				}
				// The result is scaled to the component's number of digits to the right of the
				// decimal point before it is stored.
				consData.setConsumptionAmount(rh.scaleValue(numberOfDigitsRight, rData.getResult()));
				// A high-quality group gets the override condition only when both the
				// minimum-quality threshold and the override value are configured; otherwise it
				// gets the rule's output condition.
				if (notNull(adjustedIntervalsData.isHighQuality()) && adjustedIntervalsData.isHighQuality() &&
						notBlank(boAdjustData.minimumConditionQualitytoOverride) && notBlank(boAdjustData.overrideConditionValue) ) {
					consData.setCondition(boAdjustData.overrideConditionValue);
				}
				else {
					
					consData.setCondition(boAdjustData.outputCondition);
				}
			}
		}
		
		// Copies every amount and condition in the working list back into the IMD nodes, including
		// the ones left unchanged.
		inputOutputIMD.packMeasurementList();
	}

	/**
	 * Retrieves the intervalized scalar consumption and merges the trace variables it produced
	 * into this run's list, even when it then fails. It logs an exception and returns null when no
	 * data is available or when the related component's coverage is below the required percentage.
	 */
	private RetrieveAndIntervalizeScalarConsumptionOutputData findIntervalizedScalarConsumptionData(
			MeasuringComponent rmc) {
		
		RetrieveAndIntervalizeScalarConsumptionOutputData scalarConsumptionOutputData = retrieveScalarConsumption(rmc, inputOutputIMD.startDateTime, inputOutputIMD.endDateTime);
		if (notNull(scalarConsumptionOutputData.getVeeRuleTraceData()) && notNull(scalarConsumptionOutputData.getVeeRuleTraceData().getVeeRuleVariables())){
			veeRuleVariablesDataList.addAll(scalarConsumptionOutputData.getVeeRuleTraceData().getVeeRuleVariables());
			
		}
		if (notNull(scalarConsumptionOutputData) && !scalarConsumptionOutputData.isDataAvailable()) {
			
			addException(boExceptionData.intervalAdjustmentExceptionType,
						 boExceptionData.intervalAdjustmentExceptionSeverity,
						 MessageRepository.measurementNotFoundForMCAndDateTime(rmc.getId().getIdValue(), inputOutputIMD.startDateTime));
			return null;
		}
		if (notNull(scalarConsumptionOutputData) && !scalarConsumptionOutputData.isRequiredRelatedMcMeasurementPercentage()) {
			
			addException(boExceptionData.insufficientRelatedMCMsrmtsPercentageExceptionType,
						 boExceptionData.insufficientRelatedMCMsrmtsPercentageExceptionSeverity,
						 MessageRepository.relatedMCMsrmtPercentageIsLess(rmc, scalarConsumptionOutputData.getRelatedMCPercentMsrmtCoverage(), boAdjustData.requiredScalarRelatedMcPercentRequired));
			return null;
		}
		
		return scalarConsumptionOutputData;
	}

	/**
	 * Appends one VEE exception to the output list, creating the list if there is none. Sequence
	 * numbers start at 1 and follow the order of insertion.
	 */
	private void addException(ExceptionType exceptionType,
                              ExceptionSeverityLookup exceptionSeverity,
                              ServerMessage serverMessage) {
	
		List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
		if (isNull(veeExceptions)) veeExceptions = new ArrayList<VeeRuleExceptionData>();
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		
		// Type and severity are set together whenever either one is configured.
		if (notNull(exceptionType) || notNull(exceptionSeverity)) {
	
			  veeRuleExceptionData.setExceptionType(exceptionType);
			  veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		}
		
		veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
		ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
		
		// Converts the server message into the form the exception record stores.
		MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);// convert serverMessage
		veeRuleExceptionData.setMdmMessageData(mdmMsg);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size()+1));
		veeExceptions.add(veeRuleExceptionData);
		// The list is set back so a newly created list reaches the output.
		inputOutputData.setVeeExceptionList(veeExceptions);
	}
	
	/**
	 * The order matters: the business object must be read before the two config holders extract
	 * from it; the IMD extraction depends only on inputOutputData.
	 */
	private void retrieveParameters() {
		veeRuleBOInstance = readVeeRuleBo();
		
		boExceptionData.extract();
		boAdjustData.extract();
		inputOutputIMD.extract();
	}
	
	/**
	 * Reads the rule's business object by group and rule id and logs how long the read took.
	 */
	private BusinessObjectInstance readVeeRuleBo() {
		
		BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
		VeeRule_Id veeRuleId = inputData.getVeeRule().getId();
		
		boInst.set(VEE_GROUP, veeRuleId.getVeeGroupId().getIdValue());
		boInst.set(VEE_RULE, veeRuleId.getVeeRule());
		
		long startTime = System.currentTimeMillis();
		boInst = BusinessObjectDispatcher.read( boInst );
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + boInst.getSchemaName() + ", in IntervalAdjustmentFromScalarAlgComp_Impl (D2-INTADJSCA)." + "Reason: to read configured options on the VEE rule." + "  Time Taken:" + (endTime-startTime) + " ms");
		
		return boInst;
	}
	
	/**
	 * First looks up a consumption-check relationship owned by this component. If there is none,
	 * it queries relationships in which this component is the related one and uses the owning
	 * component of the first row found, whatever its relationship type. Returns null when neither
	 * search finds anything.
	 */
	private MeasuringComponent relatedScalarMC(MeasuringComponent_Id measuringComponentId) {
		
		// Composite key of this component and the consumption-check relationship type; getEntity
		// resolves it to the stored relationship, or null.
		RelatedMeasuringComponent_Id relMcId = new RelatedMeasuringComponent_Id(measuringComponentId, MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);
		MeasuringComponent relatedMeasuringComponent = null;

		if (notNull(relMcId)) {
			
			RelatedMeasuringComponent relMc = ((RelatedMeasuringComponent) relMcId.getEntity());
			if (notNull(relMc)) {
				
				relatedMeasuringComponent = relMc.getRelatedMeasuringComponent();
			}
		}

		if (isNull(relatedMeasuringComponent)) {
			
			Query<MeasuringComponent_Id> relatedMCQuery = createQuery("from RelatedMeasuringComponent relatedMC where relatedMC.relatedMeasuringComponent = :inputMC", getClass().getName());
			relatedMCQuery.bindId("inputMC", measuringComponentId);
			// Returns the id of the component that owns the relationship, which is the reverse of
			// the first lookup.
			relatedMCQuery.addResult("mcId","relatedMC.id.measuringComponent.id");
			List<MeasuringComponent_Id> relatedMeasuringComponentList = relatedMCQuery.list();
			if (notNull(relatedMeasuringComponentList) && (relatedMeasuringComponentList.size() > 0)) {
			
			    // With more than one match, only the first row in the list returned by the query
			    // is used.
			    MeasuringComponent_Id relatedMCId = relatedMeasuringComponentList.get(0);
		        relatedMeasuringComponent = (MeasuringComponent) relatedMCId.getEntity();
			}
		}
		
		return relatedMeasuringComponent;
	}

	/**
	 * Builds the request for intervalized scalar consumption. The target interval length and unit
	 * come from the interval component, so the scalar readings come back in the same interval size
	 * and unit as the intervals they adjust.
	 */
	private RetrieveAndIntervalizeScalarConsumptionOutputData retrieveScalarConsumption(MeasuringComponent relatedMC,
                                                                                        DateTime start,
                                                                                        DateTime end) {

		RetrieveAndIntervalizeScalarConsumptionInputData scalarConsumptionInputData = RetrieveAndIntervalizeScalarConsumptionInputData.Factory.newInstance();
		
		scalarConsumptionInputData.setMeasuringComponent(relatedMC);
		scalarConsumptionInputData.setIntervalMC(inputData.getMeasuringComponent());
		scalarConsumptionInputData.setStartDateTime(start);
		scalarConsumptionInputData.setEndDateTime(end);
		scalarConsumptionInputData.setIntervalizePartialScalarMeasurements(getIntervalizePartialScalarMeasurements());
		scalarConsumptionInputData.setTargetSPI(inputData.getMeasuringComponent().getMeasuringComponentType().getSecondsPerInterval());
		scalarConsumptionInputData.setTargetUOM(inputData.getMeasuringComponent().getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure());
		// The minimum-quality threshold also sets which scalar readings come back flagged as high
		// quality, and those flags later decide the override condition.
		scalarConsumptionInputData.setHighQualityThreshold(boAdjustData.minimumConditionQualitytoOverride);
		scalarConsumptionInputData.setRelatedMcMeasurementPercentageRequired(boAdjustData.requiredScalarRelatedMcPercentRequired);
		scalarConsumptionInputData.setMinimumRelatedMeasurementCondition(boAdjustData.minimumRelatedMsrmtCondition);
		scalarConsumptionInputData.setIncludeNonIMDIntervalConditions(boAdjustData.includeNonIMDIntervalConditions);
		
		RetrieveAndIntervalizeScalarConsumption intervalizeScalarConsumption = RetrieveAndIntervalizeScalarConsumption.Factory.newInstance();
		
		RetrieveAndIntervalizeScalarConsumptionOutputData scalarConsumptionOutputData = intervalizeScalarConsumption.retrieveAndIntervalizeScalarConsumption(scalarConsumptionInputData);
		return scalarConsumptionOutputData;
	}
	
	/**
	 * Results for one scalar period, with that period's high-quality flag and the multiplier,
	 * which stays null for the all-intervals method.
	 */
	private class AdjustedIntervalsData {
		
		private boolean isHighQuality;
		private List<ResultsData> resultsData;
		private BigDecimal adjustmentMultiplier;
		
		public BigDecimal getAdjustmentMultiplier() {
			return adjustmentMultiplier;
		}

		public void setAdjustmentMultiplier(BigDecimal adjustmentMultiplier) {
			this.adjustmentMultiplier = adjustmentMultiplier;
		}

		public List<ResultsData> getResultsData() {
			return resultsData;
		}

		public void setResultsData(List<ResultsData> resultsData) {
			this.resultsData = resultsData;
		}

		public boolean isHighQuality() {
			return isHighQuality;
		}

		public void setHighQuality(boolean isHighQuality) {
			this.isHighQuality = isHighQuality;
		}
	}
	
	/**
	 * Maps the postVEE group of the IMD: the window start and end, plus the measurement list whose
	 * nodes hold a quantity and a condition code.
	 */
	private class InputOutputIMD {
		
		private static final String POST_VEE_GROUP = "postVEE";
		private static final String START_DATE = "stDt";
		private static final String END_DATE = "enDt";
		private static final String MEASUREMENT_GROUP = "msrs";
		private static final String MEASUREMENT_LIST = "mL";
		private static final String CONSUMPTION_QTY = "q";
		private static final String CONDITION_FLAG = "fc";
		
		private SchemaInstance imdInstance;
		private COTSInstanceNode postVEEGroup;
		private DateTime startDateTime;
		private DateTime endDateTime;
		private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
	
		/**
		 * Sets the window and rebuilds the working list from the IMD; it runs once per invoke,
		 * before anything reads the list.
		 */
		private void extract() {
			
			imdInstance = inputOutputData.getVeeInitialMeasurementData();
			postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);
	
			startDateTime = postVEEGroup.getDateTime(START_DATE);
			endDateTime = postVEEGroup.getDateTime(END_DATE);
			
			extractMeasurementList();
		}
		
		/**
		 * Creates one element per IMD node. The amount comes from the q element and the trimmed
		 * condition from the fc element; a node without a condition leaves it null.
		 */
		private void extractMeasurementList() {
			
			COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
			ExtendedLookupValue_Id fc;
			
			intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
			Iterator<COTSInstanceListNode> measIter = measurementList.iterator();
			while (measIter.hasNext()) {
				
				COTSInstanceListNode measurementNode = measIter.next();
				ConsumptionAmountAndConditionData interval = ConsumptionAmountAndConditionData.Factory.newInstance();
				interval.setConsumptionAmount(measurementNode.getNumber(CONSUMPTION_QTY));
				fc = measurementNode.getExtendedLookupId(CONDITION_FLAG);
		
				if (notNull(fc)) interval.setCondition(fc.getValue().trim());
				
				intervalConsumptionList.add(interval);
			}
		}
		
		/**
		 * Writes the working list back by position: node n receives element n, and writing stops
		 * at the end of the shorter list.
		 */
		private void packMeasurementList() {
			
			COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
			Iterator<ConsumptionAmountAndConditionData> intIter = intervalConsumptionList.iterator();
			
			Iterator<COTSInstanceListNode> measIter = measurementList.iterator();
			while (measIter.hasNext()) {
				
				COTSInstanceListNode measurementNode = measIter.next();
				if (!intIter.hasNext()) break;
				ConsumptionAmountAndConditionData interval =intIter.next();
				measurementNode.set(CONSUMPTION_QTY, interval.getConsumptionAmount());
				// The condition is written as a string, so a null condition in the list is written
				// as null.
				measurementNode.setXMLString(CONDITION_FLAG, interval.getCondition());
			}
		}
	}
	
	/**
	 * Reads the type and severity configured for each of the five exception groups in the rule.
	 */
	private class BOExceptionData {
		
		private static final String INTERVAL_ADJ_EXCP = "intervalAdjustmentException";
		private static final String INSUFFIC_INP_EXCP = "insufficientInputDataExceptions";
		private static final String EXCEPTION_TYPE = "exceptionType";
		private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
		private static final String INTERPOLIZATION_FAILURE = "interpolizationFailure";
		private static final String INSUFFICIENT_RELATED_MC_MSRMTS_EXCEPTIONS = "insufficientRelatedMCMsrmtsException";
		private static final String NEGATIVE_ADJ_EXCP_LBL = "negativeAdjustmentsException";
	
		private ExceptionType intervalAdjustmentExceptionType;
		private ExceptionSeverityLookup intervalAdjustmentExceptionSeverity;
		private ExceptionType insufficientInputDataExceptionType;
		private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;
		private ExceptionType insufficientRelatedMCMsrmtsPercentageExceptionType;
		private ExceptionSeverityLookup insufficientRelatedMCMsrmtsPercentageExceptionSeverity;
		private ExceptionType interpolizationExceptionType;
		private ExceptionSeverityLookup interpolizationExceptionSeverity;
		private ExceptionType negativeAdjustmentsExceptionType;
		private ExceptionSeverityLookup negativeAdjustmentsExceptionSeverity;
	
		private void extract() {
			
			COTSInstanceNode group = veeRuleBOInstance.getGroupFromPath(INTERVAL_ADJ_EXCP);
			intervalAdjustmentExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			intervalAdjustmentExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
			
			group = veeRuleBOInstance.getGroupFromPath(INSUFFIC_INP_EXCP);
			insufficientInputDataExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			insufficientInputDataExceptionSeverity =
				(ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
			
			group = veeRuleBOInstance.getGroupFromPath(INSUFFICIENT_RELATED_MC_MSRMTS_EXCEPTIONS);
			insufficientRelatedMCMsrmtsPercentageExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			insufficientRelatedMCMsrmtsPercentageExceptionSeverity =
				(ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
			
			group = veeRuleBOInstance.getGroupFromPath(INTERPOLIZATION_FAILURE);
			interpolizationExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			interpolizationExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
			
			group = veeRuleBOInstance.getGroupFromPath(NEGATIVE_ADJ_EXCP_LBL);
			negativeAdjustmentsExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			negativeAdjustmentsExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
		}
	}
	
	/**
	 * Reads the rule's adjustment and high-quality settings. Missing condition codes become empty
	 * strings, so notBlank checks treat them as unset. Blank numeric settings stay null, and
	 * missing lookups are stored as null.
	 */
	private class BOAdjustData {
		
		private static final String INTERVAL_ADJUSTMENT_DATA = "intervalAdjustmentFromScalarData";
		private static final String HIGH_QUALITY_ESTIMATE_CONFIGURATION = "highQualityEstimateConfiguration";
		private static final String INTERVALS_TO_ADJUST = "intervalsToAdjust";
		private static final String BOTTOM_ADJUST_COND = "bottomRangeAdjustmentConditionValue";
		private static final String TOP_ADJUST_COND = "topRangeAdjustmentConditionValue";
		private static final String OUTPUT_ADJUST_COND = "adjustedIntervalConditionValue";
		private static final String MIN_COND_QULTY_TO_OVERRIDE_FLG = "minimumConditionQualitytoOverride";
		private static final String OVERRIDE_COND_VALUE_FLG = "overrideConditionValue";
		private static final String ADJUST_ALL_INTERVALS_FOR_EMPTY_IMD = "adjustAllIntervalsForEmptyIMD";
		private static final String INTERPOLATE_ZERO_QTY_INT_FLG = "interpolateZeroQuantityInterval";
		private static final String MAX_CONS_HRS_TO_INTERPOLATE = "maximumConsecutiveHoursToInterpolate";
		private static final String SCALAR_MC_MSRMT_PERCENTAGE = "requiredScalarMCMsrmtPercentage";
		private static final String PREVENT_NEG_ADJ_FLG = "preventNegativeAdjustments";
		private static final String MIN_RELATED_MSRMT_CONDITION ="minimumRelatedMeasurementCondition";
		private static final String INCL_NON_IMD_INT_CONDS_FLG = "includeNonIMDIntervalConditions";
		
		private IntervalsToAdjustLookup intervalsToAdjust;
		private String bottomAdjustCondition;
		private String topAdjustCondition;
		private String outputCondition;
		private String minimumConditionQualitytoOverride;
		private String overrideConditionValue;
		private AdjustAllIntervalForEmptyIMDLookup adjustAllIntervalsForEmptyIMD;
		private InterploateZeroQuantityIntervalLookup interpolateZeroQuantityInterval;
		private BigDecimal maximumConsecutiveHoursToInterpolate;
		private BigDecimal requiredScalarRelatedMcPercentRequired;
		private PreventNegativeAdjustmentLookup preventNegativeAdjustments;
		private String minimumRelatedMsrmtCondition;
		private IncludeNonIMDIntervalConditionsLookup includeNonIMDIntervalConditions;
		
		private void extract() {
			
			COTSInstanceNode adjustmentDataInstance = veeRuleBOInstance.getGroupFromPath(INTERVAL_ADJUSTMENT_DATA);
			COTSInstanceNode highQualityEstimateConfiguration = veeRuleBOInstance.getGroupFromPath(HIGH_QUALITY_ESTIMATE_CONFIGURATION);
			
			{
				Lookup lookup = adjustmentDataInstance.getLookup(INTERVALS_TO_ADJUST);
				intervalsToAdjust = notNull(lookup) ?  (IntervalsToAdjustLookup) lookup : null ;
			}
	
			ExtendedLookupValue_Id fldMD = adjustmentDataInstance.getExtendedLookupId(BOTTOM_ADJUST_COND);
			// The range bounds are compared as strings in several methods and parsed as integers
			// in the eligibility check, so they must be numeric codes.
			bottomAdjustCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD.getValue() : "";
			
			fldMD = adjustmentDataInstance.getExtendedLookupId(TOP_ADJUST_COND);
			topAdjustCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD.getValue() : "";
			
			fldMD = adjustmentDataInstance.getExtendedLookupId(OUTPUT_ADJUST_COND);
			outputCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD.getValue() : "";
			
			ExtendedLookupValue_Id minimumConditionQualitytoOverrideMD = highQualityEstimateConfiguration.getExtendedLookupId(MIN_COND_QULTY_TO_OVERRIDE_FLG);
			minimumConditionQualitytoOverride = (notNull(minimumConditionQualitytoOverrideMD) && notNull(minimumConditionQualitytoOverrideMD.getValue())) ? minimumConditionQualitytoOverrideMD.getValue() : "";
			
			{
				
				Lookup lookup = highQualityEstimateConfiguration.getLookup(INCL_NON_IMD_INT_CONDS_FLG);
				includeNonIMDIntervalConditions = notNull(lookup) ?  (IncludeNonIMDIntervalConditionsLookup) lookup : null ;
			}
	
			ExtendedLookupValue_Id overrideConditionValueMD = highQualityEstimateConfiguration.getExtendedLookupId(OVERRIDE_COND_VALUE_FLG);
			overrideConditionValue = (notNull(overrideConditionValueMD) && notNull(overrideConditionValueMD.getValue())) ? overrideConditionValueMD.getValue() : "";
			
			{
				Lookup lookup = adjustmentDataInstance.getLookup(ADJUST_ALL_INTERVALS_FOR_EMPTY_IMD);
				adjustAllIntervalsForEmptyIMD = notNull(lookup) ?  (AdjustAllIntervalForEmptyIMDLookup) lookup : null ;
			}
			
			{
				Lookup lookup = adjustmentDataInstance.getLookup(INTERPOLATE_ZERO_QTY_INT_FLG);
				interpolateZeroQuantityInterval = notNull(lookup) ?  (InterploateZeroQuantityIntervalLookup) lookup : null ;
			}
			
			{
				
				Lookup lookup = adjustmentDataInstance.getLookup(PREVENT_NEG_ADJ_FLG);
				preventNegativeAdjustments = notNull(lookup) ?  (PreventNegativeAdjustmentLookup) lookup : null ;
			}
			
			{
				COTSFieldDataAndMD maxConsecutiveHoursToInterpolate = adjustmentDataInstance.getFieldAndMD(MAX_CONS_HRS_TO_INTERPOLATE);
				if (notNull(maxConsecutiveHoursToInterpolate) && notNull(maxConsecutiveHoursToInterpolate.getValue()) && notBlank(maxConsecutiveHoursToInterpolate.getValue().toString())){
					// The value is parsed from its string form; a non-numeric value would throw
					// here.
					maximumConsecutiveHoursToInterpolate = new BigDecimal (maxConsecutiveHoursToInterpolate.getValue().toString());	
				}
			}
			
			{
				COTSFieldDataAndMD requiredScalarRelatedMcMsrmtPercentage = adjustmentDataInstance.getFieldAndMD(SCALAR_MC_MSRMT_PERCENTAGE);
				if (notNull(requiredScalarRelatedMcMsrmtPercentage) && notNull(requiredScalarRelatedMcMsrmtPercentage.getValue()) && notBlank(requiredScalarRelatedMcMsrmtPercentage.getValue().toString())){
					requiredScalarRelatedMcPercentRequired = new BigDecimal (requiredScalarRelatedMcMsrmtPercentage.getValue().toString());
				}	
			}
			
			{
				fldMD = adjustmentDataInstance.getExtendedLookupId(MIN_RELATED_MSRMT_CONDITION);
				minimumRelatedMsrmtCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD.getValue() : "";
			}
			
		}
	}
	
	/**
	 * Scans the intervals in order. Returns true as soon as an in-range interval has a non-zero
	 * quantity, or when an out-of-range interval follows an in-range one. For example, conditions
	 * out, in with 0, in with 5 return true with the zero flag false. All intervals in range with
	 * zero quantity return true with the flag still true.
	 */
	private boolean isEligibleAndAllMeasurementsHaveZeroValues(){
		// Determines eligibility for method execution and sets isAllRecordsHaveZeroQuantity to true if all measurement values have zero quantity.
		isAllRecordsHaveZeroQuantity = true;
		boolean isAtleastOneRecordInsideConditionRange = false;
		BigInteger conditionValue = null;
		BigInteger bottomRangeCond=null;
		BigInteger topRangeCond=null;
		// The bounds are parsed as BigInteger, so each configured bound must be an integer string
		// or parsing throws.
		if (notBlank(boAdjustData.bottomAdjustCondition)){
		bottomRangeCond = new BigInteger (boAdjustData.bottomAdjustCondition);
		}
		if (notBlank(boAdjustData.topAdjustCondition)){
		topRangeCond = new BigInteger (boAdjustData.topAdjustCondition);
		}
		for (ConsumptionAmountAndConditionData consData : inputOutputIMD.intervalConsumptionList) {
			// Interval conditions are parsed the same way; a blank one counts as out of range.
			conditionValue = notBlank(consData.getCondition()) ? new BigInteger(consData.getCondition()) : null;
			// If either bound is unset, no interval is counted, so the method returns false and
			// the zero flag stays true.
			if(notNull(bottomRangeCond) && notNull(topRangeCond)){
				if(notNull(conditionValue) && (conditionValue.compareTo(bottomRangeCond) >= 0) && (conditionValue.compareTo(topRangeCond) <= 0)) {
					isAtleastOneRecordInsideConditionRange = true;
					if (isAllRecordsHaveZeroQuantity && (!notNull(consData.getConsumptionAmount()) || consData.getConsumptionAmount().compareTo(BigDecimal.ZERO) == 0)){
									continue;
						
					}
					else{
						// quantity has value
						
						isAllRecordsHaveZeroQuantity = false;
						return isAtleastOneRecordInsideConditionRange;
	
					}
				}	
				else{
					// measurement condition is not within condition range
					isAllRecordsHaveZeroQuantity = false;
					if (isAtleastOneRecordInsideConditionRange){
						return isAtleastOneRecordInsideConditionRange;
					}
				}
			}
		}
		// Reached only when no in-range interval had a non-zero quantity; the result is true
		// exactly when at least one in-range interval was seen.
		return isAtleastOneRecordInsideConditionRange;		
	}
	
	
	/**
	 * Converts an instant from the installation time zone, given in standard time, to the
	 * component's time zone in legal time, and returns it formatted for trace output; a null input
	 * gives a single space.
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, TimeZone installationTZ, TimeZone mcTZ) {
		if (isNull(dateTime)) return " ";
		ShiftDateTimeWithDuplicateHourInputOutputData shiftInputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		
		shiftInputOutputData.setDateTime(dateTime);
		shiftInputOutputData.setInLegalSwitch(Boolean.FALSE);
		shiftInputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		shiftInputOutputData.setTimeZone(installationTZ);
		shiftInputOutputData.setTargetTimeZone(mcTZ);
		shiftInputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftInputOutputData);
		
		return shiftInputOutputData.getFormattedDateTime();
	}
}
