/*
 * Wraps the string key of a measuring component and supplies the column name, entity name, field
 * size and entity interface that the StringId base uses when mapping the key.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class MeasuringComponent_Id extends StringId<MeasuringComponent> {

    /**
     * fieldSize returns this value, so the key width is set in one place.
     */
    public static final int FIELD_SIZE = 12;

    public static final MeasuringComponent_Id NULL = new MeasuringComponent_Id("");

    public MeasuringComponent_Id(String measuringComponent) {
        super(measuringComponent);
    }

    public MeasuringComponent_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "MEASR_COMP_ID";
    }

    public String getEntityName() {
        return "measuringComponent";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    /**
     * Tells the base class to map this key through StringIdType.
     */
    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    public Class<MeasuringComponent> getEntityInterface() {
        return MeasuringComponent.class;
    }
}
