/*
 * Persistent form of a device log parameter, keeping value and type on top of a private id held by
 * the base implementation. Reads pass through verifyFreshState first, while setters write the
 * fields directly. getDTO copies the state out, and setAbstractDTOValues copies a DTO back in,
 * first capturing the prior state for change handling. getOwningLists ties each parameter to its
 * parent log's parameter list.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DeviceLogParameter_Per extends DeviceLogParameter_Impl implements
DeviceLogParameter, FrameworkBusinessEntity<DeviceLogParameter> {

   private String messageParameterValue;
   private MessageParameterTypeLookup messageParameterType;

   public DeviceLogParameter_Per() {
      // Registers freshness tracking at construction, which the later verifyFreshState calls
      // depend on.
      this.storePersistentFreshnessInfo(this);
   }

   public DeviceLogParameter_Id getId() {
      return (DeviceLogParameter_Id) this.getPrivateId();
   }

   public void setId(final DeviceLogParameter_Id newId) {
      this.setPrivateId(newId);
   }

   public String getMessageParameterValue() {
      this.verifyFreshState();
      return messageParameterValue;
   }

   public void setMessageParameterValue(final String value) {
      this.messageParameterValue = value;
   }

   public MessageParameterTypeLookup getMessageParameterType() {
      this.verifyFreshState();
      return messageParameterType;
   }

   public void setMessageParameterType(final MessageParameterTypeLookup value) {
      this.messageParameterType = value;
   }

   @Override
   public void setDTO(final DataTransferObject<DeviceLogParameter> dto) {
      setDTOEtc(dto);
   }

   @Override
   public DeviceLogParameter_DTO getDTO() {
      // Checked before copying; id, value, type and version are copied as held, with no further
      // lookups.
      this.verifyFreshState();
      DeviceLogParameter_DTO dto = new DeviceLogParameter_DTO();

      dto.setId(this.getId());
      dto.setMessageParameterValue(this.messageParameterValue);
      dto.setMessageParameterType(this.messageParameterType);
      dto.setVersion(this.getVersion());
      return dto;
   }

   public String entityName() {
      return "deviceLogParameter";
   }

   @Override
   public DeviceLog fetchIdDeviceLog() {
      return this.getId().getDeviceLog();
   }

   @Override
   public BigInteger fetchIdMessageParameterSequence() {
      return this.getId().getMessageParameterSequence();
   }

   @Override
   public final List<SimpleEntityList<DeviceLogParameter>> getOwningLists() {
      List<SimpleEntityList<DeviceLogParameter>> owners =
         new ArrayList<SimpleEntityList<DeviceLogParameter>>();

      // The parent log comes from the composite id; with no parent, an empty list is returned
      // rather than null.
      DeviceLog myDeviceLog = this.getId().getDeviceLog();

      if (myDeviceLog != null) {
         SimpleEntityList<DeviceLogParameter> list =
            myDeviceLog.getParameters();
         owners.add(list);
      }

      return owners;
   }

   public DataTransferObject<DeviceLogParameter> setAbstractDTOValues(
      final DataTransferObject<DeviceLogParameter> newDto) {
      DeviceLogParameter_DTO dto = (DeviceLogParameter_DTO) newDto;

      Id id = getPrivateId();
      // A null id, or one reporting isNull, marks an add, and no prior snapshot is taken for it.
      boolean beingAdded = id == null || id.isNull();
      this.verifyFreshState();
      DeviceLogParameter_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession) getSession();
      // The old DTO is built before any field is overwritten, and only for an existing row with
      // change handling enabled; otherwise null is returned.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = getDTO();
      }
      PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

      privateSetAbstractDTOValuesMiddle(beingAdded,
         DeviceLogParameter_Id.NULL, dto, persistenceStrategy);

      Id proposedId = dto.getId();

      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A null or null-valued proposed id is stored as null, not as the NULL constant. Fields
         // are written only when the persistence strategy asks for it.
         id = ((proposedId != null) && (!proposedId.isNull())) ? proposedId
            : null;
         this.setPrivateId(id);
         this.messageParameterValue = dto.getMessageParameterValue();
         this.messageParameterType = dto.getMessageParameterType();

         this.touchVersion(dto.getVersion());
      }

      return oldDTO;
   }
}
