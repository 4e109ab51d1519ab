/*
 * Maps the MeasurementDataSnapshotScalar_POJO_Id key type for Hibernate by naming it as the
 * returned class and wrapping a string value in it.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MeasurementDataSnapshotScalar_POJO_IdType extends HibernatePOJOStringIdType {

  public Class returnedClass() {

    return MeasurementDataSnapshotScalar_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String idValue) {

    return new MeasurementDataSnapshotScalar_POJO_Id(idValue);
  }
}
