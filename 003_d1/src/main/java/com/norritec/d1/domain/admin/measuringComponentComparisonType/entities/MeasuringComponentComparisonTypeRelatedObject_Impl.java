/*
 * Concrete entity class that adds nothing to the abstract base it extends.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

public class MeasuringComponentComparisonTypeRelatedObject_Impl extends
    MeasuringComponentComparisonTypeRelatedObject_Gen {
}
