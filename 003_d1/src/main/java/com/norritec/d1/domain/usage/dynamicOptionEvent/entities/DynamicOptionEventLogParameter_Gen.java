/*
 * Abstract base for the log parameter entity. Its accessors, id, DTO exchange and owning-list
 * lookup all throw UnsupportedOperationException here, so a concrete subclass must override each
 * one before it can be called. Only thisEntity has a working body.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DynamicOptionEventLogParameter_Gen extends AbstractBusinessEntity<DynamicOptionEventLogParameter> {
   protected DynamicOptionEventLogParameter thisEntity() {
      // The cast succeeds only when the concrete subclass also implements
      // DynamicOptionEventLogParameter; otherwise it throws ClassCastException.
      return (DynamicOptionEventLogParameter)this;
   }

   public DynamicOptionEventLogParameter_Id getId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public MessageParameterTypeLookup getMessageParameterType() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getMessageParameterValue() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public void setDTO(DynamicOptionEventLogParameter_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public DynamicOptionEventLogParameter_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * There are two setDTO overloads, one typed to the parameter DTO and one taking any
    * DataTransferObject for this entity. Both must be overridden.
    */
   public void setDTO(DataTransferObject<DynamicOptionEventLogParameter> dto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public List<SimpleEntityList<DynamicOptionEventLogParameter>> getOwningLists() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
}
