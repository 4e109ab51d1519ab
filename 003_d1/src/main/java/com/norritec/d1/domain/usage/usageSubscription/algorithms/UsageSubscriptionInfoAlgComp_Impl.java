/*
 * Builds the one-line info text for a usage subscription. setBusinessObject supplies the instance,
 * invoke builds the text into usInfo, and getInfo returns it, so getInfo depends on invoke having
 * run. invoke loads the subscription by usId and collects a contact, the type, the start and end
 * dates shifted into the subscription's time zone, and the status. It joins these with " / " and "
 * - ". For the aggregate account business object it also appends text that a service script
 * returns for the subscription's attribute value.
 */
package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContacts;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;
import java.util.List;


public class UsageSubscriptionInfoAlgComp_Impl extends UsageSubscriptionInfoAlgComp_Gen implements BusinessObjectInfoAlgorithmSpot {

	/**
	 * The fields are shared between invoke and its helpers. usageSubscription and
	 * installationTimeZone must be set before the contact and date helpers run.
	 */
	private BusinessObjectInstance boInstance = null;

	private UsageSubscription usageSubscription = null;

	private StringBuilder usInfo = null;
	
	private String installationTimeZone;
	
	private  MultiTimeZoneSupportLookup multiTimeZoneSupportLookup;
	
	/**
	 * Business object code that adds the attribute value info part, compared after trimming and
	 * ignoring case.
	 */
	private static final String AGGREGATE_ACCOUNT_BO = "D1-AggregateAccount";

	@Override
	public void setBusinessObject(BusinessObjectInstance bo) {

		this.boInstance = bo;
	}

	@Override
	public String getInfo() {
		
		// Returns the text from the latest invoke, or an empty string when that call had no
		// business object.
		return usInfo.toString();
	}


	@Override
	public void invoke() {
		String usId = null;

		String contactDesc = null;

		String usTypeDesc = null;

		String startDateTime = null;

		String endDateTime = null;

		String boStatusDesc = null;

		String delimiter = " / ";
		
		String dashDelimeter = " - ";

		// usInfo is reset before the null check, so a call without a business object leaves empty
		// text and not the previous result.
		usInfo=new StringBuilder() ;

		if (isNull(boInstance)){
			return;
		}

		usId=(String)boInstance.getFieldAndMDForPath("usId").getValue();
		usageSubscription= (UsageSubscription)(new UsageSubscription_Id(usId)).getEntity();
		
		MultiTimeZoneHelper multiTimeZoneHelper =MultiTimeZoneHelper.Factory.newInstance();
		multiTimeZoneSupportLookup=multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
		// The installation time zone id is trimmed and kept as the source zone for every date
		// shift.
		installationTimeZone= (InstallationHelper.fetchTimeZone()).getId().getTrimmedValue();

		contactDesc = retrieveContactForUsageSubscription();

		usTypeDesc = usageSubscription.getUsageSubscriptionType().fetchLanguageDescription();

		startDateTime= retrieveFormattedDateTime(usageSubscription.getStartDateTime());

		// With no end date the " - end" part is left out.
		if (notNull(usageSubscription.getEndDateTime())) {
			endDateTime=retrieveFormattedDateTime(usageSubscription.getEndDateTime());
		}

		boStatusDesc = usageSubscription.getUsStatusCondition().getLookupValue()
				.fetchLanguageDescription();

		// A missing contact drops both the contact and its delimiter. Example result: "Contact /
		// Type / start - end / Status", or "Type / start / Status" with no contact and no end.
		if (notNull(contactDesc)) {
			usInfo.append(contactDesc).append(delimiter);
		}

		usInfo.append(usTypeDesc).append(delimiter);

		usInfo.append(startDateTime);

		if (notNull(endDateTime)) {
			usInfo.append(dashDelimeter).append(endDateTime);
		}
		usInfo.append(delimiter).append(boStatusDesc);
		
		
		if (usageSubscription.getBusinessObject().getId().getTrimmedValue().equalsIgnoreCase(AGGREGATE_ACCOUNT_BO)) {
			
			AttributeValues_Id attrVal = retrieveAttributeValFromADS(usageSubscription);
			
			String attrValInfo = "";
			
			if (notNull(attrVal) ) {
				// The service script gets the attribute value id and hands back its text in the
				// output group's info element.
				ServiceScriptInstance sscrInstance = ServiceScriptInstance.create("D1-ATVLINFSS");
				sscrInstance.getFieldAndMDForPath("attributeValueId").setXMLValue(attrVal.getIdValue());
				ServiceScriptDispatcher.invoke(sscrInstance);
				attrValInfo = sscrInstance.getGroup("output").getElement().elementText("info");
			}
			// An empty or null script result adds nothing, not even the delimiter.
			if (!isEmptyOrNull(attrValInfo)) {
				usInfo.append(delimiter).append(attrValInfo);
			}
			
			
		}
	}


	/**
	 * Looks up attribute data snapshot rows for the subscription and returns the attribute value
	 * id of the first row, or null when there are none. The query has no ordering, so with several
	 * rows it does not fix which row comes first.
	 */
	private AttributeValues_Id retrieveAttributeValFromADS(UsageSubscription usageSubscription) {

		AttributeValues_Id attributeValId=null;
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" FROM AttributeDataSnapshot ads where ads.usageSubscriptionId = :usId ");
		Query<QueryResultRow> query = createQuery(queryHql.toString(), this.getClass().getName());
		query.bindEntity("usId", usageSubscription);
		query.addResult("attributeValueId", "ads.attributeValueId");
		List<QueryResultRow> row = query.list();
		if (!row.isEmpty()) {
			attributeValId = (AttributeValues_Id) row.get(0).get("attributeValueId");
		}
		return attributeValId;
	}

	
	/**
	 * Returns the info of the first contact whose relationship type is main customer. Otherwise it
	 * returns the info of the first contact seen, and null when the collection is null or empty.
	 */
	private String retrieveContactForUsageSubscription() {
		
		UsageSubscriptionContacts usContacts = usageSubscription.getContacts();

		Contact firstContactEntity = null;

		String contactDesc = null;
		 
		 if(notNull(usContacts)) {
		   Iterator<UsageSubscriptionContact> iterator= usContacts.iterator();
		   while(iterator.hasNext()) {
			   UsageSubscriptionContact usContact= iterator.next();
			   // Returning as soon as a main customer is found means its info is used even when
			   // other contacts came earlier.
			   if (usContact.fetchIdContactRelationshipType().isMainCustomer()) {				   
				   return  usContact.fetchIdContact().getInfo();
			   }
			   else if(isNull(firstContactEntity))
				   firstContactEntity=usContact.fetchIdContact();
		  }
		   if(notNull(firstContactEntity))
		  contactDesc=firstContactEntity.getInfo();
		 }
		return contactDesc;
	}
	

	private String formattedDateTime(DateTime dateTime) {
		
		String dateTimeStr = dateTime.toLocalizedString();
		DateTime formattedDateTime=null;
		if (DateTime.isValidISODateTimeString(dateTimeStr)) {
			formattedDateTime =  DateTime.fromIso(dateTimeStr);
		} else {
			formattedDateTime = dateTime;
		}
		return formattedDateTime.toLocalizedString();

		 
		
	}
	
	/**
	 * Fills one input/output data object with the subscription's key and maintenance object, the
	 * date, the installation zone as source, the subscription's zone as target, both legal
	 * switches on and formatting on. The routine writes the formatted text back into that same
	 * object.
	 */
	private String retrieveFormattedDateTime(DateTime dateTime) {
		
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmInputOutput =ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDttmInputOutput.setPrimaryKey1(usageSubscription.getId().getIdValue());
		shiftDttmInputOutput.setMaintenanceObject(usageSubscription.getBusinessObject().getMaintenanceObject());
		shiftDttmInputOutput.setDateTime(dateTime);
		shiftDttmInputOutput.setTimeZone((TimeZone)(new TimeZone_Id(installationTimeZone)).getEntity());
		shiftDttmInputOutput.setInLegalSwitch(true);
		shiftDttmInputOutput.setOutputLegalSwitch(true);
		shiftDttmInputOutput.setTargetTimeZone((TimeZone)(new TimeZone_Id(usageSubscription.getTimeZone())).getEntity());
		shiftDttmInputOutput.setFormatDateTimeSwitch(Boolean.TRUE);
		ShiftDateTimeWithDuplicateHour shiftDttm= ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDttm.shiftDateTimeWithDuplicateHour(shiftDttmInputOutput);
		return shiftDttmInputOutput.getFormattedDateTime();
		
		
	}

}
