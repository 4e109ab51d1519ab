/*
 * Wraps the time-of-use code as a plain-object string id for the Hibernate mapping, reporting the
 * same column name, width and entity name as TimeOfUseD1_Id.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_POJO_Id extends HibernatePOJOStringId {

  public static final int FIELD_SIZE = 30;

  public TimeOfUseD1_POJO_Id(String timeOfUse) {
    super(timeOfUse);
  }

  @Override
  public String getFieldName() {
    return "D1_TOU_CD";
  }

  /*==BEGIN:IDSIZE==*/
  public int fieldSize() {
    return FIELD_SIZE;
  }

  /*==END:IDSIZE==*/

  /*==BEGIN:ENTITY_NAME==*/
  public String getEntityName() {
    return "timeOfUseD1";
  }

  /*==END:ENTITY_NAME==*/

  /*==BEGIN:POJO_NAME==*/
  public String getSimpleIdClassName() {
    // Names the entity-side id class that this plain id corresponds to.
    return "TimeOfUseD1_Id";
  }

  /*==END:POJO_NAME==*/

}
