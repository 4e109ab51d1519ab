/*
 * Converts the datetimes in an outbound message request document to installation standard time.
 * invoke finds a time zone for the sendDetails group, either in the document or on the referenced
 * usage subscription, and then has the schema datetime shifter convert every schema datetime in
 * one pass. If that pass fails with message 18700 or 18701, the code walks the known groups under
 * sendDetails and converts each datetime through the F1SHIFTTIME service, choosing a DST flag for
 * each value and handling interval entries near a time shift transition separately. The shared
 * fields are filled step by step, so setRequest must run before invoke.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaDateTimeShifter;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 *This class is used to set the time zone to an installation standard time. 
 */

public class RetrieveTimeZoneAndConvertToStandardAlgComp_Impl extends
		RetrieveTimeZoneAndConvertToStandardAlgComp_Gen implements
		PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * Compared with the hour of a value shifted into the usage subscription time zone, to choose
	 * the DST flag in convertInputDateTimeToInstallStandardTime.
	 */
	private static final int ZERO = 0;
	/**
	 * Names of the elements read under sendDetails and its nested groups. Each lookup matches only
	 * a direct child, so a name must match the document exactly at the nesting level where a
	 * method below reads it.
	 */
	private static final String INTERVAL_MC_GROUP = "intervalMC";
	private static final String SCALAR_MC_GROUP = "scalarMC";
	private static final String SCALAR_PROCESSING_GROUP = "scalarProcessing";
	private static final String SCALAR_DETAILS_GROUP = "scalarDetails";
	private static final String SCALAR_DETAILS_LIST = "scalarDetailsList";
	private static final String USAGE_PERIODS_GROUP = "usagePeriods";
	private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
	private static final String SUMMARY_USAGE_PERIODS_GROUP = "summaryUsagePeriods";
	private static final String SUMMARY_USAGE_PERIODS_LIST = "summaryUsagePeriodsList";
	private static final String START_DATE_TIME = "startDateTime";
	private static final String END_DATE_TIME = "endDateTime";
	private static final String END_DATE_TIME_FROM = "endDateTimeFrom";
	private static final String END_DATE_TIME_TO = "endDateTimeTo";
	private static final String MSRMT_SEARCH_START_DTTM = "measurementSearchStartDateTime";
	private static final String MSRMT_PERIOD_END_DTTM = "measurementPeriodEndDateTime";
	private static final String ITEMS_LIST = "itemsList";
	private static final String SP_ITEMS_LIST = "spItemsList";
	private static final String SPS_LIST = "SPsList";
	private static final String DEVICE_GROUP = "device";
	private static final String DEVICE_LIST = "deviceList";
	private static final String DEVICE_FROM_DTTM = "fromDateTime";
	private static final String DEVICE_TO_DTTM = "toDateTime";
	private static final String SP_SQS_LIST="spSQsList";
	private static final String HIGHLIGHT_DTTM_GROUP="highlightDateTimes";
	private static final String HIGHLIGHT_DTTM_LIST="highlightDateTimesList";
	private static final String HIGHLIGHT_DTTM = "highlightDateTime";	
	private static final String SQS_LIST = "SQsList";
	private static final String INTERVALS_GROUP = "intervals";
	private static final String ML_LIST="mL";
	private static final String ML_LIST_DTTM = "dt";
	private static final String ITEMS_GROUP="items";
	private static final String SP_SQS_GROUP="spSQs";
	private static final String SP_ITEMS_GROUP="spItems";
	private static final String SPS_GROUP="SPs";
	private static final String ITEM_DETAILS_GROUP="itemDetails";
	private static final String ITEM_DETAILS_LIST="itemDetailsList";
	/**
	 * Names both the data area instance built around each intervals group and the schema the
	 * shifter uses for it, so the two must stay the same.
	 */
	private static final String XSD_UT_INTERVALS_LIST_DA = "D2-XSDUTIntervalsList";
	private static final String SQs_GROUP = "SQs";
	/**
	 * Holds the same text as SQS_LIST. The usage periods path reads through this constant and the
	 * summary path reads through the other.
	 */
	private static final String SQs_LIST = "SQsList";
	private static final String SEND_DETAILS_GROUP="sendDetails";
	/**
	 * Service code that invokeFWShiftService dispatches through changeItemInSession.
	 */
	private static final String SERVICE_NAME = "F1SHIFTTIME";   
    private static final String OB_MESSAGE_TYPE="outboundMessageType";
    /**
     * Set only by setRequest. invoke reads and edits this instance's element tree, so setRequest
     * must be called before invoke.
     */
    private BusinessObjectInstance inputBusinessObjectInstance=null;
    /**
     * Set by retrieveUSTimeZone from the document or from the usage subscription. It stays null
     * when the request has no sendDetails group.
     */
    private TimeZone usTimeZone=null;
    /**
     * Loaded in invoke from the installation's time zone code. invokeFWShiftService always sends
     * it as the source zone, whatever target it is given.
     */
    private TimeZone installationTimeZone=null;
    /**
     * The sendDetails child of the request root. It is found in retrieveUSTimeZone and is the
     * starting point of every fallback conversion.
     */
    private Element sendDetailsElement=null;
    //Private boolean variables to identify whether the timeZones are same or not.
	private boolean isUsTimeZoneSameAsInstallationTimeZone=false;
	/**
	 * Holds the sendDetails start as parsed before it is shifted, so the time shift schedule
	 * lookup for intervals uses the original range. It stays null when the start element is
	 * absent.
	 */
	private DateTime sendDetailsStartDttm=null;
	/**
	 * Holds the sendDetails end as parsed before it is shifted, for the same schedule lookup. It
	 * stays null when the end element is absent.
	 */
	private DateTime sendDetailsEndDttm=null;
	
	/**
	 * This method is used to return the request BO instance.
	 * @return BO instance
	 */
	public BusinessObjectInstance getRequest(){
		return inputBusinessObjectInstance;
	}

	/**
	 *Stub method. Not being used
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	/**
	 *Stub method. Not being used
	 */
	public void setBusinessObject(BusinessObject bo) {
	}

	/**
	 *This method is used to set the request BO instance.
	 */
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		// Must run before invoke, which reads and modifies the stored instance.
		inputBusinessObjectInstance = businessObjectInstance;
	}
	
	/**
	 * This method contains the logic to convert the Usage Subscription Time Zone datetime fields to installation standard time.
	 */
	public void invoke() {
		/*
		 * Retrieve the time zone of the Usage Subscription if present in the BO Schema. 
		* If not present then retrieve it from the Usage Subscription and add it to the BO Schema.
		*/
		retrieveUSTimeZone();
		
		//Retrieve the Installation Time Zone.
		installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		
		//Retrieve the BO Schema.
		OutboundMessageType obMessageType= (OutboundMessageType)inputBusinessObjectInstance.getEntity(OB_MESSAGE_TYPE, OutboundMessageType.class);	
		// The schema comes from the business object of the request's outbound message type, with
		// its code trimmed before the id is built. This tells the shifter which elements hold
		// datetimes.
		Schema_Id schemaId = new Schema_Id(obMessageType.getBusinessObject().getId().getTrimmedValue(), SchemaTypeLookup.constants.BUSINESS_OBJECT);
		AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getRequiredSchemaInfo(schemaId);
        try {
			//Use of framework schema date time shifter service to determine whether the input datetime is DST or not in Installation Time Zone.
			Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(inputBusinessObjectInstance.getDocument(), schemaInfo, installationTimeZone, true, installationTimeZone, false);
			// On success the shifted root content replaces the request content, and the fallback
			// path below is not used.
			inputBusinessObjectInstance.getElement().setContent(outputDateTimes.getRootElement().content());
		} catch (ApplicationError e) {
			// If we get ApplicationError 18701 or 18700, then convert datetimes to Installation standard time.
			if(e.getServerMessage().getNumber().intValue()==18701 || e.getServerMessage().getNumber().intValue()==18700){
				convertBOSchemaDateTimeElementsToInstallStandardTime();
			}
			else{
				// Any other message number is reported through errorNotCausedByDuplicateHour, and
				// nothing is converted.
				addError(MessageRepository.errorNotCausedByDuplicateHour());
			}
		}
	}

	/**
	 * This method is used to invoke the framework ShiftDateTime service to determine the Installation Standard Time.
	 * @param inputDateTime
	 * @param inputDateIsInDST
	 * @param targetTimeZone
	 * @param sourceInLegal
	 * @param targetInLegal
	 * @return the Installation Standard Time
	 */
	private DateTime invokeFWShiftService(DateTime inputDateTime, InputDateIsInDSTLookup inputDateIsInDST, TimeZone targetTimeZone, boolean sourceInLegal, boolean targetInLegal){
		// Result of the service call. It remains null if the call throws.
		DateTime shiftedDateTime=null;
		PageBody body = new PageBody();
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME,inputDateTime.toString());
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW,sourceInLegal);
	    // The source zone is always the installation zone. Only the target zone differs between
	    // callers, for example the usage subscription zone in the hour test of
	    // convertInputDateTimeToInstallStandardTime.
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, installationTimeZone.getId().getIdValue());
	    // A null flag leaves the DST hint out of the request. This is how the first attempt for
	    // each value is made.
	    if(inputDateIsInDST!=null){
	    	body.put(ShiftDateTimeService_Gen.STRUCTURE.F1_INPUT_IS_IN_DST_FLG,inputDateIsInDST.toString());
	    }
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD,targetTimeZone.getId().getIdValue());
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW,targetInLegal);
	    
	    try {
	    	// The service runs as a change action through the session's request context with
	    	// internal security.
	    	body.setActionFlag("change");
		 	 body=ServiceDispatcher.changeItemInSession(SERVICE_NAME,body,SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		 	 // The shifted value is read back from F1_OUT_DTTM as ISO text.
		 	 shiftedDateTime=DateTime.fromIso((String)body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));		 	 
		} catch (ApplicationError ae) {
			//If we get ApplicationError 18701, then return null.
			if(ae.getServerMessage().getNumber().intValue()==18701){
				return null;
			}//If we get ApplicationError 18700, then return the input date time
			else if(ae.getServerMessage().getNumber().intValue()==18700){
				return inputDateTime;
			}
			else{
				// For any other number shiftedDateTime is still null, so the method returns null
				// if addError returns.
				addError(MessageRepository.errorNotCausedByDuplicateHour());
			}
		}
		return shiftedDateTime;
	} 
	
	/**
	 * This method is used to determine whether the input date time is in DST or not and shift the datetime accordingly to Installation Standard Time.
	 * @param inputDateTime
	 * @return Installation Standard Time
	 */
	private DateTime convertInputDateTimeToInstallStandardTime(DateTime inputDateTime){
		//Invoke framework service to determine whether the input datetime is DST or not in Installation Time Zone.
		DateTime shiftedDateTime = invokeFWShiftService(inputDateTime, null, installationTimeZone , true , false );
		// A non-null result from the attempt without a DST flag is used as it is. This includes
		// the unchanged input returned for message 18700.
		if(notNull(shiftedDateTime)){
			return shiftedDateTime;
		}
		//If we get ApplicationError 18701 on invoking the Installation Standard Time service, then determine whether the input datetime is DST or not in US Time Zone.
		if (isNull(shiftedDateTime)){
			// Reached when the first attempt returned null. That covers message 18701 and any
			// other reported error.
			if (isUsTimeZoneSameAsInstallationTimeZone){
				//If the US and the Installation Time Zone are same, invoke the framework service assuming the input datetime is in DST.
				shiftedDateTime = invokeFWShiftService(inputDateTime, InputDateIsInDSTLookup.constants.ASSUME_YES, installationTimeZone , true , false );
				return shiftedDateTime;
			}
			//If the US and the Installation Time Zone are not same, then determine whether in US Time Zone the input datetime is DST or non DST.
			//Depending on the result, shift the input datetime to installation standard time as DST or non DST.
			else{
				// Otherwise the value is first shifted from installation legal time into the usage
				// subscription zone, with legal output and the NO flag, only so its hour can be
				// read.
				shiftedDateTime = invokeFWShiftService(inputDateTime, InputDateIsInDSTLookup.constants.NO , usTimeZone , true , true );
				// The hour of that result chooses the flag for the real shift to installation
				// standard time. For example, a result at 00:30 has hour 0 and selects NO, while a
				// result at 01:30 has hour 1 and selects YES. Only hour zero selects NO.
				if(shiftedDateTime.getHours() == ZERO){
					shiftedDateTime = invokeFWShiftService(inputDateTime, InputDateIsInDSTLookup.constants.NO , installationTimeZone , true , false );
				}
				else{
					shiftedDateTime = invokeFWShiftService(inputDateTime, InputDateIsInDSTLookup.constants.YES , installationTimeZone , true , false );
				}
			}
		}
		return shiftedDateTime;
	}
	
	/**
	 * This method is used to process the 'sendDetailsStartDttm' and 'sendDetailsEndDttm' and shift them to installation standard time.
	 */
	private void processSendDetailsStartAndEndDttmAndConvertToStandard(){
		
		// Both sendDetails values are optional. An absent element is skipped and leaves its field
		// null.
		Element sendDetailsStartDttmElement = sendDetailsElement.element(START_DATE_TIME);
		if(notNull(sendDetailsStartDttmElement)){		
			// The parsed value is stored in the field before shifting, so later interval
			// processing sees the original range rather than the converted one.
			sendDetailsStartDttm = DateTime.fromIso(sendDetailsStartDttmElement.getText());
			DateTime shiftedSendDetailsStartDttm = convertInputDateTimeToInstallStandardTime(sendDetailsStartDttm); 
			// The converted value is written back as text over the element's content.
			sendDetailsStartDttmElement.setText(shiftedSendDetailsStartDttm.toString());
		}
		
		Element sendDetailsEndDttmElement = sendDetailsElement.element(END_DATE_TIME);
		if(notNull(sendDetailsEndDttmElement)){
			sendDetailsEndDttm = DateTime.fromIso(sendDetailsEndDttmElement.getText());
			DateTime shiftedSendDetailsEndDttm = convertInputDateTimeToInstallStandardTime(sendDetailsEndDttm); 
			sendDetailsEndDttmElement.setText(shiftedSendDetailsEndDttm.toString());
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'intervalMC' group and shift them to installation standard time.
	 */
	private void processIntervalMCStartAndEndDttmAndConvertToStandard(Element intervalMCElement){
		// A missing group leaves nothing to convert. Each of startDateTime, endDateTimeFrom and
		// endDateTimeTo is converted only if its element exists.
		if(notNull(intervalMCElement)){
			Element intervalMCStartDttmElement = intervalMCElement.element(START_DATE_TIME);
			if(notNull(intervalMCStartDttmElement)){
				DateTime intervalMCStartDttm = DateTime.fromIso(intervalMCStartDttmElement.getText());
				DateTime shiftedIntervalMCStartDttm = convertInputDateTimeToInstallStandardTime(intervalMCStartDttm);
				intervalMCStartDttmElement.setText(shiftedIntervalMCStartDttm.toString());
			}
			Element intervalMCEndDateTimeFromElement = intervalMCElement.element(END_DATE_TIME_FROM);
			if(notNull(intervalMCEndDateTimeFromElement)){
				DateTime intervalMCEndDateTimeFrom = DateTime.fromIso(intervalMCEndDateTimeFromElement.getText());
				DateTime shiftedIntervalMCEndDateTimeFrom = convertInputDateTimeToInstallStandardTime(intervalMCEndDateTimeFrom);
				intervalMCEndDateTimeFromElement.setText(shiftedIntervalMCEndDateTimeFrom.toString());
			}
			Element intervalMCEndDateTimeToElement = intervalMCElement.element(END_DATE_TIME_TO);
			if(notNull(intervalMCEndDateTimeToElement)){
				DateTime intervalMCEndDateTimeTo = DateTime.fromIso(intervalMCEndDateTimeToElement.getText());
				DateTime shiftedIntervalMCEndDateTimeTo = convertInputDateTimeToInstallStandardTime(intervalMCEndDateTimeTo);
				intervalMCEndDateTimeToElement.setText(shiftedIntervalMCEndDateTimeTo.toString());
			}
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'scalarMC' group and shift them to installation standard time.
	 */
	private void processScalarMCStartAndEndDttmAndConvertToStandard(Element scalarMCElement){
		// Same handling as for intervalMC, reading the same three elements under scalarMC.
		if(notNull(scalarMCElement)){
			Element scalarMCStartDttmElement = scalarMCElement.element(START_DATE_TIME);
			if(notNull(scalarMCStartDttmElement)){
				DateTime scalarMCStartDttm = DateTime.fromIso(scalarMCStartDttmElement.getText());
				DateTime shiftedScalarMCStartDttm = convertInputDateTimeToInstallStandardTime(scalarMCStartDttm);
				scalarMCStartDttmElement.setText(shiftedScalarMCStartDttm.toString());
			}
			Element scalarMCEndDateTimeFromElement = scalarMCElement.element(END_DATE_TIME_FROM);
			if(notNull(scalarMCEndDateTimeFromElement)){
				DateTime scalarMCEndDateTimeFrom = DateTime.fromIso(scalarMCEndDateTimeFromElement.getText());
				DateTime shiftedscalarMCEndDateTimeFrom = convertInputDateTimeToInstallStandardTime(scalarMCEndDateTimeFrom);
				scalarMCEndDateTimeFromElement.setText(shiftedscalarMCEndDateTimeFrom.toString());
			}
			Element scalarMCEndDateTimeToElement = scalarMCElement.element(END_DATE_TIME_TO);
			if(notNull(scalarMCEndDateTimeToElement)){
				DateTime scalarMCEndDateTimeTo = DateTime.fromIso(scalarMCEndDateTimeToElement.getText());
				DateTime shiftedscalarMCEndDateTimeTo = convertInputDateTimeToInstallStandardTime(scalarMCEndDateTimeTo);
				scalarMCEndDateTimeToElement.setText(shiftedscalarMCEndDateTimeTo.toString());
			}
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'scalarProcessing' group and shift them to installation standard time.
	 */
	private void processScalarProcessingAndConvertToStandard(Element scalarProcessingElement){
		// Converts the measurement search start and the measurement period end, each only when its
		// element is present.
		if(notNull(scalarProcessingElement)){
			Element measurementSearchStartDttmElement = scalarProcessingElement.element(MSRMT_SEARCH_START_DTTM);
			if(notNull(measurementSearchStartDttmElement)){
				DateTime measurementSearchStartDttm = DateTime.fromIso(measurementSearchStartDttmElement.getText());
				DateTime shiftedMeasurementSearchStartDttm = convertInputDateTimeToInstallStandardTime(measurementSearchStartDttm);
				measurementSearchStartDttmElement.setText(shiftedMeasurementSearchStartDttm.toString());
			}
			Element measurementPeriodEndDttmElement = scalarProcessingElement.element(MSRMT_PERIOD_END_DTTM);
			if(notNull(measurementPeriodEndDttmElement)){
				DateTime measurementPeriodEndDttm = DateTime.fromIso(measurementPeriodEndDttmElement.getText());
				DateTime shiftedMeasurementPeriodEndDttm = convertInputDateTimeToInstallStandardTime(measurementPeriodEndDttm);
				measurementPeriodEndDttmElement.setText(shiftedMeasurementPeriodEndDttm.toString());
			}
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'summaryUsagePeriods' group and shift them to installation standard time.
	 */
	@SuppressWarnings("unchecked")
	private void processSummaryUsagePeriodItems(Element itemsElement){
		// Walks each itemsList entry under the items group and converts its start and end. Null
		// entries and missing elements are skipped.
		if(isNull(itemsElement)){
			return;
		}
		List<Element> itemsList = itemsElement.elements(ITEMS_LIST);
		if(notNull(itemsList) && !itemsList.isEmpty()){
			ListIterator<Element> itemsListItr = itemsList.listIterator();
			while(itemsListItr.hasNext()){
				Element itemsListElement = itemsListItr.next();
				if(isNull(itemsListElement)) {
					continue;
				}
				Element itemStartDateTimeElement = itemsListElement.element(START_DATE_TIME);
				if(notNull(itemStartDateTimeElement)){
					DateTime itemStartDateTime = DateTime.fromIso(itemStartDateTimeElement.getText());
					DateTime shiftedItemStartDateTime = convertInputDateTimeToInstallStandardTime(itemStartDateTime);
					itemStartDateTimeElement.setText(shiftedItemStartDateTime.toString());
				}
				Element itemEndDateTimeElement = itemsListElement.element(END_DATE_TIME);
				if(notNull(itemEndDateTimeElement)){
					DateTime itemEndDateTime = DateTime.fromIso(itemEndDateTimeElement.getText());
					DateTime shiftedItemEndDateTime = convertInputDateTimeToInstallStandardTime(itemEndDateTime);
					itemEndDateTimeElement.setText(shiftedItemEndDateTime.toString());
				}
			}
		}
	}	
	
	/**
	 * This method is used to process the datetime elements under the 'summaryUsagePeriods' group and shift them to installation standard time.
	 */
	@SuppressWarnings("unchecked")
	private void processSummaryUsagePeriodSPItems(Element spItemsElement){
		// Same walk as the items group, applied to spItemsList entries under spItems.
		if(isNull(spItemsElement)){
			return;
		}
		List<Element> spItemsList = spItemsElement.elements(SP_ITEMS_LIST);
		if(notNull(spItemsList) && !spItemsList.isEmpty()){
			ListIterator<Element>  spItemsListItr = spItemsList.listIterator();
			while(spItemsListItr.hasNext()){
				Element spItemsListElement = spItemsListItr.next();
				if(isNull(spItemsListElement)) {
					continue;
				}
				Element spItemStartDateTimeElement = spItemsListElement.element(START_DATE_TIME);
				if(notNull(spItemStartDateTimeElement)){
					DateTime spItemStartDateTime = DateTime.fromIso(spItemStartDateTimeElement.getText());
					DateTime shiftedSpItemStartDateTime = convertInputDateTimeToInstallStandardTime(spItemStartDateTime);
					spItemStartDateTimeElement.setText(shiftedSpItemStartDateTime.toString());
				}
				Element spItemEndDateTimeElement = spItemsListElement.element(END_DATE_TIME);
				if(notNull(spItemEndDateTimeElement)){
					DateTime spItemEndDateTime = DateTime.fromIso(spItemEndDateTimeElement.getText());
					DateTime shiftedSpItemEndDateTime = convertInputDateTimeToInstallStandardTime(spItemEndDateTime);
					spItemEndDateTimeElement.setText(shiftedSpItemEndDateTime.toString());
				}
			}
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'summaryUsagePeriods' group and shift them to installation standard time.
	 */
	@SuppressWarnings("unchecked")
	private void processSummaryUsagePeriodSPs(Element sPsElement){
		// Converts the from and to datetimes of every device entry, which is nested as SPsList
		// entry, then device group, then deviceList entry.
		if(isNull(sPsElement)){
			return;
		}
		List<Element> sPsList = sPsElement.elements(SPS_LIST);
		if(isNull(sPsList) || sPsList.isEmpty()){
			return;
		}
		ListIterator<Element> sPsListItr = sPsList.listIterator();
		while(sPsListItr.hasNext()){
			Element sPsListElement = sPsListItr.next();
			if(isNull(sPsListElement)){
				continue;
			}
			Element deviceElement = sPsListElement.element(DEVICE_GROUP);
			// An SP entry without a device group is skipped, not reported.
			if(isNull(deviceElement)) {
				continue;
			}
			List<Element> deviceList = deviceElement.elements(DEVICE_LIST);
			if(notNull(deviceList) && !deviceList.isEmpty()){
				ListIterator<Element> deviceListItr = deviceList.listIterator();
				while(deviceListItr.hasNext()){
					Element deviceListElement = deviceListItr.next();
					if(isNull(deviceListElement)) {
						continue;
					}
					Element deviceFromDttmElement = deviceListElement.element(DEVICE_FROM_DTTM);
					if(notNull(deviceFromDttmElement)){
						DateTime deviceFromDttm = DateTime.fromIso(deviceFromDttmElement.getText());
						DateTime shifteDeviceFromDttm = convertInputDateTimeToInstallStandardTime(deviceFromDttm);
						deviceFromDttmElement.setText(shifteDeviceFromDttm.toString());
					}
					Element deviceToDttmElement = deviceListElement.element(DEVICE_TO_DTTM);
					if(notNull(deviceToDttmElement)){
						DateTime deviceToDttm = DateTime.fromIso(deviceToDttmElement.getText());
						DateTime shifteDeviceToDttm = convertInputDateTimeToInstallStandardTime(deviceToDttm);
						deviceToDttmElement.setText(shifteDeviceToDttm.toString());
					}
				}
			}
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'summaryUsagePeriods' group and shift them to installation standard time.
	 */
	@SuppressWarnings("unchecked")
	private void processSummaryUsagePeriodSPSQs(Element spSQsElement){
		// Converts each highlight datetime, nested as spSQsList entry, then highlightDateTimes
		// group, then highlightDateTimesList entry, then highlightDateTime element.
		if(isNull(spSQsElement)){
			return;
		}
		List<Element> spSQsList = spSQsElement.elements(SP_SQS_LIST);
		if(isNull(spSQsList) || spSQsList.isEmpty()){
			return;
		}
		ListIterator<Element> spSQsListItr = spSQsList.listIterator();
		while(spSQsListItr.hasNext()){
			Element spSQsListElement = spSQsListItr.next();
			if(isNull(spSQsListElement)){
				continue;
			}
			Element spSQshighlightDateTimesElement = spSQsListElement.element(HIGHLIGHT_DTTM_GROUP);
			if(isNull(spSQshighlightDateTimesElement)) {
				continue;
			}
			List<Element> spSQsHighlightDateTimesList = spSQshighlightDateTimesElement.elements(HIGHLIGHT_DTTM_LIST);
			if(notNull(spSQsHighlightDateTimesList) && !spSQsHighlightDateTimesList.isEmpty()){
				ListIterator<Element> spSQsHighlightDateTimesListItr = spSQsHighlightDateTimesList.listIterator();
				while(spSQsHighlightDateTimesListItr.hasNext()){
					Element spSQsHighlightDateTimesListElement = spSQsHighlightDateTimesListItr.next();
					if(isNull(spSQsHighlightDateTimesListElement)) {
						continue;
					}
					Element spSQsHighlightDateTimeElement = spSQsHighlightDateTimesListElement.element(HIGHLIGHT_DTTM);
					if(notNull(spSQsHighlightDateTimeElement)){
						DateTime spSQsHighlightDateTime = DateTime.fromIso(spSQsHighlightDateTimeElement.getText());
						DateTime shiftedSPSQsHighlightDateTime = convertInputDateTimeToInstallStandardTime(spSQsHighlightDateTime);
						spSQsHighlightDateTimeElement.setText(shiftedSPSQsHighlightDateTime.toString());
					}
				}
			}
		}
	}
	
	
	
	/**
	 * This method is used to process the datetime elements under the 'summaryUsagePeriods' group and shift them to installation standard time.
	 */
	@SuppressWarnings("unchecked")
	private void processSummaryUsagePeriodSQs(Element sQsElement){
		// For each SQsList entry, converts the highlight datetimes one by one and then converts
		// its intervals group as a batch. Entries that fall in a window at a daylight time
		// transition are handled separately.
		if(isNull(sQsElement)){
			return;
		}
		List<Element> sQsList = sQsElement.elements(SQS_LIST);
		if(isNull(sQsList) || sQsList.isEmpty()){
			return;
		}
		ListIterator<Element> sQsListItr = sQsList.listIterator();
		while(sQsListItr.hasNext()){
			Element sQsListElement = sQsListItr.next();
			if(isNull(sQsListElement)){
				continue;
			}
			// A missing highlight group skips the whole entry, including its intervals.
			Element highlightDateTimesElement = sQsListElement.element(HIGHLIGHT_DTTM_GROUP);
			if(isNull(highlightDateTimesElement)) {
				continue;
			}
			List<Element> sQsHighlightDateTimesList = highlightDateTimesElement.elements(HIGHLIGHT_DTTM_LIST);
			if(notNull(sQsHighlightDateTimesList) && !sQsHighlightDateTimesList.isEmpty()){
				ListIterator<Element> sQsHighlightDateTimesListItr = sQsHighlightDateTimesList.listIterator();
				while(sQsHighlightDateTimesListItr.hasNext()){
					Element sQsHighlightDateTimesListElement = sQsHighlightDateTimesListItr.next();
					if(isNull(sQsHighlightDateTimesListElement)) {
						continue;
					}
					Element sQsHighlightDateTimeElement = sQsHighlightDateTimesListElement.element(HIGHLIGHT_DTTM);
					if(notNull(sQsHighlightDateTimeElement)){
						DateTime sQsHighlightDateTime = DateTime.fromIso(sQsHighlightDateTimeElement.getText());
						DateTime shiftedSQsHighlightDateTime = convertInputDateTimeToInstallStandardTime(sQsHighlightDateTime);
						sQsHighlightDateTimeElement.setText(shiftedSQsHighlightDateTime.toString());
					}
				}
			}
			// An entry without an intervals group has nothing further to convert.
			Element intervalsElement = sQsListElement.element(INTERVALS_GROUP);
			if(isNull(intervalsElement)) {
				continue;
			}
			List<Element> mLList = intervalsElement.elements(ML_LIST);
			// Holds the entries pulled out of the intervals group for separate conversion, in
			// their original order.
			List<Element> removedElementList = new ArrayList<Element>();
			// Holds the original dt texts already converted once. It is rebuilt for every SQs
			// entry, so a repeated dt is recognised only within one intervals group.
			final List<String> removedTempElementList = new ArrayList<String>();
			int offSetTimeInSeconds = 1;
			if (notNull(mLList) && !mLList.isEmpty()) {
				// Transitions are looked up for the installation time zone over the original
				// sendDetails start and end. These are null if sendDetails had no start or end
				// element.
				List<DateTime> timeShiftTransitionList = TimeShiftScheduleCache
						.retrieveTimeShiftScheduleForDateRange(InstallationHelper.fetchTimeZone(), sendDetailsStartDttm,
								sendDetailsEndDttm);
				// Bounds of the window of interval entries that need separate handling. They stay
				// null unless a qualifying transition is found.
				DateTime roundedDownTimeShiftScheduleDateTime = null;
				DateTime roundedUpTimeShiftScheduleDateTime = null;
				IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
				// The installation zone offset is both the step back used in the DST test and the
				// rounding unit for the window.
				offSetTimeInSeconds = TimeShiftScheduleCache.getOffSetTimeInSecond(installationTimeZone);
				if(notNull(timeShiftTransitionList)){
					for (DateTime transitionDateTime : timeShiftTransitionList) {
						// The DST test is made one offset before the transition. The first
						// transition whose earlier moment is in daylight time is taken and the
						// loop stops. If none qualifies, no entry is pulled out.
						boolean isTimeShiftScheduleDateTimeInDST = TimeShiftScheduleCache.isInDayLightTime(InstallationHelper.fetchTimeZone(),
								transitionDateTime.addSeconds(-offSetTimeInSeconds));
						if(!isTimeShiftScheduleDateTimeInDST){
							continue;
						}
						// Rounding the transition down and up to the offset unit gives the bounds.
						// The test below includes the lower bound and excludes the upper one.
						roundedDownTimeShiftScheduleDateTime = iph.roundDateTime(transitionDateTime,TimeInterval.fromSeconds(offSetTimeInSeconds), RoundingMethodD1Lookup.constants.ROUND_DOWN);
						roundedUpTimeShiftScheduleDateTime = iph.roundDateTime(transitionDateTime,TimeInterval.fromSeconds(offSetTimeInSeconds), RoundingMethodD1Lookup.constants.ROUND_UP);
						break;
					}
				}
				// Entries without a dt element stay in the group and go through the batch shift.
				ListIterator<Element> mLListItr = mLList.listIterator();
				while (mLListItr.hasNext()) {
					Element mLListElement = mLListItr.next();
					if(isNull(mLListElement)) {
						continue;
					}
					Element intevalDttmElement = mLListElement.element(ML_LIST_DTTM);
					if(isNull(intevalDttmElement)) {
						continue;
					}
					String intervalDateTimeStr = intevalDttmElement.getText();
					DateTime currentIntervalDateTime = DateTime.fromIso(intervalDateTimeStr);
					// For example, with a window from 01:00 to 02:00, entries at 01:00 and 01:30
					// are pulled out, while entries at 00:30 and 02:00 stay. Both bounds must be
					// set for any entry to qualify.
					if (notNull(roundedDownTimeShiftScheduleDateTime) 
							&& notNull(roundedUpTimeShiftScheduleDateTime)
							&& currentIntervalDateTime.isSameOrAfter(roundedDownTimeShiftScheduleDateTime)
							&& currentIntervalDateTime.isBefore(roundedUpTimeShiftScheduleDateTime)) {
						removedElementList.add(mLListElement);
						// The entry is detached from the group so the batch shift below does not
						// see it.
						intervalsElement.remove(mLListElement);
					}
				}
			}
			//Invoke framework shift date time service against intervals list to convert to installation standard time.
			DataAreaInstance dataAreaInstance = DataAreaInstance.create(XSD_UT_INTERVALS_LIST_DA);
	        dataAreaInstance.getElement().setContent(intervalsElement.elements());
	        Schema_Id schemaId = new Schema_Id(XSD_UT_INTERVALS_LIST_DA, SchemaTypeLookup.constants.DATA_AREA);
	        AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getRequiredSchemaInfo(schemaId);
	        try {
				Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(dataAreaInstance.getDocument(), schemaInfo, installationTimeZone, true, installationTimeZone, false);
				dataAreaInstance.getElement().setContent(outputDateTimes.getRootElement().content());
				// The shifted content replaces the group's children, so the converted values end
				// up in the document as well as in the data area.
				intervalsElement.setContent(outputDateTimes.getRootElement().content());
			} catch (ApplicationError e) {
				// Messages 18700 and 18701 are ignored here, which leaves the remaining entries
				// unconverted. Other numbers are reported.
				if(!(e.getServerMessage().getNumber().intValue()==18701 || e.getServerMessage().getNumber().intValue()==18700)){
					addError(MessageRepository.errorNotCausedByDuplicateHour());
				}
			}
			for (Element removedElement : removedElementList) { 
				String removedIntervalDateTimeStr = removedElement.element(ML_LIST_DTTM).getText();
				DateTime removedIntervalDateTime = DateTime.fromIso(removedIntervalDateTimeStr);
				DateTime shiftedIntervalListDateTime = null;
				// The first entry with a given original dt text is shifted as DST, and any later
				// entry with the same text is shifted as non-DST. For example, two entries both at
				// 01:30 become the DST 01:30 and the standard 01:30.
				if(!removedTempElementList.contains(removedElement.element(ML_LIST_DTTM).getText())){
					removedTempElementList.add(removedElement.element(ML_LIST_DTTM).getText());
					shiftedIntervalListDateTime = invokeFWShiftService(removedIntervalDateTime, InputDateIsInDSTLookup.constants.YES, installationTimeZone , true , false );
				}else{
					shiftedIntervalListDateTime = invokeFWShiftService(removedIntervalDateTime, InputDateIsInDSTLookup.constants.NO, installationTimeZone , true , false );
				}
				// A null result leaves the original text in place.
				if(notNull(shiftedIntervalListDateTime)){
					removedElement.element(ML_LIST_DTTM).setText(shiftedIntervalListDateTime.toString());
				}
			}
			// The pulled-out entries are appended after the batch-shifted ones, so their position
			// in the group differs from the input order.
			for(Element removedElement : removedElementList){
				intervalsElement.add(removedElement);
			}
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'summaryUsagePeriods' group and shift them to installation standard time.
	 */
	@SuppressWarnings("unchecked")
	private void processSummaryUsagePeriodsListAndConvertToStandard(List<Element> summaryUsagePeriodsList){
		// For each summary usage period, converts its own start and end first, then the SQs,
		// items, spSQs, spItems and SPs groups. Each helper tolerates a missing group.
		if(!isNull(summaryUsagePeriodsList) && !summaryUsagePeriodsList.isEmpty()){
			ListIterator<Element> summaryUsagePeriodsListItr = summaryUsagePeriodsList.listIterator();
			while(summaryUsagePeriodsListItr.hasNext()){
				Element summaryUsagePeriodsListElement = summaryUsagePeriodsListItr.next();
				if(isNull(summaryUsagePeriodsListElement)) {
					// A null entry returns at once, so any entries after it are left unconverted.
					// The other loops instead skip a null entry and continue.
					return;
				}
				
				Element suplStartDateTimeElement = summaryUsagePeriodsListElement.element(START_DATE_TIME);
				if(notNull(suplStartDateTimeElement)){
					DateTime suplStartDateTime = DateTime.fromIso(suplStartDateTimeElement.getText());
					DateTime shiftedSuplStartDateTime = convertInputDateTimeToInstallStandardTime(suplStartDateTime);
					suplStartDateTimeElement.setText(shiftedSuplStartDateTime.toString());
				}
				Element suplEndDateTimeElement = summaryUsagePeriodsListElement.element(END_DATE_TIME);
				if(notNull(suplEndDateTimeElement)){
					DateTime suplEndDateTime = DateTime.fromIso(suplEndDateTimeElement.getText());
					DateTime shiftedSuplEndDateTime = convertInputDateTimeToInstallStandardTime(suplEndDateTime);
					suplEndDateTimeElement.setText(shiftedSuplEndDateTime.toString());
				}
				// The SQ interval handling reads sendDetailsStartDttm and sendDetailsEndDttm,
				// which are set only when sendDetails was processed before this method.
				Element sQsElement = summaryUsagePeriodsListElement.element(SQs_GROUP);
				//Process Summary Usage Periods SQ datetimes.
				processSummaryUsagePeriodSQs(sQsElement);
				Element itemsElement = summaryUsagePeriodsListElement.element(ITEMS_GROUP);
				//Process Summary Usage Periods Item datetimes.
				processSummaryUsagePeriodItems(itemsElement);
				
				Element spSQsElement = summaryUsagePeriodsListElement.element(SP_SQS_GROUP);
				//Process Summary Usage Periods SPSQ datetimes.
				processSummaryUsagePeriodSPSQs(spSQsElement);
				
				Element spItemsElement = summaryUsagePeriodsListElement.element(SP_ITEMS_GROUP);
				//Process Summary Usage Periods SP Item datetimes.
				processSummaryUsagePeriodSPItems(spItemsElement);
				Element sPsElement = summaryUsagePeriodsListElement.element(SPS_GROUP);
				//Process Summary Usage Periods datetimes related to the Device deatils.
				processSummaryUsagePeriodSPs(sPsElement);
			}
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'scalarDetails' group and shift them to installation standard time.
	 */
	@SuppressWarnings("unchecked")
	private void processScalarDetailsAndConvertToStandard(List<Element> scalarDetailsList){
		// Converts the start and end of each scalarDetailsList entry. Null entries and missing
		// elements are skipped.
		if(!isNull(scalarDetailsList) && !scalarDetailsList.isEmpty()){
			ListIterator<Element> scalarDetailsListItr = scalarDetailsList.listIterator();
			while (scalarDetailsListItr.hasNext()) {
				Element scalarDetailsListElement = scalarDetailsListItr.next();
				if(isNull(scalarDetailsListElement)) {
					continue;
				}
				
				Element startDateTimeElement = scalarDetailsListElement.element(START_DATE_TIME);
				if (notNull(startDateTimeElement)) {
					DateTime startDateTime = DateTime.fromIso(startDateTimeElement.getText());
					DateTime shiftedStartDateTime = convertInputDateTimeToInstallStandardTime(startDateTime);
					startDateTimeElement.setText(shiftedStartDateTime.toString());
				}
				Element endDateTimeElement = scalarDetailsListElement.element(END_DATE_TIME);
				if (notNull(endDateTimeElement)) {
					DateTime endDateTime = DateTime.fromIso(endDateTimeElement.getText());
					DateTime shiftedEndDateTime = convertInputDateTimeToInstallStandardTime(endDateTime);
					endDateTimeElement.setText(shiftedEndDateTime.toString());
				}
			}
		}
	}
	
	/**
	 * This method is used to process the datetime elements under the 'usagePeriods' group and shift them to installation standard time.
	 */
	@SuppressWarnings("unchecked")
	private void processUsagePeriodsAndConvertToStandard(List<Element> usagePeriodsList){
		// Each usage period has its start and end converted, then its item details, then the
		// highlight datetimes under its SQs. No interval batch handling happens on this path.
		if(!isNull(usagePeriodsList) && !usagePeriodsList.isEmpty()){
			ListIterator<Element> usagePeriodsListItr = usagePeriodsList.listIterator();
			while (usagePeriodsListItr.hasNext()) {
				Element usagePeriodsListElement = usagePeriodsListItr.next();
				if(isNull(usagePeriodsListElement)) {
					continue;
				}
				
				Element startDateTimeElement = usagePeriodsListElement.element(START_DATE_TIME);
				if (notNull(startDateTimeElement)) {
					DateTime startDateTime = DateTime.fromIso(startDateTimeElement.getText());
					DateTime shiftedStartDateTime = convertInputDateTimeToInstallStandardTime(startDateTime);
					startDateTimeElement.setText(shiftedStartDateTime.toString());
				}
				Element endDateTimeElement = usagePeriodsListElement.element(END_DATE_TIME);
				if (notNull(endDateTimeElement)) {
					DateTime endDateTime = DateTime.fromIso(endDateTimeElement.getText());
					DateTime shiftedEndDateTime = convertInputDateTimeToInstallStandardTime(endDateTime);
					endDateTimeElement.setText(shiftedEndDateTime.toString());
				}
				// Item details entries carry their own start and end, which are converted the same
				// way.
				Element itemDetailsElement = usagePeriodsListElement.element(ITEM_DETAILS_GROUP);
				if(notNull(itemDetailsElement)){
					List<Element> itemDetailsList = itemDetailsElement.elements(ITEM_DETAILS_LIST);
					if(!isNull(itemDetailsList) && !itemDetailsList.isEmpty()){
						ListIterator<Element> itemDetailsListItr = itemDetailsList.listIterator();
						while(itemDetailsListItr.hasNext()){
							Element itemDetailsListElement = itemDetailsListItr.next();
							if(isNull(itemDetailsListElement)) {
								continue;
							}
							
							Element itemDetailsStartDateTimeElement = itemDetailsListElement.element(START_DATE_TIME);
							if (notNull(itemDetailsStartDateTimeElement)) {
								DateTime itemDetailsStartDateTime = DateTime.fromIso(itemDetailsStartDateTimeElement.getText());
								DateTime shiftedItemDetailsStartDateTime = convertInputDateTimeToInstallStandardTime(itemDetailsStartDateTime);
								itemDetailsStartDateTimeElement.setText(shiftedItemDetailsStartDateTime.toString());
							}
							Element itemDetailsEndDateTimeElement = itemDetailsListElement.element(END_DATE_TIME);
							if (notNull(itemDetailsEndDateTimeElement)) {
								DateTime itemDetailsEndDateTime = DateTime.fromIso(itemDetailsEndDateTimeElement.getText());
								DateTime shiftedItemDetailsEndDateTime = convertInputDateTimeToInstallStandardTime(itemDetailsEndDateTime);								
								itemDetailsEndDateTimeElement.setText(shiftedItemDetailsEndDateTime.toString());
							}
						}
					}
				}
				// Only highlight datetimes are read from SQs here. Any intervals group under them
				// is left as it is.
				Element sQsElement = usagePeriodsListElement.element(SQs_GROUP);
				if(notNull(sQsElement)){
					List<Element> sQsList = sQsElement.elements(SQs_LIST);
					if(!isNull(sQsList) && !sQsList.isEmpty()){
						ListIterator<Element> sQsListItr = sQsList.listIterator();
						while(sQsListItr.hasNext()){
							Element sQsListElement = sQsListItr.next();
							if(isNull(sQsListElement)) {
								continue;
							}
							
							Element highlightDateTimesElement = sQsListElement.element(HIGHLIGHT_DTTM_GROUP);
							if(notNull(highlightDateTimesElement)){
								List<Element> highlightDateTimesList = highlightDateTimesElement.elements(HIGHLIGHT_DTTM_LIST);
								if(!isNull(highlightDateTimesList) && !highlightDateTimesList.isEmpty()){
									ListIterator<Element> highlightDateTimesListItr = highlightDateTimesList.listIterator();
									while(highlightDateTimesListItr.hasNext()){
										Element highlightDateTimesListElement = highlightDateTimesListItr.next();
										if(isNull(highlightDateTimesListElement)) {
											continue;
										}
										
										Element highlightDateTimeElement = highlightDateTimesListElement.element(HIGHLIGHT_DTTM);
										if (notNull(highlightDateTimeElement)) {
											DateTime highlightDateTime = DateTime.fromIso(highlightDateTimeElement.getText());
											DateTime shiftedHighlightDateTime = convertInputDateTimeToInstallStandardTime(highlightDateTime);
											highlightDateTimeElement.setText(shiftedHighlightDateTime.toString());
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}	

	/**
	 *This method is used to convert all the BO Schema datetime elements to Installation Standard Time.
	 */
	private void convertBOSchemaDateTimeElementsToInstallStandardTime() {
		//Check whether the US and the Installation Time Zones are same or not and set the boolean accordingly.
		if(usTimeZone.equals(installationTimeZone)){
			// Set before any conversion, because convertInputDateTimeToInstallStandardTime reads
			// the flag. Equality is decided by the equals of the two time zone entities.
			isUsTimeZoneSameAsInstallationTimeZone = true;
		}	
		//Process SendDetails deatils.
		processSendDetailsStartAndEndDttmAndConvertToStandard();
		//IntervalMC Details.
		Element intervalMCElement = sendDetailsElement.element(INTERVAL_MC_GROUP);
		// The sendDetails start and end were converted just above, and their original values were
		// stored in fields that the summary period intervals need later. That call must therefore
		// stay first.
		processIntervalMCStartAndEndDttmAndConvertToStandard(intervalMCElement);
		//ScalarMC Details.
		Element scalarMCElement = sendDetailsElement.element(SCALAR_MC_GROUP);
		processScalarMCStartAndEndDttmAndConvertToStandard(scalarMCElement);
		//ScalarProcessing Details.
		Element scalarProcessingElement = sendDetailsElement.element(SCALAR_PROCESSING_GROUP);
		processScalarProcessingAndConvertToStandard(scalarProcessingElement);
		//ScalarDetails Details.
		Element scalarDetailsElement = sendDetailsElement.element(SCALAR_DETAILS_GROUP);
		// scalarDetails, usagePeriods and summaryUsagePeriods are each optional. A missing group
		// is skipped without error.
		if(notNull(scalarDetailsElement)){
			@SuppressWarnings("unchecked")
			List<Element> scalarDetailsList = scalarDetailsElement.elements(SCALAR_DETAILS_LIST);
			processScalarDetailsAndConvertToStandard(scalarDetailsList);
		}
		//UsagePeriods Details.
		Element usagePeriodsElement = sendDetailsElement.element(USAGE_PERIODS_GROUP);
		if(notNull(usagePeriodsElement)){
			@SuppressWarnings("unchecked")
			List<Element> usagePeriodsList = usagePeriodsElement.elements(USAGE_PERIODS_LIST);
			processUsagePeriodsAndConvertToStandard(usagePeriodsList);
		}
		//SummaryUsagePeriods Details.
		Element summaryUsagePeriodsElement = sendDetailsElement.element(SUMMARY_USAGE_PERIODS_GROUP);
		if(notNull(summaryUsagePeriodsElement)){
			@SuppressWarnings("unchecked")
			List<Element> summaryUsagePeriodsListElement = summaryUsagePeriodsElement.elements(SUMMARY_USAGE_PERIODS_LIST);
			processSummaryUsagePeriodsListAndConvertToStandard(summaryUsagePeriodsListElement);
		}
	}
	
	/**
	 * This method is used to retrieve the Time Zone. It first checks for the Time Zone on the BO Schema and, in case it is not present, retrieves the usage subscription time zone and adds it to the BO Schema.
	 */
	private void retrieveUSTimeZone(){
		// The element names for the time zone and the usage subscription id come from getTimeZone
		// and getUsId, and both are looked up as direct children of sendDetails.
		String timeZoneXPath = getTimeZone();
		// Kept in a field because every fallback conversion starts from it.
		sendDetailsElement = inputBusinessObjectInstance.getElement().element(SEND_DETAILS_GROUP);
		// Without sendDetails no time zone is found, and usTimeZone stays null.
		if(isNull(sendDetailsElement)){
			return;
		}
		
		Element timeZoneXPathElement = sendDetailsElement.element(timeZoneXPath);
		//If Time Zone is present then set it to the Time Zone object else retrieve it from the corresponding usage subscription. 
		if(isNull(timeZoneXPathElement)){
			// When no time zone element exists, the zone is read from the usage subscription whose
			// id is in the element named by getUsId.
			String usIdXPath = getUsId();
			Element usIdXPathElement = sendDetailsElement.element(usIdXPath);
			if(isNull(usIdXPathElement)){
				addError(com.norritec.d1.domain.usage.mdmMessage.MessageRepository.usageSubscriptionNotFoundOnXSDUTOutboundMessageBO());
			}
			// The element's text is used as the subscription id exactly as it is.
			UsageSubscription_Id usId= new UsageSubscription_Id(usIdXPathElement.getText());
			// The time zone code is taken from the usage subscription entity loaded by that id.
			String usTimeZoneStr=((UsageSubscription)usId.getEntity()).getTimeZone(); 
			// A blank or null time zone on the subscription is reported with that subscription's
			// id.
			if(isBlankOrNull(usTimeZoneStr)){
				addError(com.norritec.d1.domain.usage.mdmMessage.MessageRepository.timeZoneNotFoundOnUsageSubscription(usId.getIdValue()));
			}
			usTimeZone = new TimeZone_Id(usTimeZoneStr).getEntity();
			// The code is added to sendDetails under the time zone element name, so the document
			// carries the zone used for conversion.
			Element timeZoneElement = (sendDetailsElement.addElement(timeZoneXPath));
			timeZoneElement.setText(usTimeZoneStr);
		}
		else{
			// An existing element's text is used directly as the time zone code.
			usTimeZone =new TimeZone_Id(timeZoneXPathElement.getText()).getEntity();
		}
	}
}
