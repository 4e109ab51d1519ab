/*
 * Persistent entity class that stores the value and type in fields and keeps the composite key in
 * the framework's private id. Getters call `verifyFreshState` before they read. `getDTO` takes a
 * snapshot of the current state. `setDTO` goes through `setDTOEtc`, which relies on the
 * `setAbstractDTOValues` template to copy a DTO into the fields and return the snapshot from
 * before the copy. `getOwningLists` links the row to its parent log's parameter list.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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
 * MeasuringComponentSetLogParameter Persistent Class.
 */
public class MeasuringComponentSetLogParameter_Per extends MeasuringComponentSetLogParameter_Impl implements MeasuringComponentSetLogParameter, FrameworkBusinessEntity<MeasuringComponentSetLogParameter> 
{
  // ----------------------------------------------
  // Persistent field(s)
  // ----------------------------------------------

  private String messageParameterValue;
  private MessageParameterTypeLookup messageParameterType;

  public MeasuringComponentSetLogParameter_Per() 
  {
    // Records freshness data at construction, which later `verifyFreshState` calls check against.
    storePersistentFreshnessInfo(this);
  }


  /**
   * Id standard getter.
   */
  @Override
  public MeasuringComponentSetLogParameter_Id getId() 
  {
    return (MeasuringComponentSetLogParameter_Id) getPrivateId();
  }

  /**
   * Id standard setter.
   */
  public void setId(MeasuringComponentSetLogParameter_Id newId) 
  {
    setPrivateId(newId);
  }


  /**
   * Legal getter.
   */
  @Override
  public String getMessageParameterValue()
  {
    verifyFreshState();
    
    return messageParameterValue;
  }

  /**
   * Legal setter.
   */
  public void setMessageParameterValue(String value)
  {
    // Assigns directly, without a freshness check.
    messageParameterValue = value;
  }

  /**
   * Legal getter.
   */
  @Override
  public MessageParameterTypeLookup getMessageParameterType()
  {
    verifyFreshState();
    
    return messageParameterType;
  }

  /**
   * Legal setter.
   */
  public void setMessageParameterType(MessageParameterTypeLookup value)
  {
    messageParameterType = value;
  }


  @Override
  public void setDTO(DataTransferObject<MeasuringComponentSetLogParameter> dto)
  {
    setDTOEtc(dto);
  }

  /**
   * DTO getter.
   */
  @Override
  public MeasuringComponentSetLogParameter_DTO getDTO()
  {
    // Checks freshness first, then copies the id, value, type and version into a new DTO.
    verifyFreshState();
    MeasuringComponentSetLogParameter_DTO dto = new MeasuringComponentSetLogParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(messageParameterValue);
    dto.setMessageParameterType(messageParameterType);
    dto.setVersion(getVersion());
    return dto;
  }

  public String entityName() {
    return "measuringComponentSetLogParameter";
  }

  @Override
  public MeasuringComponentSetLog fetchIdMeasuringComponentSetLog() {
    // Resolves the parent through the key, which loads and caches it on first use.
    return getId().getMeasuringComponentSetLog();
  };

  @Override
  public BigInteger fetchIdMessageParameterSequence() {
    return getId().getMessageParameterSequence();
  };

  @Override
  public final List<SimpleEntityList<MeasuringComponentSetLogParameter>> getOwningLists() {
    List<SimpleEntityList<MeasuringComponentSetLogParameter>> owners = new ArrayList<>();
    // Returns an empty list when the key yields no parent; otherwise it returns one list, the
    // parent's parameters.
    MeasuringComponentSetLog myMeasuringComponentSetLog = getId().getMeasuringComponentSetLog();
    if (myMeasuringComponentSetLog !=null) {
      owners.add(myMeasuringComponentSetLog.getParameters());
    }
    return owners;
  }

  /** setAbstractDTOValues template method implementation */
  public DataTransferObject<MeasuringComponentSetLogParameter> setAbstractDTOValues(DataTransferObject<MeasuringComponentSetLogParameter> newDto) {
    MeasuringComponentSetLogParameter_DTO dto=(MeasuringComponentSetLogParameter_DTO) newDto;
    Id id = getPrivateId();
    // A row counts as being added when it has no id or a null id.
    boolean beingAdded = id == null || id.isNull();

    verifyFreshState();
    MeasuringComponentSetLogParameter_DTO oldDTO=null;
    FrameworkSession frameworkSession=(FrameworkSession)getSession();
    // The prior snapshot is taken only for existing rows while change handling is on; in every
    // other case the method returns null.
    if (! (beingAdded
        || (frameworkSession.isChangeHandlingDisabled())))
    {
      oldDTO=getDTO();
    }
    PersistenceStrategy persistenceStrategy=this.getPersistenceStrategy();
    // Let the framework process the incoming DTO before its values are copied
    privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentSetLogParameter_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // Copy the values only when the persistence strategy asks for it
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or null-valued proposed id is stored as null, not as the NULL sentinel.
      id = null;
      if (proposedId != null && !proposedId.isNull()) {
        id = proposedId;
      }

      this.setPrivateId(id);
      messageParameterValue = dto.getMessageParameterValue();
      messageParameterType = dto.getMessageParameterType();

      // Passes the DTO's version to `touchVersion` after the key and values are copied.
      this.touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
