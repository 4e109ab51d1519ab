/*
 * An abstract base for the log parameter entity. Every accessor, DTO method and getOwningLists
 * throws UnsupportedOperationException, so a concrete subclass must override each one before it
 * can be called. Only thisEntity does real work.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DeviceConfigurationLogParameter_Gen
    extends AbstractBusinessEntity<DeviceConfigurationLogParameter>
{

  protected DeviceConfigurationLogParameter thisEntity() {
    // An unchecked cast of this; a subclass that does not implement
    // DeviceConfigurationLogParameter fails here with ClassCastException.
    return (DeviceConfigurationLogParameter) this;
  }

    
       public DeviceConfigurationLogParameter_Id getId() {
          throw new UnsupportedOperationException(
              "This method should be overridden by generated persistence code");
       }

       public String getMessageParameterValue() {
          throw new UnsupportedOperationException(
              "This method should be overridden by generated persistence code");
       }

       public MessageParameterTypeLookup getMessageParameterType() {
          throw new UnsupportedOperationException(
              "This method should be overridden by generated persistence code");
       }

       /**
        * There are two setDTO overloads, one for the concrete DTO and one for the generic
        * DataTransferObject. Both must be overridden, since overriding only one leaves the other
        * throwing.
        */
       public void setDTO(DeviceConfigurationLogParameter_DTO lowestDto) {
          throw new UnsupportedOperationException(
              "This method should be overridden by generated persistence code");
       }

  
        @Override
        public DeviceConfigurationLogParameter_DTO getDTO() {
          throw new UnsupportedOperationException(
              "This method should be overridden by generated persistence code");
       }
  
        public void setDTO(DataTransferObject<DeviceConfigurationLogParameter> dto) {
          throw new UnsupportedOperationException(
              "This method should be overridden by generated persistence code");
       }
      

       /**
        * Also throws, so the lists that own an instance can only be reported by an override.
        */
       public List<SimpleEntityList<DeviceConfigurationLogParameter>> getOwningLists() {
          throw new UnsupportedOperationException(
              "This method should be overridden by generated persistence code");
       }
  
}
