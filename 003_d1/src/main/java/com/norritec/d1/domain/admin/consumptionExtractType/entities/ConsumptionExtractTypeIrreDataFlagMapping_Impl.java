/*
 * Adds no members; _Per reaches _Gen's defaults through this class.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractTypeIrreDataFlagMapping_Impl extends
        ConsumptionExtractTypeIrreDataFlagMapping_Gen {

}
