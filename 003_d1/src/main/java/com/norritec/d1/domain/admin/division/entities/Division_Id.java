package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Class Extension: Division Id class 
 */

public class Division_Id extends StringId<Division> {
  
  /**
   * The Id representing null for this field.
   */
  public static final Division_Id NULL = new Division_Id("");
  
  /**
   * Size of the database field this id is bound to.
   */
  public static final int FIELD_SIZE = 30;
  
  /**
   * Constructs a id with the given component values
   * 
   * @param division 
   */
  public Division_Id(String division) {
    super(division);
  }
  
  /**
   * Constructs a id containing the values (keys them by names) in the map
   */
  public Division_Id(Map valuePairs) {
    super(valuePairs);
  }
  
  /**
   * Gets the database field that the component "Division" of this
   * type of id is bound to.
   */
  public String getFieldName() {
    // Must match Division_POJO_Id.getFieldName; both map the same DIVISION_CD column.
    return "DIVISION_CD";
  }
  
  /**
   * Gets the name of the entity that has this string map id. For example:
   * "severityType" or "user".
   */
  public String getEntityName() {
    return "division";
  }
  
  /**
   * Gets the size of the database field that the string map id is bound to
   */
  public int fieldSize() {
    // Repeats FIELD_SIZE and Division_POJO_Id's size of 30. Change all of them together.
    return 30;
  }
  
  /**
   * {@inheritDoc}
   */
  protected Class getUserTypeClass() {
    return StringIdType.class;
  }
  
  /**
   * {@inheritDoc}
   */
  protected boolean isVarChar() {
    return true;
  }
  
  /**
   * {@inheritDoc}
   */
  public Class<Division> getEntityInterface() {
    // Ties this id type to the Division interface, not to any implementation class.
    return Division.class;
  }
}
