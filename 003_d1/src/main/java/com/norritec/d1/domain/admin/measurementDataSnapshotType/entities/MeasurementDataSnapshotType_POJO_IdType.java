/*
 * Hibernate mapping type for the key: it reports MeasurementDataSnapshotType_POJO_Id as the class
 * it yields, and getId wraps each stored string in that class.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MeasurementDataSnapshotType_POJO_IdType extends HibernatePOJOStringIdType {
  public Class returnedClass() {
    return MeasurementDataSnapshotType_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String value) {
    return new MeasurementDataSnapshotType_POJO_Id(value);
  }
}
