package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.McComparisonTypeRelatedObjectLookup;

import java.math.BigInteger;
import java.util.Set;

/**
 * Implementation of the list of related objects for a MEASURING COMPONENT COMPARISON TYPE entity.
 */
public class MeasuringComponentComparisonTypeRelatedObjects_Gen extends AbstractEntityList<MeasuringComponentComparisonTypeRelatedObject> implements MeasuringComponentComparisonTypeRelatedObjects{
  /**
   * Constructor
   */
  public  MeasuringComponentComparisonTypeRelatedObjects_Gen(BusinessEntity owner, Set<MeasuringComponentComparisonTypeRelatedObject> theSet){
    super(owner, theSet);
  }

  /**
   * Gets the parent, owner BO entity which owns this list
   */
  public MeasuringComponentComparisonType getOwner(){
    // The cast assumes the owner passed to the constructor is a MeasuringComponentComparisonType;
    // any other owner fails here with ClassCastException.
    return (MeasuringComponentComparisonType)getAbstractOwner();
  }

  /**
   * Creates a new DTO of this type.
   */
  public MeasuringComponentComparisonTypeRelatedObject_DTO newChildDTO(){
    // Creates the DTO through the session from SessionHolder, so a session must be available.
    return (MeasuringComponentComparisonTypeRelatedObject_DTO)
      SessionHolder.getSession().createDTO(MeasuringComponentComparisonTypeRelatedObject.class);
  }

  /**
   * Creates a new child entity in this list with the given parameters.
   */
  public MeasuringComponentComparisonTypeRelatedObject add(MeasuringComponentComparisonTypeRelatedObject_DTO childDTO, MaintenanceObject_Id maintenanceObject, McComparisonTypeRelatedObjectLookup mcComparisonTypeRelatedObject, BigInteger sequence){
    //Create the child id
    MeasuringComponentComparisonTypeRelatedObject_Id childId = new MeasuringComponentComparisonTypeRelatedObject_Id(
      getOwner().getId()
      ,maintenanceObject
      ,mcComparisonTypeRelatedObject
      ,sequence
    );

    //Assign the id
    childDTO.setId(childId);

    //Create child
    MeasuringComponentComparisonTypeRelatedObject child = childDTO.newEntity();

    //Add it
    add(child);

    return child;
  }

  /**
   * Creates a new child entity in this list.
   */
  public MeasuringComponentComparisonTypeRelatedObject add(DataTransferObject dto){
    // A DTO of any other type fails here with ClassCastException.
    MeasuringComponentComparisonTypeRelatedObject_DTO childDTO = (MeasuringComponentComparisonTypeRelatedObject_DTO)dto;

    // Only the maintenance object, lookup and sequence are taken from the passed id. The
    // comparison type always comes from this list's owner. A DTO without an id produces a child id
    // whose three parts are null.
    MeasuringComponentComparisonTypeRelatedObject_Id passedChildId = childDTO.getId();

    //Add it
    return add(childDTO,
      passedChildId==null?null:
        passedChildId.getMaintenanceObjectId()
      ,passedChildId==null?null:
        passedChildId.getMcComparisonTypeRelatedObject()
      ,passedChildId==null?null:
        passedChildId.getSequence()
    );
  }

  /**
   * Adds the given MeasuringComponentComparisonTypeRelatedObject to this list
   */
  public boolean add(MeasuringComponentComparisonTypeRelatedObject child){
    return safeAdd(child);
  }

  /**
   * Removes the derefenced MeasuringComponentComparisonTypeRelatedObject
   */
  public boolean remove(MeasuringComponentComparisonTypeRelatedObject child){
    return safeRemove(child);
  }

  /**
   * Removes the EntityId referenced from this list.
   */
  public boolean remove(MeasuringComponentComparisonTypeRelatedObject_Id childId){
    // The id is resolved to its entity before removal. A null childId throws NullPointerException.
    return remove((MeasuringComponentComparisonTypeRelatedObject)childId.getEntity());
  }

  /**
   * Removes the EntityId referenced from this list.
   */
  public boolean remove(EntityId anId){
    // Fails with ClassCastException if the id resolves to an entity of another type.
    return remove((MeasuringComponentComparisonTypeRelatedObject)anId.getEntity());
  }
}
