/*
 * Builds the one-line text shown to users for a usage subscription market participant business
 * object. The caller sets the business object, calls invoke, then reads the text with getInfo.
 * invoke loads the parent usage subscription and the installation time zone into fields and
 * appends the service provider description. It then adds the relationship type, the start
 * date/time and, when present, the end date/time. Each date/time is shifted into the usage
 * subscription's time zone and given a label from a field label service.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.usage.usageSubscription.algorithms.UsageSubscriptionInfoAlgComp_Gen;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_Id;

public class UsageSubscriptionMarketParticipantInfoAlgComp_Impl 
										extends UsageSubscriptionInfoAlgComp_Gen 
										implements BusinessObjectInfoAlgorithmSpot 
{
	/**
	 * Field names whose long labels prefix the start and end date/times in the text.
	 */
	private static final String US_MP_START_DTTM_LBL = "US_MP_START_DTTM_LBL";
	private static final String US_MP_END_DTTM_LBL = "US_MP_END_DTTM_LBL";
	private BusinessObjectInstance boInstance = null;
	/**
	 * Filled by invoke before any date is formatted, because retrieveFormattedDateTime reads both
	 * of these fields.
	 */
	private UsageSubscription usageSubscription = null;
	private StringBuilder usInfo = null;
	private String installationTimeZone;
	
	public void setBusinessObject(BusinessObjectInstance bo) {
		boInstance = bo;
	}

	/**
	 * Returns the text built by the latest invoke, which is empty if invoke ran with no business
	 * object set.
	 */
	public String getInfo() {
		return usInfo.toString();
	}

	public void invoke() {

		String usId = null;
		// A new builder on each call, so repeated invokes do not pile up text.
		usInfo = new StringBuilder();
		
		// With no business object the info stays empty instead of failing.
		if (isNull(boInstance)){
			return;
		}
		
		usId = (String)boInstance.getFieldAndMDForPath("usId").getValue();
		usageSubscription = new UsageSubscription_Id(usId).getEntity();
		installationTimeZone = InstallationHelper.fetchTimeZone().getId().getTrimmedValue();
		
		String usMktPart = (String) boInstance.getFieldAndMDForPath("usMpId").getValue();
		UsageSubscriptionMarketParticipant usMarketPart = new UsageSubscriptionMarketParticipant_Id(usMktPart).getEntity(); 
		usInfo.append(usMarketPart.getServiceProvider().fetchLanguageDescription());
		
		retrieveUsgSubMarketParticipantInfo(usInfo);

	}

	/**
	 * Appends " / <type> / <start label>: <start>" and, only when an end date/time exists, " -
	 * <end label>: <end>". The full text then reads "<provider> / <type> / <start label>: <start>
	 * - <end label>: <end>". Returns the builder it was given.
	 */
	private StringBuilder retrieveUsgSubMarketParticipantInfo (StringBuilder usInfo){
		
		String marketRelationshipType = null;
		String startDateTime = null;
		String endDateTime = null;
		String delimiter = " / ";
		String dashDelimeter = " - ";
		String colonDelimeter = ": ";
				
		marketRelationshipType = boInstance.getLookup("marketRelationshipType").getLookupValue().getEffectiveDescription();
		startDateTime = retrieveFormattedDateTime(DateTime.fromIso(boInstance.getDateTime("startDateTime").toString()));
		usInfo
			.append(delimiter)
			.append(marketRelationshipType)
			.append(delimiter)
			.append(retrieveFieldDescription(US_MP_START_DTTM_LBL))
			.append(colonDelimeter)
			.append(startDateTime);
		
		if(notNull(boInstance.getDateTime("endDateTime"))){
			 endDateTime = retrieveFormattedDateTime(DateTime.fromIso(boInstance.getDateTime("endDateTime").toString()));
			 usInfo
			 	.append(dashDelimeter)
			 	.append(retrieveFieldDescription(US_MP_END_DTTM_LBL))
			 	.append(colonDelimeter)
			 	.append(endDateTime);
		}
		
		return usInfo;
	}
	
	/**
	 * Shifts a date/time from the installation time zone to the usage subscription's time zone
	 * with the duplicate-hour routine, using the subscription's id and maintenance object as
	 * context. The formatted result is read back from the same input/output object after the
	 * routine runs.
	 */
	private String retrieveFormattedDateTime (DateTime dateTime){
		
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmInputOutput = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		
		shiftDttmInputOutput.setPrimaryKey1(usageSubscription.getId().getIdValue());
		shiftDttmInputOutput.setMaintenanceObject(usageSubscription.getBusinessObject().getMaintenanceObject());
		shiftDttmInputOutput.setDateTime(dateTime);
		shiftDttmInputOutput.setTimeZone(new TimeZone_Id(installationTimeZone).getEntity());
		shiftDttmInputOutput.setInLegalSwitch(true);
		shiftDttmInputOutput.setOutputLegalSwitch(true);
		shiftDttmInputOutput.setTargetTimeZone(new TimeZone_Id(usageSubscription.getTimeZone()).getEntity());
		shiftDttmInputOutput.setFormatDateTimeSwitch(Boolean.TRUE);
		
		ShiftDateTimeWithDuplicateHour shiftDttm = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		
		shiftDttm.shiftDateTimeWithDuplicateHour(shiftDttmInputOutput);
		
		return shiftDttmInputOutput.getFormattedDateTime();
	}

	/**
	 * Runs the F1-GetFieldLabel business service for the field and returns its long label, so each
	 * invoke makes one or two service calls.
	 */
	private String retrieveFieldDescription (String fieldName){

		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field",fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

}
