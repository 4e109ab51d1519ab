/*
 * Abstract base for the field task type entity, built on the framework's business entity class.
 * Every accessor and DTO method here throws UnsupportedOperationException, so a concrete subclass
 * must override each one before it is used. Only the constructor and thisEntity work as they are.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointTypeFieldTaskType_Gen
      extends
         AbstractBusinessEntity<ServicePointTypeFieldTaskType> {

   /**
   * Default constructor
   */
   public ServicePointTypeFieldTaskType_Gen() {
      super();
   }

   /**
    * The cast succeeds only when the runtime object also implements ServicePointTypeFieldTaskType;
    * otherwise it throws ClassCastException.
    */
   protected ServicePointTypeFieldTaskType thisEntity() {
      return (ServicePointTypeFieldTaskType) this;
   }

   public ServicePointTypeFieldTaskType_Id getId() {
      throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
   }

   public String getBusinessObjectDataArea() {
      throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
   }

   /**
    * Overload that takes the concrete DTO type. Java picks between it and the generic setDTO by
    * the argument's static type.
    */
   public void setDTO(ServicePointTypeFieldTaskType_DTO lowestDto) {
      throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
   }

   @Override
   public ServicePointTypeFieldTaskType_DTO getDTO() {
      throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
   }

   public void setDTO(DataTransferObject<ServicePointTypeFieldTaskType> dto) {
      throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
   }

   public List<SimpleEntityList<ServicePointTypeFieldTaskType>> getOwningLists() {
      throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
   }

}
