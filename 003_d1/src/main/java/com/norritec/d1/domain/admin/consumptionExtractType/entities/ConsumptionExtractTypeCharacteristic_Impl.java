/*
 * Concrete subclass with no members; all behaviour comes unchanged from the abstract base.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractTypeCharacteristic_Impl extends ConsumptionExtractTypeCharacteristic_Gen  { 
}
