/*
 * Adds no members; all behaviour comes from ConsumptionExtractTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractTypeMaintenance extends ConsumptionExtractTypeMaintenance_Gen {

}
