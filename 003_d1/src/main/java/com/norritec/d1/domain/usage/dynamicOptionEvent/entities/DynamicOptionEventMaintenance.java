/*
 * Concrete maintenance class for dynamic option events that takes all its behavior from
 * DynamicOptionEventMaintenance_Gen.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

public class DynamicOptionEventMaintenance extends DynamicOptionEventMaintenance_Gen {

}
