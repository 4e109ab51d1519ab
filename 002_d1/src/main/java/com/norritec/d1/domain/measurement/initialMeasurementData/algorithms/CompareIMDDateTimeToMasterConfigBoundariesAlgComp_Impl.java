/*
 * Checks an initial measurement data record's date window against the device boundaries and picks
 * the business object's next transition condition from the result. The setters store the business
 * object and its key, then invoke loads the record, adjusts its window and asks the out-of-bounds
 * routine for a verdict. On failure it adds an exception log entry, writes an enteredErrorState
 * flag of Y under processData in the record's data area and picks the failure condition. On defer
 * it picks the defer condition. The getters report only that condition, since the next status and
 * the reason are null and the default next status is off.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.CheckMeasurementDateLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_DTO;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CheckMeasurementDateOutOfBoundsForDevice;
import com.norritec.d1.domain.measurement.mdmMessage.MessageRepository;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Compares the IMD Date/Time to the Configured Boundaries on the Master Configuration Business object. 
 * - Creates a Log Entry and sets the failure or defer transition condition where necessary.
 */
public class CompareIMDDateTimeToMasterConfigBoundariesAlgComp_Impl extends CompareIMDDateTimeToMasterConfigBoundariesAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot{
	
	private static final Logger logger = LoggerFactory.getLogger(CompareIMDDateTimeToMasterConfigBoundariesAlgComp_Impl.class);
	/**
	 * Stays null unless invoke gets a failure or defer verdict, so a run with neither reports no
	 * transition condition.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private final static String INITIAL_MEASUREMENT_DATA_ID="initialMeasurementDataId";
	private final static String PROCESS_DATA_NODE="processData";
	private final static String ENTERED_ERROR_STATE="enteredErrorState";
	private final static String ROOT_END="</root>";
	private final static String ROOT="<root>";

	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Loaded by invoke and read again by createLogEntry, so createLogEntry works only after invoke
	 * has set it.
	 */
	private InitialMeasurementData imd; 
	/**
	 * Together with the parsed document below, this is shared between the parse step and the
	 * write-back step of invoke.
	 */
	private Element processDataGroup = null;
	private Document imdBODataAreaDocument;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// No status is named here; the outcome is carried by getNextStatusCondition alone.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	@Override
	public void invoke() {
		// Without both inputs nothing is loaded and the transition condition stays null.
		if(isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)){
			return;
		}

		// The record id is read from the key's initialMeasurementDataId field and resolved to the
		// entity.
		this.imd = (InitialMeasurementData)new InitialMeasurementData_Id(this.inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID)).getEntity();
		MeasuringComponent mcEntity = (MeasuringComponent) this.imd.getMeasuringComponentId().getEntity();
		MeasuringComponentType mcTypeEntity = mcEntity.getMeasuringComponentType();
		IntervalScalarLookup intervalScalarLookup = mcTypeEntity.getIntervalScalar();
		DateTime imdFromDateTime=imd.getFromDateTime();
		DateTime imdToDateTime=imd.getToDateTime();
		// For a scalar component with no from date, the window collapses onto the to date; for
		// example, a from date of null and a to date of 10:00 gives 10:00 to 10:00.
		if(intervalScalarLookup.isScalar() && isNull(imdFromDateTime)){
			imdFromDateTime=imdToDateTime;
		}
		// The parameter matches Y in either case and with surrounding spaces trimmed, so " y "
		// also collapses the window; a blank or any other value leaves the from date as read.
		if (notBlank(getUseOnlyIMDToDateTime()) && "Y".equalsIgnoreCase(getUseOnlyIMDToDateTime().trim())) {
			imdFromDateTime=imdToDateTime;
		}
	    CheckMeasurementDateOutOfBoundsForDevice checkMsrmtDateOutOfBoundsForDevice = CheckMeasurementDateOutOfBoundsForDevice.Factory.newInstance();
		// The verdict can be failure, defer or neither, and the two flags are tested separately
		// below.
		CheckMeasurementDateLookup checkMsrmt = checkMsrmtDateOutOfBoundsForDevice.checkMeasurementDateOutOfBoundsForDeviceAndDeferred(imdFromDateTime, imdToDateTime);
		if(checkMsrmt.isFailure()){
		// Get the IMD Data Area Document
		try {
			// Wrapping the data area in a root element lets it parse as one document even when it
			// holds several top-level elements.
			imdBODataAreaDocument= Dom4JHelper.parseText(ROOT+imd.getImdDataArea()+ROOT_END);
			processDataGroup= imdBODataAreaDocument.getRootElement().element(PROCESS_DATA_NODE);
			if(isNull(processDataGroup)){
				// processData is added when missing, so the flag written below has a parent.
				processDataGroup = imdBODataAreaDocument.getRootElement().addElement(PROCESS_DATA_NODE);
			}
			} catch (DocumentException e) {
				// A parse error is only written to the debug log, and the steps after the try
				// block still run.
				if(logger.isDebugEnabled())
					logger.debug("Error reading IMD Data Area Document");
			}
			createLogEntry(MessageRepository.imdRangeOutOfBounds(),LogEntryTypeLookup.constants.EXCEPTION);
			// Overwrites an existing enteredErrorState value or adds the element.
			setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");
			// The flagged data area is saved back on the IMD, without the wrapper.
			InitialMeasurementData_DTO imdDTO = imd.getDTO();
			// The wrapper is cut off by length: the first 6 characters (<root>) and the last 7
			// (</root>) of the root's XML are dropped, leaving the stored children plus the flag.
			imdDTO.setImdDataArea(imdBODataAreaDocument.getRootElement().asXML().substring(ROOT.length(), imdBODataAreaDocument.getRootElement().asXML().length()-ROOT_END.length()));
			imd.setDTO(imdDTO);
			// Set the Status transition policy to Failed
			nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class,getFailureTransitionCondition());
		}
		// This is tested after the failure branch, so if a verdict reports both, the defer
		// condition replaces the failure one while the log entry and the flag remain.
		if(checkMsrmt.isDefer()){
			nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class,getDeferTransitionCondition());
		}
	}
	
	
	/*
	 * Adds a log entry with the given message to the IMD.
	 * @param message log entry message
	 * @param logEntryTypeLookup to refer to the Log Type
	 */
	private void createLogEntry(ServerMessage message,LogEntryTypeLookup logEntryTypeLookup) {
		// The log helper is built from the maintenance object of the record's business object, the
		// record itself and the business object id; addLogEntry gets null as its third argument.
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId=imd.getBusinessObject().getId();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo,imd,boId);
		moHelper.addLogEntry(logEntryTypeLookup, message,null);
	}
	
	/**
	 * Sets the text of the named child element, creating the child if missing.
	 */
	private void setElementValue(Element parentElement, String childElementName, String value) {
		// Only the first child with that name is looked up and changed; for example, an existing
		// enteredErrorState of N becomes Y, and a missing one is appended.
		Element childElement =  parentElement.element(childElementName);
		  if (isNull(childElement)) {
		      childElement = parentElement.addElement(childElementName);
		    }
		    childElement.setText(value);
	}
	
}
