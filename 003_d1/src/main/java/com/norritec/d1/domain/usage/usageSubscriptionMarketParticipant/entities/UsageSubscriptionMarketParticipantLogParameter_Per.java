/*
 * Persistent log-parameter entity that holds the parameter value and type, while its composite key
 * lives in the base class's private id. Getters call verifyFreshState before returning a field;
 * setters assign directly. getDTO copies the current state into a new DTO. setAbstractDTOValues
 * applies a DTO: it decides whether the entity is being added, snapshots the old state for change
 * handling, runs the base class's middle step, and then copies the id, value, type and version
 * only if the persistence strategy allows it. getOwningLists ties the entity to its parent log's
 * parameter list.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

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

public class UsageSubscriptionMarketParticipantLogParameter_Per
  extends UsageSubscriptionMarketParticipantLogParameter_Impl
  implements UsageSubscriptionMarketParticipantLogParameter, FrameworkBusinessEntity<UsageSubscriptionMarketParticipantLogParameter>
{
  private String messageParameterValue;
  private MessageParameterTypeLookup messageParameterType;
  
  /**
   * Records freshness information at construction; verifyFreshState relies on it later.
   */
  public UsageSubscriptionMarketParticipantLogParameter_Per()
  {
    storePersistentFreshnessInfo(this);
  }
  
  public UsageSubscriptionMarketParticipantLogParameter_Id getId()
  {
    return (UsageSubscriptionMarketParticipantLogParameter_Id)getPrivateId();
  }
  
  public void setId(UsageSubscriptionMarketParticipantLogParameter_Id newId)
  {
    setPrivateId(newId);
  }
  
  public String getMessageParameterValue()
  {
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
  
  public void setMessageParameterType(MessageParameterTypeLookup value)
  {
    this.messageParameterType = value;
  }
  
  public void setDTO(DataTransferObject<UsageSubscriptionMarketParticipantLogParameter> dto)
  {
    super.setDTOEtc(dto);
  }
  
  public UsageSubscriptionMarketParticipantLogParameter_DTO getDTO()
  {
    verifyFreshState();
    UsageSubscriptionMarketParticipantLogParameter_DTO dto = new UsageSubscriptionMarketParticipantLogParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(this.messageParameterValue);
    dto.setMessageParameterType(this.messageParameterType);
    dto.setVersion(getVersion());
    return dto;
  }
  
  public String entityName()
  {
    return "usageSubscriptionMarketParticipantLogParameter";
  }
  
  public UsageSubscriptionMarketParticipantLog fetchIdUsageSubscriptionMarketParticipantLog()
  {
    return getId().getUsageSubscriptionMarketParticipantLog();
  }
  
  public BigInteger fetchIdMessageParameterSequence()
  {
    return getId().getMessageParameterSequence();
  }
  
  public final List<SimpleEntityList<UsageSubscriptionMarketParticipantLogParameter>> getOwningLists()
  {
    List<SimpleEntityList<UsageSubscriptionMarketParticipantLogParameter>> owners = new ArrayList();
    // When the parent log resolves to null, the method returns an empty list rather than failing.
    UsageSubscriptionMarketParticipantLog myUsageSubscriptionMarketParticipantLog = getId().getUsageSubscriptionMarketParticipantLog();
    if (myUsageSubscriptionMarketParticipantLog != null) {
      owners.add(myUsageSubscriptionMarketParticipantLog.getParameters());
    }
    return owners;
  }
  
  public DataTransferObject<UsageSubscriptionMarketParticipantLogParameter> setAbstractDTOValues(DataTransferObject<UsageSubscriptionMarketParticipantLogParameter> newDto)
  {
    UsageSubscriptionMarketParticipantLogParameter_DTO dto = (UsageSubscriptionMarketParticipantLogParameter_DTO)newDto;
    Id id = getPrivateId();
    // The entity counts as being added when it has no id yet or only a null id; for example, a
    // fresh entity whose private id is unset gives true.
    boolean beingAdded = (id == null) || (id.isNull());
    verifyFreshState();
    UsageSubscriptionMarketParticipantLogParameter_DTO oldDTO = null;
    final FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old state is captured before the base step and the field copies overwrite it. It stays
    // null when adding or when the session has change handling turned off, and it is returned to
    // the caller.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled()))
    {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    super.privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionMarketParticipantLogParameter_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A null or null-valued proposed id is stored as plain null rather than as a NULL key
      // object.
      id = (proposedId == null) || (proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      this.messageParameterValue = dto.getMessageParameterValue();
      this.messageParameterType = dto.getMessageParameterType();
      // Updates the version from the DTO last, after the key, value and type have been copied.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
