/*
 * Builds a one-line summary text for an initial measurement data record, which getInfo returns
 * after invoke runs. The entity and maintenance object must be set first. invoke then fills member
 * fields from the entity: time zone, from and to date-times, status description, measurement data
 * type, an optional reader remark and the data source. It picks one of six message templates by
 * whether a from date-time exists and whether the type is initial load, seeder or other. The data
 * source is joined to the status description, and the earliest device event type, with a count
 * when there is more than one event, may be appended at the end.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.RetrieveBusinessObjectStatusDescriptionService_Gen;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.InitialMeasurementDataTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

public class IMDInformationAlgComp_Impl extends IMDInformationAlgComp_Gen implements MaintenanceObjectInformationAlgorithmSpot{
	
	private static final String F1BOSTDESCP_SERVICE_NAME = "F1BOSTDESCP";
	private BusinessEntity inputBusinessEntity = null;
	private MaintenanceObject inputMaintenanceobject = null;
	/**
	 * Result returned by getInfo; stays empty when invoke exits early because the entity or
	 * maintenance object is missing.
	 */
	private String messageInfo = "";
	private InitialMeasurementData imdEntity = null;
	private DateTime startDttm = null;
	private DateTime endDttm = null;
	/**
	 * Filled by setStatusDescription and then extended in invoke with the data source text, so the
	 * message templates receive the combined form.
	 */
	private String statusDescription = "";
	private TimeZone timeZone = null;
	private String imdTypeLookupString = "";
	private String dataSrcLookupString = "";
	private InitialMeasurementDataTypeLookup imdTypeLookup = null;
	private DataSrcLookup dataSrcLookup = null;
	private String readerRemarkType = "";
	/**
	 * Number of device events linked to the record; only computed when reader remarks are
	 * included, otherwise it stays at zero so no count is appended.
	 */
	private int readerRemarkCount;
	/**
	 * Stay empty when the matching date-time is null; the initial-load and default templates
	 * receive these formatted strings, while the seeder templates receive the raw date-times.
	 */
	private String startDttmFormatted = "";
	private String endDttmFormatted = "";
	MultiTimeZoneSupportLookup mtzSupportLookup = null;
	TimeZone installationTimeZone = null;
	private Bool includeReaderRemarks;
	
    /**
     * Invoke the algorithm.
     */
    @Override
    public void invoke() {
       // Both inputs come from setEntity and setMaintenanceObject; without either, nothing is
       // built and getInfo returns the empty initial value.
       if (isNull(inputBusinessEntity) || isNull(inputMaintenanceobject)) {
         return; 
       }
       // A missing soft parameter value is treated as true, so reader remarks are included by
       // default.
       includeReaderRemarks = getIncludeReaderRemarks();     
       if (isNull(includeReaderRemarks)) {
             includeReaderRemarks = Bool.TRUE;
       }
	   // Must be fetched before populateMemberVariables, because convertDateTimeMtz uses it as the
	   // source zone when formatting the from and to date-times.
	   installationTimeZone = InstallationHelper.fetchTimeZone();
       populateMemberVariables();
       if (notNull(imdTypeLookup)) {
    	   	imdTypeLookupString = imdTypeLookup.getLookupValue().fetchLanguageDescription();
       }
       if (notNull(dataSrcLookup)) {
    	   	dataSrcLookupString = dataSrcLookup.getLookupValue().fetchLanguageDescription();
       }
       // Joins the data source to the status, e.g. status "Pending" and data source "Manual" give
       // "Pending / Manual"; with no data source the status text is used unchanged.
       if(!isBlankOrNull(dataSrcLookupString)){
    	   statusDescription = statusDescription.concat(" / ").concat(dataSrcLookupString);
       }
       // The template is chosen first by the presence of a from date-time, then by the type taken
       // from the business object option. Initial-load templates omit the type text, seeder
       // templates get DateTime values instead of formatted strings, and every other type,
       // including a null type, gets the formatted strings plus the type text.
       if(notNull(startDttm)){
    	   if(notNull(imdTypeLookup) && imdTypeLookup.isInitialLoad()){
    		   	ServerMessage imdInfoMsg = MessageRepository.imdInfoWithStartDateTimeForInitialLoad(startDttmFormatted,
		        		endDttmFormatted,statusDescription);
		        messageInfo = imdInfoMsg.getMessageText();
    	   } else if(notNull(imdTypeLookup) && imdTypeLookup.isImdSeeder()){
    		   	ServerMessage imdInfoMsg = MessageRepository.imdInfoWithStartDateTime(startDttm,
		        		endDttm,imdTypeLookupString,statusDescription);
		        messageInfo = imdInfoMsg.getMessageText();
    	   } else{
    		    ServerMessage imdInfoMsg = MessageRepository.imdInfoWithStartDateTime(startDttmFormatted,
		        		endDttmFormatted,imdTypeLookupString,statusDescription);
		        messageInfo = imdInfoMsg.getMessageText();
    	   }
       } else{
    	   if(notNull(imdTypeLookup) && imdTypeLookup.isInitialLoad()){
    		   	ServerMessage imdInfoMsg = MessageRepository.imdInfoWithoutStartDateTimeForInitialLoad(
		        		endDttmFormatted,statusDescription);
		        messageInfo = imdInfoMsg.getMessageText();
    	   } else if(notNull(imdTypeLookup) && imdTypeLookup.isImdSeeder()){
  		   		ServerMessage imdInfoMsg = MessageRepository.imdInfoWithoutStartDateTime(
		        		endDttm,imdTypeLookupString,statusDescription);
		        messageInfo = imdInfoMsg.getMessageText();
	   	   } else{

		        ServerMessage imdInfoMsg = MessageRepository.imdInfoWithoutStartDateTime(
		        		endDttmFormatted,imdTypeLookupString,statusDescription);
		        messageInfo = imdInfoMsg.getMessageText();
	   	   }
       }
       
       // Appends the reader remark and shows the count only above one, e.g. type "Tamper" with 3
       // events adds " / Tamper (3)", while a single event adds just " / Tamper".
       if(notBlank(readerRemarkType)){
         StringBuffer messageString = new StringBuffer(messageInfo);
         messageString.append(" / ");
         messageString.append(readerRemarkType);
         if(readerRemarkCount > 1){
    	   messageString.append(" (");
           messageString.append(readerRemarkCount);
           messageString.append(")");
         }
         messageInfo=messageString.toString();
		}
       
    }
    
    private void populateMemberVariables(){
    	// A cast to initial measurement data that throws ClassCastException for any other entity
    	// type. setTimezone runs before the date-time setters because they format into the
    	// record's time zone.
    	imdEntity = (InitialMeasurementData)inputBusinessEntity;
    	setTimezone();
    	setStartDttm();
    	setEndDttm();
    	setStatusDescription();
    	setImdType();
    	// When remarks are excluded, the device event query is skipped and readerRemarkType keeps
    	// its empty value.
    	if(includeReaderRemarks.isTrue()){
    		setReaderRemarkType();
    	}
    	setDataSource();
    }
    
	private void setStatusDescription(){
		// Reset first so that a failed service call leaves an empty description rather than an
		// earlier value.
		statusDescription = "";
    	PageHeader header = new PageHeader();
    	header.put(RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.HEADER.BO_STATUS_CD,
    			imdEntity.getStatus());
    	header.put(RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
    			imdEntity.getBusinessObject().getId().getIdValue());
    	try{
    	// Calls the status description service with the record's status code and business object
    	// code under internal security, and takes the DESCR50 field of the result.
    	PageBody resultPageBody = ServiceDispatcher.readItemInSession(
    				F1BOSTDESCP_SERVICE_NAME, header, SessionHolder.getSession().getRequestContext(),
    				ServiceExecutionPolicy.INTERNAL_SECURITY);
        statusDescription = resultPageBody.get(RetrieveBusinessObjectStatusDescriptionService_Gen.
        			STRUCTURE.DESCR50);
    	}catch(ApplicationError ae){
    		//Ignore in case the service does not work.
    	}
    }
    
    private void setEndDttm(){
    	endDttm = imdEntity.getToDateTime();
    	// The formatted string is only set when a to date-time exists; otherwise it keeps its
    	// empty initial value.
    	if(notNull(endDttm)){
    		endDttmFormatted = convertDateTimeMtz(endDttm);
    	}
    }
    
    private void setStartDttm(){
    	startDttm = imdEntity.getFromDateTime();
    	// The formatted string is only set when a from date-time exists; otherwise it keeps its
    	// empty initial value.
    	if(notNull(startDttm)){
    		startDttmFormatted = convertDateTimeMtz(startDttm);
    	}
    }

	/**
	 * Converts a date-time from the installation time zone to the record's own time zone through
	 * the duplicate-hour shift routine, and returns the formatted text that the routine writes
	 * back into the same data object. The input is flagged as not in legal time, while the output
	 * is requested in legal time and formatted. The record's primary key and maintenance object
	 * are passed along as well.
	 */
	private String convertDateTimeMtz(DateTime dateTime) {
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    	
    	ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
    	inputOutputData.setPrimaryKey1(imdEntity.getId().getIdValue());
    	inputOutputData.setMaintenanceObject((MaintenanceObject)(new MaintenanceObject_Id(inputMaintenanceobject.getId().getIdValue())).getEntity());
    	inputOutputData.setDateTime(dateTime);
    	inputOutputData.setTimeZone(installationTimeZone);
    	inputOutputData.setTargetTimeZone(timeZone);
    	inputOutputData.setInLegalSwitch(Boolean.FALSE);
    	inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
    	inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

    	shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
    	
    	return inputOutputData.getFormattedDateTime();
	}
    
	@Override
	public void setTimezone(){
		TimeZone_Id timezoneId = imdEntity.getTimeZoneId();
		// When the record has no time zone id, timeZone stays null and is passed to the shift
		// routine as the target zone as it is.
		if (notNull(timezoneId)) {
			timeZone = (TimeZone) timezoneId.getEntity();
		}
	}
	
	@Override
	public void setImdType(){
		String imdTypeString = null;
		// The measurement data type is not read from the record itself; it comes from the
		// INITIAL_MEASUREMENT_DATA_TYPE option of the record's business object, taken from the
		// cached schema info.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(imdEntity.getBusinessObject().getId().getTrimmedValue());
		imdTypeString = boInfo.getOption(BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
		imdTypeLookup = (InitialMeasurementDataTypeLookup) LookupHelper.getLookupInstance(InitialMeasurementDataTypeLookup.class,
        		imdTypeString);
	}
	
	@Override
	public void setDataSource(){
		dataSrcLookup = imdEntity.getDataSource();
	}
	
	@Override
	public void setReaderRemarkType() {
		// Finds device events linked to this record through related-object rows keyed by the
		// maintenance object and the record's primary key, each row carrying the event type and
		// the creation date-time used for ordering.
		StringBuilder queryString = new StringBuilder();
        queryString.append(" from DeviceEventRelatedObject dvcEventRelObj, DeviceEvent dvcEvent ");
        queryString.append("where dvcEvent.id = dvcEventRelObj.id.deviceEvent.id ");
        queryString.append("and dvcEventRelObj.id.maintenanceObject.id = :imdMo ");
        queryString.append(" and dvcEventRelObj.primaryKeyValue1  = :imdID ");
        
        Query<QueryResultRow> query = createQuery(queryString.toString(), "Retrieve count of device events associated with IMD");
        query.bindId("imdMo", (StringId)inputMaintenanceobject.getId());
        query.bindId("imdID", imdEntity.getId());
        query.addResult("deviceEventType", "dvcEvent.deviceEventTypeId");
        query.addResult("createDateTime", "dvcEvent.creationDateTime");
        query.orderBy("createDateTime");
        // The count is the size of the full result list; the remark type comes from a separate
        // first-row fetch of the same query, so it is the type of the first event in creation
        // date-time order.
        readerRemarkCount = query.list().size();
        if(readerRemarkCount > 0){
        	DeviceEventType_Id deviceEventTypeId = (DeviceEventType_Id)((QueryResultRow)query.firstRow()).getId("deviceEventType", DeviceEventType.class);
        	// A null event type id leaves readerRemarkType empty, so no remark is appended even
        	// when the count is positive.
        	if(notNull(deviceEventTypeId)){
        		readerRemarkType = ((DeviceEventType)deviceEventTypeId.getEntity()).fetchLanguageDescription();        		
        	}
        }
	}
	
	@Override
	public String getInfo() {
		return messageInfo;
	}
	
	@Override
	public void setEntity(BusinessEntity businessEntity) {
		inputBusinessEntity = businessEntity;

	}

	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
		inputMaintenanceobject = maintenanceObject;
	}
}
