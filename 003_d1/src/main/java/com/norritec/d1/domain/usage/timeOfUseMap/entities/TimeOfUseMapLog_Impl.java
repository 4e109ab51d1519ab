package com.norritec.d1.domain.usage.timeOfUseMap.entities;

/**
 * Stores log entries of a Time Of Use Map.
 * 
 */
public class TimeOfUseMapLog_Impl extends TimeOfUseMapLog_Gen {
}
