/*
 * Sets estimation indicators on a usage transaction request before it is processed, using
 * condition ranges from soft parameters and a threshold percentage from the export configuration.
 * invoke loads the soft parameters and the threshold into fields, stores the request's sendDetails
 * group, then walks each summary usage period and finally the scalar details. For each summary
 * period, its SQ entries take their indicator from the matching usage period entry. Its SP SQ
 * entries get theirs from data quality assessments or highlight conditions. Every helper reads the
 * fields invoke fills, so setRequest must come before invoke, and the helpers only run after the
 * soft parameters are loaded.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.EstimationIndicatorLookup;
import com.norritec.d1.api.lookup.HighlightEstimationIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier_Id;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;

/**
 * Works as a preprocess spot: the request given to setRequest is changed in place, and getRequest
 * hands back that same instance.
 */
public class PopulateEstimationIndicatorAlgComp_Impl extends
		PopulateEstimationIndicatorAlgComp_Gen implements
		PreprocessBusinessObjectRequestAlgorithmSpot {

	private static final String SEND_DETAILS_GROUP = "sendDetails";

	private static final String SUMMARY_USAGE_PERIODS_GROUP = "summaryUsagePeriods";

	private static final String SUMMARY_USAGE_PERIODS_LIST = "summaryUsagePeriodsList";

	private static final String USAGE_PERIOD_GROUP = "usagePeriods";

	private static final String USAGE_PERIOD_LIST = "usagePeriodsList";

	private static final String SCALAR_DETAILS_GROUP = "scalarDetails";

	private static final String SCALAR_DETAILS_LIST = "scalarDetailsList";

	private static final String SQS_GROUP = "SQs";

	private static final String SQS_LIST = "SQsList";

	private static final String SP_SQS_GROUP = "spSQs";

	private static final String SP_SQS_LIST = "spSQsList";

	private static final String HIGHLIGHT_DATE_TIMES_GROUP = "highlightDateTimes";

	private static final String HIGHLIGHT_DATE_TIMES_LIST = "highlightDateTimesList";

	private static final String UOM = "uom";

	private static final String TOU = "tou";

	private static final String SQI = "sqi";

	private static final String SP_ID = "spId";

	private static final String SOURCE_MEASUREMENT_QUALITY_GROUP = "sourceMeasurementQuality";

	private static final String SOURCE_MEASUREMENT_QUALITY_LIST = "sourceMeasurementQualityList";

	private static final String START_MEASUREMENT_CONDITION = "startMeasurementCondition";

	private static final String END_MEASUREMENT_CONDITION = "endMeasurementCondition";

	private static final String USAGE_TRAN_EXPORT_CONFIG_BO = "D2-UsageTranExportConfig";

	private static final String ESTIMATION_THRESHOLD_PERCENTAGE = "estimationThresholdPercentage";

	private static final String HIGHLIGHT_CONDITION = "highlightCondition";

	private static final String HIGHLIGHT_ESTIMATION_INDICATOR = "highlightEstimationIndicator";

	private static final String HIGHLIGHT_DERIVED_CONDITION = "highlightDerivedCondition";

	private static final String DATA_QUALITY_ASSESSMENT = "dataQualityAssessment";

	private static final String ESTIMATION_INDICATOR = "estimationIndicator";

	private static final String SOURCE_MSRMT_QUALITY_FC = "fc";

	private static final String SUMMARIZED_QUANTITY = "summarizedQuantity";

	private static final String START_ESTIMATION_INDICATOR = "startEstimationIndicator";

	private static final String END_ESTIMATION_INDICATOR = "endEstimationIndicator";

	private static final String QUANTITY = "quantity";

	private static final String START_DTTM = "startDateTime";

	private static final String END_DTTM = "endDateTime";

	private static final String UP_SQ_EST_IND_GRP = "sqsEstimationIndicators";

	private static final String UP_SQ_EST_IND_LST = "sqsEstimationIndicatorList";

	/**
	 * Assigned in invoke before any helper runs; the SQ and SP SQ helpers read the usagePeriods
	 * group from it.
	 */
	private COTSInstanceNode sendDetailsGroup;

	/**
	 * Stays null when the configuration read returns null; then deriveAndSetEstimationIndicator
	 * never marks anything ESTIMATED.
	 */
	private BigDecimal estimationThresholdPercentage;

	private int estimationBottomRangeCondition;

	private int estimationTopRangeCondition;

	/**
	 * The derived bounds and the excluded condition stay 0 when their soft parameters are null; an
	 * excluded condition of 0 turns exclusion off.
	 */
	private int estimationBottomRangeDerivedCondition;

	private int estimationTopRangeDerivedCondition;

	private int excludedCondition;

	private BusinessObjectInstance inputBusinessObjectInstance = null;

	/**
	 * Returns the instance stored by setRequest, after invoke has changed it.
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	/**
	 * The action is ignored; only the request drives this algorithm.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	/**
	 * The business object is ignored as well.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		this.inputBusinessObjectInstance = businessObjectInstance;

	}

	@Override
	public void invoke() {

		// Must run first, because every range check below reads the fields this call sets.
		populateAndValidateSoftParameters();

		BusinessObjectInstance utExportConfigObjectInstance = BusinessObjectInstance
				.create(USAGE_TRAN_EXPORT_CONFIG_BO);

		// The "bo" element is set to the same code as the instance before the dispatcher read.
		utExportConfigObjectInstance.set("bo", USAGE_TRAN_EXPORT_CONFIG_BO);

		utExportConfigObjectInstance = BusinessObjectDispatcher.read(
				utExportConfigObjectInstance, true);

		// The threshold is only taken when the read returns an instance.
		if (notNull(utExportConfigObjectInstance)) {
			estimationThresholdPercentage = utExportConfigObjectInstance
					.getNumber(ESTIMATION_THRESHOLD_PERCENTAGE);
		}

		sendDetailsGroup = inputBusinessObjectInstance
				.getGroup(SEND_DETAILS_GROUP);

		COTSInstanceNode summaryUsagePeriodGroup = sendDetailsGroup
				.getGroup(SUMMARY_USAGE_PERIODS_GROUP);

		COTSInstanceList summaryUsagePeriodList = summaryUsagePeriodGroup
				.getList(SUMMARY_USAGE_PERIODS_LIST);

		// Summary usage periods are done before scalar details; the two walks touch separate
		// lists.
		processSummaryUsagePeriodsFirst(summaryUsagePeriodList);

		COTSInstanceNode scalarDetailsGroup = sendDetailsGroup
				.getGroup(SCALAR_DETAILS_GROUP);

		populateScalarDetails(scalarDetailsGroup);
	}

	private void processSummaryUsagePeriodsFirst(
			COTSInstanceList summaryUsgPeriodList) {

		for (COTSInstanceListNode summaryUsagePeriodListNode : summaryUsgPeriodList) {

			// Within each summary period, the SQ list is handled before the SP SQ list.
			processSummaryUPSqsList(summaryUsagePeriodListNode);

			processSummaryUPSpSQsList(summaryUsagePeriodListNode);
		}

	}

	private void processSummaryUPSqsList(
			COTSInstanceListNode summaryUsagePeriodListNode) {

		int highlightDerviedCondition = 0;

		COTSInstanceNode summaryUPSqsGroup = summaryUsagePeriodListNode
				.getGroup(SQS_GROUP);

		COTSInstanceList summaryUPSqsList = summaryUPSqsGroup
				.getList(SQS_LIST);

		DateTime sumUPStartDttm = summaryUsagePeriodListNode
				.getDateTime(START_DTTM);

		DateTime sumUPEndDttm = summaryUsagePeriodListNode
				.getDateTime(END_DTTM);

		for (COTSInstanceListNode summaryUPSqsListNode : summaryUPSqsList) {

			COTSInstanceNode highlightDateTimeGroup = summaryUPSqsListNode
					.getGroup(HIGHLIGHT_DATE_TIMES_GROUP);

			COTSInstanceList highlightDateTimeInstanceList = highlightDateTimeGroup
					.getList(HIGHLIGHT_DATE_TIMES_LIST);

			// For each highlight entry with a derived condition: an excluded condition is skipped.
			// A value inside the derived range is marked ESTIMATED. A value outside it is marked
			// NOT_ESTIMATED only when both derived bounds are non-zero. Example: with range 3..5,
			// 4 gives ESTIMATED and 7 gives NOT_ESTIMATED. With both bounds unset (0..0), 7 leaves
			// the entry unchanged.
			if (notNull(highlightDateTimeInstanceList)
					&& highlightDateTimeInstanceList.getSize() > 0) {

				for (COTSInstanceListNode highlightDateTimeListNode : highlightDateTimeInstanceList) {
					if (notNull(highlightDateTimeListNode
							.getExtendedLookupId(HIGHLIGHT_DERIVED_CONDITION))) {
						// Integer.parseInt throws NumberFormatException if the lookup value is not
						// a whole number.
						highlightDerviedCondition = Integer.parseInt(highlightDateTimeListNode
								.getExtendedLookupId(
										HIGHLIGHT_DERIVED_CONDITION).getValue());

						if ((excludedCondition != 0)
								&& (excludedCondition == highlightDerviedCondition)) {
							continue;
						}

						if (isSoftParamFallsBetEstBottomAndTopRangeDerivedConditon(highlightDerviedCondition)) {
							highlightDateTimeListNode
									.set(HIGHLIGHT_ESTIMATION_INDICATOR,
											HighlightEstimationIndicatorLookup.constants.ESTIMATED);
						} else {
							if ((estimationBottomRangeDerivedCondition != 0)
									&& (estimationTopRangeDerivedCondition != 0)) {
								highlightDateTimeListNode
										.set(HIGHLIGHT_ESTIMATION_INDICATOR,
												HighlightEstimationIndicatorLookup.constants.NOT_ESTIMATED);
							}
						}
					}
				}
			}
			UnitOfMeasureD1 sumUOM = summaryUPSqsListNode.getEntity(UOM,
					UnitOfMeasureD1.class);

			TimeOfUseD1 sumTOU = summaryUPSqsListNode.getEntity(TOU,
					TimeOfUseD1.class);

			ServiceQuantityIdentifierD1 sumSQI = summaryUPSqsListNode.getEntity(
					SQI, ServiceQuantityIdentifierD1.class);

			// The usage periods are read again from the shared sendDetails group for each summary
			// SQ entry.
			COTSInstanceNode usagePeriodGroup = sendDetailsGroup
					.getGroup(USAGE_PERIOD_GROUP);

			COTSInstanceList usagePeriodList = usagePeriodGroup
					.getList(USAGE_PERIOD_LIST);

			for (COTSInstanceListNode usagePeriodListNode : usagePeriodList) {

				DateTime upStartDttm = usagePeriodListNode
						.getDateTime(START_DTTM);

				DateTime upEndDttm = usagePeriodListNode.getDateTime(END_DTTM);

				// A usage period belongs to this summary period only when both the start and the
				// end date-time are equal.
				if (sumUPStartDttm.equals(upStartDttm)
						&& sumUPEndDttm.equals(upEndDttm)) {

					COTSInstanceNode usagePeriodSQEstIndGroup = usagePeriodListNode
							.getGroup(UP_SQ_EST_IND_GRP);

					COTSInstanceList usagePeriodSQEstIndList = usagePeriodSQEstIndGroup
							.getList(UP_SQ_EST_IND_LST);

					for (COTSInstanceListNode usagePeriodSQEstIndListNode : usagePeriodSQEstIndList) {

						UnitOfMeasureD1 sqUOM = usagePeriodSQEstIndListNode
								.getEntity(UOM, UnitOfMeasureD1.class);

						TimeOfUseD1 sqTOU = usagePeriodSQEstIndListNode
								.getEntity(TOU, TimeOfUseD1.class);

						ServiceQuantityIdentifierD1 sqSQI = usagePeriodSQEstIndListNode
								.getEntity(SQI,
										ServiceQuantityIdentifierD1.class);

						// The first estimation-indicator entry with the same UOM, TOU and SQI
						// gives its lookup to the summary SQ entry, and the search stops there.
						if (checkIfUOMTOUSQICombinationMatch(sumUOM, sqUOM,
								sumTOU, sqTOU, sumSQI, sqSQI)) {

							summaryUPSqsListNode.set(ESTIMATION_INDICATOR,
									usagePeriodSQEstIndListNode
											.getLookup(ESTIMATION_INDICATOR));
							break;
						}

					}
					// Only the first usage period with matching dates is searched, whether or not
					// one of its entries matched.
					break;
				}
			}

		}
	}

	/**
	 * Each SP SQ entry is handled by one of two branches, chosen by its UOM's
	 * measures-peak-quantity flag. Non-peak entries are matched against usage period SQs. Peak
	 * entries are judged by their highlight conditions. When the UOM or its flag is null, neither
	 * branch runs and the indicator is left unchanged.
	 */
	private void processSummaryUPSpSQsList(
			COTSInstanceListNode summaryUsagePeriodListNode) {

		COTSInstanceNode summaryUPSpSQsGroup = summaryUsagePeriodListNode
				.getGroup(SP_SQS_GROUP);

		COTSInstanceList summaryUPSpSQsList = summaryUPSpSQsGroup
				.getList(SP_SQS_LIST);

		for (COTSInstanceListNode summaryUPSpSQsListNode : summaryUPSpSQsList) {

			// Stays true until some highlight condition falls inside the main range, which blocks
			// the final NOT_ESTIMATED.
			Boolean notEstimatedFlag = true;

			UnitOfMeasureD1 summaryUPUom = summaryUPSpSQsListNode.getEntity(
					UOM, UnitOfMeasureD1.class);

			TimeOfUseD1 summaryUPTou = summaryUPSpSQsListNode.getEntity(TOU,
					TimeOfUseD1.class);

			ServiceQuantityIdentifierD1 summaryUPSqi = summaryUPSpSQsListNode
					.getEntity(SQI, ServiceQuantityIdentifierD1.class);

			// Compared as it stands with the external identifier resolved from each usage period
			// SQ's spId.
			String summaryUPSPExtId = summaryUPSpSQsListNode.getString(SP_ID);

			String upSPExtId = null;
			if (notNull(summaryUPUom)
					&& notNull(summaryUPUom.getMeasuresPeakQuantity())
					&& !summaryUPUom.getMeasuresPeakQuantity()
							.isMeasurePeakQuantity()) {

				COTSInstanceNode usagePeriodGroup = sendDetailsGroup
						.getGroup(USAGE_PERIOD_GROUP);

				COTSInstanceList usagePeriodList = usagePeriodGroup
						.getList(USAGE_PERIOD_LIST);

				// There is no break here, so every matching usage period SQ is applied in turn and
				// the last match decides the indicator.
				for (COTSInstanceListNode usagePeriodListNode : usagePeriodList) {

					COTSInstanceNode usagePeriodSQsGroup = usagePeriodListNode
							.getGroup(SQS_GROUP);

					COTSInstanceList usagePeriodSQsList = usagePeriodSQsGroup
							.getList(SQS_LIST);

					for (COTSInstanceListNode usagePeriodSQsListNode : usagePeriodSQsList) {

						UnitOfMeasureD1 usagePeriodUom = usagePeriodSQsListNode
								.getEntity(UOM, UnitOfMeasureD1.class);

						TimeOfUseD1 usagePeriodTou = usagePeriodSQsListNode
								.getEntity(TOU, TimeOfUseD1.class);

						ServiceQuantityIdentifierD1 usagePeriodSqi = usagePeriodSQsListNode
								.getEntity(SQI,
										ServiceQuantityIdentifierD1.class);

						// The service point identifier entity is read once for each usage period
						// SQ node.
						upSPExtId = retrieveExternalIdFromSP(usagePeriodSQsListNode
								.getString(SP_ID));

						if (checkIfUOMTOUSQISPCombinationMatch(summaryUPUom,
								usagePeriodUom, summaryUPTou, usagePeriodTou,
								summaryUPSqi, usagePeriodSqi, summaryUPSPExtId,
								upSPExtId)) {

							DataQualityAssessmentLookup assessmentLookup = usagePeriodSQsListNode
									.getLookup(DATA_QUALITY_ASSESSMENT);

							// Normal data gives NOT_ESTIMATED, and non-normal data is decided from
							// source measurement quality. A null lookup, or one that is neither,
							// leaves the indicator unchanged.
							if (notNull(assessmentLookup)
									&& assessmentLookup.isNormalData()) {
								summaryUPSpSQsListNode
										.set(ESTIMATION_INDICATOR,
												EstimationIndicatorLookup.constants.NOT_ESTIMATED);
							}

							if (notNull(assessmentLookup)
									&& assessmentLookup.isNonNormalData()) {
								deriveAndSetEstimationIndicator(
										usagePeriodSQsListNode,
										summaryUPSpSQsListNode);
							}
						}
					}
				}
			}

			if (notNull(summaryUPUom)
					&& notNull(summaryUPUom.getMeasuresPeakQuantity())
					&& summaryUPUom.getMeasuresPeakQuantity()
							.isMeasurePeakQuantity()) {

				int highlightCondition = 0;

				// Records that an excluded condition was seen, for the single-entry check after
				// the loop.
				Boolean excludeCondition = false;

				COTSInstanceNode summaryUPHighligtDateTimeGroup = summaryUPSpSQsListNode
						.getGroup(HIGHLIGHT_DATE_TIMES_GROUP);

				COTSInstanceList summaryUPHighligtDateTimeList = summaryUPHighligtDateTimeGroup
						.getList(HIGHLIGHT_DATE_TIMES_LIST);

				if (notNull(summaryUPHighligtDateTimeList)
						&& summaryUPHighligtDateTimeList.getSize() > 0) {

					for (COTSInstanceListNode summaryUPHighligtDateTimeListNode : summaryUPHighligtDateTimeList) {

						if (notNull(summaryUPHighligtDateTimeListNode
								.getExtendedLookupId(HIGHLIGHT_CONDITION))) {
							highlightCondition = Integer.parseInt(summaryUPHighligtDateTimeListNode
									.getExtendedLookupId(HIGHLIGHT_CONDITION)
									.getValue());

							// An excluded condition is skipped and marks nothing, but it is
							// remembered.
							if ((excludedCondition != 0)
									&& (excludedCondition == highlightCondition)) {

								if (excludedCondition == highlightCondition) {
									excludeCondition = true;
								}
								continue;
							}

							// An in-range condition marks both the SP SQ entry and this highlight
							// entry ESTIMATED.
							if (isSoftParamFallsBetweenEstBottomAndTopRange(highlightCondition)) {
								summaryUPSpSQsListNode
										.set(ESTIMATION_INDICATOR,
												EstimationIndicatorLookup.constants.ESTIMATED);
								summaryUPHighligtDateTimeListNode
										.set(HIGHLIGHT_ESTIMATION_INDICATOR,
												HighlightEstimationIndicatorLookup.constants.ESTIMATED);

								notEstimatedFlag = false;

							} else {
								summaryUPHighligtDateTimeListNode
										.set(HIGHLIGHT_ESTIMATION_INDICATOR,
												HighlightEstimationIndicatorLookup.constants.NOT_ESTIMATED);

							}
						}
					}
					// NOT_ESTIMATED is withheld when any condition was estimated, or when the only
					// highlight entry was the excluded one. Example: one excluded entry plus one
					// out-of-range entry gives size 2, so NOT_ESTIMATED is set. An empty list
					// never reaches this point.
					if ((excludeCondition && summaryUPHighligtDateTimeList
							.getSize() == 1)
							|| !notEstimatedFlag) {
						continue;
					}
					summaryUPSpSQsListNode.set(ESTIMATION_INDICATOR,
							EstimationIndicatorLookup.constants.NOT_ESTIMATED);

				}
			}
		}
	}

	/**
	 * Marks the SP SQ entry ESTIMATED when an in-range source quality entry's summarized quantity
	 * reaches the threshold share of the usage period SQ's total quantity. Example: total 200 with
	 * summarized 30 gives 15%, which is ESTIMATED at threshold 10 and NOT_ESTIMATED at threshold
	 * 20. An empty or null list leaves the indicator unchanged.
	 */
	private void deriveAndSetEstimationIndicator(
			COTSInstanceListNode usagePeriodSQsListNode,
			COTSInstanceListNode summaryUPSpSQsListNode) {

		COTSInstanceNode upSourceMsrmtQualityGroup = usagePeriodSQsListNode
				.getGroup(SOURCE_MEASUREMENT_QUALITY_GROUP);

		COTSInstanceList upSourceMsrmtQualityList = upSourceMsrmtQualityGroup
				.getList(SOURCE_MEASUREMENT_QUALITY_LIST);

		double totalQuantity = usagePeriodSQsListNode.getNumber(QUANTITY)
				.doubleValue();

		int notestimationConditionCountter = 0;

		int conditionCheckCounter = 0;

		Bool setEstimationIndicator = Bool.FALSE;

		double hundredPercentage = 100.00;

		double summarisedQuantity = 0.00;

		double percentageOfEstimatedbyTotal = 0.00;

		int sourceMsrmtQualityCondition = 0;

		if (notNull(upSourceMsrmtQualityList)
				&& upSourceMsrmtQualityList.getSize() > 0) {

			for (COTSInstanceListNode upSourceMsrmtQualityListNode : upSourceMsrmtQualityList) {

				// The fc value is parsed as an integer and throws NumberFormatException if it is
				// not numeric.
				sourceMsrmtQualityCondition = Integer
						.parseInt(upSourceMsrmtQualityListNode
								.getString(SOURCE_MSRMT_QUALITY_FC));

				if (isSoftParamFallsBetweenEstBottomAndTopRange(sourceMsrmtQualityCondition)) {

					if (notNull(upSourceMsrmtQualityListNode
							.getNumber(SUMMARIZED_QUANTITY))) {
						summarisedQuantity = upSourceMsrmtQualityListNode
								.getNumber(SUMMARIZED_QUANTITY).doubleValue();

					}

					// Guards against dividing by a zero or negative total.
					if (totalQuantity > 00.0) {
						percentageOfEstimatedbyTotal = (summarisedQuantity / totalQuantity)
								* hundredPercentage;
					}

					if (notNull(estimationThresholdPercentage)
							&& percentageOfEstimatedbyTotal >= estimationThresholdPercentage
									.doubleValue()) {
						summaryUPSpSQsListNode
								.set(ESTIMATION_INDICATOR,
										EstimationIndicatorLookup.constants.ESTIMATED);
						setEstimationIndicator = Bool.TRUE;

					} else {
						notestimationConditionCountter++;
					}
				} else {

					// Counts the entries whose condition is outside the main range.
					conditionCheckCounter++;
				}
			}

			// Every condition was out of range, so the entry is NOT_ESTIMATED.
			if (conditionCheckCounter == upSourceMsrmtQualityList.getSize()) {

				summaryUPSpSQsListNode
						.set(ESTIMATION_INDICATOR,
								EstimationIndicatorLookup.constants.NOT_ESTIMATED);
			}

			// setEstimationIndicator is false whenever no entry reached the threshold, so this
			// covers the all-below-threshold case too. ESTIMATED survives only if at least one
			// entry reached it.
			if ((notestimationConditionCountter == upSourceMsrmtQualityList
					.getSize()) || setEstimationIndicator.isFalse()) {

				summaryUPSpSQsListNode
						.set(ESTIMATION_INDICATOR,
								EstimationIndicatorLookup.constants.NOT_ESTIMATED);
			}

		}

	}

	/**
	 * Both bounds are inclusive. Example: with bottom 3 and top 5, the values 3, 4 and 5 return
	 * true and 6 returns false.
	 */
	private boolean isSoftParamFallsBetweenEstBottomAndTopRange(
			int msrmtConditionValue) {

		if (msrmtConditionValue >= estimationBottomRangeCondition
				&& msrmtConditionValue <= estimationTopRangeCondition) {
			return true;
		}
		return false;
	}

	/**
	 * Same inclusive test on the derived bounds; when both are unset (0..0), only 0 passes.
	 */
	private boolean isSoftParamFallsBetEstBottomAndTopRangeDerivedConditon(
			int msrmtDervConditionValue) {

		if (msrmtDervConditionValue >= estimationBottomRangeDerivedCondition
				&& msrmtDervConditionValue <= estimationTopRangeDerivedCondition) {
			return true;
		}
		return false;
	}

	/**
	 * The start and end conditions of each scalar detail are judged separately against the main
	 * range. A missing condition leaves its indicator unchanged.
	 */
	private void populateScalarDetails(COTSInstanceNode scalarDetailsGroup) {

		COTSInstanceList scalarDetailsList = scalarDetailsGroup
				.getList(SCALAR_DETAILS_LIST);

		String startMeasurementCondition = null;

		String endMeasurementCondition = null;

		for (COTSInstanceListNode scalarDetailsListNode : scalarDetailsList) {
			// Reset for each node so that an earlier node's condition is not reused.
			startMeasurementCondition = null;
			endMeasurementCondition = null;
			if (notNull(scalarDetailsListNode
					.getExtendedLookupId(START_MEASUREMENT_CONDITION))) {
				startMeasurementCondition = scalarDetailsListNode
						.getExtendedLookupId(START_MEASUREMENT_CONDITION)
						.getValue();
			}

			if (notNull(scalarDetailsListNode
					.getExtendedLookupId(END_MEASUREMENT_CONDITION))) {
				endMeasurementCondition = scalarDetailsListNode
						.getExtendedLookupId(END_MEASUREMENT_CONDITION)
						.getValue();
			}

			if (notNull(startMeasurementCondition)) {
				if (isSoftParamFallsBetweenEstBottomAndTopRange(Integer
						.parseInt(startMeasurementCondition))) {
					scalarDetailsListNode
							.set(START_ESTIMATION_INDICATOR,
									EstimationIndicatorLookup.constants.ESTIMATED);
				} else {
					scalarDetailsListNode
							.set(START_ESTIMATION_INDICATOR,
									EstimationIndicatorLookup.constants.NOT_ESTIMATED);
				}
			}

			if (notNull(endMeasurementCondition)) {
				if (isSoftParamFallsBetweenEstBottomAndTopRange(Integer
						.parseInt(endMeasurementCondition))) {
					scalarDetailsListNode
							.set(END_ESTIMATION_INDICATOR,
									EstimationIndicatorLookup.constants.ESTIMATED);
				} else {
					scalarDetailsListNode
							.set(END_ESTIMATION_INDICATOR,
									EstimationIndicatorLookup.constants.NOT_ESTIMATED);
				}
			}

		}
	}

	/**
	 * The main bounds are read without a null check, while the derived bounds and the excluded
	 * condition are optional. Equal bounds are accepted, and a bottom above its top adds an error.
	 */
	private void populateAndValidateSoftParameters() {
		estimationBottomRangeCondition = getEstimationBottomRangeCondition()
				.intValue();
		estimationTopRangeCondition = getEstimationTopRangeCondition()
				.intValue();

		if (notNull(getEstimationBottomRangeDerivedCondition())) {
			estimationBottomRangeDerivedCondition = getEstimationBottomRangeDerivedCondition()
					.intValue();
		}

		if (notNull(getEstimationTopRangeDerivedCondition())) {
			estimationTopRangeDerivedCondition = getEstimationTopRangeDerivedCondition()
					.intValue();
		}

		if (notNull(getExcludedCondition())) {
			excludedCondition = getExcludedCondition().intValue();
		}

		if (estimationBottomRangeCondition > estimationTopRangeCondition) {
			addError(MessageRepository.estBottomRangeMustBeLessThanTopRange(
					estimationBottomRangeCondition,
					estimationTopRangeCondition));
		}

		// With only the derived bottom set, for example 5, the top stays 0, so this reports an
		// error.
		if (estimationBottomRangeDerivedCondition > estimationTopRangeDerivedCondition) {
			addError(MessageRepository
					.derivedBottomRangeMustBeLessThanTopRange(
							estimationBottomRangeDerivedCondition,
							estimationTopRangeDerivedCondition));
		}

	}

	/**
	 * Builds the identifier key from the service point and the EXTERNAL_ID type and reads its
	 * value. It returns null when spId is null or no such identifier exists.
	 */
	private String retrieveExternalIdFromSP(String spId) {
		String spExtId = null;

		if (notNull(spId)) {
			ServicePointIdentifier_Id spIdentifierId = new ServicePointIdentifier_Id(
					new ServicePointD1_Id(spId),
					ServicePointIdentifierTypeLookup.constants.EXTERNAL_ID);
			ServicePointIdentifier spIdentifier = spIdentifierId.getEntity();
			if (notNull(spIdentifier)) {
				spExtId = spIdentifier.getIdValue();
			}
		}

		return spExtId;
	}

	/**
	 * Each pair matches when both values are non-null and equal, or when both are null. One null
	 * against a non-null value is a mismatch, and two null external ids count as a match.
	 */
	private boolean checkIfUOMTOUSQISPCombinationMatch(
			UnitOfMeasureD1 summaryUPUom, UnitOfMeasureD1 usagePeriodUom,
			TimeOfUseD1 summaryUPTou, TimeOfUseD1 usagePeriodTou,
			ServiceQuantityIdentifierD1 summaryUPSqi,
			ServiceQuantityIdentifierD1 usagePeriodSqi,
			String summaryUPSPExtId, String upSPExtId) {

		// Check for combination of UOM,TOU,SQI and SP match
		if (((notNull(summaryUPUom) && notNull(usagePeriodUom) && summaryUPUom
				.equals(usagePeriodUom)) || (isNull(summaryUPUom) && isNull(usagePeriodUom)))
				&& ((notNull(summaryUPTou) && notNull(usagePeriodTou) && summaryUPTou
						.equals(usagePeriodTou)) || (isNull(summaryUPTou) && isNull(usagePeriodTou)))
				&& ((notNull(summaryUPSqi) && notNull(usagePeriodSqi) && summaryUPSqi
						.equals(usagePeriodSqi)) || (isNull(summaryUPSqi) && isNull(usagePeriodSqi)))
				&& ((notNull(summaryUPSPExtId) && notNull(upSPExtId) && summaryUPSPExtId
						.equals(upSPExtId)) || (isNull(summaryUPSPExtId) && isNull(upSPExtId)))) {
			return true;
		}
		return false;
	}

	/**
	 * Same pairwise rule as above, without the service point comparison.
	 */
	private boolean checkIfUOMTOUSQICombinationMatch(
			UnitOfMeasureD1 summaryUPUom, UnitOfMeasureD1 usagePeriodUom,
			TimeOfUseD1 summaryUPTou, TimeOfUseD1 usagePeriodTou,
			ServiceQuantityIdentifierD1 summaryUPSqi,
			ServiceQuantityIdentifierD1 usagePeriodSqi) {

		// Check for combination of UOM,TOU,SQI match
		if (((notNull(summaryUPUom) && notNull(usagePeriodUom) && summaryUPUom
				.equals(usagePeriodUom)) || (isNull(summaryUPUom) && isNull(usagePeriodUom)))
				&& ((notNull(summaryUPTou) && notNull(usagePeriodTou) && summaryUPTou
						.equals(usagePeriodTou)) || (isNull(summaryUPTou) && isNull(usagePeriodTou)))
				&& ((notNull(summaryUPSqi) && notNull(usagePeriodSqi) && summaryUPSqi
						.equals(usagePeriodSqi)) || (isNull(summaryUPSqi) && isNull(usagePeriodSqi))))
		{
			return true;
		}
		return false;
	}

}
