/*
 * An empty concrete layer between _Gen and _Per.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractTypeMdsType_Impl extends ConsumptionExtractTypeMdsType_Gen {

}
