/*
 * Carries the editable state of one log parameter: id, version, parameter type and value.
 * newEntity turns the DTO into a DynamicOptionEventLogParameter.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DynamicOptionEventLogParameter_DTO extends AbstractDataTransferObject<DynamicOptionEventLogParameter> implements Versioned {
   private long version;
   private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup)LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
   /**
    * Starts as an empty string rather than null.
    */
   private String messageParameterValue = "";

   public String entityName() {
      return "dynamicOptionEventLogParameter";
   }

   public DynamicOptionEventLogParameter_Id getId() {
      return (DynamicOptionEventLogParameter_Id)this.getAbstractId();
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   public MessageParameterTypeLookup getMessageParameterType() {
      return this.messageParameterType;
   }

   public void setMessageParameterType(MessageParameterTypeLookup value) {
      this.messageParameterType = value;
   }

   public String getMessageParameterValue() {
      return this.messageParameterValue;
   }

   public void setMessageParameterValue(String value) {
      // Passed through modifyVarCharString with the field name and 2000, the same figure as in the
      // messageParameterValue metadata. The stored string is whatever that method returns, not
      // necessarily value itself.
      this.messageParameterValue = this.modifyVarCharString("messageParameterValue", value, 2000);
   }

   public DynamicOptionEventLogParameter newEntity() {
      return (DynamicOptionEventLogParameter)this.abstractNewEntity();
   }
}
