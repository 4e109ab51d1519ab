/*
 * Concrete subclass of TimeOfUseMapTypeD1_Gen that adds nothing, so it keeps all inherited
 * behaviour.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

public class TimeOfUseMapTypeD1_Impl extends TimeOfUseMapTypeD1_Gen {

}
