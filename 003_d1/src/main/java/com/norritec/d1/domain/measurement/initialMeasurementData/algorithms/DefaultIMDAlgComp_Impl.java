/*
 * Copies time zone, start and end date-time values from an initial measurement data record's
 * pre-VEE business object data into the record's own fields when those fields are missing or
 * differ. The framework hands in the business object and its key through the two setters, then
 * calls invoke. invoke loads the entity by the key's initialMeasurementDataId, pulls three tag
 * values out of the pre-VEE data string with getElement, parses the dates and decides which fields
 * need updating. Changes go through the D1-INITMSRMTDATA maintenance service as a read followed by
 * a change, and nothing is sent when no field needs updating.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * @ejb.bean
 * name="DefaultIMDAlgComp"
 * local-jndi-name="DefaultIMDAlgCompLocal"
 * view-type="local"
 * @ejb.interface
 * local-extends="com.norritec.base.api.BusinessComponent"
 * @ejb.home
 * local-extends="javax.ejb.EJBLocalHome"
 * @ejb.transaction type="Supports"
 * @business.parameters
 */
public class DefaultIMDAlgComp_Impl extends DefaultIMDAlgComp_Gen 
	implements BusinessObjectEnterStatusAlgorithmSpot {
    
    private static final Logger logger = LoggerFactory.getLogger(DefaultIMDAlgComp_Impl.class);
    /**
     * Tag names searched for in the pre-VEE data string; the last one is the key field that holds
     * the record id.
     */
    private static final String ST_DT_NODE = "stDt";
    private static final String EN_DT_NODE = "enDt";
    private static final String TZ_NODE = "tz";
    private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";   
    /**
     * Pieces that getElement joins into "<name" for the opening tag and "</name>" for the closing
     * tag, so an opening tag that carries attributes still matches.
     */
    private static final String FIRST_NODE_START = "<";
    private static final String NODE_END = ">";
    private static final String LAST_NODE_START = "</";
    /**
     * Only checked for null in invoke; the record itself is loaded through the key.
     */
    private BusinessObject inputBusinessObject = null;
    private BusinessObjectInstanceKey inputBusinessObjectKey = null;    
    /**
     * Set by invoke from the pre-VEE data and kept in fields between the parsing and update steps.
     */
    private String preVeeTimeZoneId;
    private DateTime preVeeStDt = null;
    private DateTime preVeeEnDt = null;
    
    /**
     * This is a default algorithm which update the TimeZone, StartDateTime and EndDateTime info from the PreVEE group
     * to the corresponding field of the initial measurement data instance.
     */
    @Override
    public void invoke() {
    	
    	// Both setters must have run, otherwise invoke returns without reading or writing
    	// anything.
    	if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
    		return;
    	}

    	// The record id is read from the key under initialMeasurementDataId and resolved to the
    	// entity through its id class.
    	InitialMeasurementData imd = 
            (InitialMeasurementData)new InitialMeasurementData_Id(inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE)).getEntity();
    	
        // Each call returns null when its tag is absent from the pre-VEE string.
        preVeeTimeZoneId = getElement(imd.getPreVeeBOData(), TZ_NODE);
        String preVeeStDtStr = getElement(imd.getPreVeeBOData(), ST_DT_NODE);
        String preVeeEnDtStr = getElement(imd.getPreVeeBOData(), EN_DT_NODE);
        
        // A null string leaves the matching field unparsed. Both parses share one try, so a
        // failure on the start value also skips the end value, and a failure is only logged, never
        // rethrown.
        try {
         	  	
       	 if (notNull(preVeeStDtStr)) {
       		preVeeStDt = DateTime.parseIso(preVeeStDtStr);
       	 }
       	 if (notNull(preVeeEnDtStr)) {
       		preVeeEnDt = DateTime.parseIso(preVeeEnDtStr);
       	 }
         
        } catch (DateFormatParseException e) {
       	 logger.error(preVeeStDtStr + " / " + preVeeEnDtStr + " : " + e.getMessage());
        }
        boolean updateTimeZoneRequired = false;
        boolean updateStartDttmRequired = false;
        boolean updateEndDttmRequired = false;
        
        // The time zone is only filled in, never replaced: it changes only when the record has
        // none and the pre-VEE value is non-blank.
        if (isNull(imd.getTimeZoneId()) && notBlank(preVeeTimeZoneId)) {
       	 updateTimeZoneRequired = true;
        }
        // Both clauses need a parsed pre-VEE start, so this reduces to: the pre-VEE start exists
        // and the record's start is null or not equal to it. A null pre-VEE start never triggers
        // an update.
        if ((notNull(preVeeStDt) && notNull(imd.getFromDateTime()) && (!imd.getFromDateTime().equals(preVeeStDt))) 
       		 || (notNull(preVeeStDt) && isNull(imd.getFromDateTime()))) {
       	 updateStartDttmRequired = true;
        }
        // The same rule as for the start is applied to the end date-time.
        if ((notNull(preVeeEnDt) && notNull(imd.getToDateTime()) && (!imd.getToDateTime().equals(preVeeEnDt)))
       		 || (notNull(preVeeEnDt) && isNull(imd.getToDateTime()))) {
       	 
       	 updateEndDttmRequired = true;
        }
        if ( updateTimeZoneRequired || updateStartDttmRequired || updateEndDttmRequired ) {
       	 /*
       	  * Using Service Dispatcher to update IMD.
       	  */
       	 long startTime = System.currentTimeMillis();
            // The header carries only the record id, which the read uses to find the record.
            PageHeader pageHeader = new PageHeader();
            pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, 
           		 inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE));
         // Reading first fills the page body with the record's current values, so the change below
         // sends them back unaltered except for the fields put here.
         PageBody result = 
             ServiceDispatcher.readItemInSession(
                 "D1-INITMSRMTDATA", pageHeader, SessionHolder.getSession().getRequestContext(), 
                 ServiceExecutionPolicy.INTERNAL_SECURITY);
         if (updateTimeZoneRequired) {
        	 result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.TIME_ZONE_CD, preVeeTimeZoneId);
         }
         if (updateStartDttmRequired) {
        	 // Date-times are written into the page body as their toString form.
        	 result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, preVeeStDt.toString());
         }
         if (updateEndDttmRequired) {
        	 result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_TO_DTTM, preVeeEnDt.toString());
         }
         
         // Sends the edited page body back to the same service; the time for the read and the
         // change together is logged at debug level.
         ServiceDispatcher.changeItemWithoutReadInSession(
         	"D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(),
         	ServiceExecutionPolicy.INTERNAL_SECURITY);
         long endTime = System.currentTimeMillis();
         logger.debug("Updating IMD using Service call: :in DefaultIMDAlgComp_Impl (D1-IMD-DFLT), Reason:To update TimeZone, FromDateTime and ToDateTime from PreVEE group. Time taken:"+(endTime-startTime)+" ms");
        }
    }
    
	/**
	 * This method is used to get the value for a node. For example, if there is "<stDt>2013-01-02-01:00</stDt>" 
	 * and the node is "stDt", this method will return "2013-01-02-01:00" for this node.
	 */
    private String getElement(String node, String element) {
   	 
   	 // Stays null when either tag is missing; a tag found at index 0 is also treated as missing,
   	 // because both checks require an index above zero.
   	 String elementValue = null;
   	 
   	 String elemStartTag = FIRST_NODE_START.concat(element);
   	 String elemEndTag = LAST_NODE_START.concat(element).concat(NODE_END);
   	 
   	 int elemStartIndex = node.indexOf(elemStartTag);
   	 int elemEndIndex = node.indexOf(elemEndTag);
   	 
   	 if (elemStartIndex > 0 && elemEndIndex > 0) {
       	 // Cuts from the opening tag up to the closing tag, then finds the first ">" in that slice
       	 // to get the opening tag's full length, attributes included. Example with node
       	 // "<g><tz>X</tz></g>" and element "tz": the tags are found at 3 and 8, the slice is
       	 // "<tz>X", its first ">" is at 3, so the opening tag "<tz>" is 4 long and the value runs
       	 // from 7 to 8, giving "X".
       	 String elementNodeString = node.substring(elemStartIndex, elemEndIndex);
       	 
       	 int elementStartIndex = elementNodeString.indexOf(elemStartTag);
       	 int elementEndIndex = elementNodeString.indexOf(NODE_END);
       	 
       	 String elementStartNodeString = elementNodeString.substring(elementStartIndex, elementEndIndex + 1);
       	 
       	 int elementValueStartIndex = elemStartIndex + elementStartNodeString.length();
       	 // Same search as elemEndIndex, so this is where the closing tag starts; only the first
       	 // occurrence of each tag is used.
       	 int elementValueEndIndex = node.indexOf(elemEndTag);
       	 
       	 if (elementValueStartIndex > 0 && elementValueEndIndex > 0) {
       		 elementValue = node.substring(elementValueStartIndex, elementValueEndIndex);
       	 } 
   	 }
   	 
   	 return elementValue;
    }

	/**
	 * No next status or condition is named and the default next status is off, so this algorithm
	 * requests no status transition.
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
	 * Stored for invoke, which needs both this and the key to be set first.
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
