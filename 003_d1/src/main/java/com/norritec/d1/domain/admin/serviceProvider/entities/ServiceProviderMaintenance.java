package com.norritec.d1.domain.admin.serviceProvider.entities;

/**
 * Service Provider maintenance object business service class.
 */
public class ServiceProviderMaintenance extends ServiceProviderMaintenance_Gen {

}
