/*
 * Hibernate type that maps the map's string id column to TimeOfUseMapD1_POJO_Id, with getId
 * wrapping each string read in a new id object.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class TimeOfUseMapD1_POJO_IdType extends HibernatePOJOStringIdType {

   
   public Class returnedClass() {
      return TimeOfUseMapD1_POJO_Id.class;
   }
   
   
   protected HibernatePOJOStringId getId(String value) {
      return new TimeOfUseMapD1_POJO_Id(value);
   }
   
}
