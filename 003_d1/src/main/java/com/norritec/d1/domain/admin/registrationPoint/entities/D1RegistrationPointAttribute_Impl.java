/*
 * Concrete registration point attribute entity, inheriting everything from
 * D1RegistrationPointAttribute_Gen.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPointAttribute_Impl extends D1RegistrationPointAttribute_Gen {

}
