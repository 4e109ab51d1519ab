/*
 * Concrete class for the log entry, adding no members to the abstract base.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPointLog_Impl extends D1RegistrationPointLog_Gen {

}
