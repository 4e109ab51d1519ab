/*
 * Concrete entity class that adds nothing to its generated superclass.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

public class ServiceProviderDateBasedCharacteristic_Impl extends ServiceProviderDateBasedCharacteristic_Gen  {
}
