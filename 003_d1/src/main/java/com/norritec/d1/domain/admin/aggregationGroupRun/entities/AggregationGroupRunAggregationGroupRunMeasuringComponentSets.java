package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

/**
 * The component sets belonging to one run, reached through its
 * getAggregationGroupRunMeasuringComponentSets accessor.
 */
public interface AggregationGroupRunAggregationGroupRunMeasuringComponentSets extends com.norritec.base.api.SimpleEntityList<AggregationGroupRunMeasuringComponentSet> {

  public AggregationGroupRun getOwner();

  /**
   * Factory method to create a new dto for child AggregationGroupRunMeasuringComponentSet.
   */
  public AggregationGroupRunMeasuringComponentSet_DTO newChildDTO();

  /**
   * Adds a child to this collection, by dto and sequence.
   */
  public AggregationGroupRunMeasuringComponentSet add(AggregationGroupRunMeasuringComponentSet_DTO childDTO, java.math.BigInteger sequence);

  /**
   * Returns whether the collection accepted the child.
   */
  public boolean add(AggregationGroupRunMeasuringComponentSet child);

  public boolean remove(AggregationGroupRunMeasuringComponentSet child);

  /**
   * Removes the child that the given id resolves to.
   */
  public boolean remove(AggregationGroupRunMeasuringComponentSet_Id childId);

}
