package com.norritec.d1.domain.usage.timeOfUseMap.entities;

/**
 * Name: Time-of-Use Map
 * Plural Name: Time-of-Use Maps
 * Package: timeOfUseMap
 */
@SuppressWarnings({"unused", "squid:S5993"})
public class TimeOfUseMapD1_Impl extends TimeOfUseMapD1_Gen {
}
