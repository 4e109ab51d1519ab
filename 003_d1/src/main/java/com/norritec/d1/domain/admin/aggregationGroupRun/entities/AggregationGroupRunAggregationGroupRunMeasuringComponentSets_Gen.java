/*
 * Holds the measuring component set children of one aggregation group run. A child added from a
 * DTO gets an id made from the owner's id and a sequence, then becomes an entity that joins the
 * list through the base class's safeAdd. Removal by entity goes straight to safeRemove; removal by
 * id first resolves the id to its entity.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

public class AggregationGroupRunAggregationGroupRunMeasuringComponentSets_Gen extends com.norritec.base.support.api.AbstractEntityList<AggregationGroupRunMeasuringComponentSet>  implements AggregationGroupRunAggregationGroupRunMeasuringComponentSets{

  public AggregationGroupRunAggregationGroupRunMeasuringComponentSets_Gen(com.norritec.base.api.BusinessEntity owner, java.util.Set<AggregationGroupRunMeasuringComponentSet> theSet)  {
    super(owner, theSet);
  }

  public AggregationGroupRun getOwner()  {
    // The owner is accepted as any BusinessEntity; if it is not an AggregationGroupRun, this cast
    // throws ClassCastException.
    return (AggregationGroupRun)(getAbstractOwner());
  }

  /**
   * Adds a child to this collection, by dto and sequence.
   */
  public AggregationGroupRunMeasuringComponentSet add(AggregationGroupRunMeasuringComponentSet_DTO childDTO, java.math.BigInteger sequence) {
    // Any id already on the DTO is overwritten; for sequence 3 the child id becomes the owner's id
    // paired with 3, so the owner's id must be available first.
    AggregationGroupRunMeasuringComponentSet_Id childId = new AggregationGroupRunMeasuringComponentSet_Id(getOwner().getId(), sequence);
    childDTO.setId(childId);

    // The entity is created only after the id is set, so it carries the composite key.
    AggregationGroupRunMeasuringComponentSet child = childDTO.newEntity();
    add(child);

    return child;
  }

  /**
   * Generic overload: a DTO of another type fails the cast, and a DTO without an id passes a null
   * sequence into the id built above.
   */
  public AggregationGroupRunMeasuringComponentSet add(com.norritec.base.api.DataTransferObject dto)  {
    AggregationGroupRunMeasuringComponentSet_DTO childDTO = (AggregationGroupRunMeasuringComponentSet_DTO)dto;
    AggregationGroupRunMeasuringComponentSet_Id passedChildId = childDTO.getId();

    return add(childDTO,(passedChildId == null) ? null : passedChildId.getSequence());
  }

  public boolean add(AggregationGroupRunMeasuringComponentSet child)  {
    return safeAdd(child);
  }

  public boolean remove(AggregationGroupRunMeasuringComponentSet child)  {
    return safeRemove(child);
  }

  public boolean remove(AggregationGroupRunMeasuringComponentSet_Id childId)  {
    return remove((AggregationGroupRunMeasuringComponentSet) childId.getEntity());
  }

  public boolean remove( com.norritec.base.api.datatypes.EntityId anId) {
    return remove((AggregationGroupRunMeasuringComponentSet) anId.getEntity());
  }
  @Override
  public AggregationGroupRunMeasuringComponentSet_DTO newChildDTO() {
    // Obtains the DTO from the session held by SessionHolder, so an active session is needed.
    return (AggregationGroupRunMeasuringComponentSet_DTO) com.norritec.base.support.context.SessionHolder.getSession().createDTO(AggregationGroupRunMeasuringComponentSet.class);
  }


}
