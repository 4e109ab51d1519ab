package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.WidespreadOutageCheckLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * This algorithm checks if the aggregator measuring component is part of a widespread outage. If yes, it looks at the number of days
 * configured in the master configuration to examine the read pattern for the resuming of estimation.
 * If the read conditions are met, the widespread outage indicator is cleared, the next aggregation horizon dates are cleared
 * and the open widespread outage To Do entries are completed.
 * If the read conditions are not met, only the next aggregation horizon dates are cleared.
 * If the setup of this widespread outage rule doesn't exist on the master config, or there is no median read percent, no update is made.
 */
public class DeactivateWidespreadOutageAlgComp_Impl
	extends DeactivateWidespreadOutageAlgComp_Gen
	implements BusinessObjectEnterStatusAlgorithmSpot {

	//logger
	private final static Logger logger = LoggerFactory.getLogger(DeactivateWidespreadOutageAlgComp.class);

	// instance object key
	private BusinessObjectInstanceKey aggregatorMCBOInstanceKey = null;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * Stays false when the indicator is present but neither active nor user override, and when
	 * invoke throws; every other return sets it to true.
	 */
	private boolean defaultNextStatus=false;



	// field
	private static final String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String WIDESPREAD_OUTAGE_INDICATOR = "widespreadOutageIndicator";
	private static final String OUTAGE_CONTROLS = "outageControls";
	private static final String READ_PERCENT_DAYS_TO_EXAMINE = "readPercentageDaysToExamine";
	private static final String EST_ELG_FOR_WIDESPREAD_OUTAGE = "estimationEligibilityForWidespreadOutages";
	private static final String PERCENT_WITHIN_NORM_RESUME_ESTIMATION = "percentWithinNormResumeEstimation";
	private static final String NEXT_AGGREGATION_HORIZON_GROUP ="nextAggregationHorizon";
	private static final String THROUGH_DATE_TIME ="throughDateTime";
	private static final String FROM_DATE_TIME ="fromDateTime";

	/**
	 * invoke
	 */
	public void invoke() {
		BusinessObjectInstance aggMCBOInstance = BusinessObjectDispatcher.read(aggregatorMCBOInstanceKey, true);
		
		
		// aggregate MC id
		MeasuringComponent_Id aggMCId = new MeasuringComponent_Id(aggMCBOInstance.getElement().elementText(AGGREGATOR_MEASURING_COMPONENT_ID));
		MeasuringComponent mc = aggMCId.getEntity();

		
		// widespread outage indicator
		Element outageControls = aggMCBOInstance.getElement().element(OUTAGE_CONTROLS);
		WidespreadOutageCheckLookup outageCheckLookup = null;
		// The lookup is built only when both the outage group and its indicator element exist;
		// otherwise it stays null.
		if (notNull(outageControls) && notNull(outageControls.element(WIDESPREAD_OUTAGE_INDICATOR))) {
			outageCheckLookup = LookupHelper.getLookupInstance(WidespreadOutageCheckLookup.class, outageControls.elementText(WIDESPREAD_OUTAGE_INDICATOR));
		}
		
		// check if outage indicator active and if its allowed to deactivate before reaching end date
		if (isNull(outageControls) || isNull(outageCheckLookup)) {
			// With no outage group or no indicator there is no outage to end, so the default next
			// status is requested with no update.
			defaultNextStatus = true;
			return;
		} else if (!outageCheckLookup.isActiveOutage() && !outageCheckLookup.isUserOverride()) {
			// The indicator is set but is neither active nor a user override, so the record is
			// left untouched and no default next status is requested.
			return;
		}
		
		// retrieve aggregation horizon from date/time
		Element aggregation = aggMCBOInstance.getElement().element(NEXT_AGGREGATION_HORIZON_GROUP);
		// Without a horizon start there is no point to measure reads from, so the default next
		// status is requested with no update.
		if (isNull(aggregation) || isNull(aggregation.element(FROM_DATE_TIME))) {
			defaultNextStatus = true;
			return;
		}
		// This instant ends the median window and anchors the current-day read taken 24 hours
		// later.
		DateTime aggrHorizonFromDateTime = DateTime.fromIso(aggregation.elementText(FROM_DATE_TIME));
		

		// retrieve master config data
		MasterConfiguration_Id mdmMasterConfig = new MasterConfiguration_Id(new BusinessObject_Id("D2-MDMMasterConfig"));
		String resultXML;

		try {
			resultXML = mdmMasterConfig.getEntity().getMasterConfigData();
			// The config data is wrapped in a single root so that sibling top-level elements still
			// parse as one XML document.
			resultXML = "<tempRoot>" + resultXML + "</tempRoot>";
			Document doc = Dom4JHelper.parseText(resultXML);

			// retrieve the ESTIMATION ELGIBITITY FOR WIDESPREAD OUTAGES configuration
			Element root = doc.getRootElement().element(EST_ELG_FOR_WIDESPREAD_OUTAGE);
			// With no widespread outage eligibility setup, nothing is updated.
			if (isNull(root)) {
				defaultNextStatus = true;
				return;
			}

			// retrieve the READ PERCENT DAYS TO EXAMINE
			BigInteger readPercentageDaysToExamine = new BigInteger(root.elementText(READ_PERCENT_DAYS_TO_EXAMINE));
						

			// retrieve the PERCENT WITHIN NORM RESUME ESTIMATION
			BigDecimal percentWithinNormResumeEstimation = BigDecimal.ZERO;
			// The tolerance is optional. At zero, the current percent must reach the median
			// itself.
			if (notNull(root.element(PERCENT_WITHIN_NORM_RESUME_ESTIMATION))) {
				percentWithinNormResumeEstimation = new BigDecimal(root.elementText(PERCENT_WITHIN_NORM_RESUME_ESTIMATION));
			}

		
			// Substract the numbers of days from the horizon from date/time
			DateTime effectiveStartDateTime = aggrHorizonFromDateTime.addDays(-readPercentageDaysToExamine.intValue());

			// calculate the median read percent for the time period
			BigDecimal medianReadPercent = retrieveMedianReadPercent(mc, effectiveStartDateTime,aggrHorizonFromDateTime);

			// If there is no median (due to lack of data), move to the default next state without any update
			if (isNull(medianReadPercent)) {
				// No measurements in the window give a null median, so the record is not updated.
				defaultNextStatus = true;
				return;
			}

			// calculate the minimum read percent required to resume estimation
			BigDecimal readPercentDrop = medianReadPercent.subtract(percentWithinNormResumeEstimation);

			// get the read percent for specified time
			BigDecimal currDayPercent = retrieveCurrentDayPercent(mc, aggrHorizonFromDateTime);
			// Without a current-day measurement there is nothing to compare, so the record is not updated.
			if (isNull(currDayPercent)) {
				defaultNextStatus = true;
				return;
			}
						
			// if the current read percent is below the minimum read percent to resume, the outage is kept
			if (currDayPercent.compareTo(readPercentDrop) < 0) {
				// We keep the outage on the outage controls and close FromDateTime and Throughdate for aggregation
				aggregation.element(FROM_DATE_TIME).setText("");
				// The through date is optional, but the from date was already checked to exist.
				// Example: median 80 and tolerance 10 give a threshold of 70. A current 65 keeps
				// the outage, while 70 or more clears it, because only a value strictly below the
				// threshold keeps it.
				if (notNull(aggregation.element(THROUGH_DATE_TIME))){
					aggregation.element(THROUGH_DATE_TIME).setText("");
				}
				BusinessObjectDispatcher.fastUpdate(aggMCBOInstance.getDocument());
			} else {
				// We close the outage group and close FromDateTime and Throughdate for aggregation
				// reset the outage controls fields and update BO
				aggMCBOInstance.getElement().element(OUTAGE_CONTROLS).element(WIDESPREAD_OUTAGE_INDICATOR).setText("");
				aggregation.element(FROM_DATE_TIME).setText("");
				if (notNull(aggregation.element(THROUGH_DATE_TIME))){
					aggregation.element(THROUGH_DATE_TIME).setText("");
				}				
				// One update saves both the cleared indicator and the cleared horizon dates.
				BusinessObjectDispatcher.fastUpdate(aggMCBOInstance.getDocument());
				// To Do entries are completed only after the cleared indicator has been saved.
				closeWidespreadOutageToDo(mc);
			}

			// default to next state
			defaultNextStatus = true;

		} catch (Exception e) {
			// Any failure in the block is logged and rethrown, so the transition fails instead of
			// moving on. This includes a missing or non-numeric days value.
			throw LoggedException.wrap(logger, "Error retrieving retention period from master config", e);
		}		
	}

	
	

	
	/**
	 * Close widespread outage To-Do
	 * @param mc
	 */
	private void closeWidespreadOutageToDo(MeasuringComponent mc){
        // Selects open To Do entries whose drill key at sequence 10 equals this MC id. DISTINCT
        // keeps each entry to one complete call.
        StringBuffer queryString = new StringBuffer();
        queryString.append("SELECT DISTINCT DRILLKEY1.TD_ENTRY_ID ");
        queryString.append(" FROM CI_TD_DRLKEY DRILLKEY1, CI_TD_ENTRY TD ");
        queryString.append(" WHERE DRILLKEY1.SEQ_NUM = 10 AND DRILLKEY1.KEY_VALUE =:currentAggregatorMCId   ");
        queryString.append("AND TD.TD_ENTRY_ID = DRILLKEY1.TD_ENTRY_ID AND TD.ENTRY_STATUS_FLG <> 'C' ");        
        
        PreparedStatement statement = null;
        try{
			//Create and execute prepared statement
			statement = createPreparedStatement(queryString.toString(), getClass().getName());
			// The id is trimmed before it is compared as a string with KEY_VALUE.
			statement.bindStringProperty("currentAggregatorMCId", ToDoDrillKeyValue.properties.keyValue, mc.getId().getIdValue().trim());
			
			//Process the list
			for(SQLResultRow row : statement.list()){
				//Get row from resultSet
	        	final String tdId = row.getString("TD_ENTRY_ID");
	        	
	        	final ToDoEntry toDo = (ToDoEntry) new ToDoEntry_Id(tdId).getEntity();
	        	toDo.complete();
	        	logger.debug("To Do Entry Completed ");
			}
        }finally{
        	// The statement is closed even when completing an entry throws.
        	if(notNull(statement)){
        		statement.close();
        	}
        }
		
		
	}
	
	/**
	 * Returns the current Percent read measured 24 hours after the aggregation horizon from date time
	 * @param mc
	 * @param aggrHorizonFromDateTime
	 * @return
	 */
	private BigDecimal retrieveCurrentDayPercent(MeasuringComponent mc, DateTime aggrHorizonFromDateTime) {
		// Matches only the measurement exactly 24 hours after the horizon start. For example, a
		// start of the 10th at 00:00 reads the value stamped the 11th at 00:00.
		StringBuffer queryString = new StringBuffer();
		
		// retrieve data only for the flat day value
		queryString.append(" FROM Measurement ms  ");
		queryString.append(" WHERE ms.id.measuringComponent= :aggregatorMCId  ");
		queryString.append(" AND ms.id.measurementDateTime = :msrmtDateTime  ");
		Query<QueryResultRow> query = createQuery(queryString.toString(), DeactivateWidespreadOutageAlgComp.class.getName());

		query.bindId("aggregatorMCId", mc.getId());
		query.bindDateTime("msrmtDateTime",aggrHorizonFromDateTime.addHours(24));
		query.addResult("msrmtVal", "ms.measurementValue");

		return (BigDecimal) query.firstRow();		
	}





	/**
	 * Retrieve Median Read Percent from the measuring component given an start date time and the aggregation horizon from date time
	 * @param mc
	 * @param effectiveStartDateTime
	 * @param aggrHorizonFromDateTime
	 * @return
	 */
	private BigDecimal retrieveMedianReadPercent(MeasuringComponent mc, DateTime effectiveStartDateTime,DateTime aggrHorizonFromDateTime) {
		
		//Create the SQL query
		StringBuilder hqlQuery = new StringBuilder();
		// MEDIAN is an aggregate with no GROUP BY, so it always returns one row. That row's value
		// is null when no measurement falls in the window.
		hqlQuery.append(" SELECT MEDIAN(MSRMT_VAL) MEDIAN_READ_PERCENT ").append(" ");
		
		hqlQuery.append("  FROM D1_MSRMT ").append(" ");
		
		hqlQuery.append("  WHERE  MEASR_COMP_ID = :aggregatorMCId").append(" ");
		// Both bounds are inclusive. A 7-day setting with daily values can cover up to 8 points,
		// including the one at the horizon start.
		hqlQuery.append("  AND MSRMT_DTTM >= :startDateTime ").append(" ");
		hqlQuery.append("  AND MSRMT_DTTM <= :endDateTime ").append(" ");
		
		
		PreparedStatement statement = null;
		try{
			//Create and execute prepared statement
			statement = createPreparedStatement(hqlQuery.toString(), getClass().getName());
			statement.bindId("aggregatorMCId", mc.getId());
			statement.bindDateTime("startDateTime", effectiveStartDateTime);
			statement.bindDateTime("endDateTime", aggrHorizonFromDateTime);
			
			//Return first row
			return statement.firstRow().getBigDecimal("MEDIAN_READ_PERCENT");
		}finally{
			if(notNull(statement)){
				statement.close();
			}
		}
	}


	@Override
	public void setBusinessObject(BusinessObject bo) {/*No need to implement this method for intended functionality*/}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		aggregatorMCBOInstanceKey = boRequest;

	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {/*No need to implement this method for intended functionality*/}

	/**
	 * No explicit status is returned, so the transition depends only on the default-next-status
	 * flag.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {return null; /*No need to implement this method for intended functionality*/}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return defaultNextStatus;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {return null; /*No need to implement this method for intended functionality*/}

	@Override
	public boolean getForcePostProcessing() {return false; /*No need to implement this method for intended functionality*/}

}
