package com.norritec.d1.domain.admin.billCycle.entities;

/**
 * The implementation class for a bill cycle characteristic.
 * 
 */
public class BillCycleCharacteristic_Impl extends BillCycleCharacteristic_Gen {

    /**
     * The default constructor.
     */
    public BillCycleCharacteristic_Impl() {
        // Adds no behavior of its own beyond BillCycleCharacteristic_Gen.
        super();
    }
}
