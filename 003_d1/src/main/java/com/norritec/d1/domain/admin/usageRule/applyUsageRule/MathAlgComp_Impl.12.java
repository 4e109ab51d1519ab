package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.api.lookup.CheckMissingIntervalsLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.SetFunctionAgainstDerivedVectorLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaFinalValueResult;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.usageTransaction.routines.IntervalDataHelper;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	/**
	 * Roundinghelper to scale BigDecimal value.
	 */
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

	/**
	 * Mathcontext to handle BigDecimal operation.
	 */
	private MathContext mathContext = roundingHelper.getContext("MSRMT_VAL");

	/**
	 * ApplyUsageRuleAlgorithmInputData object which
	 * will receive inputs from the calling code.
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	/**
	 * ApplyUsageRuleAlgorithmInputOutputData object which
	 * will receive inputs/outputs from the calling code.
	 */
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData ;

	/**
	 * usageRuleBoInstance object
	 */
	private BusinessObjectInstance usageRuleBoInstance = null;

	/**
	 * vectorsList object
	 */
	private COTSInstanceList vectorsList = null;

	/**
	 * commonSPI object
	 */
	private TimeInterval commonSPI = null;

	/**
	 * sqsList object
	 */
	private COTSInstanceList sqsList = null;

	/**
	 * checkMissingIntervals object
	 */
	private CheckMissingIntervalsLookup checkMissingIntervals = null;

	/**
	 * usagePeriodStartDateTimeInStandard object
	 */
	private DateTime usagePeriodStartDateTimeInStandard = null;

	/**
	 * applyFormulaInputData object
	 */
	private ApplyFormulaInputData applyFormulaInputData = null;

	/**
	 * helper object
	 */
	private IntervalPeriodHelper helper = null;

	/**
	 * conditionLookupBO object
	 */
	private BusinessObject conditionLookupBO = null;

	/**
	 * highlightTypeBO object
	 */
	private BusinessObject highlightTypeBO = null;

	/**
	 * shiftLegalDateTimeToStandard object
	 */
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;

	/**
	 * shiftStandardDateDateTimeToLegal object
	 */
	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;

	/**
	 * usageRulesHelper object
	 */
	UsageRulesHelper usageRulesHelper = null;

	/**
	 * installationTimeZone object
	 */
	private TimeZone installationTimeZone;

	/**
	 * exitFromAlg object
	 */
	private Bool exitFromAlg = Bool.FALSE;

	/**
	 * This method will populate the highlight dates on service quantity segments
	 * using ApplyFormulaOutputData returned from applyFormula
	 *
	 * @param sqsListNode
	 * @param applyFormulaOutputData
	 */
	private void populateHighlightDateTimesFromApplyFormula(COTSInstanceListNode sqsListNode,
			ApplyFormulaOutputData applyFormulaOutputData) {

		String highlightType = null;
		DateTime highlightDateTime = null;
		DateTime legalHighlightDateTime = null;
		int sequence = 1;
		COTSInstanceNode highlightDateTimesGroup = sqsListNode.getGroup("highlightDateTimes");
		COTSInstanceList highlightDateTimesList = highlightDateTimesGroup.getList("highlightDateTimesList");
		if ((isNull(applyFormulaOutputData.getFinalValueResultsList())
				|| applyFormulaOutputData.getFinalValueResultsList().size() == 0)
				|| (isNull(highlightDateTimesList)))
			return;

		List<ApplyFormulaFinalValueResult> applyFormulaFinalValueResultList = applyFormulaOutputData
				.getFinalValueResultsList();

		if ((isNull(applyFormulaFinalValueResultList)) || (applyFormulaFinalValueResultList.size() == 0))
			return;

		if (notNull(applyFormulaOutputData.getFinalValueResultTypeLookup())) {

				if (applyFormulaOutputData.getFinalValueResultTypeLookup().isMaximum()
						|| applyFormulaOutputData.getFinalValueResultTypeLookup().isCoincidentMaximum()) {
					highlightType = "MAXIMUM";
				} else if (applyFormulaOutputData.getFinalValueResultTypeLookup().isMinimum()
						|| applyFormulaOutputData.getFinalValueResultTypeLookup().isCoincidentMinimum()) {
					highlightType = "MINIMUM";
				} // end of else

		}

		for (ApplyFormulaFinalValueResult applyFormulaFinalValueResultData : applyFormulaFinalValueResultList) {
			// Null results are skipped without using up a sequence number, so the stored sequences
			// run 1, 2, 3 with no gaps.
			if (notNull(applyFormulaFinalValueResultData)) {
				// The result's seqNo, counted from the usage period start in standard time over
				// commonSPI, gives the highlight date time. It is shifted to legal time only for
				// storage.
				highlightDateTime = helper.deriveEndDateTime(usagePeriodStartDateTimeInStandard,
						BigInteger.valueOf(applyFormulaFinalValueResultData.getSeqNo()), commonSPI,
						IncludeDateLookup.constants.DATE_EXCLUSIVE);

				legalHighlightDateTime = shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
						installationTimeZone, highlightDateTime);

			    COTSInstanceListNode highlightDateTimesListNode = highlightDateTimesList.newChild();

				highlightDateTimesListNode.set("sequence", BigDecimal.valueOf(sequence));
				highlightDateTimesListNode.set("highlightDateTime", legalHighlightDateTime);
				highlightDateTimesListNode.set("highlightDerivedCondition", new ExtendedLookupValue_Id(conditionLookupBO,
						applyFormulaFinalValueResultData.getMeasurementCondition()));
				// highlightType stays null when the result type lookup is absent or is neither a
				// maximum nor a minimum kind; the row is then written without a type.
				if (notNull(highlightType)) {
					highlightDateTimesListNode
							.set("highlightType", new ExtendedLookupValue_Id(highlightTypeBO, highlightType));
				}
				sequence = sequence + 1;

			}

		} // end of for loop ApplyFormulaFinalValueResultData list

     	return;

	}

	/**
	 * This method will populate the highlights dates on service quantity segments
	 * using TOU Mapping algorithm outputs/change type values It will handle
	 * MINIMUM, MAXIMUM and COINCIDENT MAXIMUM CASES
	 *
	 * @param sqsListNode
	 * @param highlightDateConditionDataList
	 * @param sqsListNodeQuantity
	 * @param applyTOUMappingTouUsageQuantity
	 */
	private void populateHighlightDateTimesFromTouMapping(COTSInstanceListNode sqsListNode,
			List<HighlightDateandConditionData> highlightDateConditionDataList, BigDecimal sqsListNodeQuantity,
			BigDecimal applyTOUMappingTouUsageQuantity) {

		COTSInstanceNode highlightDateTimesGroup = sqsListNode.getGroup("highlightDateTimes");
		COTSInstanceList highlightDateTimesList = highlightDateTimesGroup.getList("highlightDateTimesList");

		if ((isNull(highlightDateConditionDataList) || highlightDateConditionDataList.size() == 0)
				|| (isNull(highlightDateTimesList)))
			return;

		// An empty list skips the comparison and is always filled from the TOU mapping data.
		if (highlightDateTimesList.getSize() > 0) {
			/*
			 * IF ApplyTOU_USAGE(sqsListNodeQuantity) > ApplyMap_USAGE(applyTOUMappingTouUsageQuantity) RETURN
			 * ENDIF
			 */
			if (sqsListNodeQuantity.compareTo(applyTOUMappingTouUsageQuantity) > 0) {
				// A larger service quantity than the TOU mapping quantity leaves the existing
				// highlights untouched.
				return;
			} else if (sqsListNodeQuantity.compareTo(applyTOUMappingTouUsageQuantity) == 0) {
				// Equal quantities are a coincident case: new dates are merged into the existing
				// rows instead of replacing them.
				updateHighlightDateTimeDataFromTouMap(highlightDateTimesGroup, highlightDateConditionDataList,
						highlightDateTimesList);
				return;

			} else if (sqsListNodeQuantity.compareTo(applyTOUMappingTouUsageQuantity) < 0) {
				// A smaller service quantity replaces the existing highlights. The cached
				// references are dropped and the list is fetched again, so the insert below goes
				// into the emptied group rather than the old list reference.
				highlightDateTimesGroup.clearCachedDocumentReferences();
				highlightDateTimesGroup.getElement().clearContent();
				highlightDateTimesList = highlightDateTimesGroup.getList("highlightDateTimesList");
			}

		}

		insertHighlightDateTimeDataFromTouMap(highlightDateConditionDataList, highlightDateTimesList);

		return;
	}

	/**
	 * This method will be used to insert highlight data from tou mapping algorithm
	 * outputs when service quantity is equal to TouMapping quantity (MINIMUM COINCIDENT/MAXIMUM COINCIDENT)
	 * or when service quantity is less than TouMapping quantity
	 *
	 * @param highlightDateConditionDataList
	 * @param highlightDateTimesList
	 */
	private void insertHighlightDateTimeDataFromTouMap(
			List<HighlightDateandConditionData> highlightDateConditionDataList,
			COTSInstanceList highlightDateTimesList) {

		DateTime localHighlightDataTime = null;

		for (HighlightDateandConditionData highlightDateandConditionData : highlightDateConditionDataList) {
			localHighlightDataTime = shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
					installationTimeZone, highlightDateandConditionData.getHighlightDateTime());
			COTSInstanceListNode highlightDateTimesListNode = highlightDateTimesList.newChild();
			// The sequence is the list size after newChild, so numbering continues after existing
			// rows; with two rows already present, the new row gets 3.
			highlightDateTimesListNode.set("sequence", BigDecimal.valueOf(highlightDateTimesList.getSize()));
			highlightDateTimesListNode.set("highlightDateTime", localHighlightDataTime);
			// Rows added from TOU mapping output are always typed MAXIMUM, whatever the derived
			// condition.
			highlightDateTimesListNode.set("highlightType",
					new ExtendedLookupValue_Id(highlightTypeBO, "MAXIMUM"));
			highlightDateTimesListNode.set("highlightDerivedCondition",
					new ExtendedLookupValue_Id(conditionLookupBO,
							highlightDateandConditionData.getHighlightDerivedCondition()));
		}

	}

	/**
	 * This method will be used to update highlight data from tou mapping algorithm
	 * outputs when service quantity is equal to TouMapping quantity (MINIMUM
	 * COINCIDENT/MAXIMUM COINCIDENT)
	 *
	 * @param highlightDateTimesGroup
	 * @param highlightDateConditionDataList
	 * @param highlightDateTimesList
	 */
	private void updateHighlightDateTimeDataFromTouMap(COTSInstanceNode highlightDateTimesGroup,
			List<HighlightDateandConditionData> highlightDateConditionDataList,
			COTSInstanceList highlightDateTimesList) {

		/*
		 * 1. avoid creating duplicate datetime data( if present ):
		 * incoming coincident dates are added only if they do not already exist
		 */
		List<HighlightDateandConditionData> tmpHighlightDateConditionDataList = highlightDateConditionDataList;
		// tmpHighlightDateConditionDataList is the caller's list, not a copy, so matched entries
		// are removed from the caller's list too. Each existing row removes at most one incoming
		// entry, the first with an equal date time.
		int matchingIndex = -1;
		for (COTSInstanceListNode highlightDateTimesListNode : highlightDateTimesList) {
			matchingIndex = -1;
			for (int index = 0; index < tmpHighlightDateConditionDataList.size(); index++) {
				if (highlightDateTimesListNode.getDateTime("highlightDateTime")
						.compareTo(tmpHighlightDateConditionDataList.get(index).getHighlightDateTime()) == 0) {
					matchingIndex = index;
					break;
				} // end of if
			} // end of for loop

			if (matchingIndex != -1) {
				tmpHighlightDateConditionDataList.remove(matchingIndex);
			}

		} // end of for loop for incoming data in highlightDateConditionDataList

		/*
		 * 2. update / insert highlight datetimetmpData i.e. new highlight datetime that
		 * needs to be inserted as per point #1 ( Only if needed)
		 */
		if ((notNull(tmpHighlightDateConditionDataList))
				&& (tmpHighlightDateConditionDataList.size() > 0)) {
			// Only the incoming date times with no equal existing row get added, so coincident
			// dates are not duplicated.
			insertHighlightDateTimeDataFromTouMap(tmpHighlightDateConditionDataList, highlightDateTimesList);
		}

		/*
		 * 3. sort highlight data times
		 */ 
		IntervalDataHelper intervalDataHelper = IntervalDataHelper.Factory.newInstance();
		// Sorting has to come after the insert, because insertHighlightDateTimeDataFromTouMap
		// appends new rows at the end of the list.
		intervalDataHelper.sortHighlightDateTimesList(highlightDateTimesGroup);

		return;
	}

	/**
	 * This method will be used to remove extra ConsumptionAmountAndConditionData
	 * Object from intervalConsumptionList based on interval count
	 * when required to adjust interval consumption list while applying MTR/Formula
	 * or tou mapping related processing
	 *
	 * @param intervalConsumptionList
	 * @param intervalCount
	 */
	private void removeIntervalConsumptionToAlignVectors(List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			int intervalCount) {

		int counter = 1;

		Iterator<ConsumptionAmountAndConditionData> intervalConsumptionListIterator = intervalConsumptionList
				.iterator();
		while (intervalConsumptionListIterator.hasNext()) {
			intervalConsumptionListIterator.next();
			intervalConsumptionListIterator.remove();
			counter = counter + 1;
			// Removes entries from the head of the list. The first entry is removed before the
			// count is checked, so a non-empty list always loses at least one entry; with
			// intervalCount 3, the first three entries go.
			if (counter > intervalCount) {
				break;
			}
		}
	}

	/**
	 * This method will be used to determine number of intervals that needs to be chopped off
	 *
	 * @param startDateTime
	 * @param endDateTime
	 * @param spi
	 * @return
	 */
	private int
			getCountForChopOffIntervals(DateTime startDateTime, DateTime endDateTime, TimeInterval spi) {

		// Both ends are shifted to standard time first, so a daylight saving change inside the
		// range does not alter the interval count.
		DateTime standardStartDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, startDateTime, Bool.TRUE);
		DateTime standardEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, endDateTime, Bool.TRUE);

		BigInteger noOfIntervals = helper.deriveNumberOfIntervals(standardStartDateTime, standardEndDateTime, spi,
				IncludeDateLookup.constants.DATE_EXCLUSIVE);

		return noOfIntervals.intValue();
	}

	/**
	 * This method will be used to derive end datetime after chopping of intervals
	 * that are considered missing when system reads not defined
	 * 
	 * @param endDateTime
	 * @param spi
	 * @param noOfIntervals
	 * @return
	 */
	private DateTime deriveEndDateTimeAfterPostChoppingOfNoSystemReads(DateTime endDateTime, TimeInterval spi,
			BigInteger noOfIntervals) {

		DateTime standardEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, endDateTime, Bool.TRUE);

		// The end moves forward by SPI seconds times the interval count in standard time and is
		// then shifted back to legal. With a 900 second SPI and 4 intervals, it moves 3600
		// seconds.
		DateTime derivedMathAlgEndDttm = standardEndDateTime
				.addSeconds(BigInteger.valueOf(spi.getAsSeconds()).multiply(noOfIntervals).intValue());

		derivedMathAlgEndDttm = shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
				installationTimeZone, derivedMathAlgEndDttm);
		return derivedMathAlgEndDttm;
	}

	/**
	 * This method will be used to check if Common SPI is greater than 1 hour(3600 seconds)
	 * or not
	 * 
	 * @param spi
	 * @return
	 */
	private boolean isCommonSpiGreateThanOneHourTimeInterval(TimeInterval spi) {

		// The test is strict: an SPI of exactly 3600 seconds returns false.
		return (spi.getAsSeconds() > 3600);

	}

	/**
	 * This method will be used to add ConsumptionAmountAndConditionData Object
	 * with a default value in the intervalConsumptionList based on max interval size
	 *
	 * @param intervalConsumptionList
	 * @param maxIntervalListSize
	 */
	private void fillIntervalConsumptionToAlignVectors(List<ConsumptionAmountAndConditionData> intervalConsumptionList, int maxIntervalListSize) {

		// Null or empty lists stay as they are. A list already longer than maxIntervalListSize
		// gets a negative difference, so nothing is added.
		if (isNull(intervalConsumptionList)
				|| (intervalConsumptionList.size() == 0) || (intervalConsumptionList.size() == maxIntervalListSize))
			return;

		int sizeDiff = maxIntervalListSize - intervalConsumptionList.size();

		// Pads with zero consumption entries until the sizes match; a list of 94 with a maximum of
		// 96 gets two entries.
		while (sizeDiff > 0) {
			ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
			consumptionAmountAndConditionData.setCondition("100000");
			consumptionAmountAndConditionData.setConsumptionAmount(BigDecimal.ZERO);
			intervalConsumptionList.add(consumptionAmountAndConditionData);
			sizeDiff = sizeDiff - 1;
		}
	}

	/**
	 * This method will be used to validate IntervalConsumptionList1
	 *
	 * @param isScalarFormulaResult
	 * @param setFunctionAgainstDerivedVectorLookup
	 * @return
	 */
	private boolean validateIntervalConsumptionList1(final boolean isScalarFormulaResult,
			final SetFunctionAgainstDerivedVectorLookup setFunctionAgainstDerivedVectorLookup) {

		if ((isNull(applyFormulaInputData.getIntervalConsumptionList1())
				|| (applyFormulaInputData.getIntervalConsumptionList1().size() == 0))) {
			// An empty first list with no scalar result and no set function is accepted as is.
			if ((!isScalarFormulaResult) && (isNull(setFunctionAgainstDerivedVectorLookup)))
				return true;

			else if ((isScalarFormulaResult) || ((notNull(setFunctionAgainstDerivedVectorLookup))
					&& (setFunctionAgainstDerivedVectorLookup.isMin()
							|| setFunctionAgainstDerivedVectorLookup.isMax()
							|| setFunctionAgainstDerivedVectorLookup.isAverage()
							|| setFunctionAgainstDerivedVectorLookup.isTotal()))) {

				boolean isVectorTypeChannelLinkedToUS = false;

				// Only a single vector whose type is channels linked to usage subscription
				// qualifies for the substitution below.
				if ((notNull(vectorsList)) && vectorsList.getSize() == 1) {
					for (COTSInstanceListNode vectorNode : vectorsList) {
						final VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
						if ((notNull(vectorType)) && vectorType.isChannelsLinkedToUsageSubscription()) {
							isVectorTypeChannelLinkedToUS = true;
						} // end of if
					} // end of for loop

				} // end of if

				// When missing intervals are not checked, one zero consumption entry is put in
				// place of the empty list. Returning false tells the caller the list was handled
				// here.
				if (isVectorTypeChannelLinkedToUS
						&& (isNull(checkMissingIntervals)
								|| (!checkMissingIntervals.isYes()))) {

					final List<ConsumptionAmountAndConditionData> dataList = new ArrayList<>();
					final ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
					consumptionAmountAndConditionData.setCondition("100000");
					consumptionAmountAndConditionData.setConsumptionAmount(BigDecimal.ZERO);
					dataList.add(consumptionAmountAndConditionData);
					applyFormulaInputData.setIntervalConsumptionList1(dataList);
					return false;
				} // end of if
				else if (!isScalarFormulaResult) {
					// For a non-scalar result this records an exception, which also sets
					// exitFromAlg. A scalar result that does not qualify above falls through and
					// returns true.
					addException("usageCalculationException",
							MessageRepository.setFunctionIsNotAppliedFinalVectorDoesNotExist(
									setFunctionAgainstDerivedVectorLookup.getLookupValue().fetchLanguageDescription()));
					return false;

				} // end of else if
			} // end of else

		} // end of big if

		return true;
	}

	/**
	 * This method will be used to determine quantity for a uom id
	 *
	 * @param uomId
	 * @param touId
	 * @param sqiId
	 * @param measuresPeakQuantity
	 * @param calculateFunction
	 * @return
	 */
	private Number determineQuantityForUom(String uomId, String touId, String sqiId,
			final MeasuresPeakQuantityLookup measuresPeakQuantity, final CalculationFunctionLookup calculateFunction) {

		// result starts at 0, so in peak mode a negative quantity never replaces it and the result
		// is never below 0. If the lookup is neither peak nor non-peak, 0 is returned.
		Number result = 0;
		BigDecimal sqsListNodeQuantity = null;

		final Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();

		while (serviceQuantitysIterator.hasNext()) {
			COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();

			if (notNull(sqsListNode) && notNull(sqsListNode.getElement()) && (checkIfRowAlreadyExistForUomTouSqi(sqsListNode, uomId, touId, sqiId))) {

				sqsListNodeQuantity = sqsListNode.getNumber("quantity");
				if (isNull(sqsListNodeQuantity))
					continue;

				if (measuresPeakQuantity.isMeasurePeakQuantity()) {
					// Values are compared through double conversion, and the comparison is greater
					// than or equal, so a later equal quantity also replaces the result.
					if (com.norritec.base.api.Math.greaterThanEqual(new BigDecimal(sqsListNodeQuantity.doubleValue()), new BigDecimal(result.doubleValue()))) {
						result = sqsListNodeQuantity;
					} // end of if
				} // end of if measuresPeakQuantity
				else if (measuresPeakQuantity.isDoesNotMeasurePeakQuantity()) {
					// In the non-peak mode the running total is rounded with the MSRMT_VAL setting
					// after every addition, not once at the end.
					result = roundingHelper.scaleValue("MSRMT_VAL",
							sqsListNodeQuantity.add(new BigDecimal(result.doubleValue()), mathContext));
				} // end of else if measuresPeakQuantity
			} // end of null if
		} // end of while loop

		return result;
	}

	/**
	 * This method will be used to determine quantity from calculate function
	 *
	 * @param uomId
	 * @param touId
	 * @param sqiId
	 * @param measuresPeakQuantity
	 * @param calculateFunction
	 * @return
	 */
	private BigDecimal determineQuantityFromCalculationFunction(String uomId, String touId, String sqiId,
			final MeasuresPeakQuantityLookup measuresPeakQuantity, final CalculationFunctionLookup calculateFunction) {

		BigDecimal quantity = null;
		final Map<String, BigDecimal> sqsListQuantityMap = new HashMap<>();
		BigDecimal sqsListNodeQuantity = null;
		int index = 1;

		final Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();

		while (serviceQuantitysIterator.hasNext()) {
			COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();

			if (notNull(sqsListNode) && notNull(sqsListNode.getElement()) && (checkIfRowAlreadyExistForUomTouSqi(sqsListNode, uomId, touId, sqiId))) {

				sqsListNodeQuantity = sqsListNode.getNumber("quantity");

				// Rows without a quantity are ignored entirely and do not get a map key.
				if (isNull(sqsListNodeQuantity))
					continue;

				final String spId = sqsListNode.getString("spId");
				final String mcId = sqsListNode.getString("measuringComponentId");
				if ((notBlank(spId)) && (notBlank(mcId))) {
					// Rows with both an SP and a measuring component are grouped by trimmed SP id.
					// Within one SP the peak mode keeps the largest quantity, and otherwise
					// quantities are summed.
					if (sqsListQuantityMap.containsKey(spId.trim())) {
						BigDecimal spQty = sqsListQuantityMap.get(spId.trim());

						if (measuresPeakQuantity.isMeasurePeakQuantity()) {
							if (com.norritec.base.api.Math.greaterThan(sqsListNodeQuantity, spQty))
								sqsListQuantityMap.put(spId.trim(), sqsListNodeQuantity);
							continue;
						} // measuresPeakQuantity check
						else {
							sqsListQuantityMap.put(spId.trim(), sqsListNodeQuantity.add(spQty));
							continue;
						} // end of else
					} // end of if
					else {
						sqsListQuantityMap.put(spId.trim(), sqsListNodeQuantity);
						continue;
					}
				} // end of if

				// A row missing the SP or measuring component id gets its own key, so it is never
				// combined with other rows.
				sqsListQuantityMap.put("spId" + index, sqsListNodeQuantity);
				index = index + 1;
			} // end of null if
		} // end of while loop

		if (sqsListQuantityMap.size() > 0) {
			// The first entry seeds the result, and the calculate function then combines it across
			// SPs. For SP A rows of 5 and 7 plus SP B at 4 (non-peak): A is 12, max gives 12, sum
			// gives 16.
			for (Map.Entry<String, BigDecimal> entry : sqsListQuantityMap.entrySet()) {
				BigDecimal entryVal = entry.getValue();
				if (isNull(quantity)) {
					quantity = entryVal;
					continue;
				} // end of if

				if (calculateFunction.isMax()) {
					if (com.norritec.base.api.Math.greaterThan(entryVal, quantity))
						quantity = entryVal;
					continue;
				} // end of if calculateFunction.isMax
				else if (calculateFunction.isSum()) {
					quantity = quantity.add(entryVal);
				} // end of if calculateFunction.isSum
			} // end of for loop

		} // end of big if
		// With no qualifying rows the quantity is 0, never null.
		if (isNull(quantity))
			quantity = BigDecimal.ZERO;

		return quantity;

	}

	/**
	 * This method will be used to insert Exception
	 *
	 * @param exceptionCategory
	 * @param message
	 */
	private void addException(final String exceptionCategory, final ServerMessage message) {
		// Every exception raised through here also sets exitFromAlg, so code reading that flag
		// sees the failure.
		usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData, exceptionCategory, message,
				usageRuleBoInstance.getElement(), null, applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}

}
