/*
 * String key built on HibernatePOJOStringId that reports the same column name, field size and
 * entity name as MeasurementDataSnapshotInterval_Id, and names that class through
 * getSimpleIdClassName. Its FIELD_SIZE is a separate constant, so both constants must change
 * together.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class MeasurementDataSnapshotInterval_POJO_Id extends HibernatePOJOStringId {

    public static final int FIELD_SIZE = 14;

    public MeasurementDataSnapshotInterval_POJO_Id(String measurementDataSnapshotIntervalId) {
        super(measurementDataSnapshotIntervalId);

    }

    public java.lang.String getFieldName() {
        return "D1_MDSI_ID";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public java.lang.String getEntityName() {
        return "measurementDataSnapshotInterval";
    }

    public String getSimpleIdClassName() {
        return "MeasurementDataSnapshotInterval_Id";
    }

}
