package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Do not change.  To add or override behaviors, see the following file: 
 * MeasurementDataSnapshotScalar_Impl.java 
 * 
 */
public class MeasurementDataSnapshotScalar_Id extends StringId<MeasurementDataSnapshotScalar> {
  /**
   * Keep this equal to the value returned by fieldSize(). The two are written separately.
   */
  public static final int FIELD_SIZE = 14;

	/**
	 * Public constructor to construct a MeasurementDataSnapshotScalar_Id
	 * for an MeasurementDataSnapshotScalar instance.
	 */
  public MeasurementDataSnapshotScalar_Id(final String id) {
  	super(id);
  }

	/**
	 * Constructs a MeasurementDataSnapshotScalar_Id from a 
	 * hash of primary keys.
	 */
  public MeasurementDataSnapshotScalar_Id(final Map valuePairs){
    // Builds the id from a map of primary key values instead of a single string.
    super(valuePairs);
  }
  public static final MeasurementDataSnapshotScalar_Id NULL = new MeasurementDataSnapshotScalar_Id("");

  public String getFieldName(){
    // Key field name used for this id. Its width is given by fieldSize().
    return "D1_MDSS_ID";
  }

  public int fieldSize() {
  	return 14;
  }

 protected Class getUserTypeClass(){
   return StringIdType.class;
 }
  public Class<MeasurementDataSnapshotScalar> getEntityInterface() {
    return MeasurementDataSnapshotScalar.class;
  }
  public String getEntityName() {
    // Must equal the DTO's entityName().
    return "measurementDataSnapshotScalar";
  }
}
