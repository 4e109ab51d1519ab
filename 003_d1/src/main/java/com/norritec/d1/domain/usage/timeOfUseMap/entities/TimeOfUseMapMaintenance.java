/*
 * Declares no members of its own, so all behaviour is inherited from TimeOfUseMapMaintenance_Gen.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

public class TimeOfUseMapMaintenance extends TimeOfUseMapMaintenance_Gen {
    
}
