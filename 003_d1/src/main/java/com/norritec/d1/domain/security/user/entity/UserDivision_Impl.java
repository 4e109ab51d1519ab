/*
 * Concrete class between the generated base and the persistence subclass, adding no members.
 */
package com.norritec.d1.domain.security.user.entity;

public class UserDivision_Impl extends UserDivision_Gen {


}
