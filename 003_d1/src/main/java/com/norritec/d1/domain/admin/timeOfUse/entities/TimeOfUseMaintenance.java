/*
 * Adds nothing of its own; all behaviour comes from TimeOfUseMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

public class TimeOfUseMaintenance extends TimeOfUseMaintenance_Gen {

}
