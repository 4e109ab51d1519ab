/*
 * Fills a blank time zone, to date-time or from date-time on an initial measurement data record
 * from the record's pre-VEE group, then saves the record. invoke first reads the record through
 * the lightweight business object D1-IMDPreVEE, keyed by the initialMeasurementDataId taken from
 * the input key, and works on that read instance. Each blank field is taken from its matching
 * group element: tz, enDt or stDt. The fastUpdate save runs on every invoke that obtained an
 * instance, whether or not a field was filled.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * @ejb.bean
 * name="DefaultIMDScalarAlgComp"
 * local-jndi-name="DefaultIMDScalarAlgCompLocal"
 * view-type="local"
 * @ejb.interface
 * local-extends="com.norritec.base.api.BusinessComponent"
 * @ejb.home
 * local-extends="javax.ejb.EJBLocalHome"
 * @ejb.transaction type="Supports"
 * @business.parameters
 */
public class DefaultIMDScalarAlgComp_Impl extends DefaultIMDScalarAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {
    
	private static final Logger logger = LoggerFactory.getLogger(DefaultIMDScalarAlgComp_Impl.class);
	/**
	 * Group and element names paired as tz to timeZone, enDt to toDateTime and stDt to
	 * fromDateTime.
	 */
	private static final String PRE_VEE_NODE = "preVEE";
    private static final String ST_DT_NODE = "stDt";
    private static final String FROM_DATE_TIME_NODE = "fromDateTime";
    private static final String EN_DT_NODE = "enDt";
    private static final String TO_DATE_TIME_NODE = "toDateTime";
    private static final String TZ_NODE = "tz";
    private static final String TIME_ZONE_NODE = "timeZone";
    private static final String PRE_VEE_BO_LITE = "D1-IMDPreVEE";
    private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";   
    private BusinessObject inputBusinessObject = null;
    private BusinessObjectInstanceKey inputBusinessObjectKey = null;
    /**
     * Set by populateInputBusinessObjectInstance and left null when a setter was not called, which
     * makes invoke return early.
     */
    private BusinessObjectInstance inputBusinessObjectInstance  = null;
    /**
     * Caches the pre-VEE group after the first lookup so the three fills share one getGroup call.
     */
    private COTSInstanceNode preVEEGroupNode = null;
    
    /**
     * This is a default algorithm which update the TimeZone, StartDateTime and EndDateTime info from the PreVEE group
     * to the corresponding field of the initial measurement data instance.
     */
    @Override
    public void invoke() {
    	
    	populateInputBusinessObjectInstance();
    
		if (isNull(inputBusinessObjectInstance)) {
    		return;
    	}
		
		String timeZone = inputBusinessObjectInstance.getString(TIME_ZONE_NODE);
		
		// Values already present are never overwritten; only a blank or null time zone is
		// replaced.
		if(isBlankOrNull(timeZone)){
			        	 
        	 inputBusinessObjectInstance.set(TIME_ZONE_NODE, getPreVEEGroupNode().getString(TZ_NODE));
        }
		// Date-times are tested through their XML string form, so an absent value reads as blank
		// or null.
		String toDateTime = inputBusinessObjectInstance.getXMLString(TO_DATE_TIME_NODE);
		if(isBlankOrNull(toDateTime)){
        	 
        	 inputBusinessObjectInstance.set(TO_DATE_TIME_NODE, getPreVEEGroupNode().getDateTime(EN_DT_NODE));
        }
		String fromDateTime = inputBusinessObjectInstance.getXMLString(FROM_DATE_TIME_NODE);
		if(isBlankOrNull(fromDateTime)){
        	 
        	 inputBusinessObjectInstance.set(FROM_DATE_TIME_NODE, getPreVEEGroupNode().getDateTime(ST_DT_NODE));
        }
		// Runs even when all three fields were already set, writing the instance's document back;
		// the time taken is logged at debug level.
		long startTime = System.currentTimeMillis();
       	 BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());
       	 long endTime = System.currentTimeMillis();
       	 logger.debug("Updating BO:"+inputBusinessObjectInstance.getSchemaName()+",in DefaultIMDScalarAlgComp_Impl (D1-IMDS-DFLT), Reason: For updating TimeZone, FromDateTime and ToDateTime from PreVEE group. Time taken:"+(endTime-startTime)+" ms");
	}
    
    /**
	 * This method is used to populate input business object instance.
	 */
    private void populateInputBusinessObjectInstance(){
	     
    	 if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
    	    		return;
    	  }
    		
    	// Read the business object instance from the key
       long startTime = System.currentTimeMillis();
    	// Rather than reading the full record, a new D1-IMDPreVEE instance is given only the
    	// record id and then read, and the read result becomes inputBusinessObjectInstance.
    	BusinessObjectInstance preVeeLiteBoInst = BusinessObjectInstance.create(PRE_VEE_BO_LITE);
    	
    	preVeeLiteBoInst.set(INITIAL_MEASUREMENT_DATA_ID_NODE, inputBusinessObjectKey.getXMLString(INITIAL_MEASUREMENT_DATA_ID_NODE));
    	// Invoking light weight BO D1-IMDPreVEE to get data for the parameter initialMeasurementDataId
    	inputBusinessObjectInstance = BusinessObjectDispatcher.read(preVeeLiteBoInst,false);
    	 long endTime = System.currentTimeMillis();
       	 logger.debug("Reading BO:"+inputBusinessObjectInstance.getSchemaName()+",in DefaultIMDScalarAlgComp_Impl (D1-IMDS-DFLT), Reason: To get TimeZone, FromDateTime and ToDateTime . Time taken:"+(endTime-startTime)+" ms");
     }
    
    
    /**
     * This method is used to get PreVEE group node.
     */
    private COTSInstanceNode getPreVEEGroupNode() {
        
        if (isNull(preVEEGroupNode)) {
            // The group is looked up on the first call only; later calls on this object return the
            // cached node.
            preVEEGroupNode = inputBusinessObjectInstance.getGroup(PRE_VEE_NODE);
        }
        return preVEEGroupNode;
    }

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

	/**
	 * invoke needs both this and the key to be set first, otherwise it reads nothing.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}
}
