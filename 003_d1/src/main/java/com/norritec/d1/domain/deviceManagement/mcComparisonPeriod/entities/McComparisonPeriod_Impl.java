/*
 * Concrete class over McComparisonPeriod_Gen that adds nothing, so inherited methods throw as
 * written.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

public class McComparisonPeriod_Impl
  extends McComparisonPeriod_Gen
{}
