package com.norritec.d1.domain.admin.registrationPoint.entities;

/**
 * This is the implementation class for <code>D1RegistrationPointRelationship</code>.
 */
public class D1RegistrationPointRelationship_Impl extends D1RegistrationPointRelationship_Gen {

}
