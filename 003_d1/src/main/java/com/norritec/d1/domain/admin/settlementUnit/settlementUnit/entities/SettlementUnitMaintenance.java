/*
 * Concrete maintenance class that inherits all behaviour from SettlementUnitMaintenance_Gen
 * unchanged.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

public class SettlementUnitMaintenance extends SettlementUnitMaintenance_Gen {
}
