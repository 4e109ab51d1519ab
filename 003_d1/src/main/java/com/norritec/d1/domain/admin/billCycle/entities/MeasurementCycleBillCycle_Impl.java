/*
 * Empty concrete layer between the generated base and the persistence subclass.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

public class MeasurementCycleBillCycle_Impl extends
    MeasurementCycleBillCycle_Gen {

}
