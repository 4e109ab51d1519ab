/*
 * Concrete entity class that adds nothing to TimeOfUseGroupTOU_Gen.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

public class TimeOfUseGroupTOU_Impl  extends TimeOfUseGroupTOU_Gen  {

}
