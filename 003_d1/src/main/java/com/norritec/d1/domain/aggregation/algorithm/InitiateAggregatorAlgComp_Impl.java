/*
 * Recomputes the consumption window an aggregator measuring component still has to aggregate, so
 * that aggregation can run again. invoke reads the aggregator through the key from
 * setBusinessObjectKey, then reads its type for the cutoff time, lag and horizon. It sets the
 * target through datetime to the business date at the cutoff time minus the lag, and stops if
 * consumption is already aggregated that far. Otherwise it writes a from/through pair into the
 * aggregator's next horizon group, saves it, and only then makes getUseDefaultNextStatus return
 * true. The helpers share state through fields that invoke fills in order: boInstance, then
 * mcTypeAggregationGrp, then businessDateTime.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 *     This algorithm updates the properties about the consumption to be aggregated for the selected 
 *     aggregator MC in order for aggregation to run again.
 * 
 */
public class InitiateAggregatorAlgComp_Impl extends InitiateAggregatorAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {

	
	
	// Parameters
	// None
	
	// Input Parameter
	private  static final String OVERRIDE_AGG_HORIZON_DAYS = "overrideAggregationHorizonDays";
	
	// Business Object Fields
	private  static final String AGG_MC_ID = "measuringComponentId";
	private  static final String AGG_MC_TYPE_ID = "measuringComponentType";
	private  static final String AGGREGATION_GRP = "aggregation";
	private  static final String AGGREGATION_CUT_OFF_TIME = "aggregationCutoffTime";
	private  static final String AGGREGATION_LAG = "aggregationLag";
	private  static final String AGGREGATION_HORIZON = "aggregationHorizon";
	private  static final String CONSUMPTION_AGGREGATED = "currentAggregation";
	private  static final String CONSUMPTION_AGGREGATED_THROUGH_DATE_TIME = "consumptionAggregatedThroughDateTime";
	private  static final String NEXT_AGG_HORIZON = "nextAggregationHorizon";
	private  static final String NEXT_AGG_HORIZON_START_DATETIME = "fromDateTime";
	private  static final String NEXT_AGG_HORIZON_THROUGH_DATETIME = "throughDateTime";
	private  static final String AGG_MEASR_COMP_TYPE_BO_LITE = "D1-AggregatorTypeLite";
	private  static final String AGG_MEASR_COMP_BO_LITE = "D1-AggregatorLite";
	
	/**
	 * Declared but not written to by any method here.
	 */
	private  final static Logger logger = LoggerFactory.getLogger(InitiateAggregatorAlgComp_Impl.class);
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * Only assigned here, so getNextStatus returns null; the transition is driven by
	 * useDefaultNextStatus.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Stays false on every early return from invoke, so the framework is asked for the default
	 * next status only after a real update.
	 */
	private boolean useDefaultNextStatus = false;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObjectInstance boInstance = null;
	/**
	 * Set in invoke before either compute method runs; computeAggregationHorizonStartDate reads
	 * the horizon from it.
	 */
	private COTSInstanceNode mcTypeAggregationGrp;
	/**
	 * Zero unless the request variable supplies a value. With zero, the third candidate in
	 * computeAggregationHorizonStartDate equals the target through datetime, so it never wins.
	 */
	private int overrideAggregationHorizonDays = 0; 
	
	/**
	 * Starts as the system datetime when the instance is built. invoke replaces it with the
	 * session's process datetime when one is set, then moves it to the cutoff time on that date.
	 */
	private DateTime businessDateTime = getStandardSystemDateTime();
	

	
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * Always false, so auto-transitioning is never skipped by this algorithm.
	 */
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	public boolean getUseDefaultNextStatus() {
		return this.useDefaultNextStatus;
	}

	/**
	 * Ignored; the aggregator is located only through the key passed to setBusinessObjectKey.
	 */
	public void setBusinessObject(BusinessObject bo) {
		// Dummy method - No implemetnaion required.
	}

	/**
	 * Must be called before invoke, because getAggregatorMCBOinstance reads measuringComponentId
	 * from this key.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.inputBusinessObjectKey = boInstanceKey;
	}
	
	
	public void invoke() {
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		String overrideAggHorizonDaysStr = session.getRequestContext().getVariable(OVERRIDE_AGG_HORIZON_DAYS);
		if (notBlank(overrideAggHorizonDaysStr)) {
			// Integer.parseInt throws NumberFormatException if the variable is present but not an
			// integer.
			overrideAggregationHorizonDays = Integer.parseInt(overrideAggHorizonDaysStr);
		}
		if(notNull(SessionHolder.getSession().getProcessDateTime()))
			businessDateTime = session.getProcessDateTime();
		getAggregatorMCBOinstance();
		// No aggregator was read, so nothing is updated and useDefaultNextStatus stays false.
		if(isNull(boInstance))
			return;
		
		BusinessObjectInstance aggregatorMCTypeBoInstance = getAggregatorMCTypeBOinstance();
		mcTypeAggregationGrp = aggregatorMCTypeBoInstance.getGroup(AGGREGATION_GRP);
		
		Time aggregationCutOffTime = this.mcTypeAggregationGrp.getTime(AGGREGATION_CUT_OFF_TIME);
		BigDecimal aggreagtionLag = this.mcTypeAggregationGrp.getNumber(AGGREGATION_LAG);
		
		// Keeps only the date of the business datetime and sets its time to the type's cutoff
		// time. For example, a process datetime of the 10th at 14:30 with a cutoff of 06:00
		// becomes the 10th at 06:00.
		businessDateTime = new DateTime(this.businessDateTime.getDate(), aggregationCutOffTime);
		
		//Compute Desired through date
		DateTime desiredAggThroughDateTime = computeDesiredAggregationThroughDate(aggreagtionLag);
		
		COTSInstanceNode currentAggregationGroupNode = boInstance.getGroup(CONSUMPTION_AGGREGATED);
		DateTime consumptionAggThroughDateTime = currentAggregationGroupNode.getDateTime(CONSUMPTION_AGGREGATED_THROUGH_DATE_TIME);
		
		// Example: target through is the 9th at 06:00 and consumption is aggregated through the
		// 9th at 06:00 or later, so invoke returns with no update. A null through datetime always
		// goes on.
		if(notNull(consumptionAggThroughDateTime) && consumptionAggThroughDateTime.isSameOrAfter(desiredAggThroughDateTime)) {
			//Consumption is already aggregated through the desired date time, so further aggregation is not needed.
			return;
		}
		
		DateTime aggHorizonStartDate = computeAggregationHorizonStartDate(desiredAggThroughDateTime, consumptionAggThroughDateTime);
		
		populateNextAggregationHorizonDates(aggHorizonStartDate, desiredAggThroughDateTime);
	
		// Saves the next horizon values that populateNextAggregationHorizonDates set on the
		// in-memory instance; the status flag is raised only after this call returns.
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		this.useDefaultNextStatus = true;
	}


	

	/**
	 * Builds the lite aggregator instance from the key's measuringComponentId and stores the read
	 * result in boInstance, which invoke checks for null.
	 */
	private void getAggregatorMCBOinstance() {
		BusinessObjectInstance rawBoInst = BusinessObjectInstance.create(AGG_MEASR_COMP_BO_LITE);
		rawBoInst.set(AGG_MC_ID, inputBusinessObjectKey.getXMLString(AGG_MC_ID) );
		boInstance = BusinessObjectDispatcher.read(rawBoInst, false);
	}

	/**
	 * Needs boInstance already read, since the type id comes from its measuringComponentType.
	 */
	private BusinessObjectInstance getAggregatorMCTypeBOinstance() {
		String aggregatorMCTypeId = boInstance.getString(AGG_MC_TYPE_ID);
		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance.create(AGG_MEASR_COMP_TYPE_BO_LITE);
		measrCompTypeBOInstance.set(AGG_MC_TYPE_ID, aggregatorMCTypeId);
		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
		return measrCompTypeBOInstance;
	}

	/**
	 * This method computes aggregation next horizon start date. 
	 * The start date is the earliest of the last aggregation through datetime,
	 * N number Days backwards specified in overrideAggregationHorizonDays and
	 * X number Days backwards specified in Measuring Component Type Aggregation Horizon.
	 * 
	 * @param desiredAggThroughDateTime
	 * @param consumptionAggThroughDateTime
	 * @return Horizon Start Date
	 */
	private DateTime computeAggregationHorizonStartDate(DateTime desiredAggThroughDateTime, DateTime consumptionAggThroughDateTime) {
		// With no prior aggregation, the target through datetime stands in as the latest
		// candidate, so the start comes from the horizon and override candidates.
		if(isNull(consumptionAggThroughDateTime)) {
			consumptionAggThroughDateTime = desiredAggThroughDateTime;
		}
		
		BigDecimal aggreagtionHorizon = this.mcTypeAggregationGrp.getNumber(AGGREGATION_HORIZON);
		
		// horizon computed from Measuring component type - number of days back
		TimeInterval timeInterval1 = new TimeInterval (0, aggreagtionHorizon.intValue(), 0L, 0L, 0L);
		// ICU BigDecimal.intValue drops any fraction, so a horizon of 3.7 subtracts 3.
		DateTime dateTime1 = desiredAggThroughDateTime.subtract(timeInterval1);
				
		// horizon computed from input parameter Number of days.
		TimeInterval timeInterval2 = new TimeInterval (0, overrideAggregationHorizonDays, 0L, 0L, 0L);
		DateTime dateTime2 = desiredAggThroughDateTime.subtract(timeInterval2);
		
		// Example, counting as the javadoc does in days: target is the 10th at 06:00, consumption
		// is through the 8th at 06:00, horizon is 3 and override is 0. The candidates are the 7th
		// and the 10th, so the start is the 7th at 06:00.
		DateTime aggHorizonStartDate = consumptionAggThroughDateTime;
		if(dateTime1.isBefore(aggHorizonStartDate))
			aggHorizonStartDate = dateTime1; 
		if(dateTime2.isBefore(aggHorizonStartDate))
			aggHorizonStartDate = dateTime2;
		return aggHorizonStartDate;
	}

	
	/**
	 * 
	 * @param aggreagtionLag
	 * @return Next Aggregation Through DateTime
	 */
	private DateTime computeDesiredAggregationThroughDate(BigDecimal aggreagtionLag) {
		// Example: a businessDateTime of the 10th at 06:00 and a lag of 1 give a target of the 9th
		// at 06:00. Any fractional part of the lag is dropped by intValue.
		TimeInterval timeInterval = new TimeInterval (0, aggreagtionLag.intValue(), 0L, 0L, 0L);
		DateTime desiredAggThroughDateTime = this.businessDateTime.subtract(timeInterval);
		return desiredAggThroughDateTime;
	}
	

	/**
	 * This method updates Next Aggregation horizon properties from: and through datetimes.
	 * 
	 * @param aggHorizonStartDate
	 * @param desiredAggThroughDateTime
	 */
	private void populateNextAggregationHorizonDates(DateTime aggHorizonStartDate, DateTime desiredAggThroughDateTime) {
		// Changes only the in-memory instance; nothing is saved until invoke calls fastUpdate.
		COTSInstanceNode nexAggregationHorizon = boInstance.getGroup(NEXT_AGG_HORIZON);
		nexAggregationHorizon.set(NEXT_AGG_HORIZON_START_DATETIME, aggHorizonStartDate);
		nexAggregationHorizon.set(NEXT_AGG_HORIZON_THROUGH_DATETIME, desiredAggThroughDateTime);
	}


}
