/*
 * Persistent form of a log parameter. It holds the parameter value and type, reads its composite
 * id through the framework's private id, and moves state to and from
 * EventParticipationLogParameter_DTO. Getters check freshness before reading, while setters write
 * directly. setAbstractDTOValues is the path by which a DTO's values reach this entity, and it
 * returns the earlier state for change handling.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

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

public class EventParticipationLogParameter_Per extends EventParticipationLogParameter_Impl implements EventParticipationLogParameter, FrameworkBusinessEntity<EventParticipationLogParameter>
{
  private String messageParameterValue;
  private MessageParameterTypeLookup messageParameterType;
  
  public EventParticipationLogParameter_Per() {
    // Records the freshness baseline that verifyFreshState checks against on later reads.
    storePersistentFreshnessInfo(this);
  }
  
  public EventParticipationLogParameter_Id getId() {
    return (EventParticipationLogParameter_Id) getPrivateId();
  }
  
  public void setId(EventParticipationLogParameter_Id newId) {
    setPrivateId(newId);
  }
  
  public String getMessageParameterValue() {
    verifyFreshState();
    return this.messageParameterValue;
  }
  
  public void setMessageParameterValue(String value) {
    this.messageParameterValue = value;
  }
  
  public MessageParameterTypeLookup getMessageParameterType() {
    verifyFreshState();
    return this.messageParameterType;
  }
  
  public void setMessageParameterType(MessageParameterTypeLookup value) {
    this.messageParameterType = value;
  }
  

  public void setDTO(DataTransferObject<EventParticipationLogParameter> dto) { setDTOEtc(dto); }
  

  /**
   * Builds a new DTO on each call from the current id, field values and version.
   */
  public EventParticipationLogParameter_DTO getDTO()
  {
    verifyFreshState();
    EventParticipationLogParameter_DTO dto = new EventParticipationLogParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(this.messageParameterValue);
    dto.setMessageParameterType(this.messageParameterType);
    dto.setVersion(getVersion());
    return dto;
  }
  
  public String entityName() {
    return "eventParticipationLogParameter";
  }
  

  public EventParticipationLog fetchIdEventParticipationLog()
  {
    return getId().getEventParticipationLog();
  }
  
  public BigInteger fetchIdMessageParameterSequence()
  {
    return getId().getMessageParameterSequence();
  }
  
  /**
   * Returns the lists this parameter belongs to: the parent log's parameter list when the parent
   * resolves to an entity, or else an empty list.
   */
  public final List<SimpleEntityList<EventParticipationLogParameter>> getOwningLists()
  {
    List<SimpleEntityList<EventParticipationLogParameter>> owners = new ArrayList();
    
    EventParticipationLog myEventParticipationLog = getId().getEventParticipationLog();
    if (myEventParticipationLog != null) {
      owners.add(myEventParticipationLog.getParameters());
    }
    return owners;
  }
  
  public DataTransferObject<EventParticipationLogParameter> setAbstractDTOValues(DataTransferObject<EventParticipationLogParameter> newDto)
  {
    EventParticipationLogParameter_DTO dto = (EventParticipationLogParameter_DTO)newDto;
    
    Id id = getPrivateId();
    // A missing id or a null-valued id marks the entity as being added.
    boolean beingAdded = (id == null) || (id.isNull());
    

    verifyFreshState();
    

    // The old state is captured before any value below is overwritten, and only for an existing
    // entity with change handling switched on. In every other case the method returns null.
    EventParticipationLogParameter_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    
    privateSetAbstractDTOValuesMiddle(beingAdded, EventParticipationLogParameter_Id.NULL, dto, persistenceStrategy);
    

    // Values are copied in only when the persistence strategy asks for it. A null-valued proposed
    // id is stored as null, and the DTO's version goes through touchVersion.
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = (proposedId != null) && (!proposedId.isNull()) ? proposedId : null;
      
      setPrivateId(id);
      this.messageParameterValue = dto.getMessageParameterValue();
      this.messageParameterType = dto.getMessageParameterType();
      
      touchVersion(dto.getVersion());
    }
    

    return oldDTO;
  }
}
