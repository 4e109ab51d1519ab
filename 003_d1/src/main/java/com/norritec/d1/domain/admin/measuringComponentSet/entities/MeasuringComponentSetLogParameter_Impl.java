package com.norritec.d1.domain.admin.measuringComponentSet.entities;

/** 
 * MeasuringComponentSetLogParameter Business Entity Implementation Class.
 */
public class MeasuringComponentSetLogParameter_Impl extends MeasuringComponentSetLogParameter_Gen 
{
}
