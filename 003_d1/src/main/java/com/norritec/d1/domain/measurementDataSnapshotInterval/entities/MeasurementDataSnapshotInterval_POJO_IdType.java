/*
 * Hibernate user type for MeasurementDataSnapshotInterval_POJO_Id: returnedClass names that id
 * class, and getId wraps each serialized string in a new instance of it. The constructor adds
 * nothing to the superclass setup.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MeasurementDataSnapshotInterval_POJO_IdType extends HibernatePOJOStringIdType {

    public MeasurementDataSnapshotInterval_POJO_IdType() {

    }

    @Override
    public Class returnedClass() {

        return MeasurementDataSnapshotInterval_POJO_Id.class;
    }

    @Override
    protected HibernatePOJOStringId getId(String serializedIdString) {

        return new MeasurementDataSnapshotInterval_POJO_Id(serializedIdString);
    }

}
