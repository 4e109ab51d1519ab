package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Each ID class is a simple wrapper around a composite key of one value.
 * This class represents the ID for the MeasurementDataSnapshotScalar_POJO entity.
 */
public class MeasurementDataSnapshotScalar_POJO_Id extends HibernatePOJOStringId {

  public MeasurementDataSnapshotScalar_POJO_Id(String measurementDataSnapshotScalarId) {
    super(measurementDataSnapshotScalarId);
  }

  /**
   * Return the name of the field that corresponds to this id.
   */
  public String getFieldName() {
    // The field name this id maps to.
    return "D1_MDSS_ID";
  }

  /**
   * Return the maximum length of the elements of the id.
   */
  public int fieldSize() {
    return FIELD_SIZE;
  }

  public String getEntityName() {
    return "measurementDataSnapshotScalar";
  }

  /**
   * This method returns the name of the class for the simple ID.
   */
  public String getSimpleIdClassName() {
    // Names the plain MeasurementDataSnapshotScalar_Id class, not this POJO wrapper.
    return "MeasurementDataSnapshotScalar_Id";
  }

  /**
   * Maximum length of the id value, reported through fieldSize().
   */
  public static final int FIELD_SIZE = 14;
}
