package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Simple ID class for VEE_GROUP
 */
public class VeeGroup_Id extends StringId<VeeGroup> {

  /**
   * Maximum length of a VEE_GRP_CD value. VeeGroup_POJO_Id.FIELD_SIZE describes the same column,
   * so the two must change together.
   */
  public final static int FIELD_SIZE = 30;
 
  /**
   * Shared empty-valued id. VeeGroup_Per.setAbstractDTOValues passes it to
   * privateSetAbstractDTOValuesMiddle as this entity's null id.
   */
  final public static VeeGroup_Id NULL = new VeeGroup_Id("");



  public VeeGroup_Id(String value) {
    super(value);
  }

  public VeeGroup_Id(Map valuePairs) {
    super(valuePairs);
  }

  /**
   * Returns a string denoting the underlying database column.
   *
   * @return the column name
   */
  public String getFieldName() {
    return "VEE_GRP_CD";
  }

  /**
   * Returns the entity name corresponding to this ID.
   *
   * @return the entity name
   */
  public String getEntityName() {
    return "veeGroup";
  }

  /**
   * Indicates the maximum number of characters of data held by this ID field.
   * 
   * @return max field size
   */
  public int fieldSize() {
    return FIELD_SIZE;
  }

  /**
   * Returns the Java type used to represent the data type for this column.
   *
   * @return type
   */
  protected Class getUserTypeClass() {
    return StringIdType.class;
  }
  
  /**
   * Tells if the underlying data field is of type VARCHAR or not.
   *
   * @return true
   */
  protected boolean isVarChar() {
    return true;
  }
  
  public Class<VeeGroup> getEntityInterface() {
    return VeeGroup.class;
  }
}
