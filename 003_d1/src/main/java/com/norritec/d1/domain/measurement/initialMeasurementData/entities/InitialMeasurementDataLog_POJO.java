/*
 * Mutable bean holding the persisted columns of one initial measurement data log entry, with a
 * getter and setter pair per field and no checks or conversion in between. Compared with the DTO,
 * it keeps the user as a User_POJO object, the log entry type as a HibernatePOJOLookup, the other
 * three references as POJO id objects, plus a raw parameters set. Its string fields start null
 * here rather than empty.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class InitialMeasurementDataLog_POJO
{

    /**
     * Composite key object; toString dereferences it, so it must be set before the entity is
     * printed.
     */
    private InitialMeasurementDataLog_POJO_Id id;
    private String status;
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String longDescription;
    private DateTime logDateTime;
    /**
     * Log entry type kept in its POJO lookup form rather than the typed lookup the DTO uses.
     */
    private HibernatePOJOLookup logEntryType;
    private DateTime lastUpdateDateTime;
    /**
     * The user is held as a whole object, not as an id like the three references below it.
     */
    private User_POJO user;
    private Message_POJO_Id messageId;
    private BusinessObjectStatusReason_POJO_Id statusReasonId;
    private CharacteristicType_POJO_Id characteristicTypeId;
    /**
     * Raw Set, so element types are not checked at compile time.
     */
    private Set parameters;
    /**
     * Public field as well as a property pair, so direct writes skip setVersion.
     */
    public long version;

    public InitialMeasurementDataLog_POJO()
    {
        // Only the parameters set is initialised; every other field starts null or 0.
        parameters = new HashSet();
    }

    public InitialMeasurementDataLog_POJO_Id getId()
    {
        return id;
    }

    public void setId(InitialMeasurementDataLog_POJO_Id newId)
    {
        id = newId;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String value)
    {
        status = value;
    }

    public String getCharacteristicValue()
    {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value)
    {
        characteristicValue = value;
    }

    public String getAdhocCharacteristicValue()
    {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value)
    {
        adhocCharacteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1()
    {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value)
    {
        characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2()
    {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value)
    {
        characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK3()
    {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value)
    {
        characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFk4()
    {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value)
    {
        characteristicValueFk4 = value;
    }

    public String getCharacteristicValueFK5()
    {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value)
    {
        characteristicValueFK5 = value;
    }

    public String getLongDescription()
    {
        return longDescription;
    }

    public void setLongDescription(String value)
    {
        longDescription = value;
    }

    public DateTime getLogDateTime()
    {
        return logDateTime;
    }

    public void setLogDateTime(DateTime value)
    {
        logDateTime = value;
    }

    public HibernatePOJOLookup getLogEntryType()
    {
        return logEntryType;
    }

    public void setLogEntryType(HibernatePOJOLookup value)
    {
        logEntryType = value;
    }

    public DateTime getLastUpdateDateTime()
    {
        return lastUpdateDateTime;
    }

    public void setLastUpdateDateTime(DateTime value)
    {
        lastUpdateDateTime = value;
    }

    public User_POJO getUser()
    {
        return user;
    }

    public void setUser(User_POJO theValue)
    {
        user = theValue;
    }

    public Message_POJO_Id getMessageId()
    {
        return messageId;
    }

    public void setMessageId(Message_POJO_Id newId)
    {
        messageId = newId;
    }

    public BusinessObjectStatusReason_POJO_Id getStatusReasonId()
    {
        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId)
    {
        statusReasonId = newId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId()
    {
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId)
    {
        characteristicTypeId = newId;
    }

    public Set getParameters()
    {
        return parameters;
    }

    public void setParameters(Set newSet)
    {
        // Stores the given set itself, so later changes to it show here, and null is kept as null.
        parameters = newSet;
    }

    public long getVersion()
    {
        return version;
    }

    public void setVersion(long newVersion)
    {
        version = newVersion;
    }

    public String toString()
    {
        // Throws NullPointerException if id was never set; otherwise yields "Entity: " followed by
        // the id's own text.
        return (new StringBuilder()).append("Entity: ").append(id.toString()).toString();
    }
}
