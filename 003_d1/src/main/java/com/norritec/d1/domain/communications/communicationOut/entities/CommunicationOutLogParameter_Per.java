package com.norritec.d1.domain.communications.communicationOut.entities;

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

//start of generated block
/**
 * Entity class for CommunicationOutLogParameter entity.
 */
public class CommunicationOutLogParameter_Per extends CommunicationOutLogParameter_Impl
  implements CommunicationOutLogParameter, FrameworkBusinessEntity<CommunicationOutLogParameter> {
  //start of generated fields

  private String messageParameterValue;

  /**
   * Typed as MessageParameterTypeLookup, while the POJO holds the same value as
   * HibernatePOJOLookup.
   */
  private MessageParameterTypeLookup messageParameterType;
  //end of generated fields

  //start of generated method
  /**
   * Generated constructor.
   */
  public CommunicationOutLogParameter_Per() {
    // Freshness is recorded at construction. Each getter calls verifyFreshState against it before
    // reading a field.
    storePersistentFreshnessInfo(this);
  }
  //end of generated method

  //start of generated methods
  /**
   * Generated getter for the ID.
   * @return the id of this object.
   */
  //start of generated method header
  public CommunicationOutLogParameter_Id getId() {
    //end of generated method header
    return (CommunicationOutLogParameter_Id) getPrivateId();
  }

  /**
   * Generated setter for the ID.
   * @param newId - the id
   */
  //start of generated method header
  public void setId(CommunicationOutLogParameter_Id newId) {
    //end of generated method header
    setPrivateId(newId);
  }

  /**
   * Generated getter for all simple fields.
   * @return returns the messageParameterValue property of this object.
   */
  //start of generated method header
  public String getMessageParameterValue() {
    //end of generated method header
    verifyFreshState();
    // Only reads verify freshness. The setters assign without checking.
    return this.messageParameterValue;
  }

  /**
   * Generated setter for all simple fields.
   * @param value - messageParameterValue
   */
  //start of generated method header
  public void setMessageParameterValue(String value) {
    //end of generated method header
    this.messageParameterValue = value;
  }

  /**
   * Generated getter for all simple fields.
   * @return returns the messageParameterType property of this object.
   */
  //start of generated method header
  public MessageParameterTypeLookup getMessageParameterType() {
    //end of generated method header
    verifyFreshState();
    return this.messageParameterType;
  }

  /**
   * Generated setter for all simple fields.
   * @param value - messageParameterType
   */
  //start of generated method header
  public void setMessageParameterType(MessageParameterTypeLookup value) {
    //end of generated method header
    this.messageParameterType = value;
  }

  /**
   * Generated dto setter.
   * @param dto - the dto with the new values for communicationOutLogParameter.
   */
  //start of generated method header
  public void setDTO(DataTransferObject<CommunicationOutLogParameter> dto) {
    //end of generated method header
    setDTOEtc(dto);
  }

  //start of generated method header
  public CommunicationOutLogParameter_DTO getDTO() {
    //end of generated method header
    verifyFreshState();

    // A new DTO is built on every call from the current field values. Editing it does not change
    // the entity until it is passed back through setDTO.
    CommunicationOutLogParameter_DTO dto = new CommunicationOutLogParameter_DTO();
    dto.setId(getId());

    dto.setMessageParameterValue(messageParameterValue);

    dto.setMessageParameterType(messageParameterType);
    // The version travels with the DTO so setAbstractDTOValues can pass it back through
    // touchVersion.
    dto.setVersion(getVersion());
    return dto;
  }
  //end of generated methods

  //start of generated methods
  /**
   * Generated method to return the entity name.
   * @return the entity name.
   */
  public String entityName() {
    return "communicationOutLogParameter";
  }

  //end of generated methods

  //start of generated methods
  /**
   * Generated method to fetch the related entity for a composite ID.
   * @return the related entity.
   */
  public CommunicationOutLog fetchIdCommunicationOutLog() {
    // The parent comes from the composite id and is resolved on first access.
    return getId().getCommunicationOutLog();
  }
  //end of generated methods

  //start of generated method
  /**
   * Generated method to fetch the message parameter sequence of the composite ID.
   * @return the message parameter sequence.
   */
  public BigInteger fetchIdMessageParameterSequence() {
    return getId().getMessageParameterSequence();
  }
  //end of generated method

  //start of generated method
  /* (non-Javadoc)
   * @see com.norritec.base.support.api.FrameworkBusinessEntity#getOwningLists()
   */
  public final List<SimpleEntityList<CommunicationOutLogParameter>> getOwningLists() {
    List<SimpleEntityList<CommunicationOutLogParameter>> owners = new ArrayList<SimpleEntityList<CommunicationOutLogParameter>>();
    // many-to-one communicationOutLog  : PARENT (no ej)
    {
      // The parameter belongs to its parent's parameters list. When the parent is null, no owning
      // list is reported and an empty list is returned.
      CommunicationOutLog myCommunicationOutLog = getId().getCommunicationOutLog();
      if (myCommunicationOutLog != null) {
        owners.add(myCommunicationOutLog.getParameters());
      }
    }
    return owners;
  }

  //end of generated method

  /**
   * Copies the values of the given DTO into this entity.
   * @param newDto - the DTO with the new values.
   * @return the DTO with the previous values, or null when the entity is being added or change
   * handling is disabled.
   */
  //start of generated methods
  public com.norritec.base.api.DataTransferObject<CommunicationOutLogParameter> setAbstractDTOValues(
    DataTransferObject<CommunicationOutLogParameter> newDto) {
    //end of generated methods
    CommunicationOutLogParameter_DTO dto = (CommunicationOutLogParameter_DTO) newDto;

    Id id = getPrivateId();
    // A missing id or a NULL id marks this call as an add rather than a change.
    boolean beingAdded = (id == null || id.isNull());
    verifyFreshState();
    CommunicationOutLogParameter_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // Previous values are captured only for a change with change handling enabled. For adds, or
    // with handling disabled, null is returned.
    if (!beingAdded && (!frameworkSession.isChangeHandlingDisabled())) {
      // This must run before the fields are overwritten below, or oldDTO would hold the new
      // values.
      oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationOutLogParameter_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // When the strategy declines, the id, value, type and version all stay as they were, and only
    // oldDTO is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A NULL proposed id is stored as null, so the next call again treats the entity as being
      // added.
      id = proposedId == null || proposedId.isNull() ? null : proposedId;
      setPrivateId(id);

      messageParameterValue = dto.getMessageParameterValue();

      messageParameterType = dto.getMessageParameterType();
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

}
