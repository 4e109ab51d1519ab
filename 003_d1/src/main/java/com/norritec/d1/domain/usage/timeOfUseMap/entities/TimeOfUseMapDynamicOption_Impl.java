/*
 * Empty layer between the throwing defaults of TimeOfUseMapDynamicOption_Gen and the working
 * TimeOfUseMapDynamicOption_Per.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

public class TimeOfUseMapDynamicOption_Impl extends
		TimeOfUseMapDynamicOption_Gen {
}
