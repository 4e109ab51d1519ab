/*
 * Characteristics list backed by the set handed to the constructor. Keyed adds build the child id
 * from the owner's id, the characteristic type and the sequence, put that id on the DTO, create
 * the entity and add it through safeAdd. Removals by id first resolve the id to its entity and
 * then go through safeRemove.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ServicePointTypeD1Characteristics_Gen extends AbstractEntityList<ServicePointTypeCharacteristicD1>
  implements ServicePointTypeD1Characteristics
{
  public ServicePointTypeD1Characteristics_Gen(BusinessEntity owner, Set<ServicePointTypeCharacteristicD1> theSet)
  {
    super(owner, theSet);
  }

  public ServicePointTypeD1 getOwner() {
    return (ServicePointTypeD1)getAbstractOwner();
  }

  /**
   * Any id already on the DTO is overwritten; the owner must have an id, because
   * getOwner().getId() supplies the parent part.
   */
  public ServicePointTypeCharacteristicD1 add(ServicePointTypeCharacteristicD1_DTO childDTO, CharacteristicType_Id characteristicType, BigInteger sequence)
  {
    ServicePointTypeCharacteristicD1_Id childId = new ServicePointTypeCharacteristicD1_Id(getOwner().getId(), characteristicType, sequence);

    childDTO.setId(childId);
    ServicePointTypeCharacteristicD1 child = (ServicePointTypeCharacteristicD1)childDTO.newEntity();
    add(child);
    return child;
  }

  public ServicePointTypeCharacteristicD1 add(DataTransferObject dto)
  {
    // Only the characteristic type and sequence are taken from the passed id, since the parent
    // part always comes from this list's owner; without an id, both are null.
    ServicePointTypeCharacteristicD1_DTO childDTO = (ServicePointTypeCharacteristicD1_DTO)dto;
    ServicePointTypeCharacteristicD1_Id passedChildId = childDTO.getId();
    return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
  }

  public boolean add(ServicePointTypeCharacteristicD1 child)
  {
    return safeAdd(child);
  }

  public boolean remove(ServicePointTypeCharacteristicD1 child)
  {
    return safeRemove(child);
  }

  /**
   * Loads the entity through the id before removing it.
   */
  public boolean remove(ServicePointTypeCharacteristicD1_Id childId)
  {
    return remove((ServicePointTypeCharacteristicD1)childId.getEntity());
  }

  public boolean remove(EntityId anId)
  {
    return remove((ServicePointTypeCharacteristicD1)anId.getEntity());
  }

  /**
   * The empty DTO comes from the session held by SessionHolder at call time.
   */
  public ServicePointTypeCharacteristicD1_DTO newChildDTO()
  {
    return (ServicePointTypeCharacteristicD1_DTO)SessionHolder.getSession().createDTO(ServicePointTypeCharacteristicD1.class);
  }
}
