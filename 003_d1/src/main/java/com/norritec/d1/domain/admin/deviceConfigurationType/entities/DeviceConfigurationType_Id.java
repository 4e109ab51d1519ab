package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * DeviceConfigurationType Identifier.
 */
public class DeviceConfigurationType_Id extends StringId<DeviceConfigurationType>
{
   /** Field size **/
   public static final int FIELD_SIZE = 30;

   /**
    * static ID value that can be used as java.lang.<code>null</code> value.
    */
   public static final DeviceConfigurationType_Id NULL = new DeviceConfigurationType_Id("");

   /**
    * Create an identifier from the value passed.
    */
   public DeviceConfigurationType_Id(String deviceConfigurationType) {
      super(deviceConfigurationType);
   }
   
   /**
    * Create an identifier from the given map of values.
    */
   public DeviceConfigurationType_Id(Map valuePairs) {
      super(valuePairs);
   }

   /**
    * Returns the fieldname of deviceConfigurationType.
    */
   public String getFieldName(){
      // Names the database column that holds this identifier.
      return "DEVICE_CONFIG_TYPE_CD";
   }
   
   /**
    * Returns "deviceConfigurationType" which is the name of the corresponding Entity.
    */
   public String getEntityName()
   {
      return "deviceConfigurationType";
   }
   
   /**
    * Returns the field length of deviceConfigurationType.
    * @return int
    */
   public int fieldSize(){
      // Identifier values are limited to 30 characters.
      return FIELD_SIZE;
   }
   /**
    * Relates this ID to a particular persistence strategy.
    */
   protected Class getUserTypeClass(){
      return StringIdType.class;
   }
   /**
    * Defines the database column type for the field.
    */
   protected boolean isVarChar(){
      // Stored as VARCHAR, so codes shorter than 30 characters are not space-padded.
      return true;
   }

   /**
    * Returns the interface of the entity referred to by this identifier.
    */
   public Class<DeviceConfigurationType> getEntityInterface()
   {
      return DeviceConfigurationType.class;
   }
}
