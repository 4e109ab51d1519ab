package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.BuildScalarDetailsLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ServerMessage;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	//instance variables
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;
	private UsageRule usageRule;         
	private UsageGroup usageGroup;
	private BusinessObjectInstance usageRuleBoInstance;
	
	/**
	 * No default value; it must be assigned before buildConsumptiveMcSQs reads it.
	 */
	private Bool isRuleBOScalarDetailsListEmpty;
	private Bool msrmtsUsedForCalculationAreEstimated = Bool.FALSE;
	private BusinessObject conditionLookupBO = null;
	
	// are we measuring peak in this interval?
	private Bool measuresPeak;
	private String endMeasurementCondition = null;
	private DateTime currentScalarNodeEndDateTime = null;
	private DateTime scalarListMaxEndDateTime = null;
	
	private String finalEndMeasurementCondition = null;
	private String previousEndMeasurementCondition = null;
	private Bool previousMCMsrmtEstimated = Bool.FALSE;
	
	private UsageRulesHelper usageRuleHelper= UsageRulesHelper.Factory.newInstance();
	
	private Bool exitFromAlg = Bool.FALSE;

	private BuildScalarDetailsLookup  buildScalarDetails;
	private List<Element> usagePeriodForZeroSQList;
	private List<Element> consumptiveMcScalarDetailsList;
	/**
	 * Stays null until an MDS type is supplied while building SQs.
	 */
	List<MsrmtCondBasedOnUniqueUOMTOUSQI> lowestMsrmtCondBasedOnUOMTOUSQI = null ;
	
	
	/**********************************************************************************************************
	// builds the service quantity rows for the consumptive measuring components
	**********************************************************************************************************/
	private void buildConsumptiveMcSQs(COTSInstanceNode sQsGroup, COTSInstanceList sQsList, COTSInstanceList scalarDetailsList, String mdsType) {
			DateTime workPeriodEndDateTime = null;

			// insert a scalar details row for each entry		
			for (Element scalarDetailsEntry : consumptiveMcScalarDetailsList) {
				// Runs before the eligibility and check meter filters, so entries skipped from the
				// SQ list still get a scalar details row.
				insertScalarDetails(scalarDetailsList,scalarDetailsEntry);
				// Cleared per entry. Only entries that pass both filters set it again, so a
				// skipped entry cannot leave its condition behind.
				endMeasurementCondition = null;
				// A blank final UOM, TOU or SQI becomes null, and the null takes part in row
				// matching like any other value.
				UnitOfMeasureD1 finalUom =  notBlank(scalarDetailsEntry.elementText("finalUom")) ? (UnitOfMeasureD1) (new UnitOfMeasureD1_Id (scalarDetailsEntry.elementText("finalUom"))).getEntity() : null;
				TimeOfUseD1 finalTou = notBlank(scalarDetailsEntry.elementText("finalTou")) ? (TimeOfUseD1) (new TimeOfUseD1_Id (scalarDetailsEntry.elementText("finalTou"))).getEntity() : null;
				ServiceQuantityIdentifierD1 finalSqi = notBlank(scalarDetailsEntry.elementText("finalSqi")) ? (ServiceQuantityIdentifierD1) (new ServiceQuantityIdentifierD1_Id (scalarDetailsEntry.elementText("finalSqi"))).getEntity() : null;
				
				// The filter applies only when the rule BO lists scalar details; with an empty
				// list every entry is considered. This field has no default and must be set before
				// this method runs.
				if(isRuleBOScalarDetailsListEmpty.isFalse()){
					Bool isEligible = shouldIncludeInTheSQList(finalUom, finalTou, finalSqi);
					if(isEligible.isFalse()){
						continue;
					}
				}
				
				// if this is a check meter, skip this entry (we already included it above)
				MeasuringComponentUsageLookup scalarDetailsMcHowToUse = (MeasuringComponentUsageLookup) LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, scalarDetailsEntry.elementText("mcHowToUse"));
				if (scalarDetailsMcHowToUse.isCheck()) {
					continue;
				}

				DateTime scalarDetailsEndDateTime = DateTime.fromIso(scalarDetailsEntry.elementText("endDateTime"));
				// keep the latest end date time
				if (isNull(workPeriodEndDateTime) || scalarDetailsEndDateTime.isAfter(workPeriodEndDateTime)) {
					workPeriodEndDateTime = scalarDetailsEndDateTime;
				}
				endMeasurementCondition = scalarDetailsEntry.elementText("endMeasurementCondition");
				
				// get the servicePoint and MC and serviceQuantity.
				ServicePointD1 scalarDetailsSp = (ServicePointD1) new ServicePointD1_Id (scalarDetailsEntry.elementText("spId")).getEntity();
				MeasuringComponent scalarDetilsMc = (MeasuringComponent) new MeasuringComponent_Id (scalarDetailsEntry.elementText("measuringComponentId")).getEntity();
				// finalQuantity must hold a number; a blank value makes the BigDecimal constructor
				// throw.
				BigDecimal serviceQuantity = new BigDecimal(scalarDetailsEntry.elementText("finalQuantity"));
				
				UsageD1Lookup scalarDetailsSpHowToUse = (UsageD1Lookup) LookupHelper.getLookupInstance(UsageD1Lookup.class, scalarDetailsEntry.elementText("spHowToUse"));
				MeasuresPeakQuantityLookup scalarDetailsMeasuresPeakQuantity = (MeasuresPeakQuantityLookup) LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, scalarDetailsEntry.elementText("measuresPeakQuantity"));
				
				// peak quantities keep the largest value, other quantities are added up
				if (scalarDetailsMeasuresPeakQuantity.isMeasurePeakQuantity()){
					// Cleared for each peak entry so the estimate range check below sees only this
					// entry's result. When an entry loses to a larger existing peak, it stays null
					// and no check runs.
					finalEndMeasurementCondition = null;
					// is it subtractive?
					if (!scalarDetailsSpHowToUse.isAdd()) {
						serviceQuantity = serviceQuantity.negate();
					}
					COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, finalUom,
							finalTou, finalSqi);
					
					if (notNull(usagePeriodSQWithTypeMCNode)) {
						ServicePointD1 servicePointFromNode = (ServicePointD1) (new ServicePointD1_Id(
								usagePeriodSQWithTypeMCNode.getString("spId"))).getEntity();
						MeasuringComponent measuringComponentFromNode = (MeasuringComponent) (new MeasuringComponent_Id(
								usagePeriodSQWithTypeMCNode.getString("measuringComponentId"))).getEntity();
						
						// same SP and MC: keep the larger peak quantity
						if (servicePointFromNode.equals(scalarDetailsSp)
								&& measuringComponentFromNode.equals(scalarDetilsMc)) {
							measuresPeak = Bool.TRUE;
							// set the source measurement quality
							updateSourceMeasurementQualityList(usagePeriodSQWithTypeMCNode, serviceQuantity, measuresPeak);
							
							// Ties are compared by magnitude, and the quantity is left as it is.
							// Both conditions must parse as integers, so a peak tie needs an
							// earlier peak entry to have set previousEndMeasurementCondition. For
							// example, previous "20" and current "10" keep "20" as the final
							// condition.
							if (serviceQuantity.abs().compareTo(usagePeriodSQWithTypeMCNode.getNumber("quantity").abs()) == 0){
								int previousMsrmtConditionBigInt = Integer.parseInt(previousEndMeasurementCondition);
								int currentMsrmtConditionBigInt = Integer.parseInt(endMeasurementCondition);
								// if estimation code of previous msrmt condition [which will be populated in endmeasurementCondition property of that inteval ] is higher than the current msrmt condition, update the usagePeriodSQWithTypeMCNode with the prev estimation code.
								if(previousMsrmtConditionBigInt > currentMsrmtConditionBigInt){
									finalEndMeasurementCondition = previousEndMeasurementCondition;								
								}else{
									// else update with end msrmt condition of this interval
									finalEndMeasurementCondition = endMeasurementCondition;
								}
							}
							// ICU compareTo returns -1, 0 or 1, so 1 means a strictly larger
							// magnitude. The new value keeps its own sign: an existing -5 and a
							// new 7 store 7, while an existing 7 and a new -7 is a tie handled
							// above.
							if (serviceQuantity.abs().compareTo(usagePeriodSQWithTypeMCNode.getNumber("quantity").abs()) == 1){
								usagePeriodSQWithTypeMCNode.set("quantity", serviceQuantity);
								finalEndMeasurementCondition = endMeasurementCondition;								
							}
						}
						else {
							// Same final UOM, TOU and SQI but a different SP or MC gets its own
							// row instead of competing for the peak.
							COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
							setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, 
									finalUom,finalTou, finalSqi);
							finalEndMeasurementCondition = endMeasurementCondition;
							
							// This is the only place in this method that sets the flag. Once it is
							// set, the estimate range check below is skipped for all later peak
							// entries.
							if(msrmtsUsedForCalculationAreEstimated.isTrue()){
								previousMCMsrmtEstimated = Bool.TRUE;
							}	
						}
					}else {
						COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
						setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, 
								finalUom,finalTou, finalSqi);
						finalEndMeasurementCondition = endMeasurementCondition;
					}
					
					if(notNull(finalEndMeasurementCondition) && previousMCMsrmtEstimated.isFalse()){
						checkforEstimateRange(finalEndMeasurementCondition);
					}
					
					// Updated after every peak entry, whether or not its quantity won, so a later
					// tie compares against the most recent peak entry.
					previousEndMeasurementCondition = endMeasurementCondition;
				}
				else {
					// The first non-peak entry skips this block and sets the maximum after its row
					// is written. Later entries check their condition when they match the latest
					// end time without estimated measurements, or when they extend it.
					if(notNull(scalarListMaxEndDateTime)) {
						currentScalarNodeEndDateTime = scalarDetailsEndDateTime;
						if(currentScalarNodeEndDateTime.equals(scalarListMaxEndDateTime) && msrmtsUsedForCalculationAreEstimated.isFalse()) {
							checkforEstimateRange(endMeasurementCondition);
						}
						if(currentScalarNodeEndDateTime.isAfter(scalarListMaxEndDateTime)){
							scalarListMaxEndDateTime = currentScalarNodeEndDateTime;
							checkforEstimateRange(endMeasurementCondition);
						}
					}

					// Sign rule for non-peak quantities. The value is negated when the SP is not
					// add, or when the MC is neither additive nor peak, unless the SP is subtract
					// and the MC is subtractive. SP add with MC additive stays positive, SP
					// subtract with MC additive turns negative, SP subtract with MC subtractive
					// stays positive, and SP add with MC subtractive turns negative.
					if ((!scalarDetailsSpHowToUse.isAdd() || (!scalarDetailsMcHowToUse.isAdditive()
							&& !scalarDetailsMcHowToUse.isPeak()))
							&& !(scalarDetailsSpHowToUse.isSubtract() && scalarDetailsMcHowToUse.isSubtractive())) {
						serviceQuantity = serviceQuantity.negate();
					}
					COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, finalUom,
							finalTou, finalSqi);
					if (notNull(usagePeriodSQWithTypeMCNode)) {
						ServicePointD1 servicePointFromNode = (ServicePointD1) (new ServicePointD1_Id(
								usagePeriodSQWithTypeMCNode.getString("spId"))).getEntity();
						MeasuringComponent measuringComponentFromNode = (MeasuringComponent) (new MeasuringComponent_Id(
								usagePeriodSQWithTypeMCNode.getString("measuringComponentId"))).getEntity();
						if (servicePointFromNode.equals(scalarDetailsSp)
								&& measuringComponentFromNode.equals(scalarDetilsMc)) {
							// its a normal one. update as additive
							measuresPeak = Bool.FALSE;
							updateSourceMeasurementQualityList(usagePeriodSQWithTypeMCNode, serviceQuantity, measuresPeak);
							// Non-peak quantities are summed with their sign. An existing 10 plus
							// a new -3 stores 7.
							usagePeriodSQWithTypeMCNode.set("quantity", serviceQuantity.add(usagePeriodSQWithTypeMCNode.getNumber("quantity")));
						}
						else {
							// A match on UOM, TOU and SQI from another SP or MC is not summed
							// into; a separate row is added.
							COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
							setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, 
									finalUom,finalTou, finalSqi);
						}
					}
					// no existing one matches it, add a new one
					else {
						COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
						setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, 
								finalUom,finalTou, finalSqi);
					}
					
					// The first non-peak entry seeds the latest end time and always checks its
					// condition.
					if(isNull(scalarListMaxEndDateTime)){
						scalarListMaxEndDateTime = scalarDetailsEndDateTime;
						checkforEstimateRange(endMeasurementCondition);
					}
				}
				
				
				// Lowest condition tracking happens only when an MDS type is given, and the list
				// is created on first use.
				if(!isBlankOrNull(mdsType)){
					if(isNull(lowestMsrmtCondBasedOnUOMTOUSQI)){
						 lowestMsrmtCondBasedOnUOMTOUSQI =  new ArrayList<MsrmtCondBasedOnUniqueUOMTOUSQI>();
					}
					getLowestMeasurementConditionForUOMTOUSQICombination(finalUom, finalTou, finalSqi);
				}	
			}
			//reset scalar list end date time for next MC and SP
			scalarListMaxEndDateTime = null;
			// create a row with quantity 0 for each usage period whose uom, tou and sqi have no row yet
			if(notNull(usagePeriodForZeroSQList) && usagePeriodForZeroSQList.size()>0){
				for (Element consumptiveMcUsagePeriod : usagePeriodForZeroSQList) {
					UnitOfMeasureD1 uom = notBlank(consumptiveMcUsagePeriod.elementText("uom")) ? (UnitOfMeasureD1) (new UnitOfMeasureD1_Id (consumptiveMcUsagePeriod.elementText("uom"))).getEntity() : null;
					TimeOfUseD1 tou = notBlank(consumptiveMcUsagePeriod.elementText("tou")) ? (TimeOfUseD1) (new TimeOfUseD1_Id (consumptiveMcUsagePeriod.elementText("tou"))).getEntity() : null;
					ServiceQuantityIdentifierD1 sqi = notBlank(consumptiveMcUsagePeriod.elementText("sqi")) ? (ServiceQuantityIdentifierD1) (new ServiceQuantityIdentifierD1_Id (consumptiveMcUsagePeriod.elementText("sqi"))).getEntity() : null;
					// A period is skipped when any row already covers its UOM, TOU and SQI,
					// including rows added by the loop above.
					COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, uom, tou, sqi);
					if (notNull(usagePeriodSQWithTypeMCNode)) {
						continue;
					}
					ServicePointD1 sp = (ServicePointD1)(new ServicePointD1_Id(consumptiveMcUsagePeriod.elementText("spId"))).getEntity();
					MeasuringComponent mc = (MeasuringComponent) (new MeasuringComponent_Id(consumptiveMcUsagePeriod.elementText("measuringComponentId"))).getEntity();
					// Zero-quantity rows make sure every usage period combination appears in the
					// SQ list.
					BigDecimal serviceQuantity = BigDecimal.ZERO;
					COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
					setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, sp, mc, serviceQuantity, usageGroup, usageRule,uom,tou,sqi);
					if(!isBlankOrNull(mdsType)){
						if(isNull(lowestMsrmtCondBasedOnUOMTOUSQI)){
							 lowestMsrmtCondBasedOnUOMTOUSQI =  new ArrayList<MsrmtCondBasedOnUniqueUOMTOUSQI>();
						}
						getLowestMeasurementConditionForUOMTOUSQICombination(uom, tou, sqi);
					}
				}
			}
	}
		
	// creates a row in the scalar details list
	private void insertScalarDetails(COTSInstanceList scalarDetailsList, Element scalarDetailsRow) {
		ServicePointD1 sp = (ServicePointD1)(new ServicePointD1_Id(scalarDetailsRow.elementText("spId"))).getEntity();
		MeasuringComponent mc = (MeasuringComponent)(new MeasuringComponent_Id(scalarDetailsRow.elementText("measuringComponentId"))).getEntity();
		
		// Consumptive MCs get no scalar details row only when buildScalarDetails is explicitly No;
		// a null setting still builds the row.
		if(mc.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive() && notNull(buildScalarDetails) && buildScalarDetails.isNo()) {
			return;
		}
		
		COTSInstanceListNode newScalarDetailsRow = createRowInScalarDetailsList(scalarDetailsList, sp);
		newScalarDetailsRow.set("spId", sp);
		newScalarDetailsRow.set("measuringComponentId", scalarDetailsRow.elementText("measuringComponentId"));
		newScalarDetailsRow.set("spHowToUse", LookupHelper.getLookupInstance(UsageD1Lookup.class, scalarDetailsRow.elementText("spHowToUse")));
		newScalarDetailsRow.set("usePercent", new BigDecimal(scalarDetailsRow.elementText("usePercent")));
		newScalarDetailsRow.set("mcHowToUse", LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, scalarDetailsRow.elementText("mcHowToUse")));
		newScalarDetailsRow.set("measuresPeakQuantity", LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, scalarDetailsRow.elementText("measuresPeakQuantity")));
		newScalarDetailsRow.set("uom", scalarDetailsRow.elementText("uom"));
		newScalarDetailsRow.set("tou", scalarDetailsRow.elementText("tou"));
		newScalarDetailsRow.set("sqi", scalarDetailsRow.elementText("sqi"));
		// Start values are optional, while the end values, quantities, multiplier and use percent
		// below are always parsed and must be present.
		if(notBlank(scalarDetailsRow.elementText("startDateTime"))){
			newScalarDetailsRow.set("startDateTime", DateTime.fromIso(scalarDetailsRow.elementText("startDateTime")));
		}
		if(notBlank(scalarDetailsRow.elementText("startMeasurement"))){
			newScalarDetailsRow.set("startMeasurement", new BigDecimal(scalarDetailsRow.elementText("startMeasurement")));
		}
		if(notBlank(scalarDetailsRow.elementText("startMeasurementCondition"))){
			// Conditions are stored as extended lookup ids under conditionLookupBO, so that field
			// must be set before rows are built.
			newScalarDetailsRow.set("startMeasurementCondition",new ExtendedLookupValue_Id(conditionLookupBO, scalarDetailsRow.elementText("startMeasurementCondition")));
		}
		newScalarDetailsRow.set("endDateTime", DateTime.fromIso(scalarDetailsRow.elementText("endDateTime")));
		newScalarDetailsRow.set("endMeasurement", new BigDecimal(scalarDetailsRow.elementText("endMeasurement")));
		newScalarDetailsRow.set("endMeasurementCondition", new ExtendedLookupValue_Id(conditionLookupBO, scalarDetailsRow.elementText("endMeasurementCondition")));
		newScalarDetailsRow.set("quantity", new BigDecimal(scalarDetailsRow.elementText("quantity")));
		newScalarDetailsRow.set("appliedMultiplier", new BigDecimal(scalarDetailsRow.elementText("appliedMultiplier")));
		newScalarDetailsRow.set("finalUom", scalarDetailsRow.elementText("finalUom"));
		newScalarDetailsRow.set("finalTou", scalarDetailsRow.elementText("finalTou"));
		newScalarDetailsRow.set("finalSqi", scalarDetailsRow.elementText("finalSqi"));
		newScalarDetailsRow.set("finalQuantity", new BigDecimal(scalarDetailsRow.elementText("finalQuantity")));
		// The usage group comes from the rule's own id, not from the usageGroup field.
		newScalarDetailsRow.set("usageGroup", usageRule.getId().getUsageGroup().getId().getIdValue());
		newScalarDetailsRow.set("usageRule", usageRule.fetchIdUsageRule());
		
	}
	
	
	/**
	 * Besides recording the exception against the rule BO element, this sets exitFromAlg.
	 */
	private void addException(String exceptionXpath, ServerMessage message){
		usageRuleHelper.addException(applyUsageRuleAlgorithmInputOutputData, exceptionXpath, message, usageRuleBoInstance.getElement(),null,applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}
	
}
