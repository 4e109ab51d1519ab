/*
 * Declares a maintenance class that adds nothing to the inherited DynamicOptionMaintenance_Gen
 * behaviour.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

public class DynamicOptionMaintenance extends DynamicOptionMaintenance_Gen {
}
