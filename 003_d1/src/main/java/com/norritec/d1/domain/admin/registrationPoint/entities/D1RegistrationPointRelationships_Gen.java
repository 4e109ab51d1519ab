/*
 * Keeps the relationship children of one registration point as an entity list over the set
 * supplied with the owner. The typed add builds each child's composite id from the owner's id plus
 * a relationship type and start date, stamps that id on the DTO, creates the entity and adds it
 * through safeAdd. The untyped add and both id-based removes route into these typed methods.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

import java.util.Set;

public class D1RegistrationPointRelationships_Gen extends AbstractEntityList<D1RegistrationPointRelationship> implements
    D1RegistrationPointRelationships {

  public D1RegistrationPointRelationships_Gen(BusinessEntity owner, Set<D1RegistrationPointRelationship> theSet) {
    super(owner, theSet);
  }

  /**
   * This is the custom return type for the 'getOwner' method.
   */
  public D1RegistrationPoint getOwner() {
    return (D1RegistrationPoint) getAbstractOwner();
  }

  /**
   * Any id already on the DTO is replaced. The registration point part always comes from the
   * owner, so a DTO keyed to point A with type X, added to point B's list, yields a child keyed
   * (B, X, start date).
   */
  public D1RegistrationPointRelationship add(D1RegistrationPointRelationship_DTO childDTO, MarketRelationshipTypeLookup marketRelationshipType,
      Date startDate) {

    // The child's id is built from the owner's id and the passed key attributes.
    D1RegistrationPointRelationship_Id childId = new D1RegistrationPointRelationship_Id(getOwner().getId(), marketRelationshipType, startDate);
    childDTO.setId(childId);
    D1RegistrationPointRelationship child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Reuses only the type and start date from the DTO's id; when the DTO has no id, both are passed
   * on as null.
   */
  public D1RegistrationPointRelationship add(DataTransferObject dto) {
    D1RegistrationPointRelationship_DTO childDTO = (D1RegistrationPointRelationship_DTO) dto;
    D1RegistrationPointRelationship_Id passedChildId = childDTO.getId();
    return add(childDTO, passedChildId == null ? null : passedChildId.getMarketRelationshipType(), passedChildId == null ? null
        : passedChildId.getStartDate());
  }

  public boolean add(D1RegistrationPointRelationship child) {
    return safeAdd(child);
  }

  public boolean remove(D1RegistrationPointRelationship child) {
    return safeRemove(child);
  }

  /**
   * Resolves the id to its entity via getEntity and removes that entity, so removal goes through
   * safeRemove like a direct remove.
   */
  public boolean remove(D1RegistrationPointRelationship_Id id) {
    return remove((D1RegistrationPointRelationship) id.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((D1RegistrationPointRelationship) anId.getEntity());
  }

  /**
   * Creates the DTO from the session held by SessionHolder at the time of the call.
   */
  public D1RegistrationPointRelationship_DTO newChildDTO() {
    return (D1RegistrationPointRelationship_DTO) SessionHolder.getSession().createDTO(D1RegistrationPointRelationship.class);
  }

}
