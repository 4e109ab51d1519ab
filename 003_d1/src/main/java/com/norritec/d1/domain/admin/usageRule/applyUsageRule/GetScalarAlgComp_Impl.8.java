package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.AllowEstimateLookup;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.IsEstimateLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ScalarEndRangeOptionLookup;
import com.norritec.d1.api.lookup.StartMeasurementSearchOptionLookup;
import com.norritec.d1.api.lookup.StopMeasurementSearchOptionLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

	private UsageSubscription usageSubscriptionInBO;

	private BusinessObjectInstance usageTranBoData;

	private BusinessObjectInstance usageRuleBoInstance;

	private COTSInstanceNode usagePeriodsGroup;

	private COTSInstanceList usageTranPeriodList;

	private DateTime usageScalarMCStartDateTime;

	private DateTime usageScalarMCEndDateTimeTo;

	private String previousUsageIdStr;

	private Bool findMeasurementsWithinUSStartStopDayBool;

	// Variables for start / end measurement Search option
	private StartMeasurementSearchOptionLookup startMeasurementSearchOptionLookup;

	private StopMeasurementSearchOptionLookup stopMeasurementSearchOptionLookup;

	private TimeZone usageTimeZone = null;

	private ScalarEndRangeOptionLookup scalarEndRangeOptionLookup = null;

	private BigInteger startEstimateCondition;

	private BigInteger endEstimateCondition;

	private BigInteger regularBottomRangeCondition;

	private BigInteger regularTopRangeCondition;

	private PerformMeasurementQualityAssessmentLookup performMsrmtQualityAssessment = null;

	private DataQualityAssessmentLookup dataQualityAssessmentFlag = null;

	private int sourceMeasurementQualityListSeq = 0;

	private String endMeasurementCondition = null;

	private AllowEstimateLookup scalarAllowEstimateLookup = null;

	private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();

	private TimeZone installationTimeZone;

	private String usageSubscriptionMoCode;

	private String usageSubscriptionId;

	private Bool exitFromAlg = Bool.FALSE;
	
	/**
	 * Looks up the rule's scalar detail row for this UOM/TOU/SQI and returns its isAddedToSQList
	 * flag. The first matching row decides, and FALSE is returned when no row matches.
	 */
	private Bool shouldIncludeInTheSQList(UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi) {
		Bool result = Bool.FALSE;

		COTSInstanceNode scalarDetailsGroup = usageRuleBoInstance.getGroup("scalarDetails");
		COTSInstanceList scalarDetailsList = scalarDetailsGroup.getList("scalarDetailsList");

		for (Iterator<COTSInstanceListNode> i = scalarDetailsList.iterator(); i.hasNext();) {
			COTSInstanceListNode scalarNode = i.next();
			UnitOfMeasureD1 ruleUOM = (UnitOfMeasureD1) scalarNode.getEntity("uom", UnitOfMeasureD1.class);
			TimeOfUseD1 ruleTOU = (TimeOfUseD1) scalarNode.getEntity("tou", TimeOfUseD1.class);
			ServiceQuantityIdentifierD1 ruleSQI = (ServiceQuantityIdentifierD1) scalarNode.getEntity("sqi", ServiceQuantityIdentifierD1.class);

			// Null-aware match on each of UOM, TOU and SQI: both null counts as equal, but exactly
			// one null never matches.
			if (((notNull(ruleUOM) && notNull(uom) && (ruleUOM.equals(uom))) || (isNull(ruleUOM) && isNull(uom)))
					&& ((notNull(ruleTOU) && notNull(tou) && (ruleTOU.equals(tou)))
						|| (isNull(ruleTOU) && isNull(tou)))
					&& ((notNull(ruleSQI) && notNull(sqi) && (ruleSQI.equals(sqi)))
						|| (isNull(ruleSQI) && isNull(sqi)))) {
				if (scalarNode.getBoolean("isAddedToSQList").isTrue()) {
					result = Bool.TRUE;
				}
				else {
					result = Bool.FALSE;
				}
				return result;
			}
		}

		return result;
	}
	
	/**
	 * Returns the usage period SQ row of measuring component type whose UOM/TOU/SQI ids match the
	 * given entities, or null if there is none.
	 */
	private COTSInstanceListNode finalUOMTOUSQIMCTypeMCExists(COTSInstanceList usageTranPeriodSQList, UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi) {
		COTSInstanceListNode nodeExists = null;
		
		String uomId = notNull(uom) ? uom.getId().getIdValue() : null;
		String touId = notNull(tou) ? tou.getId().getIdValue() : null;
		String sqiId = notNull(sqi) ? sqi.getId().getIdValue() : null;
		
		String ruleUOM = null;
		String ruleTOU = null;
		String ruleSQI = null;
		
		for (Iterator<COTSInstanceListNode> i = usageTranPeriodSQList.iterator(); i.hasNext();) {
			COTSInstanceListNode sq = i.next();

			ruleUOM = sq.getString("uom");
			ruleTOU = sq.getString("tou");
			ruleSQI = sq.getString("sqi");
			
			// This scan does not stop at the first hit, so when several rows match, the last one
			// wins. Entities are compared by id string, with the same null-aware rule as
			// shouldIncludeInTheSQList.
			if (((notNull(ruleUOM) && notNull(uomId) && (ruleUOM.equals(uomId))) || (isNull(ruleUOM) && isNull(uomId)))
					&& ((notNull(ruleTOU) && notNull(touId) && (ruleTOU.equals(touId)))
							|| (isNull(ruleTOU) && isNull(touId)))
					&& ((notNull(ruleSQI) && notNull(sqiId) && (ruleSQI.equals(sqiId)))
							|| (isNull(ruleSQI) && isNull(sqiId))) && 
							sq.getLookup("sqType").equals(UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT)) {
				nodeExists = sq;
			}
		}

		return nodeExists;
	}

	// Method to create new Usage Period List element and return the new element
	private COTSInstanceListNode createRowInPeriodList() {
		// Sequences start at 1 for an empty list. For example, existing sequences 1, 4 and 2 give
		// 5, and rows without a sequence are ignored.
		int seq = 1;

		// The new sequence is one above the highest existing sequence
		if (notNull(usageTranPeriodList) && !usageTranPeriodList.isEmpty()
				&& usagePeriodsGroup.getElement().content().size() != 0) {
			for (Iterator<COTSInstanceListNode> iter = usageTranPeriodList.iterator(); iter
					.hasNext();) {
				COTSInstanceListNode periodNode = iter.next();
				if (notNull(periodNode) && notNull(periodNode.getNumber("sequence"))) {
					int nodeSeq = periodNode.getNumber("sequence").intValue();
					if (nodeSeq >= seq) {
						seq = nodeSeq + 1;
					}
				}
			}

		}

		COTSInstanceListNode row = usageTranPeriodList.newChild();
		row.set("sequence", BigDecimal.valueOf(seq));
		return row;
	}

	/**
	 * The next sqSequence is read from the raw XML children of the SQs group, not from the list
	 * nodes.
	 */
	private COTSInstanceListNode createRowInPeriodSQList(COTSInstanceNode SQsGroup, COTSInstanceList usagePeriodSQsList) {
		int seq = 1;

		Element sqsGroupElement = SQsGroup.getElement();
		if (notNull(sqsGroupElement)) {
			@SuppressWarnings("unchecked")
			List<Element> sqsListElement = sqsGroupElement.elements();
			if (notNull(sqsListElement) && !sqsListElement.isEmpty()) {
				for (Element sqsElement : sqsListElement) {
					// Every child element must carry a numeric sqSequence. A missing or
					// non-numeric value makes Integer.parseInt throw NumberFormatException.
					int nodeSeq = Integer.parseInt(sqsElement.elementTextTrim("sqSequence"));
					if (nodeSeq >= seq) {
						seq = nodeSeq + 1;
					}
				}
			}
		}

		COTSInstanceListNode row = usagePeriodSQsList.newChild();
		row.set("sqSequence", BigDecimal.valueOf(seq));
		return row;
	}

	/**
	 * Sequences are numbered per service point. For example, if SP A holds 1 and 2 and SP B holds
	 * 1, the next row for B gets 2.
	 */
	private COTSInstanceListNode createRowInScalarDetailsList(COTSInstanceList scalarDetailsList, ServicePointD1 sp) {
		int seq = 1;

		// The new sequence is one above the highest existing sequence for the same service point
		if (!scalarDetailsList.isEmpty()) {
			for (Iterator<COTSInstanceListNode> iter = scalarDetailsList.iterator(); iter.hasNext();) {
				COTSInstanceListNode periodNode = iter.next();
				// Every existing row must have a sequence, because it is unboxed before the
				// service point is compared.
				int nodeSeq = periodNode.getNumber("sequence").intValue();
				ServicePointD1 spEntry = (ServicePointD1) periodNode.getEntity("spId", ServicePointD1.class);
				if (sp.equals(spEntry)) {
					if (nodeSeq >= seq) {
						seq = nodeSeq + 1;
					}
				}
			}
		}

		COTSInstanceListNode row = scalarDetailsList.newChild();
		row.set("sequence", BigDecimal.valueOf(seq));
		return row;
	}

	// Method to find if scalar period is already present in usagePeriodList bo Instance input

	private COTSInstanceListNode findInUsagePeriodList() {
		// Returns the first period whose usage type is scalar. It returns null when the list is
		// empty or holds no scalar period, and periods with no usage type are skipped.
		if (!isNull(usageTranPeriodList) && !usageTranPeriodList.isEmpty()) {
			COTSInstanceListNode foundPeriod = null;
			for (Iterator<COTSInstanceListNode> periodIter = usageTranPeriodList.iterator(); periodIter.hasNext();) {
				COTSInstanceListNode periodRow = periodIter.next();
				if (notNull(periodRow.getLookup("usageType")))
					if (((UsageTypeD2Lookup) periodRow.getLookup("usageType")).isScalar()){
						foundPeriod = periodRow;
						break;
					}
			}
			return foundPeriod;
		}
		return null;
	}

	// Keeps only the scalar usage periods unless interval usage periods are present
	private COTSInstanceNode clearIntervalTypeUsagePeriodList(){
		 Bool intervalUsagePeriodsExists = Bool.FALSE;

		 // An existing but empty list is returned untouched, with no data area created.
		 if(notNull(usageTranPeriodList) && usageTranPeriodList.isEmpty())
		 {
			return usagePeriodsGroup;
		 }
		 else {
			 DataAreaInstance dataAreaInstance = DataAreaInstance.create("D2-UsagePeriodsLite");

			 COTSInstanceNode usageGroupNode = dataAreaInstance.getGroup("usagePeriods");
			 COTSInstanceList instanceTempList= usageGroupNode.getList("usagePeriodsList");
			 for (Iterator<COTSInstanceListNode> periodIter = usageTranPeriodList.iterator(); periodIter.hasNext();) {
					COTSInstanceListNode periodRow = periodIter.next();
			 		// One period with a non-empty SQs list stops the scan. Any scalar rows already
			 		// copied are then discarded, and the group is left exactly as it was.
			 		if(usageTranPeriodList.getSize() > 0 && notNull(periodRow.getGroup("SQs")) && notNull(periodRow.getGroup("SQs").getList("SQsList")) && periodRow.getGroup("SQs").getList("SQsList").getSize() > 0)
			 		{
			 			// Interval usage periods are preserved as they are
			 			intervalUsagePeriodsExists = Bool.TRUE;
			 			break;
			 		}
			 		if(notNull(periodRow) && notNull(periodRow.getLookup("usageType")) && intervalUsagePeriodsExists.isFalse())
					{
						if (((UsageTypeD2Lookup) periodRow.getLookup("usageType")).isScalar()){
							// Copy the scalar usage period to a temporary data area instance
							COTSInstanceListNode periodTempRow = instanceTempList.newChild();
							periodTempRow.set("startDateTime", periodRow.getDateTime("startDateTime"));
							periodTempRow.set("endDateTime", periodRow.getDateTime("endDateTime"));
							periodTempRow.set("sequence", periodRow.getNumber("sequence"));
							periodTempRow.set("usageType",periodRow.getLookup("usageType"));
						}
					}
			 }
			 if(intervalUsagePeriodsExists.isFalse())
			 {
				 // The group's content is replaced by the scalar copies only. Non-scalar periods
				 // disappear, and sequences keep their old values, so gaps may remain, for example
				 // 1 and 3.
				 usagePeriodsGroup.getElement().setContent(usageGroupNode.getElement().elements());
				 return usagePeriodsGroup;
			 }
		}
		return usagePeriodsGroup;
	}
	
	private void validateParameters() {
		usageTranBoData=(BusinessObjectInstance) applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();
		if (isNull(usageTranBoData)) {
			addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
		}

		usagePeriodsGroup = usageTranBoData.getGroup("usagePeriods");
		usageTranPeriodList = usagePeriodsGroup.getList("usagePeriodsList");

		usageTranPeriodList = usagePeriodsGroup.getList("usagePeriodsList");

		usageSubscriptionInBO = (UsageSubscription) usageTranBoData.getEntity("usId", UsageSubscription.class);

		previousUsageIdStr = usageTranBoData.getString("previousUsageId");

		// The scalar MC start and end must pass the helper's period check. On failure exitFromAlg
		// is set and every later field stays unset.
		usageScalarMCStartDateTime = usageTranBoData.getGroup("scalarMC").getDateTime("startDateTime");
		usageScalarMCEndDateTimeTo = usageTranBoData.getGroup("scalarMC").getDateTime("endDateTimeTo");

		if(!usageRuleHelper.validateScalarMcPeriods(usageScalarMCStartDateTime, usageScalarMCEndDateTimeTo, applyUsageRuleAlgorithmInputOutputData, "invalidDataException",usageRuleBoInstance,applyUsageRuleAlgorithmInputData.getUsageRuleCode()))
		{
			exitFromAlg = Bool.TRUE;
			return;				
		}
		startEstimateCondition = getStartEstimateRange();
		endEstimateCondition = getEndEstimateRange();
		// An equal start and end estimate range is accepted; only start greater than end is
		// rejected.
		if(startEstimateCondition.compareTo(endEstimateCondition) > 0)
		{
			addException("invalidDataException", MessageRepository.startEstimateRangeGreaterThanEndEstimateRange(getStartEstimateRange(),getEndEstimateRange())); 
			return;			
		}
		/* Consider the "Find Measurements within US start & stop days" param and, in case it's true,
		 * validate the start & stop measurement options.*/

		// Variables to fetch the "Find Measurements within US start & stop days" param value
		findMeasurementsWithinUSStartStopDayBool = getFindMeasurementsWithinUSStartStopDay();

		// Fetch the Start / stop Option Values
		startMeasurementSearchOptionLookup = getStartMeasurementSearchOption();
		stopMeasurementSearchOptionLookup = getStopMeasurementSearchOption();

		// A null flag is treated as false, so the start and stop search options are required only
		// when the flag is explicitly true.
		if(notNull(findMeasurementsWithinUSStartStopDayBool) && findMeasurementsWithinUSStartStopDayBool.isTrue())
		{
			if((isNull(startMeasurementSearchOptionLookup) || startMeasurementSearchOptionLookup.isBlankLookupValue()))
			{
				addException("invalidDataException", MessageRepository.startMeasurementSearchOptionParameterValueIsRequiredWhenFindMeasurementsWithinUSStartStopDayParameterValueIsTrue());
				return;
			}

			if((isNull(stopMeasurementSearchOptionLookup) || stopMeasurementSearchOptionLookup.isBlankLookupValue()))
			{
				addException("invalidDataException", MessageRepository.stopMeasurementSearchOptionParameterValueIsRequiredWhenFindMeasurementsWithinUSStartStopDayParameterValueIsTrue());
				return;
			}
		}

		scalarEndRangeOptionLookup = (ScalarEndRangeOptionLookup)usageTranBoData.getGroup("scalarMC").getLookup("endRangeOption");
		// A missing or blank isEstimate is defaulted to NO in the transaction data, so later steps
		// always find a value there.
		if(isNull(usageTranBoData.getGroup("scalarMC").getLookup("isEstimate")) || 
				usageTranBoData.getGroup("scalarMC").getLookup("isEstimate").isBlankLookupValue()) {
			usageTranBoData.getGroup("scalarMC").set("isEstimate",IsEstimateLookup.constants.NO);
		}
		scalarAllowEstimateLookup = (AllowEstimateLookup)usageTranBoData.getGroup("scalarMC").getLookup("allowEstimate");
		// Fetch the time zone from the time zone id in the usage subscription
		TimeZone_Id timeZoneId = new TimeZone_Id(usageSubscriptionInBO.getTimeZone());
		if(notNull(timeZoneId)) {
			usageTimeZone = (TimeZone) timeZoneId.getEntity();}
		installationTimeZone = InstallationHelper.fetchTimeZone();

		usageSubscriptionMoCode = usageSubscriptionInBO.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
		usageSubscriptionId = usageSubscriptionInBO.getId().getTrimmedValue();

	}

	/**
	 * Records the end measurement condition in the SQ row's source measurement quality list and
	 * grades the row's data quality. Nothing happens unless quality assessment is Yes and an end
	 * condition is set.
	 */
	private void updateSourceMeasurementQualityList(
			COTSInstanceListNode usageTranPeriodSQList,BigDecimal serviceQuantity, Bool uomMeasuresPeak){

		Bool msrmtConditonMatchNotFound = Bool.FALSE;
		BigDecimal summarisedQuantity = BigDecimal.ZERO;
		// The end condition must be an integer string. It is null only when blank, and the guard
		// below excludes that case.
		BigInteger msrmtCondInt = notBlank(endMeasurementCondition) ? new BigInteger(endMeasurementCondition) : null;
		if(notNull(performMsrmtQualityAssessment) && performMsrmtQualityAssessment.isYes()
				&& notBlank(endMeasurementCondition))
		{
			COTSInstanceNode sourceMsrmtQualityGroup = usageTranPeriodSQList.getGroup("sourceMeasurementQuality");
			COTSInstanceList sourceMsrmtQualityList = sourceMsrmtQualityGroup.getList("sourceMeasurementQualityList");
			dataQualityAssessmentFlag = (DataQualityAssessmentLookup)usageTranPeriodSQList.getLookup("dataQualityAssessment");
			if(notNull(sourceMsrmtQualityList) && sourceMsrmtQualityList.getSize() > 0)
			{
				for(COTSInstanceListNode sourceMsrmtQualityListNode : sourceMsrmtQualityList){
					if(endMeasurementCondition.equals(sourceMsrmtQualityListNode.getString("fc")))
					{
						// Despite its name, this flag becomes TRUE once a matching condition row
						// is found. FALSE after the loop means a new row must be added.
						msrmtConditonMatchNotFound = Bool.TRUE;
						BigDecimal countToBeIncremented = sourceMsrmtQualityListNode.getNumber("count");
						countToBeIncremented = countToBeIncremented.add(BigDecimal.ONE);
						sourceMsrmtQualityListNode.set("count",countToBeIncremented);
						// For peak UOM keep the quantity with the larger magnitude
						summarisedQuantity = sourceMsrmtQualityListNode.getNumber("summarizedQuantity");

						// For peak UOMs the stored value is replaced only by a strictly larger
						// magnitude. For example, with -5 stored, 3 keeps -5 but -7 replaces it.
						if(uomMeasuresPeak.isTrue() && serviceQuantity.abs().compareTo(summarisedQuantity.abs()) == 1){
							sourceMsrmtQualityListNode.set("summarizedQuantity",serviceQuantity);
						}
						// Add the summarised quantity for non peak UOM's
						if(uomMeasuresPeak.isFalse())
						{
							BigDecimal sourceMeasurementListNodeQuantity = sourceMsrmtQualityListNode.getNumber("summarizedQuantity");
							// For non-peak UOMs the quantities accumulate. For example, 10 stored
							// plus 2.5 gives 12.5.
							sourceMsrmtQualityListNode.set("summarizedQuantity",serviceQuantity.add(sourceMeasurementListNodeQuantity));
						}
					}
				}

				if( msrmtConditonMatchNotFound.isFalse()){
					// The new row's sequence is the list size plus one, for example 4 when three
					// rows exist.
					sourceMeasurementQualityListSeq = sourceMsrmtQualityList.getSize() + 1;
					COTSInstanceListNode sourceMsrmtQualityListNode = sourceMsrmtQualityList.newChild();
					sourceMsrmtQualityListNode.set("s", new BigDecimal(sourceMeasurementQualityListSeq));
					sourceMsrmtQualityListNode.set("fc", endMeasurementCondition);
					sourceMsrmtQualityListNode.set("count", BigDecimal.ONE);
					sourceMsrmtQualityListNode.set("summarizedQuantity", serviceQuantity);
					// Only an assessment of no assessment or normal data is regraded here. Once
					// the row is non-normal, it stays non-normal.
					if(dataQualityAssessmentFlag.isNoAssessment() || dataQualityAssessmentFlag.isNormalData())
					{
						// Both range bounds are exclusive. With a bottom of 2 and a top of 5,
						// conditions 3 and 4 are normal, while 2 and 5 are non-normal.
						if(msrmtCondInt.compareTo(regularBottomRangeCondition) > 0 && msrmtCondInt.compareTo(regularTopRangeCondition) < 0)
						{
							usageTranPeriodSQList.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NORMAL_DATA);
						}else
						{
							usageTranPeriodSQList.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
						}
					}
				}

			}else{
				// The first recorded condition sets the assessment directly, whatever it was
				// before.
				if(msrmtCondInt.compareTo(regularBottomRangeCondition) > 0  && msrmtCondInt.compareTo(regularTopRangeCondition) < 0)
				{
					usageTranPeriodSQList.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NORMAL_DATA);
				}else
				{
					usageTranPeriodSQList.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
				}
				COTSInstanceListNode sourceMsrmtQualityListNode = sourceMsrmtQualityList.newChild();
				sourceMsrmtQualityListNode.set("s", BigDecimal.ONE);
				sourceMsrmtQualityListNode.set("fc",endMeasurementCondition );
				sourceMsrmtQualityListNode.set("count", BigDecimal.ONE);
				sourceMsrmtQualityListNode.set("summarizedQuantity", serviceQuantity);
			}
		}
	}
}
