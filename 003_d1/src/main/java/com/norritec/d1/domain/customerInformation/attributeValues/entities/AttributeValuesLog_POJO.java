/*
 * Mutable holder for one attribute-values log entry, with a private field and a plain getter and
 * setter for each stored attribute, matching the accessors of AttributeValuesLog_Gen. References
 * to other records are held as their POJO id types, except the user, which is held as a whole
 * User_POJO. No setter validates or copies its argument; each stores the reference it is given.
 * The version counter and the parameters set have defaults (zero and an empty HashSet), while
 * every other field starts null.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class AttributeValuesLog_POJO {

	/**
	 * Composite key of parent attribute value and sequence number; toString reads it, so it must
	 * be set before printing.
	 */
	private AttributeValuesLog_POJO_Id id;
	private String status;
	private String longDescription;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	/**
	 * The entry type is held as a generic lookup object rather than a String.
	 */
	private HibernatePOJOLookup logEntryType;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private DateTime logDateTime;
	/**
	 * Unlike the references below, this holds the user object itself, not just its id.
	 */
	private User_POJO user;
	private Message_POJO_Id messageId;
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	private CharacteristicType_POJO_Id characteristicTypeId;
	/**
	 * Raw, untyped Set. Because it starts as an empty HashSet, getParameters returns non-null
	 * unless setParameters is given null.
	 */
	private Set parameters = new HashSet();
	/**
	 * Public as well as exposed through getVersion and setVersion, so code can change it without
	 * going through the setter; it defaults to 0.
	 */
	public long version;
	
	public AttributeValuesLog_POJO_Id getId() {
		return id;
	}

	public void setId(AttributeValuesLog_POJO_Id newId) {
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

	public User_POJO getUser() {
	    return user;
	}

	public void setUser(User_POJO theValue) {
	    this.user = theValue;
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
	 * Returns the stored set itself, so adding to the result changes this object's parameters.
	 */
	public Set getParameters()
	{
		return this.parameters;
	}
	
	public void setParameters(Set newSet)
	{
		this.parameters = newSet;
	}
	
	public long getVersion()
	{
		return version;
	}
	
	public void setVersion(long newVersion)
	{
		this.version = newVersion;
	}

	/**
	 * Concatenates the id's own toString; with id still null, this throws NullPointerException.
	 */
	@Override
	public String toString() {
		return "Entity: " + id.toString();
	}

}
