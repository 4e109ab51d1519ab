/*
 * Typed string key for the measurement data snapshot interval entity, built from a raw string or
 * from a value map that is passed to StringId. It reports the column name D1_MDSI_ID, the entity
 * name, a field size of 14 and StringIdType as its user type class. NULL is a shared instance
 * built from an empty string.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class MeasurementDataSnapshotInterval_Id extends StringId<MeasurementDataSnapshotInterval> {

    public static final int FIELD_SIZE = 14;
    public static final MeasurementDataSnapshotInterval_Id NULL = new MeasurementDataSnapshotInterval_Id("");

    public MeasurementDataSnapshotInterval_Id(String measurementDataSnapshotIntervalId) {
        super(measurementDataSnapshotIntervalId);
    }

    public MeasurementDataSnapshotInterval_Id(Map valuePairs) {
        super(valuePairs);
    }

    public java.lang.String getFieldName() {
        return "D1_MDSI_ID";
    }

    public java.lang.String getEntityName() {
        return "measurementDataSnapshotInterval";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    @Override
    public Class<MeasurementDataSnapshotInterval> getEntityInterface() {
        return MeasurementDataSnapshotInterval.class;
    }

}
