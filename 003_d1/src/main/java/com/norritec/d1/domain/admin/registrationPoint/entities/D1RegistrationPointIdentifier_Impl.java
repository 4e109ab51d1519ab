package com.norritec.d1.domain.admin.registrationPoint.entities;

/**
 * This implementation class extends the generated class for 'D1RegistrationPointIdentifier'.
 * 
 */
public class D1RegistrationPointIdentifier_Impl extends D1RegistrationPointIdentifier_Gen {
}
