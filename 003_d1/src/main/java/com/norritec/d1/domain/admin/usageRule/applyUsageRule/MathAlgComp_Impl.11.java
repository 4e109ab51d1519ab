package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.IntervalSetLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.ScalarSetFunctionLookup;
import com.norritec.d1.api.lookup.SetFunctionAgainstDerivedVectorLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.data.MathAlgHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaFinalValueResult;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;

public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	private DateTime intervalMcEndDateTimeTo = null;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	private DateTime minDateTImeOfAllIntervals = null;
	private TimeInterval commonSPI = null;
	private TimeZone usageTimeZone = null;
	private DateTime usagePeriodStartDateTimeInStandard = null;
	private int noOfVectors = 0;
	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();
	private IntervalPeriodHelper helper = null;
	private BusinessObject conditionLookupBO = null;
	private BusinessObject highlightTypeBO = null;
	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;
	private String formattedUsagePeriodStartDateTime;
	private String formattedUsagePeriodEndDateTime;

	/**
	 * Merges the current vector's interval map into the previous vector's map, keyed by interval
	 * date-time. Nothing happens when the peak lookup is null.
	 */
	private void mergeIntervalConsumptionMap(MathAlgHelper prevMathAlgHelper, MathAlgHelper mathAlgHelper, MeasuresPeakQuantityLookup measuresPeakQuantity) {
		if (notNull(measuresPeakQuantity)) {
			TreeMap<DateTime, ConsumptionAmountAndConditionData> prevConsumptionMap = prevMathAlgHelper.getConsumptionMap();
			TreeMap<DateTime, ConsumptionAmountAndConditionData> currentConsumptionMap = mathAlgHelper.getConsumptionMap();
			TreeMap<DateTime, ConsumptionAmountAndConditionData> newConsumptionMap = new TreeMap<DateTime, ConsumptionAmountAndConditionData>();
			if (isNull(currentConsumptionMap)) {
				return;
			}
			// The previous helper takes the current map itself rather than a merged copy.
			if (isNull(prevConsumptionMap)) {
				prevMathAlgHelper.setConsumptionMap(currentConsumptionMap);
				return;
			}
			// A blank peak lookup leaves newConsumptionMap empty, so the putAll below changes
			// nothing.
			if (notNull(measuresPeakQuantity) && !measuresPeakQuantity.isBlankLookupValue()) {
				if (notNull(currentConsumptionMap) && notNull(currentConsumptionMap.keySet())) {
					Iterator<DateTime> currentConsumptionIterator = currentConsumptionMap.keySet().iterator();
					DateTime currDateTime = null;
					while (currentConsumptionIterator.hasNext()) {
						currDateTime = currentConsumptionIterator.next();
						if (prevConsumptionMap.containsKey(currDateTime)) {
							ConsumptionAmountAndConditionData temp = currentConsumptionMap.get(currDateTime);
							ConsumptionAmountAndConditionData consumptionData = prevConsumptionMap.get(currDateTime);
							if (notNull(temp) && notNull(consumptionData)) {
								BigDecimal consuAmt = BigDecimal.ZERO;
								// Peak-measuring units keep the larger of the two amounts. All
								// other units add the two amounts, so 2.5 and 1.5 become 4.0.
								if (measuresPeakQuantity.isMeasurePeakQuantity()) {
									if (isNull(temp.getConsumptionAmount()) || isNull(consumptionData.getConsumptionAmount())) {
										// When one amount is null, the non-null one is used. When
										// both are null, the result is null.
										consuAmt = isNull(temp.getConsumptionAmount()) ? consumptionData.getConsumptionAmount() : temp.getConsumptionAmount();
										// The condition always comes from the previous entry, even
										// when the current entry's amount is the one used.
										addToConsumptionMap(newConsumptionMap, consuAmt, consumptionData, currDateTime);
									} else {
										// The comparison uses longValue(), so fractions are
										// truncated before comparing. For example, 5.7 against 5.2
										// compares 5 with 5, which is not greater, so the previous
										// amount is kept.
										if (temp.getConsumptionAmount().longValue() > consumptionData.getConsumptionAmount().longValue()) {
											addToConsumptionMap(newConsumptionMap, temp.getConsumptionAmount(), consumptionData, currDateTime);
										} else {
											addToConsumptionMap(newConsumptionMap, consumptionData.getConsumptionAmount(), consumptionData, currDateTime);
										}
									}
								} else {
									consuAmt = BigDecimal.ZERO;
									if (isNull(temp.getConsumptionAmount()) || isNull(consumptionData.getConsumptionAmount())) {
										consuAmt = isNull(temp.getConsumptionAmount()) ? consumptionData.getConsumptionAmount() : temp.getConsumptionAmount();
									} else {
										consuAmt = consumptionData.getConsumptionAmount().add(temp.getConsumptionAmount());
									}
									addToConsumptionMap(newConsumptionMap, consuAmt, consumptionData, currDateTime);
								}
							}
						} else {
							// A key found only in the current map is added with the current
							// entry's own amount and condition.
							ConsumptionAmountAndConditionData temp = currentConsumptionMap.get(currDateTime);
							addToConsumptionMap(newConsumptionMap, temp.getConsumptionAmount(), temp, currDateTime);
						}
					}
				}
			}
			// putAll overwrites only the keys that appear in the current map. Keys found only in
			// the previous map keep their original entries.
			prevConsumptionMap.putAll(newConsumptionMap);
		}
	}
	

	/**
	 * Aligns all vectors to one common window and one common length, then passes each vector's
	 * intervals to the formula by its seq. Trailing zero intervals are trimmed first. The window
	 * runs from the latest start to the earliest end.
	 */
	private void doFinalProcessing() {
		DateTime maxStartDateTime = null;
		DateTime minEndDateTIme = null;
		Iterator<MathAlgHelper> finalMathAlgHelperListIterator = null;
		MathAlgHelper mathAlgHelper = null;
		// With exactly one vector and no common SPI, that vector's own SPI becomes the common SPI.
		if ((noOfVectors == 1) && isNull(commonSPI)) {
			finalMathAlgHelperListIterator = finalMathAlgHelperList.iterator();
			if (finalMathAlgHelperListIterator.hasNext()) {
				mathAlgHelper = finalMathAlgHelperListIterator.next();
				if (notNull(mathAlgHelper.getAxisConversionOutputData()))
					commonSPI = mathAlgHelper.getAxisConversionOutputData().getSpi();
			}
		}
		if (notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime) && notNull(commonSPI)) {
			// The usage period must span at least one common SPI. For example, a 30-minute period
			// with a 1-hour SPI raises a configuration exception, and no vector is processed.
			if (usagePeriodStartDateTime.add(commonSPI).isAfter(usagePeriodEndDateTime)) {
				addException("configurationException",
						MessageRepository.commonSPIShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(this.returnTimeIntervalString(this.commonSPI),
								formattedUsagePeriodStartDateTime, formattedUsagePeriodEndDateTime));
				return;
			}
		}
		ListIterator<MathAlgHelper> listIterator = finalMathAlgHelperList.listIterator();
		while (listIterator.hasNext()) {
			mathAlgHelper = listIterator.next();
			if (notNull(mathAlgHelper)) {
				if (notNull(mathAlgHelper.getAxisConversionOutputData())) {
					List<ConsumptionAmountAndConditionData> consumptionList = mathAlgHelper.getAxisConversionOutputData().getConsumptionList();
					if (notNull(consumptionList)) {
						// Drop trailing zero-valued intervals and pull the vector's end date-time back accordingly
						Collections.reverse(consumptionList);
						BigInteger noOfIntervalsDeleted = BigInteger.ZERO;
						ConsumptionAmountAndConditionData consumptionData = null;
						Iterator<ConsumptionAmountAndConditionData> consumptionListIterator = consumptionList.listIterator();
						while (consumptionListIterator.hasNext()) {
							consumptionData = consumptionListIterator.next();
							// An interval is removed only when its amount is zero and its
							// condition is null or "100000".
							if (notNull(consumptionData) && (isNull(consumptionData.getCondition()) || "100000".equals(consumptionData.getCondition())) && (consumptionData.getConsumptionAmount().doubleValue() == 0d)) {
								consumptionListIterator.remove();
								noOfIntervalsDeleted = noOfIntervalsDeleted.add(BigInteger.ONE);
							} else {
								break;
							}
						}
						if (noOfIntervalsDeleted.intValue() > 0) {
							// The count is negated so that the end date-time is derived backward
							// from the current end by the number of removed intervals.
							DateTime derivedMathAlgEndDttm = deriveEndDateTimeAfterPostChoppingOfNoSystemReads(mathAlgHelper.getEndDateTime(),
									mathAlgHelper.getAxisConversionOutputData().getSpi(), noOfIntervalsDeleted.negate());
							mathAlgHelper.setEndDateTime(derivedMathAlgEndDttm);
						}
						Collections.reverse(consumptionList);
					}
				}
			}
		}
		// Only vectors that have a start and an SPI and a non-empty list contribute an end
		// date-time. Any vector with a start contributes to the latest start.
		finalMathAlgHelperListIterator = finalMathAlgHelperList.iterator();
		while (finalMathAlgHelperListIterator.hasNext()) {
			mathAlgHelper = finalMathAlgHelperListIterator.next();
			if (notNull(mathAlgHelper.getAxisConversionOutputData())) {
				if (notNull(mathAlgHelper.getAxisConversionOutputData().getStartDateTime())) {
					if (isNull(maxStartDateTime)
							|| mathAlgHelper.getAxisConversionOutputData().getStartDateTime().compareTo(maxStartDateTime) > 0) {
						maxStartDateTime = mathAlgHelper.getAxisConversionOutputData().getStartDateTime();
					}
				}
				if (notNull(mathAlgHelper.getAxisConversionOutputData().getConsumptionList())
						&& (mathAlgHelper.getAxisConversionOutputData().getConsumptionList().size() > 0)) {
					if (notNull(mathAlgHelper.getAxisConversionOutputData().getStartDateTime())
							&& notNull(mathAlgHelper.getAxisConversionOutputData().getSpi())) {
						DateTime currEndDateTime = mathAlgHelper.getEndDateTime();
						if (isNull(minEndDateTIme)
								|| (notNull(currEndDateTime) && (currEndDateTime.compareTo(minEndDateTIme) < 0))) {
							minEndDateTIme = currEndDateTime;
						}
					}
				}
			}
		}
		minDateTImeOfAllIntervals = minEndDateTIme;
		// The stored minimum is capped at intervalMcEndDateTimeTo. The uncapped minEndDateTIme is
		// still used for chopping below.
		if (notNull(minDateTImeOfAllIntervals) && (minDateTImeOfAllIntervals.compareTo(this.intervalMcEndDateTimeTo) > 0)) {
			minDateTImeOfAllIntervals = this.intervalMcEndDateTimeTo;
		}
		int maxIntervalListSize = 0;
		if (notNull(maxStartDateTime) && notNull(minEndDateTIme)) {
			finalMathAlgHelperListIterator = this.finalMathAlgHelperList.iterator();
			while (finalMathAlgHelperListIterator.hasNext()) {
				mathAlgHelper = finalMathAlgHelperListIterator.next();
				if (notNull(mathAlgHelper.getAxisConversionOutputData())) {
					List<ConsumptionAmountAndConditionData> intervalConsumptionList = mathAlgHelper.getAxisConversionOutputData().getConsumptionList();
					DateTime currVectorStartDttm = mathAlgHelper.getAxisConversionOutputData().getStartDateTime();
					DateTime currVectorEndDttm = mathAlgHelper.getEndDateTime();
					TimeInterval spi = mathAlgHelper.getAxisConversionOutputData().getSpi();
					if (notNull(intervalConsumptionList) && (intervalConsumptionList.size() > 0) && notNull(currVectorStartDttm) && notNull(spi)) {
						int intervalCount = 0;
						// Leading intervals before the common start are removed. Trailing
						// intervals after the common end are removed by reversing, removing from
						// the front, and reversing back.
						if (currVectorStartDttm.compareTo(maxStartDateTime) < 0) {
							intervalCount = getCountForChopOffIntervals(currVectorStartDttm, maxStartDateTime, spi);
							if (intervalCount > 0) {
								this.removeIntervalConsumptionToAlignVectors(intervalConsumptionList, intervalCount);
							}
						}
						if (currVectorEndDttm.compareTo(minEndDateTIme) > 0) {
							intervalCount = getCountForChopOffIntervals(minEndDateTIme, currVectorEndDttm, spi);
							if (intervalCount > 0) {
								Collections.reverse(intervalConsumptionList);
								this.removeIntervalConsumptionToAlignVectors(intervalConsumptionList, intervalCount);
								Collections.reverse(intervalConsumptionList);
							}
						}
						if (maxIntervalListSize < intervalConsumptionList.size()) {
							maxIntervalListSize = intervalConsumptionList.size();
						}
					}
					// Every vector with axis output gets the common start, even when its list was
					// skipped above.
					mathAlgHelper.getAxisConversionOutputData().setStartDateTime(maxStartDateTime);
				}
			}
		}
		finalMathAlgHelperListIterator = this.finalMathAlgHelperList.iterator();
		List<ConsumptionAmountAndConditionData> intervalConsumptionList;
		while (finalMathAlgHelperListIterator.hasNext()) {
			mathAlgHelper = finalMathAlgHelperListIterator.next();
			intervalConsumptionList = mathAlgHelper.getAxisConversionOutputData().getConsumptionList();
			// Shorter lists are filled up to the longest list's length so that all vectors reach
			// the formula with equal sizes.
			fillIntervalConsumptionToAlignVectors(intervalConsumptionList, maxIntervalListSize);
			this.populateIntervalConsumptionListInApplyFormula(intervalConsumptionList, mathAlgHelper.getVectorNode().getNumber("seq").intValue());
		}
	}
	

	private MeasuresPeakQuantityLookup getMeasurementPeak(COTSInstanceListNode vectorNode) {
		MeasuresPeakQuantityLookup measuresPeakQuantity = null;
		UnitOfMeasureD1 uomD1 = null;
		UnitOfMeasureD1_Id uomId = null;
		if (isNull(vectorNode)) {
			return null;
		}
		// A blank or missing uom returns null, the same as a null node.
		String uom = isBlankOrNull(vectorNode.getString("uom")) ? null : vectorNode.getString("uom").trim();
		if (isBlankOrNull(uom) == false) {
			uomId = new UnitOfMeasureD1_Id(uom);
			uomD1 = (UnitOfMeasureD1) uomId.getEntity();
			measuresPeakQuantity = uomD1.getMeasuresPeakQuantity();
		}
		return measuresPeakQuantity;
	}
	

	/**
	 * Maps the lookup to its formula token. A null lookup, an invalid lookup or an unmatched value
	 * yields an empty string.
	 */
	private String convertFormulaToSetFunctionAgainstDerivedVector(SetFunctionAgainstDerivedVectorLookup setFunction) {
		if (notNull(setFunction) && setFunction.isValidLookupValue()) {
			if (setFunction.isAverage()) {
				return "AVG";
			}
			if (setFunction.isCount()) {
				return "CNT";
			}
			if (setFunction.isMax()) {
				return "MAX";
			}
			if (setFunction.isMin()) {
				return "MIN";
			}
			if (setFunction.isTotal()) {
				return "TOT";
			}
			if (setFunction.isComax()) {
				return "COMAX";
			}
			if (setFunction.isComin()) {
				return "COMIN";
			}
		}
		return "";
	}
	

	/**
	 * Maps the lookup to its formula token. A null lookup, an invalid lookup or an unmatched value
	 * yields an empty string.
	 */
	private String convertFormulaToScalarSetFunction(ScalarSetFunctionLookup setFunction) {
		if (notNull(setFunction) && setFunction.isValidLookupValue()) {
			if (setFunction.isAverage()) {
				return "AVG";
			}
			if (setFunction.isCount()) {
				return "CNT";
			}
			if (setFunction.isMax()) {
				return "MAX";
			}
			if (setFunction.isMin()) {
				return "MIN";
			}
			if (setFunction.isTotal()) {
				return "TOT";
			}
			if (setFunction.isComax()) {
				return "COMAX";
			}
			if (setFunction.isComin()) {
				return "COMIN";
			}
		}
		return "";
	}
	

	/**
	 * Maps the lookup to its formula token. A null lookup, an invalid lookup or an unmatched value
	 * yields an empty string.
	 */
	private String convertFormulaToIntervalSet(IntervalSetLookup intervalSet) {
		if (notNull(intervalSet) && intervalSet.isValidLookupValue()) {
			if (intervalSet.isVector1IntervalValue()) {
				return "IV1";
			}
			if (intervalSet.isVector2IntervalValue()) {
				return "IV2";
			}
			if (intervalSet.isVector3IntervalValue()) {
				return "IV3";
			}
			if (intervalSet.isVector4IntervalValue()) {
				return "IV4";
			}
			if (intervalSet.isVector5IntervalValue()) {
				return "IV5";
			}
			if (intervalSet.isFinalVectorIntervalValue()) {
				return "FV";
			}
		}
		return "";
	}
	

	private String returnTimeIntervalString(TimeInterval spi) {
		String spiStr = "";
		if (notNull(spi)) {
			long days = spi.getDays();
			// Days are folded into hours and nothing is zero-padded. For example, 1 day 2 hours 30
			// minutes gives "26:30:0". A null SPI gives an empty string.
			long hrs = days * 24 + spi.getHours();
			long min = spi.getMinutes();
			long sec = spi.getSeconds();
			spiStr = hrs + ":" + min + ":" + sec;
		}
		return spiStr;
	}
	


	/**
	 * Checks that a finer-grained measuring component fills whole common-SPI buckets. A null
	 * common SPI, an empty list, or an SPI not smaller than the common one returns true.
	 */
	private boolean isActualConsumptionIntervalsAreMultipleOfCommonSPI(TimeInterval mcTypeSpi,
			List<IntervalConsumptionData> intervalConsumptionList) {
		if (!isNull(commonSPI) && !isNull(intervalConsumptionList) && (intervalConsumptionList.size() != 0)) {
			if (mcTypeSpi.compareTo(commonSPI) < 0) {
				int intervalConsumptionListSize = intervalConsumptionList.size();
				// Integer division gives the intervals per bucket. For example, a 1-hour common
				// SPI with 15-minute intervals gives 4, so 10 intervals return false and 12 return
				// true.
				long commonSpiFactor = this.commonSPI.getAsSeconds() / mcTypeSpi.getAsSeconds();
				return !((intervalConsumptionListSize % commonSpiFactor) != 0);
			}
		}
		return true;
	}
	
	/**
	 * Adds one highlight entry, always with sequence 1, taken from the last final-value result
	 * only.
	 */
	private void populateLatestHighlightDateTimesFromApplyFormula(COTSInstanceListNode sqsListNode,
			ApplyFormulaOutputData applyFormulaOutputData) {
		String highlightType = null;
		DateTime highlightDateTime = null;
		DateTime legalHighlightDateTime = null;
		int sequence = 1;
		COTSInstanceNode highlightDateTimesGroup = sqsListNode.getGroup("highlightDateTimes");
		COTSInstanceList highlightDateTimesList = highlightDateTimesGroup.getList("highlightDateTimesList");
		if (!(isNull(applyFormulaOutputData.getFinalValueResultsList())
				|| (applyFormulaOutputData.getFinalValueResultsList().size() == 0) || isNull(highlightDateTimesList))) {
			List<ApplyFormulaFinalValueResult> applyFormulaFinalValueResultList = applyFormulaOutputData
					.getFinalValueResultsList();
			if (!(isNull(applyFormulaFinalValueResultList) || (applyFormulaFinalValueResultList.size() == 0))) {
				int highestIndex;
				// The highlight type stays null unless the result type is maximum or minimum,
				// including the coincident forms. When it is null, no highlightType is set.
				if (notNull(applyFormulaOutputData.getFinalValueResultTypeLookup())) {
					if (applyFormulaOutputData.getFinalValueResultTypeLookup().isMaximum()
							|| applyFormulaOutputData.getFinalValueResultTypeLookup().isCoincidentMaximum()) {
						highlightType = "MAXIMUM";
					} else if (applyFormulaOutputData.getFinalValueResultTypeLookup().isMinimum()
							|| applyFormulaOutputData.getFinalValueResultTypeLookup().isCoincidentMinimum()) {
						highlightType = "MINIMUM";
					}
				}

				ApplyFormulaFinalValueResult applyFormulaFinalValueResultData;
				highestIndex = applyFormulaFinalValueResultList.size() - 1;
				applyFormulaFinalValueResultData = applyFormulaFinalValueResultList.get(highestIndex);

				if (notNull(applyFormulaFinalValueResultData)) {
					// The highlight date-time is derived from the period start in standard time,
					// using the result's seqNo and the common SPI. It is then shifted to legal
					// time in the usage time zone.
					highlightDateTime = this.helper.deriveEndDateTime(this.usagePeriodStartDateTimeInStandard,
							BigInteger.valueOf(applyFormulaFinalValueResultData.getSeqNo()), commonSPI,
							IncludeDateLookup.constants.DATE_EXCLUSIVE);
					legalHighlightDateTime = this.shiftStandardDateDateTimeToLegal.shiftToLegal(this.usageTimeZone,
							this.usageTimeZone, highlightDateTime);
					COTSInstanceListNode highlightDateTimesListNode = highlightDateTimesList.newChild();
					highlightDateTimesListNode.set("sequence", BigDecimal.valueOf(sequence));
					highlightDateTimesListNode.set("highlightDateTime", legalHighlightDateTime);
					highlightDateTimesListNode.set("highlightDerivedCondition",
							new ExtendedLookupValue_Id(conditionLookupBO,
									applyFormulaFinalValueResultData.getMeasurementCondition()));
					if (notNull(highlightType)) {
						highlightDateTimesListNode.set("highlightType",
								new ExtendedLookupValue_Id(highlightTypeBO, highlightType));
					}
				}
			}

		}
	}

}
