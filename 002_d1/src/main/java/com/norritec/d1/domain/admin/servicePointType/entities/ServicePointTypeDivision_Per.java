package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.division.entities.Division;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent form of the link between a service point type and a division. Only the id and version
 * are carried; there are no other properties.
 */
public class ServicePointTypeDivision_Per extends ServicePointTypeDivision_Impl
      implements
         ServicePointTypeDivision,
         FrameworkBusinessEntity<ServicePointTypeDivision> {

   /**
   * <p>
   * Default Constructor
   * </p>
   */
   public ServicePointTypeDivision_Per() {
      super();
      // Stores freshness info for this instance. getDTO and setAbstractDTOValues call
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
   public ServicePointTypeDivision_Id getId() {
      return (ServicePointTypeDivision_Id) getPrivateId();
   }

   public void setId(ServicePointTypeDivision_Id newId) {
      setPrivateId(newId);
   }

   /**
   * <p>
   * Copies the values in <code>dto</code> to the entity.
   * </p>
   * 
   * @param dto The dto to be copied to the entity.
   */
   public void setDTO(DataTransferObject<ServicePointTypeDivision> dto) {
      setDTOEtc(dto);
   }

   /**
   * <p>
   * Returns a DTO populated with the values from the entity.
   * </p>
   * 
   * @return DTO populated with values from the entity.
   */
   public ServicePointTypeDivision_DTO getDTO() {
      verifyFreshState();

      ServicePointTypeDivision_DTO dto = new ServicePointTypeDivision_DTO();
      dto.setId(this.getId());
      dto.setVersion(this.getVersion());

      return dto;
   }

   /**
   * <p>
   * Returns the entity's name.
   * </p>
   */
   public String entityName() {
      return "servicePointTypeDivision";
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
   * Returns the division part of the ID.
   * </p>
   * 
   * @return The division
   */
   public Division fetchIdDivision() {
      return this.getId().getDivision();
   }

   public final List<SimpleEntityList<ServicePointTypeDivision>> getOwningLists() {
      List<SimpleEntityList<ServicePointTypeDivision>> owners = new ArrayList<SimpleEntityList<ServicePointTypeDivision>>();
      // Only the owning service point type's divisions list is returned. If the type is null, the
      // result is an empty list.
      ServicePointTypeD1 myServicePointTypeD1 = this.getId().getServicePointType();
      if (myServicePointTypeD1 != null) {
         owners.add(myServicePointTypeD1.getDivisions());
      }
      return owners;
   }

   @SuppressWarnings("unused")
   public DataTransferObject<ServicePointTypeDivision> setAbstractDTOValues(
         DataTransferObject<ServicePointTypeDivision> newDto) {

      ServicePointTypeDivision_DTO dto = (ServicePointTypeDivision_DTO) newDto;
      Id id = getPrivateId();
      // A null id and an id whose isNull is true both count as a row being added.
      boolean beingAdded = (id == null) || id.isNull();

      verifyFreshState();

      ServicePointTypeDivision_DTO oldDTO = null;

      FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

      // The previous values are captured only for existing rows while change handling is on.
      // Otherwise the method returns null.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         // This must run before the middle step and the id and version writes, so the snapshot
         // holds the values from before the update.
         oldDTO = this.getDTO();
      }

      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
      super.privateSetAbstractDTOValuesMiddle(beingAdded,
         ServicePointTypeDivision_Id.NULL, dto, persistenceStrategy);

      Id proposedId = dto.getId();

      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

         // An id that reports isNull is stored as plain null, so the next call again treats the
         // row as being added.
         id = (proposedId == null || proposedId.isNull() ? null : proposedId);
         setPrivateId(id);

         // The version comes from the DTO only when the strategy allows internal values to be set.
         this.touchVersion(dto.getVersion());
      }

      return oldDTO;
   }

}
