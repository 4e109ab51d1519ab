package com.norritec.d1.domain.admin.serviceProvider.entities;

/**
 * Implementation of {@link ServiceProviderCharacteristic}.
 * This class is empty since all the method implementations are provided in the gen class.
 */
public class ServiceProviderCharacteristic_Impl extends ServiceProviderCharacteristic_Gen {
}
