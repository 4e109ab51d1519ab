package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent form of the parameter. Value and type are plain fields, while the key lives in the
 * private id.
 */
public class AttributeDataSnapshotLogParameter_Per
    extends AttributeDataSnapshotLogParameter_Impl
    implements AttributeDataSnapshotLogParameter, FrameworkBusinessEntity<AttributeDataSnapshotLogParameter>
{
	//
	//	The persistent implementation class for the AttributeDataSnapshotLogParameter business entity.
	//
	
   private String messageParameterValue;
   private MessageParameterTypeLookup messageParameterType;
     
   //
   //	Constructor.
   //
   public AttributeDataSnapshotLogParameter_Per()
   {
      // Stores persistent state so that freshness can be checked from here onwards.
      storePersistentFreshnessInfo(this);
   }

   @Override
	public AttributeDataSnapshotLogParameter_Id getId()
	{
		return (AttributeDataSnapshotLogParameter_Id) getPrivateId();
	}

  public void setId(AttributeDataSnapshotLogParameter_Id newId)
  {
    setPrivateId(newId);
  }

  public String getMessageParameterValue()
  {
    //
    //	Allow any calling thread to verify up-to-date state of this object if freshness checking has been enabled.
    //
    this.verifyFreshState();
    
    return this.messageParameterValue;
  }
    
  /**
   * Unlike the getter, this writes without a freshness check.
   */
  public void setMessageParameterValue(String value)
  {
    this.messageParameterValue = value;
  }
  
  public MessageParameterTypeLookup getMessageParameterType()
  {
    //
    //	Allow any calling thread to verify up-to-date state of this object if freshness checking has been enabled.
    //
    this.verifyFreshState();
    
    return this.messageParameterType;
  }
    
  public void setMessageParameterType(MessageParameterTypeLookup value)
  {
    this.messageParameterType = value;
  }
  
  public void setDTO(
    final DataTransferObject<AttributeDataSnapshotLogParameter> dto)
  {
    setDTOEtc(dto);
  }

  public AttributeDataSnapshotLogParameter_DTO getDTO()
  {
    //
    //	Allow any calling thread to verify up-to-date state of this object if freshness checking has been enabled.
    //
    this.verifyFreshState();

    // A snapshot of the current fields and version. Later changes to this entity do not affect the
    // returned DTO.
    final AttributeDataSnapshotLogParameter_DTO dto = new
      AttributeDataSnapshotLogParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(this.messageParameterValue);
    dto.setMessageParameterType(this.messageParameterType);
    dto.setVersion(getVersion());

    return dto;
  }

  public String entityName()
  {
    return "attributeDataSnapshotLogParameter";
  }

  public com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities.AttributeDataSnapshotLog fetchIdAttributeDataSnapshotLog() {
    return this.getId().getAttributeDataSnapshotLog();
  }
  public java.math.BigInteger fetchIdMessageParameterSequence() {
    return this.getId().getMessageParameterSequence();
  }
  /**
   * Returns the parent log's parameter list. The result is empty when the parent lookup yields
   * null.
   */
  public final List<SimpleEntityList<AttributeDataSnapshotLogParameter>> getOwningLists()
  {
    final List<SimpleEntityList<AttributeDataSnapshotLogParameter>> owners = new ArrayList<SimpleEntityList<AttributeDataSnapshotLogParameter> >();
    AttributeDataSnapshotLog myAttributeDataSnapshotLog = getId().getAttributeDataSnapshotLog();
    if (myAttributeDataSnapshotLog != null) {
      owners.add(myAttributeDataSnapshotLog.getParameters());
    }

    return owners;
  }

  public DataTransferObject<AttributeDataSnapshotLogParameter> setAbstractDTOValues(
    final DataTransferObject<AttributeDataSnapshotLogParameter> newDto)
  {
    final AttributeDataSnapshotLogParameter_DTO dto = (AttributeDataSnapshotLogParameter_DTO)newDto;
    
    Id id = this.getPrivateId();
    // A null id or one equal to NULL marks an entity that is being added.
    final boolean beingAdded = (id == null) || (id.isNull());

    // The freshness check comes before oldDTO is taken, so the old snapshot reflects current
    // state.
    this.verifyFreshState();

    AttributeDataSnapshotLogParameter_DTO oldDTO = null;
    final FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old state is captured only for existing entities with change handling on. Otherwise null
    // is returned.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    
    final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
  //
  // Validate the identifier and set any child keys.
  //
    privateSetAbstractDTOValuesMiddle(
       beingAdded,
       AttributeDataSnapshotLogParameter_Id.NULL,
       dto,
       persistenceStrategy);
       
    final Id proposedId = dto.getId();

    // Set the internal values if 'shouldSetInternalValuesFromSetDto' is true
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      //
      // Set the identifier of this entity.
      //
      if (proposedId != null && !proposedId.isNull())
      {
        id = proposedId;
      }
      else
      {
        id = null;
      }
      this.setPrivateId(id);
      
      this.messageParameterValue = dto.getMessageParameterValue();
      this.messageParameterType = dto.getMessageParameterType();
      this.touchVersion(dto.getVersion());
      
    }

    // Pre-change state for change handling; null for adds or when change handling is off.
    return oldDTO;
  }
}
