/*
 * Typed string id for VeeException that tells the framework its field name, its entity name, its
 * width of 14 and the user type used to persist it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

@SuppressWarnings("serial")
public class VeeException_Id extends StringId<VeeException> {

    /**
     * Matches VeeException_POJO_Id.FIELD_SIZE and is what fieldSize returns.
     */
    public static final int FIELD_SIZE = 14;

    public static final VeeException_Id NULL = new VeeException_Id("");

    public VeeException_Id(String veeExceptionId) {
        super(veeExceptionId);
    }

    @SuppressWarnings("rawtypes")
    public VeeException_Id(Map valuePairs) {
        super(valuePairs);
    }

    @Override
    public String getFieldName() {
        return "VEE_EXCP_ID";
    }

    @Override
    public String getEntityName() {
        return "veeException";
    }

    @Override
    public int fieldSize() {
        return FIELD_SIZE;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    @Override
    public Class<VeeException> getEntityInterface() {
        return VeeException.class;
    }
}
