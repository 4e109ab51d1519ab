/*
 * Concrete entity class that adds nothing to VeeExceptionParameter_Gen, so subclasses such as
 * VeeExceptionParameter_Per inherit from it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

public class VeeExceptionParameter_Impl
    extends
      VeeExceptionParameter_Gen {
}
