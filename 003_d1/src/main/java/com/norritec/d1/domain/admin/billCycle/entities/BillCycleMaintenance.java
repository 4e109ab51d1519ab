/*
 * Concrete bill cycle page maintenance; its behaviour comes from BillCycleMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

public class BillCycleMaintenance extends BillCycleMaintenance_Gen {

}
