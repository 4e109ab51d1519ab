/*
 * Plain mutable holder for one completion event log row, with a composite id, text and date
 * fields, lookups and ids for related records, a parameter set and a version. Unlike the DTO, its
 * setters store values exactly as given with no length handling, and its fields start null. It
 * holds the user as a whole User_POJO instead of a user id, while the message, status reason and
 * characteristic type stay as POJO ids.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class CompletionEventLog_POJO {

	private CompletionEventLog_POJO_Id 					id;
	private String 														status;
	/**
	 * Entry type kept as a HibernatePOJOLookup, not the LogEntryTypeLookup used by the DTO and the
	 * entity.
	 */
	private HibernatePOJOLookup												logEntryType;
	private String 														characteristicValue;
	private String 														adhocCharacteristicValue;
	private String 														characteristicValueForeignKey1;
	private String 														characteristicValueFK2;
	private String 														characteristicValueFK3;
	private String 														characteristicValueFk4;
	private String 														characteristicValueFK5;
	private String 														longDescription;
	private DateTime 													logDateTime;
	/**
	 * Holds the whole user object, matching the entity's getUser rather than the DTO's userId.
	 */
	private User_POJO														user;
	private Message_POJO_Id 												messageId;
	private BusinessObjectStatusReason_POJO_Id 							statusReasonId;
	private CharacteristicType_POJO_Id 									characteristicTypeId;
	/**
	 * Starts as an empty raw HashSet, so getParameters returns null only after setParameters is
	 * given null; element types are not checked.
	 */
	private Set 															parameters = new HashSet();
	
	/**
	 * Public as well as reachable through getVersion and setVersion, so code can change it
	 * directly without the setter.
	 */
	public long version;
	
	public com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventLog_POJO_Id getId() {
		// Returns the stored composite id object itself; its setters are protected, so only
		// subclasses or classes in this package can change it.
		return id;
	}
	
	public void setId(com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventLog_POJO_Id newId) {
		this.id = newId;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String value) {
		this.status = value;
	}
	
	public HibernatePOJOLookup getLogEntryType() {
		return logEntryType;
	}
	
	public void setLogEntryType(HibernatePOJOLookup value) {
		this.logEntryType = value;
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
		this.adhocCharacteristicValue = value;
	}
	
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}
	
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}
	
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}
	
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}
	
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}
	
	public String getLongDescription() {
		return longDescription;
	}
	
	public void setLongDescription(String value) {
		this.longDescription = value;
	}
	
	public DateTime getLogDateTime() {
		return logDateTime;
	}
	
	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}
	
	public User_POJO getUser() {
		return user;
	}
	
	public void setUser(User_POJO theValue) {
		this.user = theValue;
	}
	
	public Message_POJO_Id getMessageId() {
		return messageId;
	}
	
	public void setMessageId(Message_POJO_Id newId) {
		this.messageId = newId;
	}
	
	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return statusReasonId;
	}
	
	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
		this.statusReasonId = newId;
	}
	
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}
	
	public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
		this.characteristicTypeId = newId;
	}
	
	public Set getParameters() {
		return parameters;
	}
	
	public void setParameters(Set newSet) {
		// Replaces the set reference rather than copying its elements, so later changes to the
		// passed set show through getParameters.
		this.parameters = newSet;
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		// Needs id to be set, since a null id makes this call throw NullPointerException. The
		// result is "Entity: " followed by the id's own text.
		return "Entity: " + id.toString();
	}
}
