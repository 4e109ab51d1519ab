/*
 * Concrete maintenance class; all its behaviour comes from
 * ServicePointQuantityTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

public class ServicePointQuantityTypeMaintenance extends ServicePointQuantityTypeMaintenance_Gen {

}
