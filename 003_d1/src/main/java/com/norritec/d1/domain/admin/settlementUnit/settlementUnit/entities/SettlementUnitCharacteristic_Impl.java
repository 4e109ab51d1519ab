package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

/**
 * Hand-coded implementation class for entity 'settlementUnitCharacteristic'.
 */
public class SettlementUnitCharacteristic_Impl extends SettlementUnitCharacteristic_Gen {

}
