package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

/**
 * Primary Key for the MEASURING COMPONENT COMPARISON TYPE RELATED OBJECT portion.
 */
public class MeasuringComponentComparisonTypeRelatedObject_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId  {
  
 
  /**Refers to a MEASURING COMPONENT COMPARISON TYPE entity**/
  private MeasuringComponentComparisonType_POJO _comparisonType;
  
  /**Composite Id for the Refers to a MEASURING COMPONENT COMPARISON TYPE entity**/
  private MeasuringComponentComparisonType_POJO_Id _comparisonTypeId;
 
  
  /**Refers to a maintenancable object being is related to the MEASURING COMPONENT COMPARISON TYPE entity.**/
  private com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO _maintenanceObject;
  
  /**Composite Id for refers to a maintenancable object being is related to the MEASURING COMPONENT COMPARISON TYPE entity.**/
  private com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id _maintenanceObjectId;
 

  
  /**Lookup value of the related object.**/
  private com.norritec.base.api.datatypes.HibernatePOJOLookup _mcComparisonTypeRelatedObject;
 /**Used to sequence related entities.**/
  private java.math.BigInteger _sequence;
 

  /**
   * Gets Refers to a MEASURING COMPONENT COMPARISON TYPE entity.
   */
  public MeasuringComponentComparisonType_POJO getComparisonType() {
    return this._comparisonType;
  }

  /**
   * Set Refers to a MEASURING COMPONENT COMPARISON TYPE entity.
   *
   */
  protected void setComparisonType(MeasuringComponentComparisonType_POJO aValue) {
   // Keeps the entity and its id in step: a null entity also clears the id, and otherwise the id
   // is taken from the entity.
   this._comparisonType = aValue;
    if(aValue == null){
      this._comparisonTypeId = null;
    }
    else {
      this._comparisonTypeId = aValue.getId();
    }

  }

  /**
   * Sets only the id and leaves the entity field untouched, so the two can disagree until
   * setComparisonType is called.
   */
  protected void setComparisonTypeId(MeasuringComponentComparisonType_POJO_Id anId){
   this._comparisonTypeId = anId;
  }

  /**
   * Gets the ID refers to a MEASURING COMPONENT COMPARISON TYPE entity.
   */
  public MeasuringComponentComparisonType_POJO_Id getComparisonTypeId() {
    return this._comparisonTypeId;
  }
 
   
  /**
   * Gets refers to a maintenancable object being is related to the MEASURING COMPONENT COMPARISON TYPE entity.
   */
  public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO getMaintenanceObject() {
    return this._maintenanceObject;
  }

  /**
   * Set refers to a maintenancable object being is related to the MEASURING COMPONENT COMPARISON TYPE entity.
   *
   */
  protected void setMaintenanceObject(com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO aValue) {
   // Same pairing as for the comparison type: a null entity clears the id, and otherwise the id is
   // taken from the entity.
   this._maintenanceObject = aValue;
    if(aValue == null){
      this._maintenanceObjectId = null;
    }
    else {
      this._maintenanceObjectId = aValue.getId();
    }

  }

  /**
   * Sets only the id and leaves the entity field untouched, so the two can disagree until
   * setMaintenanceObject is called.
   */
  protected void setMaintenanceObjectId(com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id anId){
   this._maintenanceObjectId = anId;
  }

  /**
   * Gets the ID refers to a maintenancable object being is related to the MEASURING COMPONENT COMPARISON TYPE entity.
   */
  public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id getMaintenanceObjectId() {
    return this._maintenanceObjectId;
  }
 
   
  /**
   * Gets the lookup value of the related object.
   */
  public com.norritec.base.api.datatypes.HibernatePOJOLookup getMcComparisonTypeRelatedObject() {
    return this._mcComparisonTypeRelatedObject;
  }
    
   /**
   * Set the lookup value of the related object.
   *
   */
  protected void setMcComparisonTypeRelatedObject(com.norritec.base.api.datatypes.HibernatePOJOLookup aValue) {
    this._mcComparisonTypeRelatedObject = aValue;
  }
   
 
   
  /**
   * Gets used to sequence related entities.
   */
  public java.math.BigInteger getSequence() {
    return this._sequence;
  }
    
   /**
   * Set used to sequence related entities.
   *
   */
  protected void setSequence(java.math.BigInteger aValue) {
    this._sequence = aValue;
  }
   
 

  /**
   * Must equal the name returned by entityName in the persistent class.
   */
  public String getEntityName() {
    return "measuringComponentComparisonTypeRelatedObject";
  }
  
  /**
   * Lists the id properties, not the entity properties, as the many-to-one parts of the key.
   * Renaming either id getter or setter requires changing these strings too.
   */
  public String[] getManyToOneProperties(){
    return new String[] {"comparisonTypeId", "maintenanceObjectId"} ;
  }
  
  /**
   * Together with the two ids above, these properties make up the composite key.
   */
  public String[] getSimpleProperties() {
    return new String[]{"mcComparisonTypeRelatedObject", "sequence"};
  }
  
}
