package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Carries the data area and the version. The id is held by the abstract base and read back through
 * getAbstractId.
 */
public class ServicePointTypeFieldTaskType_DTO
      extends
         AbstractDataTransferObject<ServicePointTypeFieldTaskType>
      implements
         Versioned {

   private long version;

   /**
    * Starts as an empty string, so a new DTO returns "" rather than null until the value is set.
    */
   private String businessObjectDataArea = "";

   public ServicePointTypeFieldTaskType_DTO() {
      super();
   }

   /**
   * <p>
   * Returns the entity's name.
   * </p>
   * 
   * @return "servicePointTypeFieldTaskType"
   */
   public String entityName() {
      return "servicePointTypeFieldTaskType";
   }

   /**
   * <p>
   * Get the Id.
   * </p>
   * 
   * @return Id
   */
   public ServicePointTypeFieldTaskType_Id getId() {
      // Throws ClassCastException if an id of another type was stored on this DTO.
      return (ServicePointTypeFieldTaskType_Id) getAbstractId();
   }

   /**
   * <p>
   * Get the version.
   * </p>
   * 
   * @return version
   */
   public long getVersion() {
      return version;
   }

   /**
   * <p>
   * Set the version.
   * </p>
   * 
   * @param newVersion The new version.
   */
   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   /**
   * <p>
   * Business Object Data Area
   * </p>
   * 
   * @return Property value
   */
   public String getBusinessObjectDataArea() {
      return businessObjectDataArea;
   }

   /**
   * <p>
   * Business Object Data Area
   * </p>
   * 
   * @param value Property value
   */
   public void setBusinessObjectDataArea(String value) {
      businessObjectDataArea = value;
   }

   /**
   * <p>
   * Creates the entity associated with this Data Transfer Object.
   * </p>
   * 
   * @return Newly created entity.
   */
   public ServicePointTypeFieldTaskType newEntity() {
      // The entity is created by the abstract base. The cast assumes it implements
      // ServicePointTypeFieldTaskType.
      return (ServicePointTypeFieldTaskType) abstractNewEntity();
   }

}
