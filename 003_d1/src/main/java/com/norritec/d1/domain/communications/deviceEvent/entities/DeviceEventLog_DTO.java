/*
 * Carries the field values of a device event log between callers and the entity, holding an
 * optimistic-lock version, text attributes, a log entry type lookup and the ids of a related user,
 * message, status reason and characteristic type. Most text setters pass their value through the
 * base class's modifyVarCharString, while the other setters store what they are given. Each fetch
 * method turns an id into its entity only when one is set, and newEntity builds a DeviceEventLog
 * from this DTO through the base class.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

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

public class DeviceEventLog_DTO
  extends AbstractDataTransferObject<DeviceEventLog>
  implements Versioned
{
  /**
   * Version exposed through Versioned; as a long it starts at 0 until setVersion is called.
   */
  private long version;

  /**
   * Text fields start as empty strings rather than null, so getters on a fresh DTO return "" for
   * them.
   */
  private String status = "";

  /**
   * Starts as the lookup instance that LookupHelper returns for an empty value, not null.
   */
  private LogEntryTypeLookup logEntryType =
    (LogEntryTypeLookup) LookupHelper.getLookupInstance(
      LogEntryTypeLookup.class, "");

  private String characteristicValue = "";

  private String adhocCharacteristicValue = "";

  private String characteristicValueForeignKey1 = "";

  private String characteristicValueFK2 = "";

  private String characteristicValueFK3 = "";

  private String characteristicValueFk4 = "";

  private String characteristicValueFK5 = "";

  private String longDescription = "";

  /**
   * Unlike the text fields, the log date and the related ids below start as null.
   */
  private DateTime logDateTime = null;

  private User_Id userId;

  private Message_Id messageId;

  private BusinessObjectStatusReason_Id statusReasonId;

  private CharacteristicType_Id characteristicTypeId;

  public DeviceEventLog_DTO()
  {
  }

  public String entityName()
  {
    return "deviceEventLog";
  }

  /**
   * Casts the id held by the base class, so the stored id must be a DeviceEventLog_Id or the cast
   * throws ClassCastException.
   */
  public DeviceEventLog_Id getId()
  {
    return (DeviceEventLog_Id) getAbstractId();
  }

  public long getVersion()
  {
    return this.version;
  }

  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }

  public String getStatus()
  {
    return status;
  }

  public void setStatus(String value)
  {
    this.status = value;
  }

  public LogEntryTypeLookup getLogEntryType()
  {
    return logEntryType;
  }

  /**
   * Accepts the base api lookup type but stores it cast to the d1 subtype; a value that is not
   * that subtype throws ClassCastException.
   */
  public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value)
  {
    this.logEntryType = (LogEntryTypeLookup) value;
  }

  public String getCharacteristicValue()
  {
    return characteristicValue;
  }

  public void setCharacteristicValue(String value)
  {
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue()
  {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value)
  {
    // Passes the property name and 254 to modifyVarCharString; the foreign key setters below use
    // 50 and longDescription uses 4000, while status and characteristicValue skip this step.
    this.adhocCharacteristicValue =
      modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  public String getCharacteristicValueForeignKey1()
  {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value)
  {
    this.characteristicValueForeignKey1 =
      modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  public String getCharacteristicValueFK2()
  {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value)
  {
    this.characteristicValueFK2 =
      modifyVarCharString("characteristicValueFK2", value, 50);
  }

  public String getCharacteristicValueFK3()
  {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value)
  {
    this.characteristicValueFK3 =
      modifyVarCharString("characteristicValueFK3", value, 50);
  }

  public String getCharacteristicValueFk4()
  {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value)
  {
    this.characteristicValueFk4 =
      modifyVarCharString("characteristicValueFk4", value, 50);
  }

  public String getCharacteristicValueFK5()
  {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value)
  {
    this.characteristicValueFK5 =
      modifyVarCharString("characteristicValueFK5", value, 50);
  }

  public String getLongDescription()
  {
    return longDescription;
  }

  public void setLongDescription(String value)
  {
    this.longDescription = modifyVarCharString("longDescription", value, 4000);
  }

  public DateTime getLogDateTime()
  {
    return logDateTime;
  }

  public void setLogDateTime(DateTime value)
  {
    this.logDateTime = value;
  }

  public User_Id getUserId()
  {
    return userId;
  }

  public void setUserId(User_Id theValue)
  {
    userId = theValue;
  }

  /**
   * Returns null both when no user id is set and when the id reports isNull, so only a real id is
   * resolved; fetchMessage, fetchStatusReason and fetchCharacteristicType follow the same rule.
   */
  public User fetchUser()
  {
    User_Id id = getUserId();
    if (id != null && !id.isNull())
    {
      return (User) id.getEntity();
    }
    return null;
  }

  public Message_Id getMessageId()
  {
    return messageId;
  }

  public void setMessageId(Message_Id theValue)
  {
    messageId = theValue;
  }

  public Message fetchMessage()
  {
    Message_Id id = getMessageId();
    if (id != null && !id.isNull())
    {
      return (Message) id.getEntity();
    }
    return null;
  }

  public BusinessObjectStatusReason_Id getStatusReasonId()
  {
    return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue)
  {
    statusReasonId = theValue;
  }

  public BusinessObjectStatusReason fetchStatusReason()
  {
    BusinessObjectStatusReason_Id id = getStatusReasonId();
    if (id != null && !id.isNull())
    {
      return (BusinessObjectStatusReason) id.getEntity();
    }
    return null;
  }

  public CharacteristicType_Id getCharacteristicTypeId()
  {
    return characteristicTypeId;
  }

  public void setCharacteristicTypeId(CharacteristicType_Id theValue)
  {
    characteristicTypeId = theValue;
  }

  public CharacteristicType fetchCharacteristicType()
  {
    CharacteristicType_Id id = getCharacteristicTypeId();
    if (id != null && !id.isNull())
    {
      return (CharacteristicType) id.getEntity();
    }
    return null;
  }

  /**
   * Delegates to the base class's abstractNewEntity and casts the result, so it fails with
   * ClassCastException if that entity is not a DeviceEventLog.
   */
  public DeviceEventLog newEntity()
  {
    return (DeviceEventLog) abstractNewEntity();
  }

}
