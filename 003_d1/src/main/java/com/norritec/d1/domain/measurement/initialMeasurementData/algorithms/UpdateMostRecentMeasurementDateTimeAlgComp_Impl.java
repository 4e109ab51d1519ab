package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Enter-status algorithm for Initial Measurement Data that keeps the measuring component's
 * mostRecentMeasurementDateTime in its BO data area from falling behind the IMD end date time.
 */
public class UpdateMostRecentMeasurementDateTimeAlgComp_Impl
	extends UpdateMostRecentMeasurementDateTimeAlgComp_Gen
	implements BusinessObjectEnterStatusAlgorithmSpot {
	
	private final static Logger logger = LoggerFactory
			.getLogger(UpdateMostRecentMeasurementDateTimeAlgComp_Impl.class);
	/** Property: MOST_RECENT_MEASUREMENT_DATE_TIME */
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
	
	/** The initial measurement data. */
	private InitialMeasurementData imd;
	
	/** This can be used to parse and manipulate the BO Data Area. */
	private Document mcBoDataAreaDocument = null;
	
	/** The Constant ROOT_END. */
	private static final String ROOT_END = "</root>";
	
	/** The Constant ROOT. */
	private static final String ROOT = "<root>";
	
	/** Service: D1-MEASURINGCOMP */
	private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
	
	/** The input business object. */
	private BusinessObject inputBusinessObject;
	
	/** The input business object key. */
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/**
	 * This method is called to invoke the algorithm.
	 */
	public void invoke() {
		// Both the business object and its key are set by the framework before invoke; if either
		// is missing, nothing is updated.
		if(inputBusinessObject == null | inputBusinessObjectKey == null ) return;
		//Retrieve IMD Entity
		imd = new InitialMeasurementData_Id(inputBusinessObjectKey.getString("initialMeasurementDataId")).getEntity();
		DateTime imdEndDateTime = imd.getToDateTime();
		//Retrieve MC Entity
		MeasuringComponent measrComp = imd.fetchMeasuringComponent();
		BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache
				.getBusinessObjectInfo(measrComp.getBusinessObject()
						.getId().getIdValue());
		
		// Measuring components whose BO schema has no mostRecentMeasurementDateTime field are left
		// untouched.
		if (isNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(
				MOST_RECENT_MEASUREMENT_DATE_TIME))) {
			return;
		}
		
		// Create a document from boDataArea
		DateTime mostRecentMeasurmentDateTime = null;
		try {
			// The BO data area is a run of sibling elements with no single root, so it is wrapped
			// in root tags to be parsed as one XML document.
			mcBoDataAreaDocument = Dom4JHelper
					.parseText(ROOT + measrComp.getBusinessObjectDataArea() + ROOT_END);
			Element rootElement = mcBoDataAreaDocument.getRootElement();
			
			// Take a reference to the required element
			Element mostRecentDateTimeElement = rootElement
					.element(MOST_RECENT_MEASUREMENT_DATE_TIME);			
			
			// A missing element leaves the stored value null, which sends
			// populateMostRecentMsrmtDateTime to the measurement query instead.
			if (notNull(mostRecentDateTimeElement)) {
				mostRecentMeasurmentDateTime = DateTime
						.fromIso(mostRecentDateTimeElement.getText());
			} else {
				mostRecentDateTimeElement = rootElement
						.addElement(MOST_RECENT_MEASUREMENT_DATE_TIME);
			}
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Exception during Most Recent Date Time processing");
			}
			return;
		}
		
		populateMostRecentMsrmtDateTime(
				mostRecentMeasurmentDateTime, imdEndDateTime, measrComp);		

	}
	
	/**
	 * Populate Most Recent Msrmt Date Time on MC BO Data Area
	 * 
	 * @param mostRecentMeasurmentDateTime
	 * @param imdEndDateTime
	 * @param measrComp
	 */
	private void populateMostRecentMsrmtDateTime(
			DateTime mostRecentMeasurmentDateTime, DateTime imdEndDateTime,
			MeasuringComponent measrComp) {
		// With no stored value, use the latest measurement after the IMD end, or the IMD end
		// itself if there is none. For example, if the IMD ends at 10:00 and measurements run to
		// 12:00, 12:00 is written; with none after 10:00, 10:00 is written.
		if (isNull(mostRecentMeasurmentDateTime)) {
			DateTime lastmsrmtDateTime = retrieveLasttMsrmtDateTime(
					measrComp, imdEndDateTime);
			if (isNull(lastmsrmtDateTime)) {
				lastmsrmtDateTime = imdEndDateTime;
			}
			updateMostRecentMsrmtDateTimeOnMC(measrComp,
					lastmsrmtDateTime);
		} else if (mostRecentMeasurmentDateTime
				.compareTo(imdEndDateTime) <= 0) {
			// A stored value at or before the IMD end moves forward to the IMD end, so stored
			// 09:00 with an end of 10:00 becomes 10:00. A stored value later than the end is kept
			// as is.
			updateMostRecentMsrmtDateTimeOnMC(measrComp, imdEndDateTime);
		}
	}
	
	/**
	 * Retrieve the last Msrmt Date Time for this MC after the IMD end date time
	 * 
	 * @param measrComp
	 * @param imdEndDateTime
	 * @return the latest measurement date time, or null if none exists
	 */
	private DateTime retrieveLasttMsrmtDateTime(MeasuringComponent measrComp,
			DateTime imdEndDateTime) {
		// MAX over measurements strictly after the IMD end. With no matching rows the aggregate is
		// null, so null is returned.
		StringBuilder queryString = new StringBuilder();
		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		queryString
				.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");
		Query<DateTime> query = createQuery(queryString.toString(),
				getClass().getName());
		query.bindId("mc", measrComp.getId());
		query.bindDateTime("imdEndDttm", imdEndDateTime);
		query.addResult("lastMsrmtDateTime",
				"MAX(msrmt.id.measurementDateTime)");
		DateTime lastMsrmtDateTime = query.firstRow();
		if (isNull(lastMsrmtDateTime)) {
			return null;
		}
		return lastMsrmtDateTime;
	}
	
	/**
	 * Update Most Recent Msrmt Date Time on MC BO Data Area Or Call Business Object BO ON Saving
	 * 
	 * @param measrComp
	 * @param mostRecentMeasurmentDateTime
	 */
	private void updateMostRecentMsrmtDateTimeOnMC(
    		MeasuringComponent measrComp,
    		DateTime mostRecentMeasurmentDateTime) {
    	
    	// Update Latest and Most Recent Date Time From MeasuringComponent DTO
    	// or Using Measuring Component Service
		if (isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate())
				|| "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())) {
			// A blank or null parameter, or "N" in any case, updates the entity through its DTO
			// directly.
			updateLatestAndMostRecentOnMCFromDTO(
					measrComp, mostRecentMeasurmentDateTime);
			
		} else {	
			// Any other parameter value saves through the measuring component maintenance service.
			updateLatestAndMostRecentOnMCFromPageMaint(measrComp, mostRecentMeasurmentDateTime);
		}
    }
    
	/**
	 * Initialize MC BO Data Area Root Element
	 * 
	 * @param mc
	 * @return the root element, or null if the BO Data Area cannot be parsed
	 */
	private Element initializeMcBoDataAreaRoot(MeasuringComponent mc) {
		// The current data area is parsed again here, independent of the document built in invoke.
		// A parse failure returns null and the caller skips the update.
		try {
			Document mcBoDataAreaDocument = Dom4JHelper
					.parseText(ROOT + mc.getBusinessObjectDataArea()
							+ ROOT_END);
			return mcBoDataAreaDocument.getRootElement();
		} catch (DocumentException e) {
			logger.warn("Exception while processing MC's BO Data Area");
		}
		return null;
	}
    
    /**
     * Update Latest And Most Recent Msrmt Date Time From Measuring Component DTO
     *   
     * @param mc
     * @param mostRecentMsrmtDateTime
     */
	private void updateLatestAndMostRecentOnMCFromDTO(
    		MeasuringComponent mc,
    		DateTime mostRecentMsrmtDateTime) {
    	
        MeasuringComponent_DTO mcDTO = mc.getDTO();      
        
        Element mcBoDataAreaDocumentRootElement = initializeMcBoDataAreaRoot(mc);
        if(isNull(mcBoDataAreaDocumentRootElement)){
        	return;
        }

        // Take a reference to the required element
		Element mostRecentDateTimeElement = mcBoDataAreaDocumentRootElement
				.element(MOST_RECENT_MEASUREMENT_DATE_TIME);
        
        if (isNull(mostRecentDateTimeElement)) {
        	mostRecentDateTimeElement = mcBoDataAreaDocumentRootElement
					.addElement(MOST_RECENT_MEASUREMENT_DATE_TIME);
		}
        mostRecentDateTimeElement.setText(mostRecentMsrmtDateTime.toString());
        // The element written above means root always has a child, so asXML yields separate open
        // and close tags. Stripping them turns "<root><a>1</a></root>" into "<a>1</a>".
        mcDTO.setBusinessObjectDataArea(
        		mcBoDataAreaDocumentRootElement
						.asXML()
						.substring(ROOT.length(),
								mcBoDataAreaDocumentRootElement
										.asXML().length()
										- ROOT_END.length()));    
    	
    	mc.setDTO(mcDTO);
    }

	/**
	 * Update Latest And Most Recent Msrmt Date Time From Measuring Component Page Maintenance Service
	 * 
	 * @param mc
	 * @param mostRecentMsrmtDateTime
	 */
    private void updateLatestAndMostRecentOnMCFromPageMaint(
    		MeasuringComponent mc, 
    		DateTime mostRecentMsrmtDateTime) {
    	PageHeader pageHeader = new PageHeader();
		pageHeader.put(
				MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID,
				mc.getId().getIdValue());
		// The full current record is read first, so the change below writes it back with only the
		// BO data area replaced.
		PageBody result = ServiceDispatcher.readItemInSession(
				MEASURING_COMP_SERVICE,
				pageHeader, SessionHolder.getSession()
						.getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);

		// The data area is built from the entity, not from the page body that was read.
		Element mcBoDataAreaDocumentRootElement = initializeMcBoDataAreaRoot(mc);
        if(isNull(mcBoDataAreaDocumentRootElement)){
        	return;
        }

        // Take a reference to the required element
		Element mostRecentDateTimeElement = mcBoDataAreaDocumentRootElement
				.element(MOST_RECENT_MEASUREMENT_DATE_TIME);
        
        if (isNull(mostRecentDateTimeElement)) {
        	mostRecentDateTimeElement = mcBoDataAreaDocumentRootElement
					.addElement(MOST_RECENT_MEASUREMENT_DATE_TIME);
		}
        mostRecentDateTimeElement.setText(mostRecentMsrmtDateTime.toString());

		result.put(
				MeasuringComponentMaintenance_Gen.STRUCTURE.BO_DATA_AREA,
				mcBoDataAreaDocumentRootElement
						.asXML()
						.substring(ROOT.length(),
								mcBoDataAreaDocumentRootElement
										.asXML().length()
										- ROOT_END.length()));

		// The page body read above is submitted as it stands, without a second read.
		ServiceDispatcher.changeItemWithoutReadInSession(
				MEASURING_COMP_SERVICE, result,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
    }
    
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
		
	}

	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;		
	}

}
