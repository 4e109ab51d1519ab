/*
 * Holds the persistent state of a bill cycle schedule and implements the entity interface over it.
 * Getters check freshness before reading, and getDTO copies the state into a new DTO.
 * setAbstractDTOValues copies a DTO back in and captures the prior values for change handling. The
 * business object is kept both as an id and as a loaded entity.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

public class BillCycleScheduleD1_Per extends BillCycleScheduleD1_Impl implements BillCycleScheduleD1, FrameworkBusinessEntity<BillCycleScheduleD1> {
   private Date estimateDate;
   private Date windowEndDate;
   private String businessObjectDataArea;
   private BusinessObject_Id _id_businessObject;
   private BusinessObject businessObject;

   public BillCycleScheduleD1_Per() {
      // Records freshness information for this instance at construction; the getters call
      // verifyFreshState before each read.
      this.storePersistentFreshnessInfo(this);
   }

   public BillCycleScheduleD1_Id getId() {
      return (BillCycleScheduleD1_Id)this.getPrivateId();
   }

   public void setId(BillCycleScheduleD1_Id newId) {
      this.setPrivateId(newId);
   }

   public Date getEstimateDate() {
      this.verifyFreshState();
      return this.estimateDate;
   }

   public void setEstimateDate(Date value) {
      // Setters assign directly, with no freshness check or change handling.
      this.estimateDate = value;
   }

   public Date getWindowEndDate() {
      this.verifyFreshState();
      return this.windowEndDate;
   }

   public void setWindowEndDate(Date value) {
      this.windowEndDate = value;
   }

   public String getBusinessObjectDataArea() {
      this.verifyFreshState();
      return this.businessObjectDataArea;
   }

   public void setBusinessObjectDataArea(String value) {
      this.businessObjectDataArea = value;
   }

   public BusinessObject getBusinessObject() {
      this.verifyFreshState();
      return this.businessObject;
   }

   public void setBusinessObject(BusinessObject theValue) {
      this.businessObject = theValue;
      // Keeps _id_businessObject in step with the entity, clearing it when the entity is null.
      if (theValue == null) {
         this._id_businessObject = null;
      } else {
         this._id_businessObject = theValue.getId();
      }
   }

   public void setDTO(DataTransferObject<BillCycleScheduleD1> dto) {
      this.setDTOEtc(dto);
   }

   public BillCycleScheduleD1_DTO getDTO() {
      this.verifyFreshState();
      BillCycleScheduleD1_DTO dto = new BillCycleScheduleD1_DTO();
      dto.setId(this.getId());
      dto.setEstimateDate(this.estimateDate);
      dto.setWindowEndDate(this.windowEndDate);
      dto.setBusinessObjectDataArea(this.businessObjectDataArea);
      dto.setVersion(this.getVersion());
      // Copies the stored id, not the entity, so building the DTO loads nothing.
      dto.setBusinessObjectId(this._id_businessObject);
      return dto;
   }

   public String entityName() {
      return "billCycleScheduleD1";
   }

   public BillCycleD1 fetchIdBillCycle() {
      // Reads through the composite key, which loads and caches the bill cycle on first use.
      return this.getId().getBillCycle();
   }

   public Date fetchIdWindowStartDate() {
      return this.getId().getWindowStartDate();
   }

   public void delete() {
      this.executeDelete();
   }

   public DataTransferObject<BillCycleScheduleD1> setAbstractDTOValues(DataTransferObject<BillCycleScheduleD1> newDto) {
      BillCycleScheduleD1_DTO dto = (BillCycleScheduleD1_DTO)newDto;
      Id id = this.getPrivateId();
      // A missing or null key means the entity is being added.
      boolean beingAdded = id == null || id.isNull();
      this.verifyFreshState();
      BillCycleScheduleD1_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
      // Old values are captured only for an existing entity while change handling is on, and are
      // returned for the caller to compare; otherwise the result is null.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = this.getDTO();
      }

      PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
      this.privateSetAbstractDTOValuesMiddle(beingAdded, BillCycleScheduleD1_Id.NULL, dto, persistenceStrategy);
      Id proposedId = dto.getId();
      // The DTO's content replaces this entity's fields only when the persistence strategy asks
      // for it; otherwise only the middle step above runs.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A missing or null proposed key is stored as null.
         if (proposedId != null && !proposedId.isNull()) {
            id = proposedId;
         } else {
            id = null;
         }

         this.setPrivateId(id);
         this.estimateDate = dto.getEstimateDate();
         this.windowEndDate = dto.getWindowEndDate();
         this.businessObjectDataArea = dto.getBusinessObjectDataArea();
         this._id_businessObject = dto.getBusinessObjectId();
         // Checks that the business object id refers to an existing entity before it is loaded.
         this.validateForeignKeyExists((EntityId)this._id_businessObject);

         try {
            this.businessObject = dto.fetchBusinessObject();
         } catch (EntityIsArchivedError error) {
            // An archived business object leaves the loaded reference null, while
            // _id_businessObject keeps its id.
            this.businessObject = null;
         }

         // Passes the DTO's version on after the fields are copied.
         this.touchVersion(dto.getVersion());
      }

      return oldDTO;
   }
}
