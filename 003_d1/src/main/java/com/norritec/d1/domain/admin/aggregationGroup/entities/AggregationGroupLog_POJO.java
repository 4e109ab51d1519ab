/*
 * Holds one log row's values in plain fields, with a getter and a setter for each, as the
 * persisted form of the entry. Every setter just stores what it is given, with no copying,
 * validation or syncing between fields, so the parameters Set and the user object are shared with
 * whoever passed them in. The version counter is a long that starts at zero and is read and
 * written by getVersion and setVersion or directly.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * Persisted form of a log row. References are held as POJO ids, except the user, which is held as
 * a User_POJO object.
 */
public class AggregationGroupLog_POJO {

	/**
	 * Parameters start as an empty set, so getParameters returns null only after
	 * setParameters(null). The version field is public.
	 */
	private AggregationGroupLog_POJO_Id id;	private String status;	private String longDescription;	private String characteristicValueForeignKey1;	private String characteristicValueFK2;	private String characteristicValueFK5;	private String characteristicValue;	private String adhocCharacteristicValue;	private HibernatePOJOLookup logEntryType;	private String characteristicValueFK3;	private String characteristicValueFk4;	private DateTime logDateTime;	private User_POJO user;	private Message_POJO_Id messageId;	private BusinessObjectStatusReason_POJO_Id statusReasonId;	private CharacteristicType_POJO_Id characteristicTypeId;	private Set parameters = new HashSet();	public long version;
	
	/**
	 * The id is the POJO key type, holding the parent's POJO and POJO id plus the sequence, not
	 * the domain AggregationGroupLog_Id.
	 */
	public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLog_POJO_Id getId() {
		
		return id;
		
	}
	
	public void setId(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLog_POJO_Id newId) {
		
		this.id = newId;
		
	}
		
    /**
     * Status is stored as a raw String, and no lookup or code check is applied to it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        status = value;
    }
	
    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String value) {
        // The POJO setters do no length checks. The limits apply only in the DTO.
        longDescription = value;
    }
	
    /**
     * The characteristic slot names match the entity's spellings exactly, including the mixed FK2,
     * FK3, Fk4 and FK5 forms.
     */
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
	
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }
	
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }
	
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }
	
    /**
     * The entry type is kept as an untyped HibernatePOJOLookup, not as LogEntryTypeLookup.
     */
    public HibernatePOJOLookup getLogEntryType() {
        return logEntryType;
    }
    
    /**
     * Stored as given; nothing here checks which lookup field the value belongs to.
     */
    public void setLogEntryType(HibernatePOJOLookup value) {
        logEntryType = value;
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
	
	/**
	 * Keeps the same DateTime object the caller passed in.
	 */
	public DateTime getLogDateTime() {
        return logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        logDateTime = value;
    }
     
	/**
	 * Returns the stored User_POJO itself, so changes made through it are also seen by this row.
	 */
	public com.norritec.base.domain.security.user.User_POJO getUser() {
		
		return user;
		
	}
	
	public void setUser(com.norritec.base.domain.security.user.User_POJO theValue) {
		
		user = theValue;
		
	}
		
	/**
	 * Message, status reason and characteristic type are held only as POJO ids, so these getters
	 * never load the referenced rows.
	 */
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
		
	/**
	 * Returns the live set, not a copy, so adding or removing through it changes this row's
	 * parameters directly; the raw Set type leaves element types unchecked.
	 */
	public Set getParameters() {
		return parameters;
	}

	/**
	 * Replaces the set object itself; the old set is dropped, not merged.
	 */
	public void setParameters(Set newSet) {
		parameters = newSet;
	}
	
	
	/**
	 * Starts at 0, the default for a long field, until a setter or direct write changes it.
	 */
	public long getVersion() {
		return version;
	}
	
	/**
	 * Stores the value as given; nothing in this class increments it.
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	public String toString() {
		// Throws NullPointerException when no id has been set.
		return "Entity: " + id.toString();
	}
	
}
