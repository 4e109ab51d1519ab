/*
 * Concrete class between _Gen and _Per; it adds no members.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class MeasuringComponentTypeFallbackVeeGroup_Impl extends MeasuringComponentTypeFallbackVeeGroup_Gen {
}
