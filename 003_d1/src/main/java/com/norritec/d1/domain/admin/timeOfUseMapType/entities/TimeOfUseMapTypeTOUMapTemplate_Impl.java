/*
 * Empty layer between the generated base and the persistence class; adds nothing.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

public class TimeOfUseMapTypeTOUMapTemplate_Impl extends
	TimeOfUseMapTypeTOUMapTemplate_Gen {
}
