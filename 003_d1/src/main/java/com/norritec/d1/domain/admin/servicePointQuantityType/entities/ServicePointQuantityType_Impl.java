/*
 * Extends ServicePointQuantityType_Gen without adding members, inheriting its behaviour unchanged.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

public class ServicePointQuantityType_Impl extends ServicePointQuantityType_Gen{
}
