/*
 * Concrete entity class that adds nothing to MeasuringComponentSetRelationship_Gen and only calls
 * its constructor.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

/**
 * Interface/Abstract implementation class for MeasuringComponentSetRelationship entity.
 */
public class MeasuringComponentSetRelationship_Impl extends MeasuringComponentSetRelationship_Gen {

  public MeasuringComponentSetRelationship_Impl() {
    super();
  }

}
