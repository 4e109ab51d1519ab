package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * This is the Key class for the InstallEvent entity.
 */
public class InstallEvent_Id extends StringId<InstallEvent> {

  /**
   * Must equal InstallEvent_POJO_Id.FIELD_SIZE, since both describe the same INSTALL_EVT_ID key.
   */
  public static final int FIELD_SIZE = 12;

  /**
   * A null instance for use in comparisons and initializations
   */
  public static final InstallEvent_Id NULL = new InstallEvent_Id("");

  /**
   * Constructor that builds this Id from a String
   */
  public InstallEvent_Id(String theId) {
    super(theId);
  }

  /**
   * Constructor that builds this Id from a Map of values
   */
  public InstallEvent_Id(Map valuePairs) {
    super(valuePairs);
  }

  /**
   * This method returns the corresponding Database Field name
   */
  public String getFieldName() {
    // The column name is repeated in InstallEvent_POJO_Id, and the two must be changed together.
    return "INSTALL_EVT_ID";
  }

  /**
   * This method returns the corresponding Entity name of this ID
   */
  public String getEntityName() {
    return "installEvent";
  }

  /**
   * This method returns the corresponding canonical field size
   */
  public int fieldSize() {
    return FIELD_SIZE;
  }

  /**
   * This method returns the correct UserType
   * @return Class
   */
  protected Class getUserTypeClass() {
    // Maps this id through the string id user type, so the key is stored as a plain string.
    return StringIdType.class;
  }

  /**
   * This method returns the entityInterface for this Id
   */
  public Class<InstallEvent> getEntityInterface() {
    return InstallEvent.class;
  }
}//End of InstallEvent_Id
