/*
 * Data transfer object for a dynamic option event log. It carries the log entry type, timestamp,
 * descriptions, status, characteristic values, the user, message and characteristic type ids, and
 * a version. Most string fields start empty, and the longer text setters pass values through the
 * inherited modifyVarCharString with the field name and a length limit. Each id field has a fetch
 * method that resolves it to an entity, and newEntity builds the entity from the DTO.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

public class DynamicOptionEventLog_DTO extends AbstractDataTransferObject<DynamicOptionEventLog> implements Versioned {

	private long            version;
	/**
	 * Starts as the LogEntryTypeLookup instance that LookupHelper returns for an empty value, not
	 * as null.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
	/**
	 * Besides the three id fields, this is the only object field that starts as null.
	 */
	private DateTime logDateTime = null;
	private String longDescription = "";
	private String status ="";
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
  	private String characteristicValueFK2 = "";
  	private String characteristicValueFK3 = "";
  	private String characteristicValueFk4 = "";
  	private String characteristicValueFK5 = "";
  	private String statusReason = "";
	private User_Id userId;
	private Message_Id messageId;
	private CharacteristicType_Id characteristicTypeId;
	
  	public String entityName() {
		return "dynamicOptionEventLog"; //$NON-NLS-1$
	}

	/**
	 * Casts the inherited abstract id, so it returns the same key the base class holds.
	 */
	public DynamicOptionEventLog_Id getId() {
		return (DynamicOptionEventLog_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	  
	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	}
	
	/**
	 * Accepts the base package's LogEntryTypeLookup but stores it as the d1 type, so a non-null
	 * argument must be a d1 instance or the cast throws ClassCastException; null passes through.
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		this.logEntryType = (LogEntryTypeLookup)value;
	}  
	  
  	public DateTime getLogDateTime() {
		return logDateTime; 
	}

  	public void setLogDateTime(DateTime value) {
    	this.logDateTime = value;
  	}

	
	public String getLongDescription() {
    	return longDescription;
  	}
  
  	public void setLongDescription(String value) {
    	// The limits passed by these setters are 4000 here, 254 for the ad hoc value, 50 for each
    	// foreign key part and 30 for the status reason.
    	this.longDescription = modifyVarCharString("longDescription", value, 4000);	
  	}	

  	public String getStatus() {
		return status;
	}
	
 	/**
 	 * Stored as given, without the modifyVarCharString handling that the other text setters apply;
 	 * setCharacteristicValue works the same way.
 	 */
 	public void setStatus(String value) {
    	this.status = value;
  	}

  	public String getCharacteristicValue() {
		return characteristicValue;
	}
	
 	public void setCharacteristicValue(String value) {
    	this.characteristicValue = value;
  	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

  	public void setCharacteristicValueForeignKey1(String value) {
    	this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  	}

	public String getCharacteristicValueFK2() {
    	return characteristicValueFK2;
  	}

  	public void setCharacteristicValueFK2(String value) {
    	this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  	}

 	public String getCharacteristicValueFK3() {
    	return characteristicValueFK3;
  	}

  	public void setCharacteristicValueFK3(String value) {
    	this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  	}	
	
  	public String getCharacteristicValueFk4() {
    	return characteristicValueFk4;
  	}
  
  	public void setCharacteristicValueFk4(String value) {
    	this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  	}	

  	public String getCharacteristicValueFK5() {
    	return characteristicValueFK5;
  	}

  	public void setCharacteristicValueFK5(String value) {
    	this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  	}
  	
  	public String getStatusReason() {
    	return statusReason;
  	}

  	public void setStatusReason(String value) {
    	this.statusReason = modifyVarCharString("statusReason", value, 30);	
  	}
  	
  	public User_Id getUserId() {
    	return userId;
  	}
  
  	public void setUserId(User_Id theValue) {  
    	this.userId = theValue;  
	}

  	/**
  	 * Returns null for a missing or null-valued id, otherwise the entity the id resolves to;
  	 * fetchMessage and fetchCharacteristicType follow the same rule.
  	 */
  	public User fetchUser() {
    	User result = null;
    	User_Id id = getUserId();
    	if (id != null && !id.isNull()) {
      		result = (User) id.getEntity();    
    	}
    return result;
  	} 	  	  	  	
  	
 	public Message_Id getMessageId() {
    	return messageId;
  	}
  
  	public void setMessageId(Message_Id theValue) {  
    	this.messageId = theValue;  
	}

  	public Message fetchMessage() {
    	Message result = null;
    	Message_Id id = getMessageId();
    	if (id != null && !id.isNull()) {
      		result = (Message) id.getEntity();    
    	}
    return result;
  	} 	

 	public CharacteristicType_Id getCharacteristicTypeId() {
    	return characteristicTypeId;
  	}
  
  	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {  
    	this.characteristicTypeId = theValue;  
	}

  	public CharacteristicType fetchCharacteristicType() {
    	CharacteristicType result = null;
    	CharacteristicType_Id id = getCharacteristicTypeId();
    	if (id != null && !id.isNull()) {
      		result = (CharacteristicType) id.getEntity();    
    	}
    return result;
  	} 
	
	/**
	 * Casts the entity that the base class builds from this DTO.
	 */
	public DynamicOptionEventLog newEntity() {
		return (DynamicOptionEventLog) abstractNewEntity();
		}
}
