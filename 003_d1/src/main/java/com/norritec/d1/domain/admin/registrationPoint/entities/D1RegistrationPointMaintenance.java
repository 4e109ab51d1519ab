/*
 * Adds no members; all behaviour comes from D1RegistrationPointMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPointMaintenance extends D1RegistrationPointMaintenance_Gen {
}
