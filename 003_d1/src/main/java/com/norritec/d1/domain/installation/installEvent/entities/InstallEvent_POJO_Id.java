package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * This is the POJO Key class for the InstallEvent Entity.
 */
public class InstallEvent_POJO_Id extends HibernatePOJOStringId{
  /**
   * Must equal InstallEvent_Id.FIELD_SIZE for the same INSTALL_EVT_ID key.
   */
  public static final int FIELD_SIZE = 12;

  /** Constructor that takes a String as the parameter */
  public InstallEvent_POJO_Id(String newId) {
    super(newId);
  }

  /**  This method returns the corresponding Database Field name */
  public String getFieldName() {
    return "INSTALL_EVT_ID";
  }

  /** This method returns the corresponding canonical field size */

  public int fieldSize(){
    return FIELD_SIZE;
  }

  /**
   * This method returns the corresponding Entity name of this ID
   */
  public String getEntityName(){
    return "installEvent";
  }

  /**
   * This method returns the name of the SimpleID class wrapped by this class
   */
  public String getSimpleIdClassName(){
    // Names the simple id class this wraps. If InstallEvent_Id is renamed, this string has to
    // follow.
    return "InstallEvent_Id";
  }

}
