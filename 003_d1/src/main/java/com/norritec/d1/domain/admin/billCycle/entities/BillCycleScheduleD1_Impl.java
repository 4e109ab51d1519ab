/*
 * Adds nothing to BillCycleScheduleD1_Gen; BillCycleScheduleD1_Per extends it with the persistent
 * state.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

public class BillCycleScheduleD1_Impl extends BillCycleScheduleD1_Gen {
}
