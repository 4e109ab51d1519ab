/*
 * Entity implementation class for timeOfUseMapData; it adds nothing to TimeOfUseMapData_Gen.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

public class TimeOfUseMapData_Impl extends TimeOfUseMapData_Gen {

}
