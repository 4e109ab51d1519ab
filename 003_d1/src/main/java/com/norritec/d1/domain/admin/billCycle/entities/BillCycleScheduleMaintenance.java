/*
 * Adds no members to BillCycleScheduleMaintenance_Gen and inherits its behavior unchanged.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

public class BillCycleScheduleMaintenance extends BillCycleScheduleMaintenance_Gen {
}
