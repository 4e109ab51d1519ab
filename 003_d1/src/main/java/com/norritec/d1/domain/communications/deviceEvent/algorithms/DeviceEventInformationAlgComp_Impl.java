/*
 * Builds a one-line description of a device event for a maintenance object information spot. It
 * joins the event type description, the event date-time and the business object status description
 * with " / ". The caller sets the entity and the maintenance object, calls invoke, then reads the
 * text through getInfo. invoke runs populateMemberVariables, which casts the entity and fills the
 * fields in a fixed order: the time zones first, because setEventDttm needs them, then status,
 * type and date-time. A lookup that fails with an ApplicationError leaves its piece blank or
 * unformatted instead of stopping the build.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.RetrieveBusinessObjectStatusDescriptionService_Gen;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * This is the default implementation of MO information spot for D1-DeviceEvent BO.
 */
public class DeviceEventInformationAlgComp_Impl extends DeviceEventInformationAlgComp_Gen implements MaintenanceObjectInformationAlgorithmSpot {

    /**
     * Used only to log how long invoke takes, at debug level.
     */
    private final static Logger logger = LoggerFactory.getLogger(DeviceEventInformationAlgComp_Impl.class);

    // Other constants used in this class
    private static final String F1BOSTDESCP_SERVICE_NAME = "F1BOSTDESCP";

    /**
     * Set by setEntity. invoke does nothing while it is null, and populateMemberVariables casts it
     * to DeviceEvent.
     */
    private BusinessEntity inputBusinessEntity = null;

    /**
     * Required by invoke. Also handed to the date-time shift routine along with the event id.
     */
    private MaintenanceObject inputMaintenanceobject = null;

    /**
     * Text returned by getInfo. It is reset to "" only when both inputs are present, so a call
     * with a missing input keeps the previous text.
     */
    private String messageInfo = "";

    private BusinessObject inputBusinessObject = null;

    private BusinessObjectInstanceKey inputBusinessObjectKey = null;

    /**
     * The input entity after the cast. Every setter below reads from it.
     */
    private DeviceEvent deviceEventEntity = null;

    /**
     * Raw event date-time, used when no zone-shifted string could be produced.
     */
    private DateTime eventDttm = null;

    /**
     * Status description read through the F1BOSTDESCP service. It is left "" when that read fails.
     */
    private String statusDescription = "";

    /**
     * Target zone parsed from the event's data area. When it is null, setEventDttm skips the
     * shift.
     */
    private TimeZone timeZone = null;

    /**
     * Type description. invoke appends the delimiter to this field itself before copying it into
     * the text.
     */
    private String deviceEventTypeDescription = null;

    /**
     * Element names and business object codes used to build the two reads in setDeviceEventType.
     */
    private static final String BO_NODE = "bo";

    private static final String LOOKUP_VALUE = "lookupValue";

    private static final String LOOKUP_BO = "D1-StdEventNameLookup";

    private static final String DESC = "description";

    private static final String OVERRIDE_DESC = "overrideDescription";

    private static final String DEVICE_EVENT_TYPE_BO = "D1-DvcEventTypePhysicalBO";

    private static final String DEVICE_EVENT_TYPE = "deviceEventType";

    // reader remarks
    private static final String READER_REMARKS = "D1RR";

    // device field remarks
    private static final String DEVICE_FIELD_REMARKS = "D1AR";

    /**
     * Set true when the type's category is the reader remarks code. It forces the description to
     * come from the event type business object instead of the standard name lookup.
     */
    private boolean readerRemark = false;

    /**
     * Source zone for the shift. It is fetched only when the data area holds a zone, which is also
     * the only case in which setEventDttm uses it.
     */
    private TimeZone installationTimeZone = null;

    /**
     * Zone-shifted, formatted event time. invoke prefers it over the raw value.
     */
    private String eventDttmFormattedWithTZ = null;

    @Override
    public void invoke() {

        // setDeviceEventType only ever sets this flag to true. Without this reset, one
        // reader-remark event would force the type-BO path for every later event built by this
        // instance.
        readerRemark = false;
        long startTime = System.currentTimeMillis();
        
        // Nothing is built unless both the entity and the MO are passed
        if (!isNull(inputBusinessEntity) && !isNull(inputMaintenanceobject) ) {
            
            messageInfo = "";
            populateMemberVariables();
            String delimiter = " / ";

            // Put deviceEventType description string
            if (notNull(deviceEventTypeDescription)) {
                // The field itself now ends with " / ". For example, type "Outage", date "D" and
                // status "Pending" give "Outage / D / Pending".
                deviceEventTypeDescription += delimiter;
                messageInfo += deviceEventTypeDescription;
            } // EventDtTm
            
            String eventDateTimeFormatted = null;
            // The shifted string wins. Otherwise the raw value is localized without any zone
            // conversion.
            if(notNull(this.eventDttmFormattedWithTZ)) {
                eventDateTimeFormatted = eventDttmFormattedWithTZ;
            } else if(notNull(this.eventDttm)) {
                eventDateTimeFormatted = eventDttm.toLocalizedString();
            }
            
            if (notNull(eventDateTimeFormatted)) {
                // The date also carries a trailing delimiter, so when the status is missing the
                // text ends in " / ".
                messageInfo += eventDateTimeFormatted + delimiter;
            }
            // Status description string
            if (notNull(statusDescription)) {

                // Status is the last piece, so it gets no delimiter.
                messageInfo += statusDescription;
            }

            long endTime = System.currentTimeMillis();
            logger.debug(" Getting Device Event MO Info String Time Taken:" + (endTime - startTime) + " ms");            
        }
    }
    
    
    /*
     * Method to populate member variables
     */
    private void populateMemberVariables() {
        // An entity that is not a DeviceEvent fails here with a ClassCastException.
        deviceEventEntity = (DeviceEvent) inputBusinessEntity;
        // Must run before setEventDttm, which needs both timeZone and installationTimeZone.
        setTimezone();
        setStatusDescription();
        setDeviceEventType();
        setEventDttm();
    }// populateMemberVariables() ends

    /*
     * This method sets the status description
     */

    private void setStatusDescription() {
        // Cleared first so that a failed read leaves it blank instead of holding the previous
        // event's status.
        statusDescription = "";

        PageHeader header = new PageHeader();
        // The event's status code and business object code together select which status
        // description the service returns.
        header.put(RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.HEADER.BO_STATUS_CD,
        		deviceEventEntity.getStatus());
        header.put(RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
        		deviceEventEntity.getBusinessObject().getId().getIdValue());

        try {
			// Read in the current session's request context under internal security. An
			// ApplicationError is caught and ignored.
			PageBody resultPageBody = ServiceDispatcher.readItemInSession(F1BOSTDESCP_SERVICE_NAME, header, SessionHolder
					.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			statusDescription = resultPageBody
					.get(RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.DESCR50);
        } catch (ApplicationError ae) {
        	// Failed to get status.  Leave it blank.
        }
        
    }// setStatusDescription() ends

    /**
     * 
     * This method fetches appropriate eventDttm formatted string with TimeZone.
     */
    private void setEventDttm() {
        // Stored before the shift so invoke can fall back to it if the shift throws.
        eventDttm = deviceEventEntity.getDeviceEventDateTime();
        // Cleared so that an event without a zone does not show the previous event's shifted time.
        eventDttmFormattedWithTZ = null;
        try{
        	// The shift needs both the event time and the data-area zone. installationTimeZone is
        	// not checked here.
        	if(notNull(this.eventDttm) && notNull(this.timeZone)) {
        		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
                inputOutputData.setDateTime(eventDttm);
                // Converts from the installation zone to the event's own zone.
                inputOutputData.setTimeZone(this.installationTimeZone);
                inputOutputData.setTargetTimeZone(this.timeZone);
		        inputOutputData.setMaintenanceObject(this.inputMaintenanceobject);
		        inputOutputData.setPrimaryKey1(this.deviceEventEntity.getId().getIdValue());
		        inputOutputData.setInLegalSwitch(false);
		        inputOutputData.setOutputLegalSwitch(true);
		        inputOutputData.setFormatDateTimeSwitch(true);
		        ShiftDateTimeWithDuplicateHour shift = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		        shift.shiftDateTimeWithDuplicateHour(inputOutputData);
		        // The routine writes its result back into the same data object, so the formatted
		        // string is read from inputOutputData.
		        this.eventDttmFormattedWithTZ = inputOutputData.getFormattedDateTime();   
        	}
        }catch(ApplicationError e){
			// Failed to shift the date time.  Fall back to the unformatted value.
		}

    }// setEventDttm() ends

	/**
	 * 
	 * This method reads the time zone from the DeviceEvent data area, if available,
	 * and fetches the installation time zone.
	 */
    @Override
    @SuppressWarnings("deprecation")
	public void setTimezone() {
    	// Cleared so that an event without a zone never reuses an earlier event's zone.
    	this.timeZone = null;
    	String dataArea = this.deviceEventEntity.getBusinessObjectDataArea();

		if (isNull(dataArea)) { return; }

		// Plain substring search on the stored data area string, not XML parsing.
		int indexOfStartTimeZoneTag = dataArea.indexOf("<timeZone>");
		int indexOfEndTimeZoneTag = dataArea.indexOf("</timeZone>");

		// A start tag at index 0 is treated the same as a missing one (-1).
		if(indexOfStartTimeZoneTag <= 0) { return; }

		// 10 is the length of "<timeZone>". For example, "<x><timeZone> UTC </timeZone>" has the
		// start tag at 3 and the end tag at 18, so substring(13, 18) trims to "UTC".
		String strTimeZone = dataArea.substring(indexOfStartTimeZoneTag + 10, indexOfEndTimeZoneTag).trim();
		
		if(isNull(strTimeZone)) { return; }

		TimeZone_Id timeZoneId = new TimeZone_Id(strTimeZone);
		if(notNull(timeZoneId)) {
			this.timeZone = (TimeZone) timeZoneId.getEntity();
		}
		
	 
		// Reached only after a zone was found. The early returns above leave the previous
		// installation zone in place.
		this.installationTimeZone = InstallationHelper.fetchTimeZone();
	}

    /*
     * This method sets the device event type description
     */

    @Override
    public void setDeviceEventType() {
       
        DeviceEventType_Id deviceEventTypeId = deviceEventEntity.getDeviceEventTypeId();
        // Blank description used when the description can't be read.
        String deviceEventDescription = " ";
        
        // Returns without touching deviceEventTypeDescription, so it keeps whatever value it had
        // before.
        if (isNull(deviceEventTypeId)) {
            return;
        }
        try {
        	// A failed read from here down falls to the catch block, which stores the single-space
        	// default.
        	DeviceEventType det = (DeviceEventType) deviceEventTypeId.getEntity();
        	String standardEventName = det.getStandardEventName();
            

            // The category is compared by its string form against the reader remarks code.
            if (det.getDeviceEventCategory().toString().equals(READER_REMARKS)) {
                this.readerRemark = true;
            }

            
            // Get device event type description.
            // Don't use standard event name for input category of type reader remarks OR if it is not defined.

            if (isNull(standardEventName) || standardEventName.equals(" ") || this.readerRemark) {

                // Used when the standard event name is null or a single space, or when the event
                // is a reader remark. The description comes from the event type business object,
                // keyed by the type id.
                BusinessObjectInstance deviceEventTypeBoInstance = BusinessObjectInstance.create(DEVICE_EVENT_TYPE_BO);
                deviceEventTypeBoInstance.set(BO_NODE, DEVICE_EVENT_TYPE_BO);
                deviceEventTypeBoInstance.set(DEVICE_EVENT_TYPE, det.getId().getIdValue());
                deviceEventTypeBoInstance = BusinessObjectDispatcher.read(deviceEventTypeBoInstance);
               deviceEventDescription = deviceEventTypeBoInstance.getString(DESC);

            } else { // else standard event name

                // Reads the standard event name lookup by its value.
                BusinessObjectInstance standardEventNameLookupBoInstance = BusinessObjectInstance.create(LOOKUP_BO);
                standardEventNameLookupBoInstance.set(BO_NODE, LOOKUP_BO);
                standardEventNameLookupBoInstance.set(LOOKUP_VALUE, standardEventName);

                standardEventNameLookupBoInstance = BusinessObjectDispatcher.read(standardEventNameLookupBoInstance);

                deviceEventDescription = standardEventNameLookupBoInstance.getString(OVERRIDE_DESC);

                // The lookup's override description takes precedence; its plain description is
                // used only when no override is set.
                if (isNull(deviceEventDescription)) {
                	deviceEventDescription = standardEventNameLookupBoInstance.getString(DESC);
                }
            }

            
        	this.deviceEventTypeDescription = deviceEventDescription;
            
        } catch(ApplicationError ae) {
        	//Failed to get device event type.  Leave it blank.
        	this.deviceEventTypeDescription = deviceEventDescription;
        }

    }// setDeviceEventType() ends

    /*
     * It gives description string which needs to appear in WKE right click
     * options.
     * 
     * @return String description String
     */

    @Override
    public String getInfo() {
        // Returns the last built text, or "" if no build has run with both inputs present.
        return messageInfo;
    }

    @Override
    public void setEntity(BusinessEntity businessEntity) {

        this.inputBusinessEntity = businessEntity;

    }

    /**
     * This method sets the MO Instance to this
     * Maintenanceobjectinformationalgorithmspot.
     * 
     * @param maintenanceObject
     *            MaintenanceObject to be set
     */
    @Override
    public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
        // Must be set together with the entity, or invoke builds nothing.
        this.inputMaintenanceobject = maintenanceObject;

    }

}
