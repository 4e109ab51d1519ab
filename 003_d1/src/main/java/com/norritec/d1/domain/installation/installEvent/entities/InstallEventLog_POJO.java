/*
 * Mutable holder for the persisted columns of one install event log. It holds a composite id, text
 * and characteristic fields, the log time, the entry type as a lookup, the user, the ids of the
 * message, status reason and characteristic type, a parameter set and a version number. Each
 * getter returns its field directly, and each setter stores the given reference without checking
 * it. The shape follows the domain entity's accessors, but with persistence-side types.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class InstallEventLog_POJO  {
	/**
	 * Composite key; toString reads it, so it has to be set before an instance is printed.
	 */
	private InstallEventLog_POJO_Id		id;

	private String status;
	private String adhocCharacteristicValue;
	private String characteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String longDescription;
	private DateTime logDateTime;
	/**
	 * Entry type is kept as a HibernatePOJOLookup rather than the domain lookup type.
	 */
	private HibernatePOJOLookup logEntryType;
	/**
	 * User is held as a whole object, while message, status reason and characteristic type are
	 * held only by their id objects.
	 */
	private User_POJO user;
	private Message_POJO_Id messageId;
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	private CharacteristicType_POJO_Id characteristicTypeId;

	/**
	 * Raw Set that starts out empty, so getParameters returns a non-null set until setParameters
	 * replaces it.
	 */
	private Set parameters = new HashSet();

	/**
	 * Public field that also has a getter and setter; both paths read and write the same value,
	 * which starts at 0.
	 */
	public long version;

	/**
	 * A fresh instance has every field null except parameters (empty) and version (0).
	 */
	public InstallEventLog_POJO () { 
	}

	public InstallEventLog_POJO_Id getId() {
		return this.id;
	}

	public void setId(InstallEventLog_POJO_Id newId) {
		this.id = newId;
	}

	public String getStatus() {
  		return status;
	}

	public void setStatus(String value) {
  		status = value;
	}

	public String getAdhocCharacteristicValue() {
  		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
  		adhocCharacteristicValue = value;
	}

	public String getCharacteristicValue() {
  		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
  		characteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
  		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
  		characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
  		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
  		characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
  		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
  		characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
  		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
  		characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
  		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
  		characteristicValueFK5 = value;
	}

	public String getLongDescription() {
  		return longDescription;
	}

	public void setLongDescription(String value) {
  		longDescription = value;
	}

	public DateTime getLogDateTime() {
  		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {
  		logDateTime = value;
	}

	public HibernatePOJOLookup getLogEntryType() {
  		return logEntryType;
	}

	public void setLogEntryType(HibernatePOJOLookup value) {
  		logEntryType = value;
	}

	public User_POJO getUser() {
  		return user;
	}

	public void setUser(User_POJO theValue) {
  		user = theValue;
	}

	public Message_POJO_Id getMessageId() {
		return this.messageId;
	}

	public void setMessageId(Message_POJO_Id newId) {
		this.messageId = newId;
	}

	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
		this.statusReasonId = newId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return this.characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
		this.characteristicTypeId = newId;
	}

	/**
	 * Returns the live set, so a caller's changes go directly into this object.
	 */
	public Set getParameters() {
		return this.parameters;
	}

	/**
	 * Stores the caller's set as it is, so later changes made through either reference are seen by
	 * both.
	 */
	public void setParameters(Set newSet) {
		this.parameters = newSet;
	}
	
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Prefixes the id's own text with "Entity: "; it calls id.toString, so id must be set first.
	 */
	@Override
	public String toString() {
		return "Entity: " + id.toString();
	}
}
