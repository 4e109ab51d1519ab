/*
 * Empty subclass of the generated parameter base class; it adds no members.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPointLogParameter_Impl extends D1RegistrationPointLogParameter_Gen {
}
