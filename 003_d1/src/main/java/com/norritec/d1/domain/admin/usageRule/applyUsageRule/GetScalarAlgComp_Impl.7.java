package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/*
 *This Algorithm Component is associated with GetScalarAlg algorithm of algorithm spot ApplyUsageRuleAlgorithmSpot.
 *The objective of this component is to build the usageTranBO SQs based on MC scalar details.
 */

public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot
{
	private UsageRule usageRule;

	private UsageGroup usageGroup;

	private BusinessObjectInstance usageTranBoData;

	private BusinessObjectInstance usageRuleBoInstance;

	private COTSInstanceNode usagePeriodsGroup;

	private DateTime usageScalarMCStartDateTime;

	private DateTime usageScalarMCEndDateTimeTo;

	private Bool isRuleBOScalarDetailsListEmpty;

	private DateTime workScalarUsagePeriodStartDateTime;

	private DateTime workScalarUsagePeriodEndDateTime;

	private String previousUsageIdStr;

	private DateTime latestPreviousUTEndMsrmtDttm = null;

	private Bool isUsagePeriodRowExists;

	private Bool msrmtsUsedForCalculationAreEstimated = Bool.FALSE;

	private ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();

	private BigInteger regularBottomRangeCondition;

	private BigInteger regularTopRangeCondition;

	private PerformMeasurementQualityAssessmentLookup performMsrmtQualityAssessment = null;

	private Bool measuresPeak;

	private String endMeasurementCondition = null;

	/*
	 * The below 3 variables are used to track the estimated measuerments,
	 * out of spec measurements during scalars.
	 */
	private DateTime currentScalarNodeEndDateTime = null;

	private DateTime scalarListMaxEndDateTime = null;

	private String finalEndMeasurementCondition = null;

	private String previousEndMeasurementCondition = null;

	/*
	 * This variable will capture if any measurement is having measurement
	 * condition that requires estimation across MC measurements.
	 */
	private Bool previousMCMsrmtEstimated = Bool.FALSE;

	private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();

	private TimeZone installationTimeZone;

	private List<Element> mcScalarDetailsList;

	List<MsrmtCondBasedOnUniqueUOMTOUSQI> lowestMsrmtCondBasedOnUOMTOUSQI = null;

	/**
	 * Finds or creates the scalar usage period row, merges every included MC scalar entry into its
	 * SQ list, adds the consumptive MC SQs, and then aligns the period end with the latest
	 * included scalar end.
	 */
	private void buildSQs(String mdsType) {
		COTSInstanceListNode rowPeriodExisted = null;
		// Only searches when the usage periods group has content; otherwise a new row is always
		// created.
		if (usagePeriodsGroup.getElement().content().size() != 0) {
			rowPeriodExisted = findInUsagePeriodList();
		}
		if (rowPeriodExisted == null) {
			COTSInstanceListNode newPeriodRow = createRowInPeriodList();
			isUsagePeriodRowExists = Bool.FALSE;
			// The start of a new row comes from the first available of: the previous usage end
			// measurement, the shifted work scalar period start, or the MC scalar start.
			if (notNull(previousUsageIdStr) && notNull(latestPreviousUTEndMsrmtDttm)) {
				newPeriodRow.set("startDateTime", latestPreviousUTEndMsrmtDttm);
			}
			else if (notNull(workScalarUsagePeriodStartDateTime)) {
				// The installation time zone is passed as both zone arguments of shiftToLegal.
				DateTime workScalarUsagePeriodStartDateTimeInStandard = shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, workScalarUsagePeriodStartDateTime);
				newPeriodRow.set("startDateTime", workScalarUsagePeriodStartDateTimeInStandard);
			}
			else {
				newPeriodRow.set("startDateTime", usageScalarMCStartDateTime);
			}
			newPeriodRow.set("endDateTime", usageScalarMCEndDateTimeTo);
			newPeriodRow.set("usageType", UsageTypeD2Lookup.constants.SCALAR);
			rowPeriodExisted = newPeriodRow;
		}
		else {
			rowPeriodExisted.set("usageType", UsageTypeD2Lookup.constants.SCALAR);
			isUsagePeriodRowExists = Bool.TRUE;
		}

		COTSInstanceNode sQsGroup = rowPeriodExisted.getGroup("SQs");
		COTSInstanceList sQsList = sQsGroup.getList("SQsList");
		DateTime workPeriodEndDateTime = null;
		/* Reading Scalar details list */
		COTSInstanceNode scalarDetailsGroup = usageTranBoData.getGroup("scalarDetails");
		COTSInstanceList scalarDetailsList = scalarDetailsGroup.getList("scalarDetailsList");
		for (Element scalarDetailsEntry : mcScalarDetailsList) {
			insertScalarDetails(scalarDetailsList, scalarDetailsEntry);
			// Cleared first, so an entry skipped by the filters below does not carry the previous
			// entry's condition; if the last entry is skipped, the field is null after the loop.
			endMeasurementCondition = null;
			UnitOfMeasureD1 finalUom = notBlank(scalarDetailsEntry.elementText("finalUom")) ? new UnitOfMeasureD1_Id(scalarDetailsEntry.elementText("finalUom")).getEntity() : null;
			TimeOfUseD1 finalTou = notBlank(scalarDetailsEntry.elementText("finalTou")) ? new TimeOfUseD1_Id(scalarDetailsEntry.elementText("finalTou")).getEntity() : null;
			ServiceQuantityIdentifierD1 finalSqi = notBlank(scalarDetailsEntry.elementText("finalSqi")) ? new ServiceQuantityIdentifierD1_Id(scalarDetailsEntry.elementText("finalSqi")).getEntity() : null;
			// An empty rule BO scalar details list means no filter, so every entry is included.
			if (isRuleBOScalarDetailsListEmpty.isFalse()) {
				if (shouldIncludeInTheSQList(finalUom, finalTou, finalSqi).isFalse()) {
					continue;
				}
			}
			MeasuringComponentUsageLookup scalarDetailsMcHowToUse = LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, scalarDetailsEntry.elementText("mcHowToUse"));
			// Check MCs never produce an SQ and never move the period end.
			if (scalarDetailsMcHowToUse.isCheck()) {
				continue;
			}
			DateTime scalarDetailsEndDateTime = DateTime.fromIso(scalarDetailsEntry.elementText("endDateTime"));

			// Keeps the latest end among included entries; it later sets or extends the period
			// end.
			if (isNull(workPeriodEndDateTime) || scalarDetailsEndDateTime.isAfter(workPeriodEndDateTime)) {
				workPeriodEndDateTime = scalarDetailsEndDateTime;
			}
			endMeasurementCondition = scalarDetailsEntry.elementText("endMeasurementCondition");

			ServicePointD1 scalarDetailsSp = new ServicePointD1_Id(scalarDetailsEntry.elementText("spId")).getEntity();

			MeasuringComponent scalarDetilsMc = new MeasuringComponent_Id(scalarDetailsEntry.elementText("measuringComponentId")).getEntity();

			UsageD1Lookup scalarDetailsSpHowToUse = LookupHelper.getLookupInstance(UsageD1Lookup.class, scalarDetailsEntry.elementText("spHowToUse"));

			MeasuresPeakQuantityLookup scalarDetailsMeasuresPeakQuantity = LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, scalarDetailsEntry.elementText("measuresPeakQuantity"));
			BigDecimal serviceQuantity = new BigDecimal(scalarDetailsEntry.elementText("finalQuantity"));
			// Peak quantities are not summed; the SQ keeps the one with the largest absolute
			// value.
			if (scalarDetailsMeasuresPeakQuantity.isMeasurePeakQuantity()) {
				finalEndMeasurementCondition = null;
				if (!scalarDetailsSpHowToUse.isAdd()) {
					serviceQuantity = ((serviceQuantity).negate());
				}
				COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, finalUom, finalTou, finalSqi);
				if (notNull(usagePeriodSQWithTypeMCNode)) {
					ServicePointD1 servicePointFromNode = new ServicePointD1_Id(usagePeriodSQWithTypeMCNode.getString("spId")).getEntity();
					MeasuringComponent measuringComponentFromNode = new MeasuringComponent_Id(usagePeriodSQWithTypeMCNode.getString("measuringComponentId")).getEntity();
					if (servicePointFromNode.equals(scalarDetailsSp) && measuringComponentFromNode.equals(scalarDetilsMc)) {
						measuresPeak = Bool.TRUE;
						updateSourceMeasurementQualityList(usagePeriodSQWithTypeMCNode, serviceQuantity, measuresPeak);
						// On a tie in absolute quantity, the higher condition wins. The conditions
						// are parsed as ints, so "900" against "1000" keeps "1000".
						if (serviceQuantity.abs().compareTo((usagePeriodSQWithTypeMCNode.getNumber("quantity").abs())) == 0) {
							int previousMsrmtConditionBigInt = Integer.parseInt(previousEndMeasurementCondition);
							int currentMsrmtConditionBigInt = Integer.parseInt(endMeasurementCondition);
							/*
							 * Below comparison keeps the higher of the previous
							 * and the current measurement condition.
							 */
							if (previousMsrmtConditionBigInt > currentMsrmtConditionBigInt) {
								finalEndMeasurementCondition = previousEndMeasurementCondition;
							}
							else {
								finalEndMeasurementCondition = endMeasurementCondition;
							}
						}
						// A larger absolute quantity replaces the stored one. A smaller one
						// changes nothing, and finalEndMeasurementCondition stays null, so no
						// estimate check runs below.
						if (serviceQuantity.abs().compareTo((usagePeriodSQWithTypeMCNode.getNumber("quantity").abs())) == 1) {
							BigDecimal roundedServiceQuantity = usageRuleHelper.scaleServiceQuantityValue(serviceQuantity, usageRuleBoInstance);
							usagePeriodSQWithTypeMCNode.set("quantity", roundedServiceQuantity);
							finalEndMeasurementCondition = endMeasurementCondition;
						}
					}
					else {
						COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
						setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, finalUom, finalTou, finalSqi);
						finalEndMeasurementCondition = endMeasurementCondition;
						if (msrmtsUsedForCalculationAreEstimated.isTrue()) {
							previousMCMsrmtEstimated = Bool.TRUE;
						}
					}
				}
				else {
					COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
					setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, finalUom, finalTou, finalSqi);
					finalEndMeasurementCondition = endMeasurementCondition;
				}
				// Runs only once a condition was chosen for this entry, and only while no earlier
				// MC measurement was flagged as estimated.
				if (notNull(finalEndMeasurementCondition) && previousMCMsrmtEstimated.isFalse()) {
					checkforEstimateRange(finalEndMeasurementCondition);
				}
				// Kept for the tie comparison with the next peak entry.
				previousEndMeasurementCondition = endMeasurementCondition;
			}
			else {
				// Non-peak entries run the estimate check on a new latest end, or on an end equal
				// to the latest when nothing is estimated yet. The first entry is handled after
				// the SQ is written, because no latest end exists yet.
				if (notNull(scalarListMaxEndDateTime)) {
					currentScalarNodeEndDateTime = scalarDetailsEndDateTime;
					/*
					 * If previous scalar list node and current node end date
					 * time is same, then the estimate check is performed here
					 * also.
					 */
					if (currentScalarNodeEndDateTime.equals(scalarListMaxEndDateTime) && msrmtsUsedForCalculationAreEstimated.isFalse()) {
						checkforEstimateRange(endMeasurementCondition);
					}
					if (currentScalarNodeEndDateTime.isAfter(scalarListMaxEndDateTime)) {
						scalarListMaxEndDateTime = currentScalarNodeEndDateTime;
						checkforEstimateRange(endMeasurementCondition);
					}
				}
				// The sign stays positive for an add SP with an additive or peak MC, or a subtract
				// SP with a subtractive MC. Any other pairing negates it, e.g. an add SP with a
				// subtractive MC turns 50 into -50.
				if ((scalarDetailsSpHowToUse.isAdd() && (scalarDetailsMcHowToUse.isAdditive() || scalarDetailsMcHowToUse.isPeak())) || (scalarDetailsSpHowToUse.isSubtract() && scalarDetailsMcHowToUse.isSubtractive())) {
				}
				else {
					serviceQuantity = ((serviceQuantity).negate());
				}
				COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, finalUom, finalTou, finalSqi);
				if (notNull(usagePeriodSQWithTypeMCNode)) {
					ServicePointD1 servicePointFromNode = new ServicePointD1_Id(usagePeriodSQWithTypeMCNode.getString("spId")).getEntity();
					MeasuringComponent measuringComponentFromNode = new MeasuringComponent_Id(usagePeriodSQWithTypeMCNode.getString("measuringComponentId")).getEntity();
					if (servicePointFromNode.equals(scalarDetailsSp) && measuringComponentFromNode.equals(scalarDetilsMc)) {
						measuresPeak = Bool.FALSE;
						updateSourceMeasurementQualityList(usagePeriodSQWithTypeMCNode, serviceQuantity, measuresPeak);
						// Non-peak quantities are summed into the existing row and the total is
						// rounded, e.g. stored 10 plus -4 gives 6 before scaling.
						BigDecimal roundedServiceQuantity = usageRuleHelper.scaleServiceQuantityValue((serviceQuantity.add(usagePeriodSQWithTypeMCNode.getNumber("quantity"))), usageRuleBoInstance);
						usagePeriodSQWithTypeMCNode.set("quantity", roundedServiceQuantity);
					}
					else {
						COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
						setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, finalUom, finalTou, finalSqi);
					}
				}
				else {
					COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
					setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, finalUom, finalTou, finalSqi);
				}
				if (isNull(scalarListMaxEndDateTime)) {
					scalarListMaxEndDateTime = scalarDetailsEndDateTime;
					checkforEstimateRange(endMeasurementCondition);
				}
			}
			// With an MDS type, the lowest end condition is tracked per UOM/TOU/SQI combination.
			if (!isBlankOrNull(mdsType)) {
				if (isNull(lowestMsrmtCondBasedOnUOMTOUSQI)) {
					lowestMsrmtCondBasedOnUOMTOUSQI = new ArrayList<MsrmtCondBasedOnUniqueUOMTOUSQI>();
				}
				getLowestMeasurementConditionForUOMTOUSQICombination(finalUom, finalTou, finalSqi);
			}
		}
		// Consumptive MC SQs are added after all scalar entries, into the same SQ list.
		buildConsumptiveMcSQs(sQsGroup, sQsList, scalarDetailsList, mdsType);
		if (notNull(workPeriodEndDateTime)) {
			/*
			 * The date part of the work scalar usage period end date must not
			 * be after the date part of the period end date; only the dates
			 * are compared. Otherwise an exception is added and the algorithm
			 * returns.
			 */
			if (notNull(workScalarUsagePeriodEndDateTime) && workScalarUsagePeriodEndDateTime.asDateOnly().isAfter(workPeriodEndDateTime.asDateOnly())) {
				addException("usageCalculationException", MessageRepository.endDatesNotAlignedBetweenThoseLinkedBeyondEndDateAndThoseAreNot());
				return;
			}
			// A newly created row takes the latest scalar end even when it is earlier than the MC
			// scalar end. An existing row is only ever extended.
			if (isUsagePeriodRowExists.isFalse() && !workPeriodEndDateTime.equals(rowPeriodExisted.getDateTime("endDateTime"))) {
				rowPeriodExisted.set("endDateTime", workPeriodEndDateTime);
			}
			if (isUsagePeriodRowExists.isTrue()) {
				if (workPeriodEndDateTime.isAfter(rowPeriodExisted.getDateTime("endDateTime"))) {
					rowPeriodExisted.set("endDateTime", workPeriodEndDateTime);
				}
			}
		}
	}

	/**
	 * Keeps one entry per UOM/TOU/SQI combination holding the lowest end condition seen. It reads
	 * the current entry's condition from the field, so it must run after that field is set in the
	 * loop.
	 */
	private void getLowestMeasurementConditionForUOMTOUSQICombination(UnitOfMeasureD1 finalUom, TimeOfUseD1 finalTou, ServiceQuantityIdentifierD1 finalSqi) {

		MsrmtCondBasedOnUniqueUOMTOUSQI msrmtCondKey = new MsrmtCondBasedOnUniqueUOMTOUSQI(finalUom, finalTou, finalSqi);
		for (MsrmtCondBasedOnUniqueUOMTOUSQI msrmtCond : lowestMsrmtCondBasedOnUOMTOUSQI) {
			if (msrmtCond.equals(msrmtCondKey)) {
				// Conditions are compared as strings with String.compareTo here, unlike the
				// numeric tie-break in buildSQs.
				if (msrmtCond.getLowestMeasurementCondition().compareTo(this.endMeasurementCondition) > 0) {
					msrmtCond.setLowestMeasurementCondition(this.endMeasurementCondition);
				}
				return;
			}
		}
		msrmtCondKey.setLowestMeasurementCondition(this.endMeasurementCondition);
		lowestMsrmtCondBasedOnUOMTOUSQI.add(msrmtCondKey);
	}

	/**
	 * Fills a new MC SQ row. The quantity is scaled by the usage rule helper, and the data quality
	 * assessment depends on whether assessment is performed and on the end condition.
	 */
	private void setNewSQRowDetails(COTSInstanceListNode newUsagePeriodSQRow, UsageServiceQuantityTypeLookup usageSQTypeLookup, ServicePointD1 servicePoint, MeasuringComponent measuringComponent, BigDecimal serviceQuantity, UsageGroup usageGroup, UsageRule usageRule, UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi) {
		newUsagePeriodSQRow.set("sqType", usageSQTypeLookup);
		newUsagePeriodSQRow.set("spId", servicePoint.getId().getIdValue());
		newUsagePeriodSQRow.set("measuringComponentId", measuringComponent.getId().getIdValue());
		BigDecimal roundedServiceQuantity = usageRuleHelper.scaleServiceQuantityValue(serviceQuantity, usageRuleBoInstance);
		newUsagePeriodSQRow.set("quantity", roundedServiceQuantity);
		newUsagePeriodSQRow.set("usageGroup", usageGroup.getId().getIdValue());
		newUsagePeriodSQRow.set("usageRule", usageRule.getId().getUsageRule());
		if (notNull(uom)) {
			newUsagePeriodSQRow.set("uom", uom.getId().getIdValue());
		}
		if (notNull(tou)) {
			newUsagePeriodSQRow.set("tou", tou.getId().getIdValue());
		}
		if (notNull(sqi)) {
			newUsagePeriodSQRow.set("sqi", sqi.getId().getIdValue());
		}
		// Source measurement quality node is added when quality assessment is performed.
		if (notNull(performMsrmtQualityAssessment) && performMsrmtQualityAssessment.isYes() && notBlank(endMeasurementCondition)) {
			// A non-numeric end condition makes this throw NumberFormatException.
			BigInteger msrmtConditionInt = new BigInteger(endMeasurementCondition);
			COTSInstanceListNode srcMsrmtQualityListNode = newUsagePeriodSQRow.getGroup("sourceMeasurementQuality").getList("sourceMeasurementQualityList").newChild();
			srcMsrmtQualityListNode.set("s", BigDecimal.ONE);
			srcMsrmtQualityListNode.set("fc", endMeasurementCondition);
			srcMsrmtQualityListNode.set("count", BigDecimal.ONE);
			// Holds the unscaled quantity, while the row quantity above was scaled.
			srcMsrmtQualityListNode.set("summarizedQuantity", serviceQuantity);
			// Both bounds are exclusive. With bottom 1000 and top 5000, 3000 is normal data, while
			// 1000 and 5000 are non-normal.
			if (msrmtConditionInt.compareTo(regularBottomRangeCondition) > 0 && msrmtConditionInt.compareTo(regularTopRangeCondition) < 0) {
				newUsagePeriodSQRow.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NORMAL_DATA);
			}
			else {
				newUsagePeriodSQRow.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
			}
		}
		else {
			// Reached when assessment is not performed or the current end condition is blank.
			newUsagePeriodSQRow.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NO_ASSESSMENT);
		}
	}
}
