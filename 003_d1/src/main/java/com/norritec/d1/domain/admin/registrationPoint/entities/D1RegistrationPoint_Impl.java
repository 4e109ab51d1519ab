/*
 * Concrete registration point class adding only a no-argument constructor to its base.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPoint_Impl extends D1RegistrationPoint_Gen {
  public D1RegistrationPoint_Impl() {
    super();
  }
}
