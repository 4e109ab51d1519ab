/*
 * Concrete entity class that adds nothing to D1RegistrationPointRelatedObject_Gen.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPointRelatedObject_Impl
	extends D1RegistrationPointRelatedObject_Gen {

}
