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
 * Sets the next aggregation horizon of a statistics aggregator from the cutoff, lag and horizon
 * configured on its MC type.
 */
public class InitUploadStatsAggregationAlgComp_Impl extends
	InitUploadStatsAggregationAlgComp_Gen implements
	BusinessObjectStatusAutoTransitionAlgorithmSpot {

    //fields
    
    private static final String AGG_MC_TYPE_ID = "measuringComponentType";
	
	private static final String AGGREGATION_GRP = "aggregation";
	
	private static final String AGGREGATION_CUT_OFF_TIME = "aggregationCutoffTime";
	
	private static final String AGGREGATION_LAG = "aggregationLag";
	
	private static final String AGGREGATION_HORIZON = "aggregationHorizon";
	
	private static final String NEXT_AGG_HORIZON = "nextAggregationHorizon";
	
	private static final String NEXT_AGG_HORIZON_START_DATETIME = "fromDTTM";
	
	private static final String NEXT_AGG_HORIZON_THROUGH_DATETIME = "throughDTTM";
	
	private static final String AGG_MEASR_COMP_TYPE_STATS_AGGR = "D1-ActivityStatsAggType";
	
	private static final String STATISTICS_AGGREGATED_THROUGH_DATE_TIME = "statisticsAggregatedThroughDateTime";
	
    //log
    private static final Logger logger = LoggerFactory.getLogger(InitiateAggregatorAlgComp_Impl.class);
    
    
    // private iv
    
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    private BusinessObjectStatusCode nextStatus=null;
    private boolean useDefaultNextStatus=false;
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition=null;
    private BusinessObjectInstance boInstance = null;
    private COTSInstanceNode mcTypeAggregationGrp;
    /**
     * Starts as the system date-time and is replaced by the session process date-time when one is
     * set.
     */
    private DateTime businessDateTime = getStandardSystemDateTime();
	
	@Override
	public BusinessObjectInstance getRequest() {
		return boInstance;
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return useDefaultNextStatus;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.inputBusinessObjectKey = boInstanceKey;
	}

	@Override
	public void invoke() {
	    
	    // log
	    dinfo(" >> @ InitUploadStatsAggregationAlgComp_Impl.invoke : started");
	    
        //bus. dt
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        // When a process date-time exists, it overrides system time, so runs use that business
        // date.
        if (notNull(SessionHolder.getSession().getProcessDateTime()))
            businessDateTime = session.getProcessDateTime();
        
	    
	    // read the bo 
	    boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
        // With no instance there is no update, and useDefaultNextStatus stays false.
        if (isNull(boInstance)) {
            dinfo(" >> @ InitUploadStatsAggregationAlgComp_Impl.invoke : bo instance is null");
            return;
        }
        
        // bo instance ok !
        dinfo(" >> 1 bo instance read OK \n" + boInstance.getDocument().asXML());

        
        // read the measuring comp type instance
        String aggregatorMCTypeId = boInstance.getString(AGG_MC_TYPE_ID);
        // The MC type is read through the activity statistics aggregation type BO, keyed by the
        // type id held on this instance.
        BusinessObjectInstance aggregatorMCTypeBoInstance = BusinessObjectInstance
                .create(AGG_MEASR_COMP_TYPE_STATS_AGGR);
        aggregatorMCTypeBoInstance.set(AGG_MC_TYPE_ID, aggregatorMCTypeId);
        aggregatorMCTypeBoInstance = BusinessObjectDispatcher
                .read(aggregatorMCTypeBoInstance);
        
        dinfo(" >> 2 MC type instance read OK : " + aggregatorMCTypeId );

        
        // read the aggregation cut off time from mc type
        mcTypeAggregationGrp = aggregatorMCTypeBoInstance .getGroup(AGGREGATION_GRP);        
        Time aggregationCutOffTime = mcTypeAggregationGrp
                .getTime(AGGREGATION_CUT_OFF_TIME);        
        dinfo(" >> 3 aggregationCutOffTime == " + aggregationCutOffTime.toString());

        
        // read the "aggregation lag" from mc type type
        BigDecimal aggreagtionLag = mcTypeAggregationGrp
                .getNumber(AGGREGATION_LAG);
        dinfo(" >> 4 aggreagtionLag == " + aggreagtionLag);
    
        // read the "aggregation horizon" from mc type
        BigDecimal aggreagtionHorizon = mcTypeAggregationGrp
                .getNumber(AGGREGATION_HORIZON);        
        dinfo(" >> 5 aggreagtionHorizon == " + aggreagtionHorizon);

        
        // update the business date with the time from the cut off time
        businessDateTime = new DateTime(businessDateTime.getDate(), aggregationCutOffTime);        
        dinfo(" >> 6 businessDateTime == " + businessDateTime.toString());

        
        // "Desired Aggregation Through Date/Time" = business date minus "aggregation lag" days
        DateTime desiredAggThroughDateTime = computeDesiredAggregationThroughDate(aggreagtionLag);        
        // Example: a business date of the 15th, cutoff 06:00 and lag 2 give a desired through of
        // the 13th at 06:00.
        dinfo(" >> 7 desiredAggThroughDateTime == " + desiredAggThroughDateTime.toString());

        
        // read the statistics data - read teh "statistics aggregated through" i.e the last aggregated value
        DateTime statisticsAggThroughDateTime = boInstance
                .getDateTime(STATISTICS_AGGREGATED_THROUGH_DATE_TIME);
        
        // if null it means this is the first aggregation - "as long as historical data is available" 
        //statisticsAggThroughDateTime = "Desired Aggregation Through Date/Time" minus 1 day
        if (isNull(statisticsAggThroughDateTime)) {
            // The second argument is days, as in the lag and horizon intervals.
            TimeInterval oneDay = new TimeInterval(0, 1, 0, 0, 0);
            // On the first run, "aggregated through" becomes one day before the desired point.
            // This passes the check below, so the first horizon spans at least one day.
            statisticsAggThroughDateTime = desiredAggThroughDateTime.subtract(oneDay);
            dinfo(" >> 8 statisticsAggregatedThroughDateTime is null >>  set to 1 day before "
                    + "Desired Aggregation Through Date/Time" );
        }
        dinfo(" >> 9 statisticsAggregatedThroughDateTime == "
                + statisticsAggThroughDateTime.toString());
        
        
        // desired aggregation through datetime <= last aggregated value, nothing to do
        
        if (statisticsAggThroughDateTime.isSameOrAfter(desiredAggThroughDateTime) ) {
            // Already aggregated through the desired point, so nothing is updated and
            // useDefaultNextStatus stays false.
            dinfo(" >> 10 statisticsAggregatedThroughDateTime is "
                    + " 'is same or after' desiredAggThroughDateTime, returning ");
            dinfo(" >> @ InitUploadStatsAggregationAlgComp_Impl.invoke : done : no transition");
            return;
        }
        
        // No of Days Aggregation Horizon from Measuring Component Type
        // compute next aggregation horizon
        // from dt = Desired Aggregation Through Date/Time - No of Days Aggregation Horizon
        // if this is earlier than Statistics Aggregated Through DateTime, then it is used,
        // otherwise it's Statistics Aggregated Through Date/Time
        
        // compute the aggregation horizon start dt
        DateTime aggHorizonStartDate = computeAggregationHorizonStartDate(desiredAggThroughDateTime, statisticsAggThroughDateTime);
        
        
        // for future, may be necessary to check if device aggregation is currently before aggHorizonStartDate by checking other measuring 
        // components under this aggregate - may not be necessary as most reschedules will be outage aggregation 
        
        // populate the next aggregator horizon dates
        
        // log
        dinfo(" >> @ compute next aggregation horizon !");
        // Example: horizon 3 with desired the 13th at 06:00 gives the 10th at 06:00. If aggregated
        // through the 12th, the start is the 10th. If aggregated through the 8th, the start stays
        // the 8th.
        populateNextAggregationHorizonDates(aggHorizonStartDate, desiredAggThroughDateTime);

        
        // update the bo
        BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
        
        dinfo(" >> 11 next agg horizon start date        ==  "
                + aggHorizonStartDate.toString());
        dinfo(" >> 12 next agg horizon through date  ==  "
                + desiredAggThroughDateTime.toString());
        
        // The default next status is requested only after the horizon dates are saved.
        useDefaultNextStatus=true;
        
        // log
        dinfo(" >> @ InitUploadStatsAggregationAlgComp_Impl.invoke : done : useDefaultNextStatus = true");
	}

	// --------------------- helper methods ------------------------------------------
	
	private DateTime computeAggregationHorizonStartDate(
	        DateTime desiredAggThroughDateTime,
	        DateTime consumptionAggThroughDateTime) {
	    
        // read no fo days of the aggregation horizon
        BigDecimal aggreagtionHorizon = mcTypeAggregationGrp
                .getNumber(AGGREGATION_HORIZON);

        
        // convert the no of days to iv
        TimeInterval timeInterval1 = new TimeInterval(0, aggreagtionHorizon.intValue() , 0, 0, 0);

        // compute desiredAggThroughDateTime - aggreagtionHorizon days
        DateTime dateTime1 = desiredAggThroughDateTime.subtract(timeInterval1);
        
        
        // The start is the earlier of the two points, so it never lies after the last aggregated
        // point and reaches back at least the horizon days.
        DateTime aggHorizonStartDate = consumptionAggThroughDateTime;
        
        // if dateTime1 is before Statistics Aggregated Through DateTime, set as the next aggregatoin horizon start date, otherwise - no change
        if (dateTime1.isBefore(aggHorizonStartDate))
            aggHorizonStartDate = dateTime1;
        
        return aggHorizonStartDate;
	}

	/**
	 * Desired Aggregation Through Date/Time = business date/time - No of Days Aggregation Lag
	 * @param aggreagtionLag
	 * @return DateTime
	 */
	private DateTime computeDesiredAggregationThroughDate(
            BigDecimal aggreagtionLag) {
	    
	    // convert the no of days to iv
        TimeInterval timeInterval = new TimeInterval(0, aggreagtionLag.intValue(), 0, 0, 0);
        // compute businessDate minus aggreagtionLag days
        DateTime desiredAggThroughDateTime = businessDateTime.subtract(timeInterval);
        
        return desiredAggThroughDateTime;
	}
	
	/**
	 * Populate next aggregation horizon
	 * @param aggHorizonStartDate
	 * @param desiredAggThroughDateTime
	 */
	private void populateNextAggregationHorizonDates(DateTime aggHorizonStartDate,
	        DateTime desiredAggThroughDateTime ){
	    
	    COTSInstanceNode nexAggregationHorizon = boInstance
                .getGroup(NEXT_AGG_HORIZON);
	    
	    
	    // These values are set in memory only and are saved by the fastUpdate in invoke.
	    nexAggregationHorizon.set(NEXT_AGG_HORIZON_START_DATETIME, aggHorizonStartDate);
	    nexAggregationHorizon.set(NEXT_AGG_HORIZON_THROUGH_DATETIME, desiredAggThroughDateTime);
	    
	}
	
	   
	// debug info
    private void dinfo(String p_info){
        // Messages are logged at info level, not debug.
        logger.info(p_info);
    }


}
