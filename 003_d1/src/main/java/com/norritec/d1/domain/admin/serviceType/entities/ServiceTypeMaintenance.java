package com.norritec.d1.domain.admin.serviceType.entities;

/**
 * Empty subclass where maintenance behavior beyond ServiceTypeMaintenance_Gen can be added.
 */
public class ServiceTypeMaintenance extends ServiceTypeMaintenance_Gen
{
}
