/*
 * Checks whether an initial measurement data (IMD) record's date range is out of bounds for its
 * device, and sends it to a failure status when it is. setBusinessObject and setBusinessObjectKey
 * must be called before invoke, or invoke returns without doing anything. invoke loads the IMD
 * named in the key and picks the from and to dates to check. It then passes them to
 * CheckMeasurementDateOutOfBoundsForDevice. When the check fails, it writes an exception log
 * entry, flags enteredErrorState in the processData group of the IMD data area, and saves the data
 * area back through the DTO. getNextStatusCondition then returns the failure condition; otherwise
 * it returns null.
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
 * 
 *This algorithm compare the DateTime against the boundaries in the MasterConfiguration
 *If it is out of the boundaries, the BO is transition to the failure status.
 */
public class CompareIMDDateTimeToMasterConfigBoundariesAlgComp_Impl
	extends CompareIMDDateTimeToMasterConfigBoundariesAlgComp_Gen
	implements BusinessObjectEnterStatusAlgorithmSpot{

	private static final Logger logger = LoggerFactory.getLogger(CompareIMDDateTimeToMasterConfigBoundariesAlgComp_Impl.class);
	/**
	 * Null until invoke finds the dates out of bounds; it is then set from the failure transition
	 * condition soft parameter and read back through getNextStatusCondition.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String ENTERED_ERROR_STATE = "enteredErrorState";
	/**
	 * The data area text is wrapped in these tags so it parses as one document even with several
	 * top-level elements; the same lengths are cut off again when the text is written back.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";

	/**
	 * Both inputs are held by the setters, and invoke does nothing unless both are set.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	/**
	 * The IMD loaded in invoke and shared with createLogEntry, which needs it for the log entry's
	 * maintenance object and business object id.
	 */
	private InitialMeasurementData imd;
	private Element processDataGroup = null;
	private Document imdBODataAreaDocument;
	
	/**
	 * Always null, and getUseDefaultNextStatus is false, so any transition comes only from
	 * nextStatusCondition.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {			
		return nextStatusCondition;
	}

	public boolean getUseDefaultNextStatus() {			
		return false;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;		
	}

	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	public void invoke() {

		if(isNull(this.inputBusinessObject)
				|| isNull(this.inputBusinessObjectKey))
			return;
		
		// The IMD id is read from the key under "initialMeasurementDataId" and loaded as an
		// entity.
		imd = (InitialMeasurementData)new InitialMeasurementData_Id(inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID)).getEntity();
		
		MeasuringComponent mcEntity = (MeasuringComponent) imd.getMeasuringComponentId().getEntity();
		MeasuringComponentType mcTypeEntity = mcEntity.getMeasuringComponentType();
		IntervalScalarLookup intervalScalarLookup = mcTypeEntity.getIntervalScalar();
		
		DateTime imdFromDateTime = imd.getFromDateTime();
		DateTime imdToDateTime = imd.getToDateTime();

		// A scalar reading may carry only a to-date; copying it gives a zero-length range, so from
		// null and to T is checked as T to T.
		if (intervalScalarLookup.isScalar() && isNull(imdFromDateTime)) {
			imdFromDateTime = imdToDateTime;
		}

		// The parameter counts as on for "Y" in either case, after trimming, so " y " also counts;
		// blank or any other value keeps the IMD's own from-date.
		if (this.notBlank(getUseOnlyIMDToDateTime()) && "Y".equalsIgnoreCase(getUseOnlyIMDToDateTime().trim())) {
			imdFromDateTime = imdToDateTime;
		}

		CheckMeasurementDateOutOfBoundsForDevice checkMsrmtDateOutOfBoundsForDevice = CheckMeasurementDateOutOfBoundsForDevice.Factory.newInstance();
		// True means the range falls outside the allowed boundaries; false leaves the status
		// condition null.
		boolean isError = checkMsrmtDateOutOfBoundsForDevice.checkMeasurementDateOutOfBoundsForDevice(imdFromDateTime, imdToDateTime);

		if (isError) {
			//create log entry
			try {
				// The processData group is reused when present and added when absent, so the flag
				// below always has a parent after a successful parse.
				imdBODataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getImdDataArea() + ROOT_END);
				processDataGroup = imdBODataAreaDocument.getRootElement().element(PROCESS_DATA_NODE);
				if (isNull(processDataGroup)) {
					processDataGroup = imdBODataAreaDocument.getRootElement().addElement(PROCESS_DATA_NODE);
				}
			} catch (DocumentException e) {
				// A parse failure is only written to the debug log; processing carries on to the
				// log entry.
				if (logger.isDebugEnabled())
					logger.debug("Error reading IMD Data Area Document");
			} 
			createLogEntry(MessageRepository.imdRangeOutOfBounds(), LogEntryTypeLookup.constants.EXCEPTION);
			// Sets or overwrites the flag as the text "Y" on the processData child.
			setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");
			// The flagged data area is saved back on the IMD, without the wrapper.
			InitialMeasurementData_DTO imdDTO = imd.getDTO();
			// The root's XML minus the wrapper: for "<root><a/></root>", 17 characters,
			// substring(6, 17 - 7) gives "<a/>".
			imdDTO.setImdDataArea(imdBODataAreaDocument.getRootElement().asXML().substring(ROOT.length(), imdBODataAreaDocument.getRootElement().asXML().length()-ROOT_END.length()));
			imd.setDTO(imdDTO);
			// The soft parameter's value is turned into the lookup value that the caller reads
			// through getNextStatusCondition.
			nextStatusCondition = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getFailureTransitionCondition());
		}

	}
	
	/**
	 * Adds the entry to the IMD's own log, using its business object's maintenance object and id.
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {

		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = imd.getBusinessObject().getId();
	
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, imd, boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
	}

	/**
	 * Reuses the first child element with that name, or appends one, and replaces its text with
	 * the value.
	 */
	private void setElementValue(Element parentElement,
			String childElementName,
			String value) {

		Element childElement = parentElement.element(childElementName);

		if (isNull(childElement)) {
			childElement = parentElement.addElement(childElementName);
		}

		childElement.setText(value);

	}
	
}
