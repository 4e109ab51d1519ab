/*
 * Concrete entity class that adds nothing to its base.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

public class MeasuringComponentSetDimension_Impl extends MeasuringComponentSetDimension_Gen
{	
}
