package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Name: Time-of-Use Map
 * Plural Name: Time-of-Use Maps
 * Package: timeOfUseMap
 */
@SuppressWarnings({"unused", "squid:S5993"})
public class TimeOfUseMapD1_Id extends StringId<TimeOfUseMapD1> {
   // Ids are at most 12 characters long, and fieldSize() reports this limit.
   public static final int FIELD_SIZE = 12;

   public static final TimeOfUseMapD1_Id NULL = new TimeOfUseMapD1_Id("");

   /**
    * Constructor
    */
   public TimeOfUseMapD1_Id(String timeOfUseMap) {
      super(timeOfUseMap);
   }

   /**
    * This constructor is used for the generic IDs.
    */
   public TimeOfUseMapD1_Id(Map valuePairs) {
      super(valuePairs);
   }

   /**
    * Returns the physical name of the field.
    */
   public String getFieldName() {
      return "D1_TOU_MAP_ID";
   }

   /**
    * Returns the logical name of the entity.
    */
   public String getEntityName() {
      // Must match the name returned by TimeOfUseMapD1_DTO.entityName().
      return "timeOfUseMapD1";
   }

   /**
    * Returns size of an ID.
    */
   public int fieldSize() {
      return FIELD_SIZE;
   }

   /**
    * Returns the Java class for StringIdType.
    */
   protected Class getUserTypeClass() {
      return StringIdType.class;
   }

   /**
    * Returns the concrete business entity class associated with this ID.
    */
   public Class<TimeOfUseMapD1> getEntityInterface() {
      return TimeOfUseMapD1.class;
   }

}
