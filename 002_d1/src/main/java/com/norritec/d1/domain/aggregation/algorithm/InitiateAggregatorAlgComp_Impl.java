/*
 * Prepares an aggregator measuring component for its next aggregation run by working out the
 * window to aggregate and saving it on the component. invoke loads the aggregator through the key
 * given to setBusinessObjectKey, then loads its type's aggregation group for the cut-off time, lag
 * and horizon. From the process or system date it derives a desired through moment. If recorded
 * aggregation already reaches that moment, it stops. Otherwise it writes a start and through bound
 * to the next aggregation horizon group and fast-updates the record. The helpers share boInstance,
 * mcTypeAggregationGrp and installTimeZone, which invoke fills in order before they are read.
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
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Implements the Initiate Aggregation algorithm for a single aggregator measuring component.
 * 
 */

public class InitiateAggregatorAlgComp_Impl extends InitiateAggregatorAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {

    /**
     * Name of a request-context variable; when set, its integer value supplies a second candidate
     * start in computeAggregationHorizonStartDate.
     */
    private static final String OVERRIDE_AGG_HORIZON_DAYS = "overrideAggregationHorizonDays";
    private static final String AGG_MC_ID = "measuringComponentId";
    private static final String AGG_MC_TYPE_ID = "measuringComponentType";
    private static final String AGGREGATION_GRP = "aggregation";
    private static final String AGGREGATION_CUT_OFF_TIME = "aggregationCutoffTime";
    private static final String AGGREGATION_LAG = "aggregationLag";
    private static final String AGGREGATION_HORIZON = "aggregationHorizon";
    private static final String CONSUMPTION_AGGREGATED = "currentAggregation";
    private static final String CONSUMPTION_AGGREGATED_THROUGH_DATE_TIME = "consumptionAggregatedThroughDateTime";
    private static final String NEXT_AGG_HORIZON = "nextAggregationHorizon";
    private static final String NEXT_AGG_HORIZON_START_DATETIME = "fromDateTime";
    private static final String NEXT_AGG_HORIZON_THROUGH_DATETIME = "throughDateTime";
    private static final String AGG_MEASR_COMP_TYPE_BO_LITE = "D1-AggregatorTypeLite";
    private static final String AGG_MEASR_COMP_BO_LITE = "D1-AggregatorLite";
     
    
    /**
     * Logger.
     */
	private final static Logger logger = LoggerFactory.getLogger(InitiateAggregatorAlgComp_Impl.class);

    /**
     * User defined status.
     */
    private BusinessObjectStatusCode nextStatus = null;

    /**
     * Setting this to true indicates that the system will automatically do the transitioning to
     * the next default status when this algorithm returns.
     */
    private boolean useDefaultNextStatus = false;

    /**
     * User defined status transition condition.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	/**
	 * Key of the aggregator business object
	 */
    private BusinessObjectInstanceKey inputBusinessObjectKey;
	
	/**
	 * Aggregator record read in invoke. A null read ends invoke early. Later helpers read from and
	 * write to this same instance, and its document is what gets fast-updated.
	 */
	private BusinessObjectInstance boInstance = null;
	
	private COTSInstanceNode mcTypeAggregationGrp;
	
	/**
	 * Stays 0 unless the request variable is set; with 0, the override candidate start is the
	 * shifted desired moment with nothing subtracted.
	 */
	private int overrideAggregationHorizonDays = 0;
	
	/**
	 * Taken from the system date time when the instance is built. invoke replaces it with the
	 * session process date time when one is set, then keeps only its date and attaches the cut-off
	 * time.
	 */
	private DateTime businessDateTime = getSystemDateTime();
	private TimeZone installTimeZone;
	
    @Override
    public BusinessObjectStatusCode getNextStatus() {
        return this.nextStatus;
        }

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return this.nextStatusCondition;
        }

    @Override
    public boolean getSkipAutoTransitioning() {
    	return false;
    }

    @Override
    public boolean getUseDefaultNextStatus() {
        return this.useDefaultNextStatus;
        }

    @Override
    public void setBusinessObject(final BusinessObject bo) {
    }
    
    @Override
    public void setBusinessObjectKey(final BusinessObjectInstanceKey boInstanceKey) {
        // This key is the only input invoke uses to find the aggregator, so it must be set before
        // invoke; its measuringComponentId element is copied in getAggregatorMCBOinstance.
        this.inputBusinessObjectKey = boInstanceKey;
        }

    @Override
    public void invoke() {
        	FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        	// A blank or missing value keeps the override at 0; a non-numeric value makes
        	// Integer.parseInt throw NumberFormatException.
        	String overrideAggHorizonDaysStr = session.getRequestContext().getVariable(OVERRIDE_AGG_HORIZON_DAYS);
   
        	if (notBlank(overrideAggHorizonDaysStr))
        		overrideAggregationHorizonDays = Integer.parseInt(overrideAggHorizonDaysStr);
        	
        	if (notNull(SessionHolder.getSession().getProcessDateTime()))
        		businessDateTime = session.getProcessDateTime();
        	
        	/*
        	 * Get the raw MC bo instance.
        	 */

        	getAggregatorMCBOinstance();
        	
        	// When the aggregator read returns null, invoke returns with nothing updated and
        	// useDefaultNextStatus still false.
        	if (isNull(boInstance))
        		return;
        
        	/*
        	 * Get Aggregation Cut off time, aggregation lag and aggregation horizon
        	 * from the measuring component type BO instance.
        	 */        	
        	BusinessObjectInstance aggregatorMCTypeBoInstance = getAggregatorMCTypeBOinstance();
        	
        	mcTypeAggregationGrp = aggregatorMCTypeBoInstance.getGroup(AGGREGATION_GRP);
        	
        	Time aggregationCutOffTime = mcTypeAggregationGrp.getTime(AGGREGATION_CUT_OFF_TIME);
        	BigDecimal aggreagtionLag = mcTypeAggregationGrp.getNumber(AGGREGATION_LAG);
        	
        	// Keeps the date but replaces the time with the type's cut-off time, so a process
        	// moment early or late on the same date yields the same desired through moment.
        	businessDateTime = new DateTime(businessDateTime.getDate(), aggregationCutOffTime);
               	
        	// The lag is subtracted from the cut-off moment. This raw result feeds the horizon
        	// start, while its shifted form below is what is compared and stored as the through
        	// bound.
        	DateTime desiredAggThroughDateTime = computeDesiredAggregationThroughDate(aggreagtionLag);
	
        	installTimeZone = (TimeZone)new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
        	// The install zone serves as both source and target, with the input legal switch on
        	// and the output switch off; the result drives the early exit and becomes
        	// throughDateTime.
        	DateTime desiredAggThroughDateTimeStd = 
        		shiftDateTimeWithDuplicateHour(desiredAggThroughDateTime, installTimeZone, installTimeZone, true, false).getOutputDateTime();
    		
        	// Get current aggregation info.
        	COTSInstanceNode currentAggregationGroupNode = boInstance.getGroup(CONSUMPTION_AGGREGATED);
        	
        	// Null when nothing has been aggregated yet; the check below then cannot exit, and the
        	// start computation treats null as the desired moment.
        	DateTime consumptionAggThroughDateTime = currentAggregationGroupNode.getDateTime(CONSUMPTION_AGGREGATED_THROUGH_DATE_TIME);
 
        	/*
        	 * Exit from algorithm if aggregation has already been performed for the desired
        	 * aggregation period.
        	 */
        	if (notNull(consumptionAggThroughDateTime) &&
        		consumptionAggThroughDateTime.isSameOrAfter(desiredAggThroughDateTimeStd))
        		return;
    		
			/*
			 * Compute aggregation start date. We always want to compute aggregation for at least
			 * "aggregate_horizon" worth of days. However, if previous aggregation has fallen behind
			 * the desired aggregation period, we will "backfill" the gap before processing
			 * desired aggregation period.
			 */        	
        	DateTime aggHorizonStartDateStd = computeAggregationHorizonStartDate(desiredAggThroughDateTime, consumptionAggThroughDateTime);
        	
			// Both writing the window and the fast update come after the early exits, so a run
			// that exits leaves the record unchanged.
			populateNextAggregationHorizonDates(aggHorizonStartDateStd, desiredAggThroughDateTimeStd);
    	
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
			this.useDefaultNextStatus = true;	
    }
 
    private void getAggregatorMCBOinstance() {
    	// Builds an empty lite aggregator instance holding only the measuringComponentId copied
    	// from the input key, then reads it, passing false as the read's second argument.
    	BusinessObjectInstance rawBoInst = BusinessObjectInstance.create(AGG_MEASR_COMP_BO_LITE);
    	
    	rawBoInst.set(AGG_MC_ID, inputBusinessObjectKey.getXMLString(AGG_MC_ID));
    	
    	this.boInstance = BusinessObjectDispatcher.read(rawBoInst, false);
    }
    
    private BusinessObjectInstance getAggregatorMCTypeBOinstance() {
    	// The type id comes from the aggregator just read, so boInstance must be loaded first; it
    	// is set on the lite type instance under the same element name.
    	String aggregatorMCTypeId = boInstance.getString(AGG_MC_TYPE_ID);
    	
    	BusinessObjectInstance measrCompTypeBOInstance = 
    		BusinessObjectInstance.create(AGG_MEASR_COMP_TYPE_BO_LITE); 
    	measrCompTypeBOInstance.set(AGG_MC_TYPE_ID, aggregatorMCTypeId);
    	
    	measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
    	
    	return measrCompTypeBOInstance;
    }
    
    /**
     * Returns the earliest of three moments: the recorded through moment (or the desired one if
     * none), desired minus horizon, and desired minus override, the last two passed through the
     * shift routine. Example: with horizon 3, override 5 and a recorded moment later than both,
     * the start is desired minus 5. If the recorded moment is earlier still, it becomes the start
     * and the gap is backfilled.
     */
    private DateTime computeAggregationHorizonStartDate(DateTime desiredAggThroughDateTime, 
    												    DateTime consumptionAggThroughDateTime) {
    	if (isNull(consumptionAggThroughDateTime))
    		consumptionAggThroughDateTime = desiredAggThroughDateTime;
    	
		// intValue drops any fractional part, so a horizon of 2.5 subtracts 2.
		BigDecimal aggreagtionHorizon = mcTypeAggregationGrp.getNumber(AGGREGATION_HORIZON);

		TimeInterval timeInterval1 = new TimeInterval(0, aggreagtionHorizon.intValue(), 0, 0, 0);
		DateTime dateTime1 = shiftDateTimeWithDuplicateHour
								(desiredAggThroughDateTime.subtract(timeInterval1),
								 installTimeZone, installTimeZone, true, false).getOutputDateTime();
		
		TimeInterval timeInterval2 = new TimeInterval(0, overrideAggregationHorizonDays, 0, 0, 0);
		DateTime dateTime2 = shiftDateTimeWithDuplicateHour
								(desiredAggThroughDateTime.subtract(timeInterval2),
								 installTimeZone, installTimeZone, true, false).getOutputDateTime();
    	
		DateTime aggHorizonStartDate = consumptionAggThroughDateTime;

		if (dateTime1.isBefore(aggHorizonStartDate))
			aggHorizonStartDate = dateTime1;
		
		if (dateTime2.isBefore(aggHorizonStartDate))
			aggHorizonStartDate = dateTime2;
		
		return aggHorizonStartDate;
    }
    
    private DateTime computeDesiredAggregationThroughDate(BigDecimal aggreagtionLag) {
		// The lag goes in the same TimeInterval field as the horizon and override. A lag of 0
		// leaves the cut-off moment unchanged.
		TimeInterval timeInterval = new TimeInterval(0, aggreagtionLag.intValue(), 0, 0, 0);
    	DateTime desiredAggThroughDateTime = 
    		businessDateTime.subtract(timeInterval);

    	return desiredAggThroughDateTime;
    }
    
    private void populateNextAggregationHorizonDates(DateTime aggHorizonStartDate, DateTime desiredAggThroughDateTime) {
    	COTSInstanceNode nexAggregationHorizon = boInstance.getGroup(NEXT_AGG_HORIZON);
    	nexAggregationHorizon.set(NEXT_AGG_HORIZON_START_DATETIME, aggHorizonStartDate);

    	nexAggregationHorizon.set(NEXT_AGG_HORIZON_THROUGH_DATETIME, desiredAggThroughDateTime);
    }
    
	/**
	 * Fills the routine's input/output data with the moment, both switches and both zones, then
	 * runs the routine on it. It returns that same object, from which callers read
	 * getOutputDateTime.
	 */
	private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour (DateTime dateTime,
																					TimeZone sourceTimeZone,
																					TimeZone targetTimeZone,
																					Boolean inputLegalSw,
																					Boolean outputLegalSw) {
	
		// invoke the ShiftDateTimeWithDuplicateHour routine
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData =
				ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(inputLegalSw);
		shiftDateinputOutputData.setOutputLegalSwitch(outputLegalSw);
		shiftDateinputOutputData.setTimeZone(sourceTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(targetTimeZone);
	
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

			return shiftDateinputOutputData;
	}
}
