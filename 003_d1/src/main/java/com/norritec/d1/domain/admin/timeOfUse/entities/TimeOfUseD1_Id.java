package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/

public class TimeOfUseD1_Id extends
    /*==BEGIN:SUPERCLASS==*/StringId<TimeOfUseD1>/*==END:SUPERCLASS==*/ {

  public TimeOfUseD1_Id(
      /*==BEGIN:GETID_PARM==*/String timeOfUse/*==END:GETID_PARM==*/
  ) {
    super(/*==BEGIN:GETID_FIELDS==*/timeOfUse/*==END:GETID_FIELDS==*/);
  }

  /**
   * Builds the id from a map of column values instead of a single code.
   */
  public TimeOfUseD1_Id(Map valuePairs) {
    super(valuePairs);
  }

  /*==BEGIN:FIELD_NAME==*/
  @Override
  public String getFieldName() {
    // Uses the same column name as TimeOfUseD1_POJO_Id.
    return "D1_TOU_CD";
  }

  /*==END:FIELD_NAME==*/

  /*==BEGIN:ENTITY_NAME==*/
  @Override
  public String getEntityName() {
    return "timeOfUseD1";
  }

  /*==END:ENTITY_NAME==*/

  /*==BEGIN:IDSIZE==*/
  @Override
  public int fieldSize() {
    // Must stay equal to TimeOfUseD1_POJO_Id.FIELD_SIZE, since both describe the same 30-character
    // code.
    return FIELD_SIZE;
  }

  /**
   * The size in characters of the fields that make up this ID.
   */
  public static final int FIELD_SIZE = 30;

  /*==END:IDSIZE==*/

  /*==BEGIN:GETTYPE==*/
  @Override
  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  /*==END:GETTYPE==*/

  /*==BEGIN:ISVARCHAR==*/
  @Override
  protected boolean isVarChar() {
    // The code is stored as variable-length text.
    return true;
  }

  /*==END:ISVARCHAR==*/

  /*==BEGIN:GETCLASS==*/
  @Override
  public Class<TimeOfUseD1> getEntityInterface() {
    return TimeOfUseD1.class;
  }

  /*==END:GETCLASS==*/

  /**
   * Empty ID that stands for no entity.
   */
  public static final TimeOfUseD1_Id NULL = new TimeOfUseD1_Id("");

}
