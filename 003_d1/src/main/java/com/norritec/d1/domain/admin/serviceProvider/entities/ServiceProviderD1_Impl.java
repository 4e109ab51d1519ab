/*
 * Concrete service provider entity that adds nothing to ServiceProviderD1_Gen.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

public class ServiceProviderD1_Impl
	extends
		ServiceProviderD1_Gen {
	
}
