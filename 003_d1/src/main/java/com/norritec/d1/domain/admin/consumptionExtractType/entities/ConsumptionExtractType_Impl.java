/*
 * Concrete entity class that adds nothing to the base class it extends.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractType_Impl extends ConsumptionExtractType_Gen {
}
