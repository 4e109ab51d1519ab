package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * String id of the map as the persistence layer sees it, stored in column D1_TOU_MAP_ID and paired
 * with the entity id class TimeOfUseMapD1_Id.
 */
public class TimeOfUseMapD1_POJO_Id extends HibernatePOJOStringId {

   public TimeOfUseMapD1_POJO_Id(String timeOfUseMap) {
      super(timeOfUseMap);
   }

   /**
     * Returns the id's field name.
     */
   public String getFieldName() {
      return "D1_TOU_MAP_ID";
   }

   /**
     * Returns the maximum size of the id.
     */
   public int fieldSize() {
      return FIELD_SIZE;
   }

   /**
     * Returns the entity name.
     */
   public String getEntityName() {
      return "timeOfUseMapD1";
   }

   /**
     * Returns the simple class name for the corresponding entity id.
     */
   public String getSimpleIdClassName() {
      return "TimeOfUseMapD1_Id";
   }
   
   /**
     * The maximum size of the underlying id field.
     */
   public static final int FIELD_SIZE = 12;

}
