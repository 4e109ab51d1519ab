package com.norritec.d1.domain.admin.usageRule.applyUsageRule;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ApplyTOUMapToDerivedVectorLookup;
import com.norritec.d1.api.lookup.CheckMissingIntervalsLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.InsertSQEntryLookup;
import com.norritec.d1.api.lookup.IntervalSetLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SQEntryQuantitySourceLookup;
import com.norritec.d1.api.lookup.SetFunctionAgainstDerivedVectorLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsagePeriodTypeOptionLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.usageRule.data.MathAlgHelper;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.d1.domain.admin.usageRule.routines.PopulateMeasurementTemp;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Apply-usage-rule algorithm that runs vector math over a usage period and can shorten the period
 * to the last available interval.
 */
public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	/**
	 * usage period type option from algorithm
	 */
	private UsagePeriodTypeOptionLookup usagePeriodTypeOption;
	/**
	 * usage subscription
	 */
	private UsageSubscription usageSubscription = null;
	private DateTime intervalMcEndDateTimeTo = null;
	private DateTime intervalMcEndDateTimeFrom = null;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	/**
	 * min date time of all intervals
	 */
	private DateTime minDateTImeOfAllIntervals = null;
	/**
	 * vector math details
	 */
	private COTSInstanceNode vectorMathDetails = null;
	/**
	 * common spi
	 */
	private TimeInterval commonSPI = null;
	/**
	 * check missing intervals option
	 */
	private CheckMissingIntervalsLookup checkMissingIntervals = null;
	/**
	 * usage subscription time zone
	 */
	private TimeZone usageTimeZone = null;

	/**
	 * usage period start date time in standard time
	 */
	private DateTime usagePeriodStartDateTimeInStandard = null;

	/**
	 * usage period end date time in standard time
	 */
	private DateTime usagePeriodEndDateTimeInStandard = null;


	/**
	 * One entry per vector; processUsagePeriodForAdjustment reads the vector node, its end date
	 * time and whether its intervals are multiples of the common SPI.
	 */
	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();


	private ApplyFormula applyFormula = null;
	private ApplyFormulaInputData applyFormulaInputData = null;

	private IntervalPeriodHelper helper = null;

	UsageRulesHelper usageRulesHelper = null;

	private TimeZone installationTimeZone;



	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	/**
	 * Checked in populateResult right after interval validation; when true, the formula is never
	 * applied.
	 */
	private Bool exitFromAlg= Bool.FALSE;




	/**
	 * condition code option from algorithm
	 */
	private ConditionCodeOptionLookup conditionCodeOption;

	/**
	 * Also sets a default usage type, and may change the period end date time. It overwrites
	 * minDateTImeOfAllIntervals, both rounded and capped, so later readers see the adjusted value.
	 */
	private void processUsagePeriodForAdjustment(COTSInstanceListNode usagePeriodsListNode) {
		DateTime roundedIntervalMcEndDateTimeFrom = null;
		// With no interval data there is nothing to adjust, and the usage type default below is
		// skipped too.
		if (isNull(this.minDateTImeOfAllIntervals)) {
			return;
		}
		// If usage type is not set yet, set it from the usage period type option (interval by default).
		if (isNull(usagePeriodsListNode.getLookup("usageType"))) {
			if (this.usagePeriodTypeOption == null || this.usagePeriodTypeOption.isBlankLookupValue()) {
				usagePeriodsListNode.set("usageType", UsageTypeD2Lookup.constants.INTERVAL);
			} else {
				// Interval and scalar are checked separately, so any other option value leaves the
				// usage type unset.
				if (this.usagePeriodTypeOption.isInterval()) {
					usagePeriodsListNode.set("usageType", UsageTypeD2Lookup.constants.INTERVAL);
				}
				if (this.usagePeriodTypeOption.isScalar()) {
					usagePeriodsListNode.set("usageType", UsageTypeD2Lookup.constants.SCALAR);
				}
			}
		}


		// Round down to the common SPI so both times sit on the same grid. For example, with a 15
		// minute SPI, 10:07 becomes 10:00.
		if (notNull(this.commonSPI)) {
			minDateTImeOfAllIntervals = this.helper.roundDateTime(minDateTImeOfAllIntervals,
					this.commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			roundedIntervalMcEndDateTimeFrom = this.helper.roundDateTime(intervalMcEndDateTimeFrom,
					this.commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}

		// Adjust only when the usage period ends at the interval measurement end.
		if (this.usagePeriodEndDateTime.compareTo(this.intervalMcEndDateTimeTo)==0) {
			for (MathAlgHelper mathAlgHelper : finalMathAlgHelperList) {
				COTSInstanceNode vectorNode = mathAlgHelper.getVectorNode();
				VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
				// Vectors with a missing, blank or unknown type take no part in the adjustment.
				if (isNull(vectorType) || vectorType.isBlankLookupValue() || !vectorType.isValidLookupValue()) {
					continue;
				}

				if (mathAlgHelper.isIntervalsMultipleOfCommonSPI()) {
					if (vectorType.isChannelsLinkedToUsageSubscription()) {
						// The check runs only when the last available interval falls before the
						// rounded start of the interval measurement.
						if (this.minDateTImeOfAllIntervals.isBefore(roundedIntervalMcEndDateTimeFrom)) {
							List<UsageD1Lookup> usageLookupList = new ArrayList<>();
							usageLookupList.add(UsageD1Lookup.constants.ADD);
							usageLookupList.add(UsageD1Lookup.constants.SUBTRACT);
							// Only add and subtract service points that overlap the usage period
							// are checked.
							List<UsageSubscriptionServicePoint> ussps = this.usageSubscription.retrieveUSSPs(
									this.usagePeriodStartDateTime, this.usagePeriodEndDateTime, usageLookupList);
							// validate usage subscription channel stop dates
							if (!isNull(checkMissingIntervals) &&  checkMissingIntervals.isYes()) {
								// The first offending channel raises the exception and ends the
								// whole adjustment, so the remaining vectors are not visited.
								for (UsageSubscriptionServicePoint ussp : ussps) {
									DateTime usspStopDateTime = ussp.getStopDateTime();
									// A channel without stop date, or stopping after the last available interval,
									// means that measurements are missing.
									if (isNull(usspStopDateTime) || (notNull(this.minDateTImeOfAllIntervals)
											&& usspStopDateTime.isAfter(this.minDateTImeOfAllIntervals))) {
										String formattedMinDateTImeOfAllIntervals = this.usageRulesHelper
												.retrieveFormattedLegalDateTime(this.minDateTImeOfAllIntervals,
														this.installationTimeZone, true,
														this.usageTimeZone, this.usageSubscriptionMoCode,
														this.usageSubscriptionId);
										addException("measurementRetrievalException",
												MessageRepository.noContiguousMeasurementsFoundAfterLastMeasurementDttm(
														formattedMinDateTImeOfAllIntervals));
										return;
									}
								}
							}
						}
						// No SQs in the usage period: end the usage period at the last available interval.
						if (usagePeriodsListNode.getGroup("SQs").getList("SQsList").getSize()==0) {
							// Cap the value so the new end never goes past the interval
							// measurement end. The capped value stays in the field for the vectors
							// that follow.
							if (notNull(this.minDateTImeOfAllIntervals)
									&& this.minDateTImeOfAllIntervals.compareTo(this.intervalMcEndDateTimeTo)>0) {
								this.minDateTImeOfAllIntervals = this.intervalMcEndDateTimeTo;
							}
							usagePeriodsListNode.set("endDateTime", this.minDateTImeOfAllIntervals);
						}

					} else if (vectorType.isSpecificMeasuringComponent() || vectorType.isProfileFactor()) {
						// For these vector types the vector's own end is compared with the
						// earliest last interval across all vectors.
						DateTime lastMeasurementDateTime = null;
						lastMeasurementDateTime = mathAlgHelper.getEndDateTime();

						if (notNull(lastMeasurementDateTime) && lastMeasurementDateTime
								.isBefore(this.minDateTImeOfAllIntervals)) {
							String formattedLastMeasurementDateTime = this.usageRulesHelper
									.retrieveFormattedLegalDateTime(this.minDateTImeOfAllIntervals,
											this.installationTimeZone, true, this.usageTimeZone,
											this.usageSubscriptionMoCode, this.usageSubscriptionId);
							addException("measurementRetrievalException",
									MessageRepository.noContiguousMeasurementsFoundAfterLastMeasurementDttm(
											formattedLastMeasurementDateTime));
							return;
						}
					}
				} else if (vectorType.isChannelsLinkedToUsageSubscription()) { // Interval start/end times are not matching commonSPI.
					// Even in this case we adjust the usage period if no SQs are found.
					if (usagePeriodsListNode.getGroup("SQs").getList("SQsList").getSize()==0) {
						if (notNull(this.minDateTImeOfAllIntervals)
								&& this.minDateTImeOfAllIntervals.compareTo(this.intervalMcEndDateTimeTo)>0) {
							this.minDateTImeOfAllIntervals = this.intervalMcEndDateTimeTo;
						}
						usagePeriodsListNode.set("endDateTime", this.minDateTImeOfAllIntervals);
					}
				}
			}
		}
	}

	/**
	 * Order matters: build the final formula, validate, apply the formula, then write the SQ and
	 * run TOU mapping. Any exception or exit flag stops the later steps.
	 */
	private void populateResult() {
		// convert start and end date to standard time and round them
		usagePeriodStartDateTimeInStandard = usageRulesHelper.retrieveStandardDateTime(this.usagePeriodStartDateTime,
				installationTimeZone, installationTimeZone,
				usageSubscriptionMoCode, usageSubscriptionId);
		usagePeriodEndDateTimeInStandard = usageRulesHelper.retrieveStandardDateTime(this.usagePeriodEndDateTime,
				installationTimeZone, installationTimeZone,
				usageSubscriptionMoCode, usageSubscriptionId);
		if (notNull(this.commonSPI)) {
			usagePeriodStartDateTimeInStandard = this.helper.roundDateTime(usagePeriodStartDateTimeInStandard,
					commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			usagePeriodEndDateTimeInStandard = this.helper.roundDateTime(usagePeriodEndDateTimeInStandard, commonSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}

		COTSInstanceNode resultGroup = vectorMathDetails.getGroup("result");
		String setFunctionAgainstDerivedVectorVariableStr = null;
		SetFunctionAgainstDerivedVectorLookup setFunctionAgainstDerivedVectorLookup = null;
		boolean isScalarFormulaResult = false;

		// Process result.
		if (notNull(resultGroup.getLookup("shouldInsertSQEntry")) &&
				((InsertSQEntryLookup) resultGroup.getLookup("shouldInsertSQEntry")).isYes() && notNull(resultGroup.getLookup("sqEntryQuantitySource"))) {
			SQEntryQuantitySourceLookup sQuantitySourceLookup =
					(SQEntryQuantitySourceLookup) resultGroup.getLookup("sqEntryQuantitySource");
			if (sQuantitySourceLookup.isScalarFormulaResult()) {
				// The configured scalar formula becomes the final value directly, with no extra
				// variable.
				applyFormulaInputData.setFinalValueFormula(resultGroup.getString("scalarFormula"));
				isScalarFormulaResult = true;
			} else if (sQuantitySourceLookup.isSetFunctionAgainstDerivedVector()) {
				VariableDefinitionData variableDefinitionData = VariableDefinitionData.Factory.newInstance();
				// The set function is appended as a new variable after the existing ones. With 3
				// variables it gets sequence 4. The sequence is left unset when the list is empty.
				if (notNull(applyFormulaInputData.getVariableDefinitionList()) &&
						applyFormulaInputData.getVariableDefinitionList().size() >0) {
					variableDefinitionData.setSequence(BigInteger.valueOf
							(applyFormulaInputData.getVariableDefinitionList().size() + 1));
				}

				setFunctionAgainstDerivedVectorLookup = (SetFunctionAgainstDerivedVectorLookup)
					resultGroup.getLookup("setFunctionAgainstDerivedVector");
				// Only COMAX and COMIN take a reference interval set. They give
				// "setFunc=<func>(FV,<set>)", while the others give "setFunc=<func>(FV)".
				if (setFunctionAgainstDerivedVectorLookup.isComax()
						|| setFunctionAgainstDerivedVectorLookup.isComin()) {
					 setFunctionAgainstDerivedVectorVariableStr =
							new StringBuilder().append("setFunc=")
							.append(this.convertFormulaToSetFunctionAgainstDerivedVector(
									setFunctionAgainstDerivedVectorLookup)).append("(")
							.append("FV").append(",")
							.append(this.convertFormulaToIntervalSet((IntervalSetLookup)
									resultGroup.getLookup("referenceIntervalSet")))
							.append(")").toString();
				} else {
					setFunctionAgainstDerivedVectorVariableStr =
							new StringBuilder().append("setFunc=")
							.append(this.convertFormulaToSetFunctionAgainstDerivedVector(
									setFunctionAgainstDerivedVectorLookup)).append("(")
							.append("FV").append(")").toString();
				}
				variableDefinitionData.setVariable(setFunctionAgainstDerivedVectorVariableStr);
				applyFormulaInputData.getVariableDefinitionList().add(variableDefinitionData);
				// The final value points at the variable just added, by its position. With 4
				// variables it is "V4".
				applyFormulaInputData.setFinalValueFormula("V" + applyFormulaInputData.getVariableDefinitionList().size());
			}
		}

		// Runs after the final formula is set up. It may set exitFromAlg, which stops processing
		// before the formula is applied.
		Boolean isValidIntervalData = this.validateIntervalConsumptionList1(isScalarFormulaResult,
				setFunctionAgainstDerivedVectorLookup);
		if (exitFromAlg.isTrue()) {
			return;
		}
		applyFormulaInputData.setUsageSubscription(this.usageSubscription);
		applyFormulaInputData.setInputPeriodStartDateTime(this.usagePeriodStartDateTime);
		applyFormulaInputData.setInputPeriodEndDateTime(this.usagePeriodEndDateTime);

		// Condition code option defaults to lowest quality when not set.
		if (isNull(this.conditionCodeOption) || this.conditionCodeOption.isBlankLookupValue()) {
			applyFormulaInputData.setConditionCodeOption(ConditionCodeOptionLookup.constants.LOWEST_QUALITY);
		} else {
			applyFormulaInputData.setConditionCodeOption(this.conditionCodeOption);
		}

		ApplyFormulaOutputData applyFormulaOutputData = null;
		// A formula failure is recorded as a usage calculation exception. No SQ row is added and
		// no TOU mapping runs.
		try {
			applyFormulaOutputData = this.applyFormula.applyFormula(applyFormulaInputData);
		} catch (ApplicationError ae) {
			addException("usageCalculationException", ae.getServerMessage());
			return;
		}

		// Only the insert flag is checked here, so a row is added even when no quantity source is
		// configured.
		if (notNull(resultGroup.getLookup("shouldInsertSQEntry")) &&
				((InsertSQEntryLookup) resultGroup.getLookup("shouldInsertSQEntry")).isYes()) {
			addRowToSQList(applyFormulaOutputData, isValidIntervalData);
		}

		if (notNull(resultGroup.getLookup("shouldApplyTOUMapToDerivedVector")) &&
				((ApplyTOUMapToDerivedVectorLookup) resultGroup.getLookup("shouldApplyTOUMapToDerivedVector")).isYes()) {
			PopulateMeasurementTempInputData populateMeasurementTempInputData = PopulateMeasurementTempInputData.Factory.newInstance();
			List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList = new ArrayList<>();
			PopulateMsrmtTempInputMsrmtData populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
			List<ResultsData> resultList = applyFormulaOutputData.getResultsList();
			// Without results, TOU mapping is skipped entirely.
			if (isNull(resultList)) {
				return;
			}

			for (ResultsData resultsData : resultList) {
				// Null result entries are dropped, not passed on as empty measurements.
				if (notNull(resultsData)) {
					populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
					populateMsrmtTempInputMsrmtData.setMeasurementValue(resultsData.getResult());
					populateMsrmtTempInputMsrmtData.setMeasurementCondition(resultsData.getMeasurementCondition());
					populateMsrmtTempInputMsrmtDataList.add(populateMsrmtTempInputMsrmtData);
				}
			}
			populateMeasurementTempInputData.setSpi(commonSPI);
			populateMeasurementTempInputData.setStartDateTime(usagePeriodStartDateTimeInStandard);
			populateMeasurementTempInputData.setPopulateMsrmtTempInputMsrmtDataList(populateMsrmtTempInputMsrmtDataList);

			PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory.newInstance();
			populateMeasurementTemp.processMeasurementTemporaryTableData(populateMeasurementTempInputData);
			// Runs only after the temporary measurements are populated from the formula results.
			applyTouMapping();
		}
	}
}
