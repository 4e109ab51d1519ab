/*
 * Typed string key for a measurement data snapshot type. It maps to the MSRMT_DATA_SNAP_TYPE_CD
 * column as a varchar of at most 30 characters, persisted through StringIdType.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class MeasurementDataSnapshotType_Id extends StringId<MeasurementDataSnapshotType> {
  /**
   * Column width reported by fieldSize().
   */
  public static final int FIELD_SIZE = 30;
  /**
   * Shared instance built from the empty string for callers that need an id with no real value.
   */
  public static final MeasurementDataSnapshotType_Id NULL = new MeasurementDataSnapshotType_Id("");

  public MeasurementDataSnapshotType_Id(String measurementDataSnapshotType) {
    super(measurementDataSnapshotType);
  }

  public MeasurementDataSnapshotType_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "MSRMT_DATA_SNAP_TYPE_CD";
  }

  public String getEntityName() {
    return "measurementDataSnapshotType";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  protected boolean isVarChar() {
    return true;
  }

  public Class<MeasurementDataSnapshotType> getEntityInterface() {
    return MeasurementDataSnapshotType.class;
  }
}
