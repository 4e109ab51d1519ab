/*
 * Concrete settlement unit class that adds nothing to SettlementUnit_Gen.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

public class SettlementUnit_Impl extends SettlementUnit_Gen {
}
