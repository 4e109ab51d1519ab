/*
 * Concrete identifier entity class; all behaviour comes from its generated superclass.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

public class ServicePointQuantityTypeIdentifier_Impl
  extends ServicePointQuantityTypeIdentifier_Gen
{}
