/*
 * Subclasses ConsumptionExtractTypeSpType_Gen and adds no fields or methods.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractTypeSpType_Impl extends ConsumptionExtractTypeSpType_Gen {

}
