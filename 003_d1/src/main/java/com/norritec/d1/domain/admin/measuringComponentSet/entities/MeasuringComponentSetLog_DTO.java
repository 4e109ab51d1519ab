/*
 * Carries the field values of a measuring component set log between callers and the entity, and
 * creates the entity through newEntity. String fields start as empty strings rather than null,
 * while the reference ids and the log date/time start as null. Most string setters pass the value
 * through modifyVarCharString with the field name and a length limit. Each fetch method turns its
 * stored id into the referenced entity, or returns null when there is no usable id.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

public class MeasuringComponentSetLog_DTO extends AbstractDataTransferObject<MeasuringComponentSetLog> implements Versioned {
	/**
	 * Version value exposed through the Versioned interface. It starts at 0 until it is set.
	 */
	private long version;
	private String status = "";
	private String longDescription = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	/**
	 * Starts as the lookup instance for an empty code rather than null, so getLogEntryType returns
	 * an object even before a value is set.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private DateTime logDateTime = null;
	private User_Id userId;
	private Message_Id messageId;
	private BusinessObjectStatusReason_Id statusReasonId;
	private CharacteristicType_Id characteristicTypeId;



	public String entityName() {
		return "measuringComponentSetLog";
	}
	
	/* property accessor methods */

	public MeasuringComponentSetLog_Id getId() {
		// The id is held by the base class and narrowed here to the log's composite id type.
		return (MeasuringComponentSetLog_Id) getAbstractId();
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}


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
        // The value goes to modifyVarCharString along with its field name and a limit of 4000. How
        // a longer value is handled is decided there.
        longDescription = modifyVarCharString("longDescription", value, 4000);
    }
	
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        // The limit for this field is 50, the same as the other characteristic foreign-key fields
        // FK2 to FK5.
        characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }
	
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
    }
	
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
    }
	
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        // Unlike the neighbouring string setters, this one does not pass through
        // modifyVarCharString, so no length limit is applied here.
        characteristicValue = value;
    }
	
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        // The ad hoc value gets a limit of 254.
        adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }
	

	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	} 
	
	/**
	 * Accepts the base lookup type and stores it as the D1 log entry type lookup.
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup logEntryType) {
		// The argument must actually be the D1 LogEntryTypeLookup subtype, or this cast throws
		// ClassCastException.
		this.logEntryType = (LogEntryTypeLookup) logEntryType;
	}
	
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
    }
	
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
    }
	
	public DateTime getLogDateTime() {
		return logDateTime;
	}
	
	public void setLogDateTime(DateTime logDateTime) {
		this.logDateTime  = logDateTime;
	}

	public User_Id getUserId() {
		return userId;
	}
	
	public void setUserId(User_Id theValue) {
		userId = theValue;
	}
	
	public User fetchUser() {
		User_Id id = getUserId();
		// Two cases count as no user: a null reference, and an id object that reports itself as
		// null. Both return null instead of resolving.
		if (id == null || id.isNull()) {
			return null;
		}
		return (User) id.getEntity();
	}
    

	public Message_Id getMessageId() {
		return messageId;
	}
	
	public void setMessageId(Message_Id theValue) {
		messageId = theValue;
	}
	
	public Message fetchMessage() {
		Message_Id id = getMessageId();
		// The same null and null-valued id checks as fetchUser apply before the message entity is
		// looked up.
		if (id == null || id.isNull()) {
			return null;
		}
		return (Message) id.getEntity();
	}
    

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}
	
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		statusReasonId = theValue;
	}
	
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if (id == null || id.isNull()) {
			return null;
		}
		// Resolves the status reason entity through its id only after both null checks have
		// passed.
		return (BusinessObjectStatusReason) id.getEntity();
	}
    

	public CharacteristicType_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}
	
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		characteristicTypeId = theValue;
	}
	
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if (id == null || id.isNull()) {
			return null;
		}
		// Resolves the characteristic type entity through its id only after the null checks have
		// passed.
		return (CharacteristicType) id.getEntity();
	}
    


	@Override	
	public MeasuringComponentSetLog newEntity() {
		// Builds the entity from this DTO through the base class and narrows the result to the log
		// type.
		return (MeasuringComponentSetLog) abstractNewEntity();
	}
	
}
