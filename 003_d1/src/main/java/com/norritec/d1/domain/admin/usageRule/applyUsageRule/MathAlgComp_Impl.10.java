package com.norritec.d1.domain.admin.usageRule.applyUsageRule;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.data.MathAlgHelper;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.ApplicationError;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Usage rule algorithm that turns vectors of service quantity intervals into per-vector
 * consumption for formula input lists 1 to 5.
 */
public class MathAlgComp_Impl extends MathAlgComp_Gen implements
		ApplyUsageRuleAlgorithmSpot {

	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	private TimeInterval commonSPI = null;
	private COTSInstanceList sqsList = null;
	private UnitOfMeasureD1 vectorUOM = null;
	private TimeOfUseD1 vectorTOU = null;
	private ServiceQuantityIdentifierD1 vectorSQI = null;
	private int vectorNo = 0;
	/**
	 * Holds one helper per vector that matched at least one SQ without error.
	 */
	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();
	private ApplyFormulaInputData applyFormulaInputData = null;
	UsageRulesHelper usageRulesHelper = null;
	private String formattedUsagePeriodStartDateTime;
	private String formattedUsagePeriodEndDateTime;
	/**
	 * Set once processing must stop. It is checked after loading the vector and after each
	 * conversion.
	 */
	private Bool exitFromAlg = Bool.FALSE;
	private ConditionCodeOptionLookup conditionCodeOption;
	private UsageGroupClassLookup usageGroupClass;


	/**
	 * Collects every SQ whose UOM, TOU and SQI match the vector, converts each to the target axis,
	 * and merges them into one helper for the vector.
	 */
	private void processIntervalConsumptionForUTServiceQuantity(
			COTSInstanceListNode vectorNode) {

		boolean noSQsMatched = true;

		// Loading the vector's settings can flag an exit, so stop before reading any SQ.
		loadReqVarsForVectorProcessing(vectorNode);
		if (exitFromAlg.isTrue())
			return;

		MathAlgHelper prevMathAlgHelper = null;
		MeasuresPeakQuantityLookup measuresPeakQuantity = getMeasurementPeak(vectorNode);

		List<IntervalConsumptionData> intervalConsumptionList = null;
		AxisConversionInputData axisConversionInputData = null;
		DateTime startDateTime = null;
		DateTime endDateTime = null;
		TimeInterval outputSecondsperInterval = null;
		COTSInstanceNode intervalsGroup = null;
		COTSInstanceList intervalsList = null;
		COTSInstanceListNode intervalNode = null;
		Iterator<COTSInstanceListNode> intervalsListIterator = null;

		String uomId = notNull(vectorUOM) ? vectorUOM.getId().getIdValue()
				.trim() : null;
		String touId = notNull(vectorTOU) ? vectorTOU.getId().getIdValue()
				.trim() : null;
		String sqiId = notNull(vectorSQI) ? vectorSQI.getId().getIdValue()
				.trim() : null;

		if (notNull(sqsList) && sqsList.getSize() > 0) {
			Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList
					.iterator();
			COTSInstanceListNode sqsListNode = null;

			while (serviceQuantitysIterator.hasNext()) {
				if (notNull((sqsListNode = serviceQuantitysIterator.next()))
						&& notNull(sqsListNode.getElement())
						&& checkIfRowAlreadyExistForUomTouSqi(sqsListNode,
								uomId, touId, sqiId)) {
					outputSecondsperInterval = sqsListNode
							.getTimeInterval("secondsPerInterval");
					noSQsMatched = false;

					// Every matched SQ after the first must share the first one's output SPI
					// unless a common SPI resamples them all. A mismatch stops the vector with a
					// configuration exception.
					if (notNull(prevMathAlgHelper)
							&& notNull(prevMathAlgHelper
									.getAxisConversionOutputData().getSpi())
							&& notNull(outputSecondsperInterval)
							&& outputSecondsperInterval.compareTo(prevMathAlgHelper
									.getAxisConversionOutputData().getSpi()) != 0
							&& isNull(commonSPI)) {

						// For the message, a missing UOM, TOU or SQI is shown as a single space
						// instead of null.
						uomId = notNull(vectorUOM) ? vectorUOM.getId()
								.getIdValue().trim() : " ";
						touId = notNull(vectorTOU) ? vectorTOU.getId()
								.getIdValue().trim() : " ";
						sqiId = notNull(vectorSQI) ? vectorSQI.getId()
								.getIdValue().trim() : " ";

						addException(
								"configurationException",
								MessageRepository
										.mutipleSQsFoundCommonSPIIsRequired(
												uomId, touId, sqiId));
						return;
					}

					axisConversionInputData = AxisConversionInputData.Factory
							.newInstance();

					axisConversionInputData
							.setSourceSpi(outputSecondsperInterval);
					axisConversionInputData.setSourceUom(vectorUOM);
					axisConversionInputData.setTargetUom(vectorUOM);

					// Source and target UOM are both the vector UOM, so conversion happens only
					// when a common SPI differs from this SQ's SPI.
					if (notNull(commonSPI)) {
						axisConversionInputData.setTargetSpi(commonSPI);
					} else {
						axisConversionInputData
								.setTargetSpi(outputSecondsperInterval);
					}

					// Without a common SPI the usage period must span at least one SPI. A
					// 60-minute SPI against a 30-minute period raises a configuration exception.
					if (isNull(commonSPI)
							&& notNull(usagePeriodStartDateTime)
							&& notNull(usagePeriodEndDateTime)
							&& notNull(outputSecondsperInterval)
							&& usagePeriodStartDateTime.add(
									outputSecondsperInterval).isAfter(
								usagePeriodEndDateTime)) {

						VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode
								.getLookup("type");

						addException(
								"configurationException",
								MessageRepository
										.vectorTypeUTSQSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(
												vectorType.getLookupValue()
														.fetchLanguageDescription(),
												formattedUsagePeriodStartDateTime,
												formattedUsagePeriodEndDateTime));
						return;
					}

					startDateTime = null;
					endDateTime = null;
					intervalsGroup = null;

					// Settlement usage groups keep intervals under "sqDataList" and all others
					// under "intervals". getIntervalData must pick the same group.
					if (usageGroupClass.isSettlement()) {
						intervalsGroup = sqsListNode.getGroup("sqDataList");
					} else {
						intervalsGroup = sqsListNode.getGroup("intervals");
					}

					TimeInterval spi = sqsListNode
							.getTimeInterval("secondsPerInterval");
					intervalsList = intervalsGroup.getList("mL");

					if (notNull(intervalsList) && intervalsList.getSize() > 0) {
						intervalsListIterator = intervalsList.iterator();

						if (intervalsListIterator.hasNext()) {
							intervalNode = intervalsListIterator.next();

							startDateTime = intervalNode.getDateTime("dt");

							if (notNull(spi) && notNull(startDateTime)) {
								// The "dt" of an interval marks its end, so the first interval
								// starts one SPI earlier. With a 15-minute SPI and a first dt of
								// 00:15, conversion starts at 00:00.
								startDateTime = startDateTime.subtract(spi);
							} else {
								addException(
										"configurationException",
										MessageRepository
												.IntervalSizeMissingInTheMatchedSQ());
								return;
							}
						}
					}

					intervalConsumptionList = getIntervalData(sqsListNode);

					if (isNull(intervalConsumptionList)) {
						intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
						// With no intervals the end equals the start, which stays null when the
						// interval list was empty.
						endDateTime = startDateTime;
					} else if (intervalConsumptionList.size() == 0) {
						endDateTime = startDateTime;
					} else {
						// Gap filling or fallback merging may change the list, so it runs before
						// the end time is read from the last entry.
						if (notNull(commonSPI)
								&& isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
							usageRulesHelper
									.fillGapOrMergeFallbackIntervalConsumptionData(
											intervalConsumptionList, vectorUOM,
											outputSecondsperInterval);
						}

						endDateTime = intervalConsumptionList.get(
								intervalConsumptionList.size() - 1)
								.getDateTime();
					}

					axisConversionInputData.setStartDateTime(startDateTime);

					MathAlgHelper mathAlgHelper = MathAlgHelper.Factory
							.newInstance();
					mathAlgHelper
							.setAxisConversionInputData(axisConversionInputData);
					mathAlgHelper.setIntervalConsumptionList(intervalConsumptionList);
					mathAlgHelper.setVectorNode(vectorNode);
					mathAlgHelper.setEndDateTime(endDateTime);

					doAxisConversion(mathAlgHelper);

					if (exitFromAlg.isTrue())
						return;

					// The first matched SQ's helper is the accumulator. Each later match is merged
					// into its consumption map using the vector's peak setting, and only that
					// helper reaches the final list.
					if (notNull(prevMathAlgHelper)) {
						mergeIntervalConsumptionMap(prevMathAlgHelper,
								mathAlgHelper, measuresPeakQuantity);
					}

					if (isNull(prevMathAlgHelper)) {
						prevMathAlgHelper = mathAlgHelper;
					}
				}
			}
		}

		// When no SQ matches, the vector ends with an exception and nothing is added to
		// finalMathAlgHelperList.
		if (noSQsMatched) {
			addException(
					"configurationException",
					MessageRepository
							.noSQsMatchesUomTouSqiSpecifiedInUsageRuleUTSQ(
									applyUsageRuleAlgorithmInputData
											.getUsageRuleCode()
											.fetchLanguageDescription(),
									Integer.toString(vectorNo),
									VectorTypeLookup.constants.USAGE_TRANSACTION_SERVICE_QUANTITY
											.getLookupValue()
											.fetchLanguageDescription()));
			return;
		}

		// The accumulated map is turned back into output data before the helper joins the final
		// list.
		if (notNull(prevMathAlgHelper)) {
			convertMapDataToAxisConversionOutputData(prevMathAlgHelper);
			finalMathAlgHelperList.add(prevMathAlgHelper);
		} else {
			prevMathAlgHelper = MathAlgHelper.Factory.newInstance();
			AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory
					.newInstance();
			axisConversionOutputData.setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
			prevMathAlgHelper
					.setAxisConversionOutputData(axisConversionOutputData);
			prevMathAlgHelper.setVectorNode(vectorNode);
			prevMathAlgHelper
					.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			prevMathAlgHelper
					.setConsumptionMap(new TreeMap<DateTime, ConsumptionAmountAndConditionData>());
			prevMathAlgHelper.setEndDateTime(usagePeriodStartDateTime);
			finalMathAlgHelperList.add(prevMathAlgHelper);
		}
	}

	/**
	 * Reads every "mL" node into interval data, with "q" as amount, "c" as condition when present,
	 * and "dt" as both date time and local date time. Returns an empty list, never null.
	 */
	private List<IntervalConsumptionData> getIntervalData(
			COTSInstanceListNode sqsListNode) {
		COTSInstanceListNode intervalDataListChildNode = null;
		IntervalConsumptionData intervalConsumptionData = null;
		List<IntervalConsumptionData> consumptionList = new ArrayList<IntervalConsumptionData>();

		COTSInstanceNode intervalDataGroup = null;
		if (usageGroupClass.isSettlement()) {
			intervalDataGroup = sqsListNode.getGroupFromPath("sqDataList");
		}

		else {
			intervalDataGroup = sqsListNode.getGroupFromPath("intervals");
		}
		COTSInstanceList intervalDataList = intervalDataGroup.getList("mL");

		if (notNull(intervalDataList) && intervalDataList.getSize() > 0) {
			Iterator<COTSInstanceListNode> intervalDataListItr = intervalDataList
					.iterator();
			while (intervalDataListItr.hasNext()) {
				intervalDataListChildNode = intervalDataListItr.next();
				intervalConsumptionData = IntervalConsumptionData.Factory
						.newInstance();

				intervalConsumptionData.setConsumptionAmount(intervalDataListChildNode
						.getNumber("q"));

				ExtendedLookupValue_Id condition = intervalDataListChildNode
						.getExtendedLookupId("c");

				if (notNull(condition)) {
					intervalConsumptionData.setCondition(condition.getValue());
				}

				intervalConsumptionData.setDateTime(intervalDataListChildNode
						.getDateTime("dt"));
				intervalConsumptionData
						.setLocalDateTime(intervalDataListChildNode
								.getDateTime("dt"));
				consumptionList.add(intervalConsumptionData);
			}
		}

		return consumptionList;
	}

	/**
	 * A row matches only when UOM, TOU and SQI each agree after trimming, or are both absent. A
	 * blank value counts as absent and comparison is case-sensitive, so uom "KWH " matches vector
	 * UOM "KWH", but a row with a TOU never matches a vector without one.
	 */
	private boolean checkIfRowAlreadyExistForUomTouSqi(
			COTSInstanceListNode sqsListNode, String uomId, String touId,
			String sqiId) {
		String ruleUOM = isBlankOrNull(sqsListNode.getString("uom")) ? null
				: sqsListNode.getString("uom").trim();
		String ruleTOU = isBlankOrNull(sqsListNode.getString("tou")) ? null
				: sqsListNode.getString("tou").trim();
		String ruleSQI = isBlankOrNull(sqsListNode.getString("sqi")) ? null
				: sqsListNode.getString("sqi").trim();

		if (((notNull(ruleUOM) && notNull(uomId) && ruleUOM.equals(uomId)) || (isNull(ruleUOM) && isNull(uomId)))
				&& ((notNull(ruleTOU) && notNull(touId) && ruleTOU.equals(touId)) || (isNull(ruleTOU) && isNull(touId)))
				&& ((notNull(ruleSQI) && notNull(sqiId) && ruleSQI.equals(sqiId)) || (isNull(ruleSQI) && isNull(sqiId)))) {
			return true;
		}

		return false;
	}

	/*
	 * Copies amount and condition of each interval into the form used by
	 * axis conversion.
	 */
	private List<ConsumptionAmountAndConditionData> convertIntervalConsumptionDataToConsumptionAmountAndConditionData(
			List<IntervalConsumptionData> intervalConsumptionList) {
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

		if (null != intervalConsumptionList) {
			Iterator<IntervalConsumptionData> i = intervalConsumptionList
					.iterator();
			ConsumptionAmountAndConditionData consumptionAmountAndConditionData = null;

			while (i.hasNext()) {
				IntervalConsumptionData intervalConsumptionData = i.next();
				consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();

				// A null entry still yields an empty element, so positions stay aligned with the
				// input list.
				if (null != intervalConsumptionData) {
					if (null != intervalConsumptionData.getConsumptionAmount()) {
						consumptionAmountAndConditionData
								.setConsumptionAmount(intervalConsumptionData
										.getConsumptionAmount());
					}

					if (null != intervalConsumptionData.getCondition()) {
						consumptionAmountAndConditionData
								.setCondition(intervalConsumptionData
										.getCondition());
					}
				}

				convertedConsumptionList
						.add(consumptionAmountAndConditionData);
			}
		}

		return convertedConsumptionList;
	}

	/**
	 * Vector numbers 1 to 5 fill the matching formula list. Any other number is ignored.
	 */
	private void populateIntervalConsumptionListInApplyFormula(
			List<ConsumptionAmountAndConditionData> finalIntervalConsumptionList,
			int vectorNum) {
		if (vectorNum == 1) {
			applyFormulaInputData
					.setIntervalConsumptionList1(finalIntervalConsumptionList);
		} else if (vectorNum == 2) {
			applyFormulaInputData
					.setIntervalConsumptionList2(finalIntervalConsumptionList);
		} else if (vectorNum == 3) {
			applyFormulaInputData
					.setIntervalConsumptionList3(finalIntervalConsumptionList);
		} else if (vectorNum == 4) {
			applyFormulaInputData
					.setIntervalConsumptionList4(finalIntervalConsumptionList);
		} else if (vectorNum == 5) {
			applyFormulaInputData
					.setIntervalConsumptionList5(finalIntervalConsumptionList);
		}
	}

	private void doAxisConversion(MathAlgHelper mathAlgHelper) {
		AxisConversionOutputData axisConversionOutputData = null;
		AxisConversionInputData axisConversionInputData = mathAlgHelper
				.getAxisConversionInputData();
		List<IntervalConsumptionData> intervalConsumptionList = mathAlgHelper
				.getIntervalConsumptionList();
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = convertIntervalConsumptionDataToConsumptionAmountAndConditionData(intervalConsumptionList);
		axisConversionInputData.setConsumptionList(convertedConsumptionList);
		axisConversionInputData
				.setAxisExcess(AxisConversionExcessLookup.constants.RETURN_EXCESS);
		// Lowest quality is used when the option is absent, blank or lowest-quality. Any other
		// option leaves the processing method unset here.
		if (isNull(conditionCodeOption) || conditionCodeOption.isBlankLookupValue()
				 || conditionCodeOption.isLowestQuality())  {
				axisConversionInputData
						.setMeasurementConditionProcessingMethod(MeasurementConditionProcessingMethodLookup.constants.LOWEST_QUALITY);
			}

		if (notNull(axisConversionInputData)
				&& notNull(axisConversionInputData.getSourceUom())) {
			// Conversion runs only when the SPIs or the UOM ids differ. Otherwise the pass-through
			// below keeps the consumption unchanged.
			if (notNull(axisConversionInputData.getSourceSpi())
					&& notNull(axisConversionInputData.getTargetSpi())
					&& axisConversionInputData.getSourceSpi().compareTo(
							axisConversionInputData.getTargetSpi()) != 0) {
				try {
					axisConversionOutputData = axisConversionInputData
							.getSourceUom().invokeAxisConversion(
									axisConversionInputData);
				} catch (ApplicationError ae) {
					// On failure the server message is recorded and the output is left unset.
					// Returning here also skips the pass-through below.
					addException("usageCalculationException",
							ae.getServerMessage());
					return;
				}
			} else if (
					(notNull(axisConversionInputData.getSourceUom())
							&& notNull(axisConversionInputData.getTargetUom()) && !axisConversionInputData
							.getSourceUom().getId().getIdValue()
							.equalsIgnoreCase(
									axisConversionInputData.getTargetUom()
											.getId().getIdValue()))) {
				try {
					axisConversionOutputData = axisConversionInputData
							.getSourceUom().invokeAxisConversion(
									axisConversionInputData);
				} catch (ApplicationError ae) {
					addException("usageCalculationException",
							ae.getServerMessage());
					return;
				}
			}

			if (notNull(axisConversionOutputData)) {
				if (isNull(axisConversionOutputData.getConsumptionList())) {
					axisConversionOutputData
							.setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
				}

				mathAlgHelper
						.setAxisConversionOutputData(axisConversionOutputData);
				populateConsumptionMap(mathAlgHelper);
			}
		}

		// This is the pass-through output when no conversion ran. It uses the target SPI, start
		// and target UOM with values as read.
		if (isNull(mathAlgHelper.getAxisConversionOutputData())) {
			axisConversionOutputData = AxisConversionOutputData.Factory
					.newInstance();
			axisConversionOutputData.setSpi(mathAlgHelper
					.getAxisConversionInputData().getTargetSpi());
			axisConversionOutputData.setStartDateTime(mathAlgHelper
					.getAxisConversionInputData().getStartDateTime());
			axisConversionOutputData.setUom(mathAlgHelper
					.getAxisConversionInputData().getTargetUom());

			axisConversionOutputData
					.setConsumptionList(convertedConsumptionList);

			mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
			populateConsumptionMap(mathAlgHelper);
		}
	}

	/**
	 * The map is built only when the list, SPI and start are all present. Otherwise the helper's
	 * existing map is left as is.
	 */
	private void populateConsumptionMap(MathAlgHelper mathAlgHelper) {
		if (notNull(mathAlgHelper)
				&& notNull(mathAlgHelper.getAxisConversionOutputData())
				&& notNull(mathAlgHelper.getAxisConversionOutputData()
						.getConsumptionList())
				&& notNull(mathAlgHelper.getAxisConversionOutputData().getSpi())
				&& notNull(mathAlgHelper.getAxisConversionOutputData()
						.getStartDateTime())) {

			// Keys are interval end times, which fits the start taken as one SPI before the first
			// "dt". A start of 00:00, a 15-minute SPI and three values give keys 00:15, 00:30 and
			// 00:45.
			TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap = new TreeMap<DateTime, ConsumptionAmountAndConditionData>();
			Iterator<ConsumptionAmountAndConditionData> consumptionListIterator = mathAlgHelper
					.getAxisConversionOutputData().getConsumptionList()
					.iterator();
			DateTime dateTime = mathAlgHelper.getAxisConversionOutputData()
					.getStartDateTime();
			TimeInterval spi = mathAlgHelper.getAxisConversionOutputData()
					.getSpi();
			// Give the value at the next SPI timeline. As this is end dateTime.
			// Ex: If spi is "1 hour" for "1-Jan-2019 00:00:00" returns the
			// timestamp as "1-Jan-2019 01:00:00"
			while (consumptionListIterator.hasNext()) {
				dateTime = dateTime.add(spi);
				ConsumptionAmountAndConditionData consumptionData = consumptionListIterator
						.next();
				consumptionMap.put(dateTime, consumptionData);
			}

			mathAlgHelper.setConsumptionMap(consumptionMap);
		}
	}

}
