package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.LookupHelper;

/** 
 * <p>Data transfer object implementation for com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory
 * @Generated
 */
public class OnOffHistory_DTO
	extends com.norritec.base.support.impl.AbstractDataTransferObject<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory>
	implements com.norritec.base.api.Versioned
{

	
	private long version;
	private com.norritec.base.api.datatypes.DateTime eventDateTime=null;
	private com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup onOffStatusIndicator=(com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup.class,"");
	private java.lang.String businessObjectDataArea="";
	private com.norritec.d1.domain.communications.activity.entities.Activity_Id activityId;

	

	/**
	 * This method returns a string identifier for the entity.
	 */
	public java.lang.String entityName(){
		return "onOffHistory";
	}

	/**
	 * Finder method for this entity.
	 * @return the primary key
	 */
	@Override
	public com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id getId(){
		return (com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id)getAbstractId();
	}

		
		/**
	 * This method retrieves the Version number of the entity from the database.
	 *
	 * @return The Version of the entity prior to any changes.
	 * @Generated
	 */
	public long getVersion(){
		return version;
	}

	/**
	 * This method sets the Version number of the entity.
	 *
	 * @param newVersion The Version of the entity prior to any changes.
	 * @Generated
	 */
	public void setVersion(long newVersion){
		version = newVersion;
	}

		/**
	 * This method retrieves the value of 'On Off Event Date/Time'
	 * @return The eventDateTime
	 * @Generated
	 */
	public com.norritec.base.api.datatypes.DateTime getEventDateTime(){
		return eventDateTime;
	}

	/**
	 * This method sets the value of 'On Off Event Date/Time'
	 * @param value The eventDateTime.
	 * @Generated
	 */
	public void setEventDateTime(final com.norritec.base.api.datatypes.DateTime value){
		eventDateTime = value;
	}
		/**
	 * This method retrieves the value of 'On Off Status Indicator'
	 * @return The onOffStatusIndicator
	 * @Generated
	 */
	public com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup getOnOffStatusIndicator(){
		return onOffStatusIndicator;
	}

	/**
	 * This method sets the value of 'On Off Status Indicator'
	 * @param value The onOffStatusIndicator.
	 * @Generated
	 */
	public void setOnOffStatusIndicator(final com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup value){
		onOffStatusIndicator = value;
	}
		/**
	 * This method retrieves the value of 'Business Object Data Area'
	 * @return The businessObjectDataArea
	 * @Generated
	 */
	public java.lang.String getBusinessObjectDataArea(){
		return businessObjectDataArea;
	}

	/**
	 * This method sets the value of 'Business Object Data Area'
	 * @param value The businessObjectDataArea.
	 * @Generated
	 */
	public void setBusinessObjectDataArea(final java.lang.String value){
		businessObjectDataArea = value;
	}
		/**
	 * This method retrieves the value of 'Activity Id'
	 * @return The activityId
	 * @Generated
	 */
	public com.norritec.d1.domain.communications.activity.entities.Activity_Id getActivityId(){
		return activityId;
	}

	/**
	 * This method sets the value of 'Activity Id'
	 * @param theValue The activityId.
	 * @Generated
	 */
	public void setActivityId(com.norritec.d1.domain.communications.activity.entities.Activity_Id theValue){
		activityId = theValue;
	}
		

		/**
	 * This method retrieves the Activity referenced by 'Activity Id'
	 *
	 * @return The activity, or null when no id is set
	 *
	 * @Generated
	 */
	public com.norritec.d1.domain.communications.activity.entities.Activity fetchActivity(){
		com.norritec.d1.domain.communications.activity.entities.Activity_Id _id = getActivityId();
		if(_id != null && !_id.isNull()){
			return (com.norritec.d1.domain.communications.activity.entities.Activity)_id.getEntity();
		}
		return null;
	}

	

	/**
	 * Creates a new Entity with contents from this DTO
	 *
	 * @Generated
	 */
	@Override
	public com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory newEntity(){
		return (com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory)abstractNewEntity();
	}

	
}
