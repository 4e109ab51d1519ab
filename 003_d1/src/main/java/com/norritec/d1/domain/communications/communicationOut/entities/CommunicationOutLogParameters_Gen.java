/*
 * Keeps the parameter children of a CommunicationOutLog, the owner passed to the constructor.
 * Adding from a DTO builds the child's composite id from the owner's id and a sequence, creates
 * the entity through the DTO, then hands it to safeAdd. Removing by id loads the entity from the
 * id, then hands it to safeRemove.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

//start of generated block
public class CommunicationOutLogParameters_Gen extends AbstractEntityList<CommunicationOutLogParameter>
  implements CommunicationOutLogParameters {
  //start of generated method
  public CommunicationOutLogParameters_Gen(BusinessEntity owner, Set<CommunicationOutLogParameter> theSet) {
    super(owner, theSet);
  }

  public CommunicationOutLog getOwner() {
    return (CommunicationOutLog) getAbstractOwner();
  }

  public CommunicationOutLogParameter add(CommunicationOutLogParameter_DTO childDTO,
    BigInteger messageParameterSequence) {
    // The owner's id comes first in the key, so children of one log differ only by sequence.
    CommunicationOutLogParameter_Id childId = new CommunicationOutLogParameter_Id(getOwner().getId(),
      messageParameterSequence);
    // The id is set before newEntity so the entity is created with its full key.
    childDTO.setId(childId);
    CommunicationOutLogParameter child = childDTO.newEntity();
    add(child);
    return child;
  }

  @SuppressWarnings("unchecked")
  public CommunicationOutLogParameter add(DataTransferObject dto) {
    CommunicationOutLogParameter_DTO childDTO = (CommunicationOutLogParameter_DTO) dto;
    CommunicationOutLogParameter_Id passedChildId = childDTO.getId();
    // Only the sequence is kept from a passed id; its owner part is replaced by this list's owner.
    // A DTO without an id gives a null sequence.
    return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
  }

  public boolean add(CommunicationOutLogParameter child) {
    return safeAdd(child);
  }

  public boolean remove(CommunicationOutLogParameter child) {
    return safeRemove(child);
  }

  public boolean remove(CommunicationOutLogParameter_Id childId) {
    return remove((CommunicationOutLogParameter) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((CommunicationOutLogParameter) anId.getEntity());
  }

  public CommunicationOutLogParameter_DTO newChildDTO() {
    return (CommunicationOutLogParameter_DTO) SessionHolder.getSession()
      .createDTO(CommunicationOutLogParameter.class);
  }
  //end of generated method
}
