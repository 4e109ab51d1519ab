package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent entity. It keeps the data area in its own field, while the id and version are kept by
 * the base classes.
 */
public class ServicePointTypeFieldTaskType_Per extends ServicePointTypeFieldTaskType_Impl
      implements
         ServicePointTypeFieldTaskType,
         FrameworkBusinessEntity<ServicePointTypeFieldTaskType> {

   /**
   * <p>
   * Default Constructor
   * </p>
   */
   public ServicePointTypeFieldTaskType_Per() {
      super();
      // Stores freshness info for this instance. The getter and the DTO methods call
      // verifyFreshState before they read state.
      storePersistentFreshnessInfo(this);
   }

   /**
   * <p>
   * Fetch the ID associated with the entity.
   * </p>
   * 
   * @return The ID associated with the entity.
   */
   public ServicePointTypeFieldTaskType_Id getId() {
      return (ServicePointTypeFieldTaskType_Id) getPrivateId();
   }

   public void setId(ServicePointTypeFieldTaskType_Id newId) {
      setPrivateId(newId);
   }

   private String businessObjectDataArea;

   /**
   * <p>
   * Business Object Data Area
   * </p>
   * 
   * @return Property value
   */
   public String getBusinessObjectDataArea() {
      // The getter checks freshness, but the setter below does not.
      this.verifyFreshState();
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
      // Writes the field directly, with no freshness check. setAbstractDTOValues also writes this
      // field when the strategy allows.
      businessObjectDataArea = value;
   }

   /**
   * <p>
   * Copies the values in <code>dto</code> to the entity.
   * </p>
   * 
   * @param dto The dto to be copied to the entity.
   */
   public void setDTO(DataTransferObject<ServicePointTypeFieldTaskType> dto) {
      setDTOEtc(dto);
   }

   /**
   * <p>
   * Returns a DTO populated with the values from the entity.
   * </p>
   * 
   * @return DTO populated with values from the entity.
   */
   public ServicePointTypeFieldTaskType_DTO getDTO() {
      verifyFreshState();

      ServicePointTypeFieldTaskType_DTO dto = new ServicePointTypeFieldTaskType_DTO();
      dto.setId(this.getId());
      // Reads the field directly, so the getter's freshness check is not repeated.
      dto.setBusinessObjectDataArea(this.businessObjectDataArea);
      dto.setVersion(this.getVersion());

      return dto;
   }

   /**
   * <p>
   * Returns the entity's name.
   * </p>
   */
   public String entityName() {
      return "servicePointTypeFieldTaskType";
   }

   /**
   * <p>
   * Returns the service point type part of the ID.
   * </p>
   * 
   * @return The service point type
   */
   public ServicePointTypeD1 fetchIdServicePointType() {
      // Throws NullPointerException if no id has been set.
      return this.getId().getServicePointType();
   }

   /**
   * <p>
   * Returns the field task type part of the ID.
   * </p>
   * 
   * @return The field task type
   */
   public String fetchIdFieldTaskType() {
      return this.getId().getFieldTaskType();
   }

   public final List<SimpleEntityList<ServicePointTypeFieldTaskType>> getOwningLists() {
      List<SimpleEntityList<ServicePointTypeFieldTaskType>> owners =
            new ArrayList<SimpleEntityList<ServicePointTypeFieldTaskType>>();
      // Only the owning type's field task types list is returned. If the type is null, the result
      // is an empty list.
      ServicePointTypeD1 myServicePointTypeD1 = this.getId().getServicePointType();
      if (myServicePointTypeD1 != null) {
         owners.add(myServicePointTypeD1.getFieldTaskTypes());
      }
      return owners;
   }

   @SuppressWarnings("unused")
   public DataTransferObject<ServicePointTypeFieldTaskType> setAbstractDTOValues(
         DataTransferObject<ServicePointTypeFieldTaskType> newDto) {

      ServicePointTypeFieldTaskType_DTO dto = (ServicePointTypeFieldTaskType_DTO) newDto;
      Id id = getPrivateId();
      // A null id and an id whose isNull is true both count as a row being added.
      boolean beingAdded = (id == null) || id.isNull();

      verifyFreshState();

      ServicePointTypeFieldTaskType_DTO oldDTO = null;

      FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

      // The previous values are captured only for existing rows while change handling is on.
      // Otherwise null is returned.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         // Taken before any field is overwritten, so the snapshot holds the values from before the
         // update.
         oldDTO = this.getDTO();
      }

      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
      super.privateSetAbstractDTOValuesMiddle(beingAdded,
         ServicePointTypeFieldTaskType_Id.NULL, dto, persistenceStrategy);

      Id proposedId = dto.getId();

      // When the strategy declines, the id, data area and version keep their current values. The
      // DTO is then used only by the middle step.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

         // An id that reports isNull is stored as plain null, so later calls still see the row as
         // being added.
         id = (proposedId == null || proposedId.isNull() ? null : proposedId);
         setPrivateId(id);

         // Copied as given, including null or an empty string.
         this.businessObjectDataArea = dto.getBusinessObjectDataArea();

         this.touchVersion(dto.getVersion());

      }

      return oldDTO;
   }

}
