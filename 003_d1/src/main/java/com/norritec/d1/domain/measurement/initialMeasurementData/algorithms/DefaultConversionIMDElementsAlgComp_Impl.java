package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.ilm.ILMUpdateHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * <div class="en">The Default Conversion Algorithm for IMD</div>
 */
public class DefaultConversionIMDElementsAlgComp_Impl extends DefaultConversionIMDElementsAlgComp_Gen implements PostProcessBusinessObjectAlgorithmSpot {

    private static final Logger logger = LoggerFactory.getLogger(DefaultConversionIMDElementsAlgComp_Impl.class);

    // To identify Start and End Date tag in XML
    private static final String START_DATE_TIME = "stDt";

    /**
     * Holds the PreVEE end, used both as the to-date-time and as the ILM date.
     */
    private static final String END_DATE_TIME = "enDt";

    /**
     * Key field whose value identifies the IMD for both the entity read and the service read.
     */
    private static final String INITIAL_MESRMT_ID = "initialMeasurementDataId";

    /**
     * Child of the wrapped PreVEE BO data that holds the tz, stDt and enDt elements.
     */
    private static final String PRE_VEE_NODE = "preVEE";

    private static final String TZ_NODE = "tz";

    // service used to read and update IMD
    private static final String INIT_MSRMT_DATA_SERVICE = "D1-INITMSRMTDATA";

    private BusinessObjectActionLookup action = null;

    private BusinessObject inputBusinessObject = null;

    private BusinessObjectInstanceKey inputBusinessObjectKey = null;

    /**
     * Page read by readIMD. Once set, readIMD skips reading, so a second invoke on the same
     * instance reuses this page.
     */
    private PageBody result = null;

    /**
     * Set by readIMD when the business object or key is missing. invoke stops when this is TRUE.
     */
    private Boolean isExit = Boolean.FALSE;
    
    private InitialMeasurementData imd ;

    /**
     * <div class="en">Action performed on the business object</div>
     */
    public void setAction(BusinessObjectActionLookup action) {
        this.action = action;
    }

    /**
     * The Current Business Object on which the algorithm is associated with
     */
    public void setBusinessObject(BusinessObject inputBusinessObject) {
        this.inputBusinessObject = inputBusinessObject;
    }

    /**
     * The Business Object Key on which the algorithm is associated with
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey inputBusinessObjectKey) {
        this.inputBusinessObjectKey = inputBusinessObjectKey;
    }

    /**
     * <div class="en">Maintenance Object Information</div>
     */
    public void setMaintenanceObject(MaintenanceObject mo) {
        // Do nothing
    }

    /**
     * <div class="en">Original Business Object instance</div>
     */
    public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject) {
        // Do nothing
    }

    /*
     * Primary id of IMD entity. Not used by this algorithm.
     */
    public void setEntityId(EntityId entityId) {
        // Do nothing
    }

    /*
     * This method follows below algorithm logic:
     * 
     * (1) Check if the action is delete, then there is no requirement to check
     * conversion logic (2) Read the previous stored Business object message data(BO Data Area), IMD from database and Build the message. (3) Read the PreVEE Group from BOData /
     * message, populate the PreVEE Group information to
     * (a) Time Zone (b) FROM_DATE (c) TO_DATE (d) DATA_SRC_FLAG if not already populated. (4) Invoke the service to update the changes
     * 
     * Finally, set the IMD DTO with the new range
     * 
     * @see com.norritec.base.api.BusinessComponent#invoke()
     */
    public void invoke() {

        // action must be set before invoke. A delete needs no defaulting.
        if (this.action.isDelete()) {
            return;
        }

        // Load the result Page Body
        readIMD();
        if (isExit) {
            return;
        }

        // Validate input Business Object and obtain page body
        if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {
            return;
        }

        // Parse Bo Data Area XML
        Element preVEEGroup = null;
        try {
        	// The stored data is wrapped in a root element so that a fragment with several
        	// top-level elements still parses. A missing preVEE child leaves the group null, and
        	// all PreVEE-derived fields are skipped.
        	Document preVEEBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getPreVeeBOData()
                    + "</root>");
            preVEEGroup = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_NODE);
        } catch (DocumentException e) {
            if (logger.isDebugEnabled()) {
                logger.info("Error reading PreVEE Document");
            }
        }

        // Set Data Src
        if (isNull(imd.getDataSource())) {

            // The configured data source fills the flag only when the IMD has none, so an existing
            // value is never overwritten.
            DataSrcLookup dataSrc = getDataSource();

            if (notNull(dataSrc)) {
                result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.DATA_SRC_FLG, dataSrc.value()); 
            }
        }

        // Set Time Zone
        if (isNull(imd.getTimeZoneId()) && notNull(preVEEGroup) && notNull(preVEEGroup.element(TZ_NODE))
                && notBlank(preVEEGroup.elementText(TZ_NODE))) {
            // The time zone is taken from tz only when the IMD lacks one and the text is not
            // blank.
            result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.TIME_ZONE_CD, preVEEGroup.elementText(TZ_NODE));
        }

        // ILM Date is D1 To Date Time Field
        DateTime ilm = imd.getToDateTime();

        // An existing to-date-time wins. Otherwise a non-blank enDt fills both the page field and
        // the ILM date.
        if (isNull(ilm) && notNull(preVEEGroup) && notNull(preVEEGroup.element(END_DATE_TIME))
                && notBlank(preVEEGroup.elementText(END_DATE_TIME))) {

            String endDttm = preVEEGroup.elementText(END_DATE_TIME);
            result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_TO_DTTM, endDttm);

            // ILM date from PreVEE end date
            ilm = DateTime.fromIso(endDttm);
        }

        // D1 From Date Time
        if (isNull(imd.getFromDateTime()) && notNull(preVEEGroup) && notNull(preVEEGroup.element(START_DATE_TIME))
                && notBlank(preVEEGroup.elementText(START_DATE_TIME))) {
            // The from-date-time is filled only when the IMD has none. stDt is not compared with
            // enDt here.
            result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, preVEEGroup.elementText(START_DATE_TIME));

        }

        // Invoke Service to update the IMD
        
        long startTime = System.currentTimeMillis();

        // Writes result back through the same service used to read it, under internal security, so
        // only the fields put above change.
        ServiceDispatcher.changeItemWithoutReadInSession(INIT_MSRMT_DATA_SERVICE, result,
                SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
        
        long endTime = System.currentTimeMillis();
        logger.debug("Updating IMD using Service call: :in DefaultConversionIMDElementsAlgComp_Impl (D1-CONIMDELS), Reason:To update TimeZone, FromDateTime and ToDateTime from PreVEE group, DataSource and ILM Date. Time taken:"
                + (endTime - startTime) + " ms");

        // Set the ILM Date
        if (notNull(ilm)) {
            ILMUpdateHelper.setOverrideDto(imd, ilm.getDate(), "N");
        }
    }

    /*
     * Utility method to read the IMD.
     */
    private void readIMD() {
        // Both the business object and the key are needed. Otherwise isExit stops invoke.
        if (!isNull(this.inputBusinessObject) && !isNull(this.inputBusinessObjectKey)) {
            // Reads only once per instance. Both imd and result are loaded only inside this
            // branch.
            if (isNull(this.result)) {
                
            	long startTime = System.currentTimeMillis();
            	
            	//use imd dto directly to read
            	imd = (InitialMeasurementData) new InitialMeasurementData_Id(inputBusinessObjectKey.getString(INITIAL_MESRMT_ID)).getEntity();
            	
            	// read through service
            	PageHeader pageHeader = new PageHeader();
                // The same key value identifies the entity read above and the service read.
                pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,
                        this.inputBusinessObjectKey.getString(INITIAL_MESRMT_ID));

                // The service read returns the page that invoke edits and sends back.
                this.result = ServiceDispatcher.readItemInSession(INIT_MSRMT_DATA_SERVICE, pageHeader,
                        SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
                
                long endTime = System.currentTimeMillis();
                 logger.debug("Reading IMD using Service call,in DefaultConversionIMDElementsAlgComp_Impl ( D1-CONIMDELS). Time taken:"
                         + (endTime - startTime) + " ms");
            }
        } else {
            isExit = Boolean.TRUE;
        }
    }

}
