/*
 * String key for measurement data snapshot types, giving the base id class its column name, entity
 * name and simple id class name. fieldSize returns the literal 30 instead of reading FIELD_SIZE,
 * so the two must be changed together.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class MeasurementDataSnapshotType_POJO_Id extends HibernatePOJOStringId {
  public static final int FIELD_SIZE = 30;

  public MeasurementDataSnapshotType_POJO_Id(String measurementDataSnapshotType) {
    super(measurementDataSnapshotType);
  }

  public String getFieldName() {
    return "MSRMT_DATA_SNAP_TYPE_CD";
  }

  public int fieldSize() {
    return 30;
  }

  public String getEntityName() {
    return "measurementDataSnapshotType";
  }

  public String getSimpleIdClassName() {
    return "MeasurementDataSnapshotType_Id";
  }
}
