/*
 * Sets an initial measurement data record's start date-time and start quantity from a search for
 * the measuring component's prior measurement. invoke reads the full record by its key and stores
 * the pre-VEE group's stDt and enDt and the record's measuringComponentId in fields.
 * searchPrioirMeasurement then passes those fields to ScalarImdDataRetriever. The returned start
 * date-time is written to both the group's stDt and the record's fromDateTime, the returned start
 * quantity goes to the group's stQty, and the record is saved by fastUpdate.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieveInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetriever;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieverOutputData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * @ejb.bean
 * name="DefaultStartDateTimeAlgComp"
 * local-jndi-name="DefaultStartDateTimeAlgCompLocal"
 * view-type="local"
 * @ejb.interface
 * local-extends="com.norritec.base.api.BusinessComponent"
 * @ejb.home
 * local-extends="javax.ejb.EJBLocalHome"
 * @ejb.transaction type="Supports"
 * @business.parameters
 */
public class DefaultStartDateTimeAlgComp_Impl extends DefaultStartDateTimeAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {
    
	private static final Logger logger = LoggerFactory.getLogger(DefaultStartDateTimeAlgComp_Impl.class);
	
	private static final String PRE_VEE_NODE = "preVEE";
    private static final String ST_DT_NODE = "stDt";
    private static final String ST_QTY_NODE = "stQty";
    private static final String FROM_DATE_TIME_NODE = "fromDateTime";
    private static final String EN_DT_NODE = "enDt";
    private static final String MEASURING_COMPONENT_ID_NODE = "measuringComponentId";
    private BusinessObject inputBusinessObject = null;
    private BusinessObjectInstanceKey inputBusinessObjectKey = null;
    private BusinessObjectInstance inputBusinessObjectInstance  = null;
    /**
     * Cache filled by getPreVEEGroupNode; preVeeGroupNode holds the same node once invoke has
     * fetched it.
     */
    private COTSInstanceNode preVEEGroupNode = null;
    /**
     * Inputs for searchPrioirMeasurement, set by invoke just before the search.
     */
    private String strMcId = null;
    private COTSInstanceNode preVeeGroupNode = null;
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;

	/**
	 * No next status or condition is named and the default next status is off, so no status
	 * transition is requested.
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
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}
	
	 /**
	  * This method is used to Update Start Datetime
	  */
	@Override
	public void invoke(){
		 populateInputBusinessObjectInstance();
	
		 if (isNull(inputBusinessObjectInstance)) {
			 return;
		 }
		 
		 // Populating input parameters for the prior measurement search
		 preVeeGroupNode = getPreVEEGroupNode();
		 startDateTime = preVeeGroupNode.getDateTime(ST_DT_NODE);
		 endDateTime = preVeeGroupNode.getDateTime(EN_DT_NODE);
		 
		 strMcId = inputBusinessObjectInstance.getString(MEASURING_COMPONENT_ID_NODE);
		 // Invoking the routine to search for prior measurement
		 ScalarImdDataRetrieverOutputData preScalarOutputData = searchPrioirMeasurement();
		 DateTime outputStartDatetime = preScalarOutputData.getStartDateTime();
		 // The same start date-time goes to the group's stDt and to the record's fromDateTime, so
		 // the two agree after the save.
		 preVeeGroupNode.set(ST_DT_NODE, outputStartDatetime);
		 inputBusinessObjectInstance.set(FROM_DATE_TIME_NODE, outputStartDatetime);
		 
		 BigDecimal startQty = preScalarOutputData.getStartQuantity();
		 preVeeGroupNode.set(ST_QTY_NODE, startQty);
		 long startTime = System.currentTimeMillis();
       	 // Saves the changed document; the time taken is logged at debug level.
       	 BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());
       	 long endTime = System.currentTimeMillis();
       	 logger.debug("Updating BO:"+inputBusinessObjectInstance.getSchemaName()+",in DefaultStartDateTimeAlgComp_Impl (D1-DFTSTDTTM), Reason: For updating StartDateTime, FromDateTime and startQuantity. Time taken:"+(endTime-startTime)+" ms");
	 }
	 
	 /**
		 * This method is used to populate input business object instance.
		 */
	 private void populateInputBusinessObjectInstance(){
		     
		     if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
		    		return;
		     }
		     	
		     // Reads the full record directly by the input key; the instance stays null when
		     // either setter was not called, which makes invoke return.
		     inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		}
	 
	 /**
	     * This method is used to get PreVEE group node.
	     */
	 private COTSInstanceNode getPreVEEGroupNode() {
		        
	        // The group is looked up on the first call only; later calls return the cached node.
	        if (isNull(preVEEGroupNode)) {
	            preVEEGroupNode = inputBusinessObjectInstance.getGroup(PRE_VEE_NODE);
	        }
	        return preVEEGroupNode;
	 }
	 
	 
	 /**
	  * This method is used to search for the prior measurement of the measuring component.
	  */
	 private ScalarImdDataRetrieverOutputData searchPrioirMeasurement() {
		    // The retriever and its input both come from their factories; the output is returned
		    // as is, and invoke uses its start date-time and start quantity.
		    ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();
		    ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory.newInstance();
		    preScalarInputData.setMeasuringComponentId(strMcId);
		    preScalarInputData.setStartDateTime(startDateTime);
		    preScalarInputData.setEndDateTime(endDateTime);
		    
		    ScalarImdDataRetrieverOutputData preScalarOutputData = scalarImdHelper.searchPriorMeasurement(preScalarInputData);
		    return preScalarOutputData;
	}
}
