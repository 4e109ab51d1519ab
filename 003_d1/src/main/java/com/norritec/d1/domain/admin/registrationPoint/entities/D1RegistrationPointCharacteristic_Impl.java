/*
 * Empty concrete layer between _Gen and _Per that adds no members.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPointCharacteristic_Impl extends D1RegistrationPointCharacteristic_Gen {
}
