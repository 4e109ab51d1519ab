/*
 * Composite key for a plain service point type–division object, made of two many-to-one parts.
 * Each part keeps both the referenced object and its id. Setting the object also derives the id,
 * while the id-only setters leave any held object untouched.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.division.entities.Division_POJO;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;

public class ServicePointTypeDivision_POJO_Id extends HibernatePOJOCompositeId {

   private ServicePointTypeD1_POJO _servicePointType;
   private ServicePointTypeD1_POJO_Id _servicePointTypeId;

   private Division_POJO _division;
   private Division_POJO_Id _divisionId;

   public ServicePointTypeD1_POJO getServicePointType() {
      return this._servicePointType;
   }

   /**
    * Keeps the id in step with the object: null clears both fields, otherwise the id comes from
    * aValue.getId().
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

   /**
    * Assigns only the id, so an object set earlier stays as it was and may no longer match.
    */
   protected void setServicePointTypeId(ServicePointTypeD1_POJO_Id anId) {
      this._servicePointTypeId = anId;
   }

   public ServicePointTypeD1_POJO_Id getServicePointTypeId() {
      return this._servicePointTypeId;
   }

   public Division_POJO getDivision() {
      return this._division;
   }

   protected void setDivision(Division_POJO aValue) {
      this._division = aValue;
      if (aValue == null) {
         this._divisionId = null;
      }
      else {
         this._divisionId = aValue.getId();
      }
   }

   protected void setDivisionId(Division_POJO_Id anId) {
      this._divisionId = anId;
   }

   public Division_POJO_Id getDivisionId() {
      return this._divisionId;
   }

   public String getEntityName() {
      return "servicePointTypeDivision";
   }

   /**
    * Both key parts are references, so they are listed here and getSimpleProperties returns an
    * empty array.
    */
   public String[] getManyToOneProperties() {
      return new String[] {"servicePointTypeId", "divisionId"};
   }

   public String[] getSimpleProperties() {
      return new String[] {};
   }

}
