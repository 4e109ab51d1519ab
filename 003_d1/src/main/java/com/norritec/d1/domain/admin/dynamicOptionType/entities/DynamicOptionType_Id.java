/*
 * Identifies a dynamic option type by a string code, adding to StringId the metadata it needs: the
 * column DYN_OPT_TYPE_CD, a size of 30, the entity name, StringIdType as the user type, and
 * mixed-case varchar handling. NULL is one shared instance that other code can compare against.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Entity Id class for DynamicOptionType
 */
public class DynamicOptionType_Id extends StringId<DynamicOptionType> {
  // Constants
  public final static int FIELD_SIZE = 30;

  public static final DynamicOptionType_Id NULL = new DynamicOptionType_Id("");

  // Constructors
  public DynamicOptionType_Id(String dynamicOptionType) {
    super(dynamicOptionType);
  }

  public DynamicOptionType_Id(Map valuePairs) {
    super(valuePairs);
  }

  // Methods

  public String getFieldName() {
    return "DYN_OPT_TYPE_CD";
  }

  public String getEntityName() {
    return "dynamicOptionType";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  /**
   * Returning true here means the code keeps its case rather than being treated as
   * case-insensitive.
   */
  protected boolean isMixedCaseId() {
    return true;
  }

  protected boolean isVarChar() {
    return true;
  }

  public Class<DynamicOptionType> getEntityInterface() {
    return DynamicOptionType.class;
  }
}
