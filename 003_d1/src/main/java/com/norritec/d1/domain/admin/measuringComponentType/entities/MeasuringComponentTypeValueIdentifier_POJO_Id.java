/*
 * Composite key of a value identifier in its persistence form: the owning measuring component type
 * plus a value identifier type lookup. The parent is held both as an object and as its id. Setting
 * the object refreshes the id, while the id can also be set alone. The property-name arrays list
 * the key fields by kind: one many-to-one and one simple.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class MeasuringComponentTypeValueIdentifier_POJO_Id
   extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {
   
   
   private com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO _measuringComponentType;
   private com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO_Id _measuringComponentTypeId;
   
   private com.norritec.base.support.api.HibernatePOJOLookup _valueIdentifierType;
   
   public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO getMeasuringComponentType () {
      return _measuringComponentType;
   }
   
   /**
    *  Sets the parent POJO and keeps its id in step.   
    */
   protected void setMeasuringComponentType (com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO aValue) {
      _measuringComponentType = aValue;
      // Clearing the parent also clears its id, so a null parent never leaves a stale id behind.
      if (aValue == null) {
         _measuringComponentTypeId = null;
      }
      else {
         _measuringComponentTypeId = aValue.getId();
      }
   }
   
   /**
    * Only the id changes here and the parent object stays as it was, so the two can point at
    * different parents until setMeasuringComponentType runs again.
    */
   protected void setMeasuringComponentTypeId (com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO_Id anId) {
      _measuringComponentTypeId = anId;
   }
   
   public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO_Id getMeasuringComponentTypeId() {
      return _measuringComponentTypeId;
   }
   
   public com.norritec.base.support.api.HibernatePOJOLookup getValueIdentifierType () {
      return _valueIdentifierType;
   }
   
   protected void setValueIdentifierType (com.norritec.base.support.api.HibernatePOJOLookup lookup) {
      _valueIdentifierType = lookup;   
   }
   
   public java.lang.String getEntityName() {
      return "measuringComponentTypeValueIdentifier";
   }
   
   /**
    * A new array is built on each call, so a caller can change the result without affecting later
    * calls.
    */
   public java.lang.String[] getManyToOneProperties() {
      java.lang.String[] props = { "measuringComponentTypeId" };
      return props;
   }
   
   public java.lang.String[] getSimpleProperties() {
      java.lang.String[] props = { "valueIdentifierType" };
      return props;
   }
   
}
