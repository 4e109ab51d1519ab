/*
 * Mutable data carrier for a log entry parameter. It holds the version, value, type and last
 * update time that the change handler edits before the entity is created or updated.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class InitialMeasurementDataLogParameter_DTO extends AbstractDataTransferObject<InitialMeasurementDataLogParameter> implements Versioned {
   private long version;
   private String messageParameterValue;
   private MessageParameterTypeLookup messageParameterType;
   private DateTime lastUpdateDateTime;

   public String entityName() {
      return "initialMeasurementDataLogParameter";
   }

   /**
    * The id is stored by the base class and cast to the parameter id type here.
    */
   public InitialMeasurementDataLogParameter_Id getId() {
      return (InitialMeasurementDataLogParameter_Id)this.getAbstractId();
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   /**
    * Defaults are an empty value, the lookup instance for an empty code, and no timestamp until
    * the change handler sets one. The version stays 0 as an uninitialised long.
    */
   public InitialMeasurementDataLogParameter_DTO() {
      this.messageParameterValue = "";
      this.messageParameterType = (MessageParameterTypeLookup)LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
      this.lastUpdateDateTime = null;
   }

   public String getMessageParameterValue() {
      return this.messageParameterValue;
   }

   public void setMessageParameterValue(String value) {
      // The value is passed through modifyVarCharString with a limit of 2000, the column length
      // declared in the entity metadata.
      this.messageParameterValue = this.modifyVarCharString("messageParameterValue", value, 2000);
   }

   public MessageParameterTypeLookup getMessageParameterType() {
      return this.messageParameterType;
   }

   public void setMessageParameterType(MessageParameterTypeLookup value) {
      this.messageParameterType = value;
   }

   public DateTime getLastUpdateDateTime() {
      return this.lastUpdateDateTime;
   }

   public void setLastUpdateDateTime(DateTime value) {
      this.lastUpdateDateTime = value;
   }

   /**
    * Builds the entity from this DTO through the base class and casts it to the parameter type.
    */
   public InitialMeasurementDataLogParameter newEntity() {
      return (InitialMeasurementDataLogParameter)this.abstractNewEntity();
   }
}
