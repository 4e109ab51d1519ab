package com.norritec.d1.domain.admin.servicePointType.entities;

/**
 * Business Entity Maintenance Class.
 * 
 * Service Point Type
 */
public class ServicePointTypeMaintenance extends ServicePointTypeMaintenance_Gen {

}
