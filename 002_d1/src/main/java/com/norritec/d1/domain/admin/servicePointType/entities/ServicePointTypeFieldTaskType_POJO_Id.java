/*
 * Composite key for the plain field task type object: a parent reference, kept as both object and
 * id, plus a field task type string. Setting the parent object derives its id, while
 * setServicePointTypeId leaves any held object alone. The string is stored through validation.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

/**
 * Composite Id class for ServicePointTypeFieldTaskType_POJO
 */
public class ServicePointTypeFieldTaskType_POJO_Id extends HibernatePOJOCompositeId {

   private ServicePointTypeD1_POJO _servicePointType;
   private ServicePointTypeD1_POJO_Id _servicePointTypeId;

   private String _fieldTaskType;

   public ServicePointTypeD1_POJO getServicePointType() {
      return this._servicePointType;
   }

   /**
    * Null clears the id as well; otherwise the id comes from aValue.getId().
    */
   protected void setServicePointType(ServicePointTypeD1_POJO aValue) {
      this._servicePointType = aValue;
      if (aValue == null) {
         this._servicePointTypeId = null;
      }
      else {
         this._servicePointTypeId = aValue.getId();
      }
   }

   protected void setServicePointTypeId(ServicePointTypeD1_POJO_Id anId) {
      this._servicePointTypeId = anId;
   }

   public ServicePointTypeD1_POJO_Id getServicePointTypeId() {
      return this._servicePointTypeId;
   }

   public String getFieldTaskType() {
      return _fieldTaskType;
   }

   protected void setFieldTaskType(String value) {
      // Uses the three-argument validation with the 254 limit, while
      // ServicePointTypeFieldTaskType_Id also passes a true flag.
      _fieldTaskType = validateAndFormatStringComponent("FIELD_TASK_TYPE               ", value, 254);
   }

   public String getEntityName() {
      return "servicePointTypeFieldTaskType";
   }

   public String[] getManyToOneProperties() {
      return new String[] {"servicePointTypeId"};
   }

   public String[] getSimpleProperties() {
      return new String[] {"fieldTaskType"};
   }

}
