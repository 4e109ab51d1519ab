package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class AttributeDataSnapshotType_Id extends StringId<AttributeDataSnapshotType> {

  /**
   * Constructs a new ID.
   */
  public AttributeDataSnapshotType_Id(String adsType) {
    super(adsType);
  }

  /**
   * Constructs an ID from id values.
   */
  public AttributeDataSnapshotType_Id(Map valueMap) {
    super(valueMap);
  }

  /**
   * Returns the source field name.
   */
  public String getFieldName() {
    // The key is reported under the column name ADS_TYPE_CD.
    return "ADS_TYPE_CD";
  }

  /**
   * Returns the entity name.
   */
  public String getEntityName() {
        return "attributeDataSnapshotType";
    }

  /**
   * Returns the expected max size of this ID.
   */
  public int fieldSize() {
    return FIELD_SIZE;
  }

  /**
   * This is the maximum length of the key string, reported through fieldSize(). Example: a
   * 31-character type code exceeds it.
   */
  public final static int FIELD_SIZE = 30;
  public final static AttributeDataSnapshotType_Id NULL = new AttributeDataSnapshotType_Id("");

  /**
   * Returns the class representing the Hibernate user type for this entity ID.
   */
  protected Class getUserTypeClass() {
    // Hibernate maps this id through StringIdType, storing it as a single string column.
    return StringIdType.class;
  }

  /**
   * Returns true if column should be VARCHAR; returns false if CHAR.
   */
  protected boolean isVarChar() {
    return true;
  }

  /**
   * Returns the dynamic type for the entity in this id.
   */
  public Class<AttributeDataSnapshotType> getEntityInterface() {
        return AttributeDataSnapshotType.class;
    }
}
