package com.norritec.d1.domain.admin.dynamicOptionType.entities;

/**
 * Dynamic Option Type Maintenance
 */
public class DynamicOptionTypeMaintenance extends DynamicOptionTypeMaintenance_Gen {
   
}
