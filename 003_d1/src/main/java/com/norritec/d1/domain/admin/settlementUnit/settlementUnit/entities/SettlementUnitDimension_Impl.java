/*
 * Concrete entity class that inherits everything from its abstract base.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

@SuppressWarnings({ "rawtypes", "unchecked", "serial" })
public class SettlementUnitDimension_Impl extends SettlementUnitDimension_Gen {

}
