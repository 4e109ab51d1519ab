/*
 * Creates the aggregator measuring components still missing for each combination of service type,
 * postal code and head end found on service points with a device installed now. invoke reads the
 * scanner activity named by the key given to setBusinessObjectKey. It looks up the aggregator type
 * to learn which business object to create and its fallback time zone, reads the allowed head ends
 * from the master configuration, and runs one SQL query for uncovered combinations. It then adds
 * one component per result row and marks the activity as scanned. The only state kept between
 * calls is the activity key and the useDefaultNextStatus flag reported afterwards.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

public class ScanMeterCommunicationTrackingAggregatorsAlgComp_Impl extends ScanMeterCommunicationTrackingAggregatorsAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot{

	/**
	 * Logs under the interface's class name and is used when wrapping failures from reading the
	 * master configuration.
	 */
	private final static Logger logger = LoggerFactory.getLogger(ScanMeterCommunicationTrackingAggregatorsAlgComp.class);
	/**
	 * Element names in the master configuration XML that lead to the list of allowed head ends.
	 */
	private static final String EST_ELG_FOR_WIDESPREAD_OUTAGE = "estimationEligibilityForWidespreadOutages";
	private static final String VALID_HEAD_ENDS = "validHeadEnds";
	private static final String HEAD_ENDS = "headEnd";
	/**
	 * Element names read from the scanner activity and the aggregator type, or written into the
	 * new measuring components.
	 */
	private static final String ACT_AGGREGATOR_MC_TYPE = "aggregatorMCType";
	private static final String SERVICE_TYPE = "serviceType";
	private static final String SCAN_PERFORMED = "scanPerformed";
	/**
	 * This business object is read with only measuringComponentType set, to fetch the aggregator
	 * type's measuring component BO name and fallback time zone.
	 */
	private static final String AGGREGATOR_TYPE_BO = "D2-AggregatorTypeLite";
	private static final String AGGR_MC_TYPE = "measuringComponentType";
	private static final String CONSUMPTION_AGGREGATED = "currentAggregation";
	private static final String CONSUMPTION_AGGREGATED_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";
	private static final String POSTAL = "postal";
	private static final String HEAD_END = "headEndSystem";
	private static final String AGGR_MC_BO = "measuringComponentBo";
	private static final String TIME_ZONE = "timeZone";
	private static final String FALLBACK_TIME_ZONE = "fallbackTimeZone";
	
	/**
	 * Set by setBusinessObjectKey; invoke reads the activity through it, so it has to be set
	 * before invoke runs.
	 */
	private BusinessObjectInstanceKey scannerActivityInstanceKey = null;
	/**
	 * Stays false unless invoke gets through its final update; it is reported by
	 * getUseDefaultNextStatus.
	 */
	private boolean useDefaultNextStatus = false;

	@Override
	public void invoke() {

		//Read the current activity
		BusinessObjectInstance actBOInstance = BusinessObjectDispatcher.read(scannerActivityInstanceKey, true);
		// With no activity there is nothing to scan, so invoke returns early and
		// useDefaultNextStatus is left as it was.
		if(isNull(actBOInstance))
			return;

		//Get the service type and Aggregator Measuring component Type from current activty.
		String serviceType = actBOInstance.getElement().elementText(SERVICE_TYPE);
		String aggregatorMCType = actBOInstance.getElement().elementText(ACT_AGGREGATOR_MC_TYPE);

		//Get the Aggregator To create details
		BusinessObjectInstance aggregatorMCTypeBOInstance = BusinessObjectInstance.create(AGGREGATOR_TYPE_BO);
		aggregatorMCTypeBOInstance.set(AGGR_MC_TYPE, aggregatorMCType);
		aggregatorMCTypeBOInstance = BusinessObjectDispatcher.read(aggregatorMCTypeBOInstance);

		//Extract the Aggregator MC BO name and time zone if any.
		String timeZone=null, aggrMCBo = null;
		// Both values are optional: a missing element leaves the value null, and a null time zone
		// means no timeZone is set on the created components.
		if(notNull(aggregatorMCTypeBOInstance.getElement().element(AGGR_MC_BO))){
			aggrMCBo = aggregatorMCTypeBOInstance.getElement().elementText(AGGR_MC_BO);
		}
		if(notNull(aggregatorMCTypeBOInstance.getElement().element(FALLBACK_TIME_ZONE))){
			timeZone = aggregatorMCTypeBOInstance.getElement().elementText(FALLBACK_TIME_ZONE);
		}

		//Get the valid head ends from the master configuration
		List<String> validHeadEnds = retrieveValidHeadEnds();

		//Retrieve the common combinations of service type, Postal and head ends from Service points for which the 
		//Aggregator Measuring Components are not created
		List<SQLResultRow> row =retrieveExistingCombinationOfServiceTypePostalAndHeadEnds(validHeadEnds, aggregatorMCType, serviceType);   
		
		// Create Aggregator Measuring components
		if(notNull(row) && !row.isEmpty()){
			createAggregatorMeasuringComponent(row, aggrMCBo, aggregatorMCType, timeZone);
		}
		// The activity is marked scanned whether or not any component was created; the element is
		// overwritten if present and added otherwise.
		if(notNull(actBOInstance.getElement().element(SCAN_PERFORMED)))
			actBOInstance.getElement().element(SCAN_PERFORMED).setText("true");
		else
			actBOInstance.getElement().addElement(SCAN_PERFORMED).setText("true");

		BusinessObjectDispatcher.fastUpdate(actBOInstance.getDocument());
		// Set only after the update returns, so an exception from the update leaves the flag
		// false.
		useDefaultNextStatus=true;

	}

	/**
	 * Adds one component of the aggregator type's BO per result row. Example: a row with
	 * D1_SVC_TYPE_CD "E", POSTAL "12345", blank D1_SPR_CD and FALLBACK_HEAD_END "HE1" gives a
	 * component with serviceType E, postal 12345 and headEndSystem HE1.
	 */
	private void createAggregatorMeasuringComponent(List<SQLResultRow> row, String aggrMCBo, String aggregatorMCType, String timeZone){
		Iterator<SQLResultRow> iter = row.listIterator();
		while(iter.hasNext()){
			BusinessObjectInstance aggrMCBoInstance = BusinessObjectInstance.create(aggrMCBo);
			aggrMCBoInstance.set("bo", aggrMCBo);
			aggrMCBoInstance.set(AGGR_MC_TYPE,aggregatorMCType);
			SQLResultRow sqlRow= iter.next();
			aggrMCBoInstance.set(SERVICE_TYPE,sqlRow.getString("D1_SVC_TYPE_CD"));
			aggrMCBoInstance.set(POSTAL,sqlRow.getString("POSTAL"));

			if(notBlank(sqlRow.getString("D1_SPR_CD"))){
				aggrMCBoInstance.set(HEAD_END,sqlRow.getString("D1_SPR_CD"));
			}else{
				aggrMCBoInstance.set(HEAD_END,sqlRow.getString("FALLBACK_HEAD_END"));
			}
			// Starts the component's aggregation at the process date and time by writing it as the
			// consumption-aggregated-through value.
			aggrMCBoInstance.getElement().addElement(CONSUMPTION_AGGREGATED).addElement(CONSUMPTION_AGGREGATED_THROUGH_DTTM).setText(getProcessDateTime().toString());

			if(notNull(timeZone))
				aggrMCBoInstance.set(TIME_ZONE, timeZone);

			BusinessObjectDispatcher.fastAdd(aggrMCBoInstance.getDocument());
		}
	}

	/**
	 * Builds and runs one query for distinct service type, postal code and head end combinations
	 * that have no matching aggregator component yet. Head ends come from the device, or from its
	 * device type when the device's code is blank.
	 */
	private List<SQLResultRow> retrieveExistingCombinationOfServiceTypePostalAndHeadEnds(List<String> validHeadEnds, String aggregatorMCType, String serviceType){
		String appendedStringOfvalidHeadEnds = appendValidHeadEnds(validHeadEnds);

		StringBuffer sql = new StringBuffer();
		sql.append("	SELECT DISTINCT SPTYPE.D1_SVC_TYPE_CD, 	SP.POSTAL , 	D.D1_SPR_CD , 	CASE WHEN D.D1_SPR_CD = ' ' THEN DT.D1_SPR_CD ELSE ' ' END FALLBACK_HEAD_END 	  ");
		sql.append("	 FROM D1_SP SP   , 	D1_SP_TYPE SPTYPE,  D1_INSTALL_EVT I , 	D1_DVC_CFG CF	,  D1_DVC D  		,  D1_DVC_TYPE DT 	 ");
		sql.append("	WHERE SP.D1_SP_TYPE_CD 	= SPTYPE.D1_SP_TYPE_CD AND SP.POSTAL 			!= ' ' 	 ");

		// The service type filter is added only when the code names an existing service type; the
		// same check guards the bind further down, so the placeholder and its binding always
		// appear together.
		if(notNull(new ServiceTypeD1_Id(serviceType).getEntity()))
			sql.append(" 	 AND UPPER(SPTYPE.D1_SVC_TYPE_CD) = UPPER(:serviceTypeCode)  	");

		// Keeps only install events in effect now: installed at or before the current timestamp
		// and either never removed or removed no earlier than now.
		sql.append("  AND I.D1_SP_ID 			= SP.D1_SP_ID AND I.D1_INSTALL_DTTM   <= CAST(SYSTIMESTAMP AS TIMESTAMP) 	");
		sql.append("  AND (I.D1_REMOVAL_DTTM  IS NULL OR I.D1_REMOVAL_DTTM    >=CAST(SYSTIMESTAMP AS TIMESTAMP)) 	 ");
		sql.append("	AND CF.DEVICE_CONFIG_ID 	= I.DEVICE_CONFIG_ID AND D.D1_DEVICE_ID       	= CF.D1_DEVICE_ID  ");
		sql.append("AND DT.DEVICE_TYPE_CD  	= D.DEVICE_TYPE_CD   		");

		// With allowed head ends configured, the device's own head end must be in the list, or,
		// when it is blank, the device type's head end must be. Without a list, any non-blank head
		// end on either qualifies.
		if(notNull(validHeadEnds) && !validHeadEnds.isEmpty()) {
			sql.append("	AND ((D.D1_SPR_CD       <> ' ' AND D.D1_SPR_CD in  ( " + appendedStringOfvalidHeadEnds + "))  	");
			sql.append("	OR (D.D1_SPR_CD  		= ' '  AND DT.D1_SPR_CD  		<> ' ' AND DT.D1_SPR_CD in  ( " + appendedStringOfvalidHeadEnds + ")))  	");
		} else
			sql.append("	AND ((D.D1_SPR_CD 	<> ' ') OR (D.D1_SPR_CD 	= ' ' AND DT.D1_SPR_CD 	<> ' ')) ");

		// Excludes combinations already covered by a component of the aggregator type. That
		// component's latest D2SVCTYP characteristic must equal the service type, and its latest
		// D2POSTCD must equal the trimmed postal code. Its latest D2HEADED must equal the device
		// head end or, when that is blank, the device type head end.
		sql.append("  AND NOT  EXISTS (	");
		sql.append("  SELECT MC.MEASR_COMP_ID 	FROM D1_MEASR_COMP MC    	 WHERE MC.MEASR_COMP_TYPE_CD =	:mcType 	 ");
		sql.append("	AND EXISTS  ");
		sql.append("	(SELECT 'X'      FROM D1_MEASR_COMP_CHAR MC1  ");
		sql.append("	WHERE MC1.MEASR_COMP_ID = MC.MEASR_COMP_ID	AND MC1.CHAR_VAL_FK1  	 = SPTYPE.D1_SVC_TYPE_CD	AND MC1.CHAR_TYPE_CD  		= 'D2SVCTYP' 	 ");
		sql.append("	AND MC1.EFFDT 			 = 	 ");
		sql.append("	(SELECT MAX(B.EFFDT)  	   FROM D1_MEASR_COMP_CHAR B  ");
		sql.append("	WHERE B.MEASR_COMP_ID = MC1.MEASR_COMP_ID   	AND B.CHAR_TYPE_CD   	= MC1.CHAR_TYPE_CD   	AND B.CHAR_TYPE_CD  		= 'D2SVCTYP')  ");
		sql.append("	)  	 ");
		sql.append("	AND EXISTS  ");
		sql.append("	(SELECT 'X'   	FROM D1_MEASR_COMP_CHAR MC2  ");
		sql.append("	WHERE MC2.MEASR_COMP_ID 	= MC.MEASR_COMP_ID	AND trim(MC2.ADHOC_CHAR_VAL)	= TRIM(SP.POSTAL)	AND MC2.CHAR_TYPE_CD = 'D2POSTCD'   ");
		sql.append("	 AND MC2.EFFDT  				= 	 ");
		sql.append(" (SELECT MAX(B.EFFDT)   		FROM D1_MEASR_COMP_CHAR B   ");
		sql.append("	WHERE B.MEASR_COMP_ID = MC2.MEASR_COMP_ID   	AND B.CHAR_TYPE_CD   	= MC2.CHAR_TYPE_CD   	AND B.CHAR_TYPE_CD  		= 'D2POSTCD')  ");
		sql.append("	)  ");
		sql.append(" AND EXISTS   ");
		sql.append(" (SELECT 'X'   		FROM D1_MEASR_COMP_CHAR MC2   ");
		sql.append("  		  WHERE MC2.MEASR_COMP_ID 	 = MC.MEASR_COMP_ID    ");
		sql.append("AND ((D.D1_SPR_CD  		<> ' '  	AND TRIM(MC2.CHAR_VAL_FK1) = TRIM(D.D1_SPR_CD)) 	OR (D.D1_SPR_CD 		  = ' '  	AND trim(MC2.CHAR_VAL_FK1) = TRIM(DT.D1_SPR_CD))	) 	 ");
		sql.append("	AND MC2.CHAR_TYPE_CD  	   = 'D2HEADED'  ");
		sql.append("	AND MC2.EFFDT  			   =    ");
		sql.append("	(SELECT MAX(B.EFFDT)  	   FROM D1_MEASR_COMP_CHAR B  ");
		sql.append("	WHERE B.MEASR_COMP_ID = MC2.MEASR_COMP_ID   	AND B.CHAR_TYPE_CD   	= MC2.CHAR_TYPE_CD   AND B.CHAR_TYPE_CD  		= 'D2HEADED') 	 ");
		sql.append("	)  	  ");
		sql.append("	)  ");

		PreparedStatement statement = createPreparedStatement(sql.toString(),this.getClass().getName());
		statement.bindEntity("mcType", (SimpleKeyedBusinessEntity) new MeasuringComponentType_Id(aggregatorMCType).getEntity());

		if(notNull(new ServiceTypeD1_Id(serviceType).getEntity())){
			statement.bindEntity("serviceTypeCode", (SimpleKeyedBusinessEntity) new ServiceTypeD1_Id(serviceType).getEntity());
		}

		return statement.list();
	}

	/**
	 * Builds a comma separated list of quoted head end codes for an SQL IN clause.
	 */
	private String appendValidHeadEnds(List<String> validHeadEnds){
		StringBuffer sql = new StringBuffer();
		Iterator<String> iter = validHeadEnds.iterator();
		while(iter.hasNext()){
			// Each code is trimmed, its single quotes are doubled and it is wrapped in quotes,
			// with commas between entries; for HE1 and HE2 the result is 'HE1' , 'HE2' padded with
			// spaces. An empty list yields an empty string, which never reaches the query because
			// the IN clauses are only added for a non-empty list.
			sql.append("   '" + iter.next().trim().replace("'", "''") + "'   ");
			if(iter.hasNext())
				sql.append(",");
		}
		return sql.toString();

	}

	/**
	 * 
	 * Gets the list of valid head ends from master configuration
	 * @return List<String> valid head Ends
	 */
	private List<String> retrieveValidHeadEnds() {
		List<String> validHeadEndsList = new ArrayList<String>();
		MasterConfiguration_Id mdmMasterConfig = new MasterConfiguration_Id(new BusinessObject_Id("D2-MDMMasterConfig"));

		try {
			String resultXML = ((MasterConfiguration) mdmMasterConfig.getEntity()).getMasterConfigData();
			// Wrapped in a temporary root so the configuration data, even with several top-level
			// elements, parses as one XML document.
			resultXML = "<tempRoot>" + resultXML + "</tempRoot>";
			Document doc = Dom4JHelper.parseText(resultXML);
			Element root = doc.getRootElement().element(EST_ELG_FOR_WIDESPREAD_OUTAGE); 
			if(notNull(root)) {
				Element validHeadEnds=null;
				validHeadEnds=root.element(VALID_HEAD_ENDS);
				if(notNull(validHeadEnds)) {
					// Each child of validHeadEnds contributes the text of its headEnd element, in
					// document order.
					Iterator<Element> iter=validHeadEnds.elementIterator();
					while(iter.hasNext())
						validHeadEndsList.add(iter.next().elementText(HEAD_ENDS));
				}
			}
			return validHeadEndsList;
		} catch (Exception e) {
			throw LoggedException.wrap(logger, "Error retrieving Valid Head Ends from master configuration", e);

		}

	}
	/**
	 * Not needed here; only the instance key is used.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.scannerActivityInstanceKey = boRequest;

	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {		
	}

	/**
	 * No explicit next status is returned; the transition is signalled through
	 * getUseDefaultNextStatus instead.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return this.useDefaultNextStatus;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}	
}
