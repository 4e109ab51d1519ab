/*
 * Concrete bill cycle entity class that adds nothing to BillCycleD1_Gen.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

public class BillCycleD1_Impl extends BillCycleD1_Gen {
  
}
