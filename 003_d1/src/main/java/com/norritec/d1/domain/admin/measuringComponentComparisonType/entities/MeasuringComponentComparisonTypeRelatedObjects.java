package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.McComparisonTypeRelatedObjectLookup;

import java.math.BigInteger;

/**
 * List of related objects for a MEASURING COMPONENT COMPARISON TYPE entity.
 */
public  interface MeasuringComponentComparisonTypeRelatedObjects extends SimpleEntityList<MeasuringComponentComparisonTypeRelatedObject> {
 /**
  * Reference to the parent, owner BO entity which owns this list  
  * 
  * @return The parent, owner BO entity which owns this list
  */
  public MeasuringComponentComparisonType getOwner();
                            

  /** 
   * Creates a new child DTO of this type.
   */
  public MeasuringComponentComparisonTypeRelatedObject_DTO newChildDTO();
  /**
   * Creates a new child entity in this list with the given parameters.
   * 
   * @param aMaintenanceObject - Maintenancable object being is related to the MEASURING COMPONENT COMPARISON TYPE entity.
   * @param anMcComparisonTypeRelatedObject - Lookup value of the related object.
   * @param aSequence - Used to sequence related entities.
   */
  public MeasuringComponentComparisonTypeRelatedObject add(MeasuringComponentComparisonTypeRelatedObject_DTO childDTO, MaintenanceObject_Id aMaintenanceObject, McComparisonTypeRelatedObjectLookup anMcComparisonTypeRelatedObject, BigInteger aSequence);


  /**
   * Adds the given MeasuringComponentComparisonTypeRelatedObject to this list
   * @param child
   * @return  boolean
   */
  public boolean add(MeasuringComponentComparisonTypeRelatedObject child);

  /**
   * Removes the derefenced MeasuringComponentComparisonTypeRelatedObject
   * @return  boolean
   */
  public boolean remove(MeasuringComponentComparisonTypeRelatedObject child);

  /**
   * Removes the EntityId referenced from this list.
   * @return  boolean
   */
  public boolean remove(MeasuringComponentComparisonTypeRelatedObject_Id childId);
}
