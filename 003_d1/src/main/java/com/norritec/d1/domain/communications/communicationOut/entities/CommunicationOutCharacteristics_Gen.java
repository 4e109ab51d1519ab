/*
 * Backs the characteristics child list with a set bound to its owning communication. Adding from a
 * DTO rebuilds the child's composite id from the owner id plus the given type and sequence. It
 * then turns the DTO into an entity and passes it to safeAdd. Removal by id looks the entity up
 * first and passes it to safeRemove.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class CommunicationOutCharacteristics_Gen
    extends
      AbstractEntityList<CommunicationOutCharacteristic>
    implements
      CommunicationOutCharacteristics {

  /**
   * Construct the collection bound to the given owner.
   *  
   * @param owner
   * @param theSet
   */
  public CommunicationOutCharacteristics_Gen(BusinessEntity owner,
      Set<CommunicationOutCharacteristic> theSet) {
    super(owner, theSet);
  }

  @Override
  public CommunicationOut getOwner() {
    // Casts the owner stored by the base class. This works only when the list was built with a
    // CommunicationOut owner.
    return (CommunicationOut) getAbstractOwner();
  }

  @Override
  public CommunicationOutCharacteristic add(CommunicationOutCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId,
      BigInteger sequence) {
    // Any id already on the DTO is replaced. The communication part always comes from this list's
    // owner.
    CommunicationOutCharacteristic_Id childId = new CommunicationOutCharacteristic_Id(getOwner().getId(),
        characteristicTypeId, sequence);
    childDTO.setId(childId);
    CommunicationOutCharacteristic child = childDTO.newEntity();
    // The entity comes from the DTO and then joins this list through safeAdd.
    add(child);
    return child;
  }
  @Override
  public CommunicationOutCharacteristic add(DataTransferObject dto) {
    CommunicationOutCharacteristic_DTO childDTO = (CommunicationOutCharacteristic_DTO) dto;
    CommunicationOutCharacteristic_Id passedChildId = childDTO.getId();
    // Keeps only the type and sequence of the DTO's id. For example, an id of (communication A,
    // type T, sequence 5) added to a list owned by B gives a child keyed (B, T, 5). A DTO with no
    // id passes nulls for both.
    return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
  }
  @Override
  public boolean add(CommunicationOutCharacteristic child) {
    return safeAdd(child);
  }

  @Override
  public boolean remove(CommunicationOutCharacteristic child) {
    return safeRemove(child);
  }
  @Override
  public boolean remove(CommunicationOutCharacteristic_Id childId) {
    // Resolves the id to its entity, then removes that entity through safeRemove.
    return remove((CommunicationOutCharacteristic) childId.getEntity());
  }
  public boolean remove(EntityId anId) {
    return remove((CommunicationOutCharacteristic) anId.getEntity());
  }
  @Override
  public CommunicationOutCharacteristic_DTO newChildDTO() {
    // The DTO comes from the current session's factory, not from a constructor.
    return (CommunicationOutCharacteristic_DTO) SessionHolder.getSession().createDTO(CommunicationOutCharacteristic.class);
  }
}
