/*
 * Carries a log parameter's data between callers and the entity: a version, a parameter value
 * capped through modifyVarCharString and a message parameter type. newEntity builds the entity
 * from it.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DeviceConfigurationLogParameter_DTO
    extends AbstractDataTransferObject<DeviceConfigurationLogParameter>
    implements Versioned
{

    
       /**
        * Held for the Versioned contract; only setVersion changes it here.
        */
       private long version;

       public String entityName() {
          return "deviceConfigurationLogParameter";
       }

       @Override
       public DeviceConfigurationLogParameter_Id getId() {
          // Casts the base id; this fails if an id of another type was set.
          return (DeviceConfigurationLogParameter_Id) getAbstractId();
       }

       public long getVersion() {
          return version;
       }

       public void setVersion(long newVersion) {
          version = newVersion;
       }

             
    
       // Base properties:
    
       /**
        * The message parameter value.
        */
       private String messageParameterValue = "";

       public String getMessageParameterValue() {
          return this.messageParameterValue;
       }
   
       public void setMessageParameterValue(String value) {
          // The value goes through modifyVarCharString with 2000, the same number as the value
          // property's metadata in DeviceConfigurationLogParameter.
          this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
       }

       /**
        * The type of the message parameter.
        */
       private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");

       public MessageParameterTypeLookup getMessageParameterType() {
          return this.messageParameterType;
       }
   
       public void setMessageParameterType(MessageParameterTypeLookup value) {
          // Stored as given, with no check or conversion.
          this.messageParameterType = value;
       }

   
  /**
   * Creates a new entity from this DTO.
   */
  @Override
  public DeviceConfigurationLogParameter newEntity() {
    // Casts the base class's result to the parameter entity type.
    return (DeviceConfigurationLogParameter) abstractNewEntity();
  }
}
