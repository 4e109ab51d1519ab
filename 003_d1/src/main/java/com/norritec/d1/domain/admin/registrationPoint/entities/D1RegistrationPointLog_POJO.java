/*
 * Plain bean holding a log entry's column values with a getter and setter for each, with property
 * names that repeat those of D1RegistrationPointLog_Gen's getters. Related records are held as
 * their POJO key objects rather than loaded entities, the entry kind as a generic
 * HibernatePOJOLookup, and child parameters in an untyped Set. The public version field is also
 * reachable through getVersion and setVersion.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class D1RegistrationPointLog_POJO {

	/**
	 * Composite key of parent registration point and sequence; toString needs it set.
	 */
	private D1RegistrationPointLog_POJO_Id id;

	private String status;

	private String longDescription;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK5;

	private String characteristicValue;

	private String adhocCharacteristicValue;

	/**
	 * Generic lookup value; D1RegistrationPointLog_Gen exposes the same property as the typed
	 * LogEntryTypeLookup.
	 */
	private HibernatePOJOLookup logEntryType;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private DateTime logDateTime;

	/**
	 * Related records from here down are kept as key objects only, so reading one returns just the
	 * key and loads nothing through this bean.
	 */
	private Message_POJO_Id messageId;

	private User_POJO_Id userId;

	private BusinessObjectStatusReason_POJO_Id statusReasonId;

	private CharacteristicType_POJO_Id characteristicTypeId;

	/**
	 * Starts as an empty HashSet so getParameters returns a set on a new bean; setParameters
	 * replaces the reference, so passing null makes getParameters return null.
	 */
	private Set parameters = new HashSet();

	/**
	 * Standard hibernate attribute for optimistic locking
	 */
	public long version;

	public D1RegistrationPointLog_POJO_Id getId() {
		return this.id;
	}

	public void setId(D1RegistrationPointLog_POJO_Id newId) {
		this.id = newId;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getLongDescription() {
		return this.longDescription;
	}

	public void setLongDescription(String value) {
		this.longDescription = value;
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	public HibernatePOJOLookup getLogEntryType() {
		return this.logEntryType;
	}

	public void setLogEntryType(HibernatePOJOLookup value) {
		this.logEntryType = value;
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public DateTime getLogDateTime() {
		return this.logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	public Message_POJO_Id getMessageId() {
		return this.messageId;
	}

	public void setMessageId(Message_POJO_Id newId) {
		this.messageId = newId;
	}

	public User_POJO_Id getUserId() {
		return this.userId;
	}

	public void setUserId(User_POJO_Id newId) {
		this.userId = newId;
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

	public Set getParameters() {
		return this.parameters;
	}

	public void setParameters(Set newSet) {
		this.parameters = newSet;
	}

	/**
	 * Accessors for the public version field, so bean-style property access reaches it as well as
	 * direct field access.
	 */
	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Throws NullPointerException when id has not been set, since id.toString() is called
		// without a check.
		return "Entity: " + id.toString();
	}

}
