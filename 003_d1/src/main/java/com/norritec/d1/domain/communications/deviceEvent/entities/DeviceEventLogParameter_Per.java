package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation of a device event log parameter.
 */
public class DeviceEventLogParameter_Per
    extends
    DeviceEventLogParameter_Impl
    implements DeviceEventLogParameter,
    FrameworkBusinessEntity<DeviceEventLogParameter>
{

  private String messageParameterValue;

  private MessageParameterTypeLookup messageParameterType;

  /**
   * Constructor that calls storePersistentFreshnessInfo, which saves the
   * freshness check info for the fields in the database record.
   */
  public DeviceEventLogParameter_Per()
  {
    // Records freshness info at construction; getters check it later through verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  public DeviceEventLogParameter_Id getId()
  {
    return (DeviceEventLogParameter_Id) getPrivateId();
  }

  public void setId(DeviceEventLogParameter_Id newId)
  {
    setPrivateId(newId);
  }

  public String getMessageParameterValue()
  {
    // Reads verify freshness first. Setters below do not, and they do not touch the version.
    verifyFreshState();
    return this.messageParameterValue;
  }

  public void setMessageParameterValue(String value)
  {
    this.messageParameterValue = value;
  }

  public MessageParameterTypeLookup getMessageParameterType()
  {
    verifyFreshState();
    return this.messageParameterType;
  }

  public void setMessageParameterType(
      MessageParameterTypeLookup value)
  {
    this.messageParameterType = value;
  }

  /**
   * Applies the values of the given DTO to this entity.
   */
  public void setDTO(DataTransferObject<DeviceEventLogParameter> dto)
  {
    setDTOEtc(dto);
  }

  public DeviceEventLogParameter_DTO getDTO()
  {
    verifyFreshState();
    DeviceEventLogParameter_DTO dto =
        new DeviceEventLogParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(this.messageParameterValue);
    dto.setMessageParameterType(this.messageParameterType);
    // The version is copied so a later setDTO carries the same optimistic-lock value.
    dto.setVersion(getVersion());
    return dto;
  }

  /**
   * Returns the entity name
   */
  public String entityName()
  {
    return "deviceEventLogParameter";
  }

  /**
   * Returns the parent entity's field of the composite ID of the parent id
   * if the id contains a relation to the parent entity.
   *
   *
   */
  public DeviceEventLog fetchIdDeviceEventLog()
  {
    // Requires a set id; the parent is loaded through the id's parent key.
    return getId().getDeviceEventLog();
  }

  /**
   * Returns the entity's own field of the composite ID if the id contains a
   * relation to the parent entity.
   *
   */
  public BigInteger fetchIdMessageParameterSequence()
  {
    return getId().getMessageParameterSequence();
  }

  @SuppressWarnings( { "unchecked", "rawtypes" })
  public final List<SimpleEntityList<DeviceEventLogParameter>> getOwningLists()
  {
    List<SimpleEntityList<DeviceEventLogParameter>> owners = new ArrayList();

    DeviceEventLog myDeviceEventLog = this.getId().getDeviceEventLog();
    // With no parent, the result is an empty list rather than null.
    if (myDeviceEventLog != null)
    {
      owners.add(myDeviceEventLog.getParameters());
    }

    return owners;
  }

  /**
   * You should not need to use this method: instead, use
   * setDTO(DeviceEventLogParameter_DTO). This method is public only to make
   * it easier to write custom extensions of this class.
   */
  public DataTransferObject<DeviceEventLogParameter> setAbstractDTOValues(
      DataTransferObject<DeviceEventLogParameter> newDto)
  {
    DeviceEventLogParameter_DTO dto =
        (DeviceEventLogParameter_DTO) newDto;
    Id id = getPrivateId();
    // A missing id and a null id both count as a new entity.
    boolean beingAdded = (id == null || id.isNull());

    verifyFreshState();

    DeviceEventLogParameter_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old state is captured only for existing entities while change handling is on; otherwise
    // this method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
    {
      // This must run before the fields are overwritten below, or the returned DTO would already
      // hold the new values.
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded,
        DeviceEventLogParameter_Id.NULL, dto, persistenceStrategy);
    Id proposedId = (Id) dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A null-valued proposed id is stored as plain null, so isNull ids are never kept.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);

      this.messageParameterValue = dto.getMessageParameterValue();
      this.messageParameterType = dto.getMessageParameterType();
      // Takes the version from the DTO, so a stale version comes in with the new values.
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }

}
