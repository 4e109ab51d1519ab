/*
 * List of the parameters owned by one device log, built on the base entity list over a given set.
 * A new child gets its id from the owner's id plus a caller-supplied sequence key, is then created
 * from its DTO and registered. Removal accepts the entity itself or any id that resolves to it.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DeviceLogParameters_Gen extends AbstractEntityList<DeviceLogParameter>
implements DeviceLogParameters {

   public DeviceLogParameters_Gen(BusinessEntity owner,
      final Set<DeviceLogParameter> theSet) {
      super(owner, theSet);
   }

   @Override
   public DeviceLog getOwner() {
      return (DeviceLog) this.getAbstractOwner();
   }

   @Override
   public DeviceLogParameter add(DeviceLogParameter_DTO childDTO, BigInteger key) {

      // Any id already on the DTO is replaced; for example, owner id L with key 2 gives child id
      // (L, 2).
      DeviceLogParameter_Id childId =
         new DeviceLogParameter_Id(getOwner().getId(), key);
      childDTO.setId(childId);

      DeviceLogParameter child = childDTO.newEntity();
      add(child);
      return child;
   }

   @Override
   public DeviceLogParameter add(DataTransferObject dto) {
      DeviceLogParameter_DTO childDTO = (DeviceLogParameter_DTO) dto;
      DeviceLogParameter_Id passedChildId = childDTO.getId();
      // A DTO without an id passes a null key, so the child id carries a null sequence.
      return add(childDTO, (passedChildId == null)
         ? null : passedChildId.getMessageParameterSequence());
   }

   @Override
   // Register an existing DeviceLogParameter with this list
   public boolean add(DeviceLogParameter child) {
      return this.safeAdd(child);
   }

   @Override
   // Unregister an existing DeviceLogParameter from this list
   public boolean remove(DeviceLogParameter child) {
      return this.safeRemove(child);
   }

   @Override
   // Locate a DeviceLogParameter and unregister it from this list
   public boolean remove(DeviceLogParameter_Id childId) {
      return remove((DeviceLogParameter) childId.getEntity());
   }

   // Locate a DeviceLogParameter and unregister it from this list
   public boolean remove(EntityId anId) {
      return remove((DeviceLogParameter) anId.getEntity());
   }

   @Override
   public DeviceLogParameter_DTO newChildDTO() {
      // Creates an empty DTO through the current session rather than by constructing it directly.
      return (DeviceLogParameter_DTO) SessionHolder.getSession().createDTO(DeviceLogParameter.class);
   }
}
