/*
 * Adds nothing; sits between the generated base and the persistent class.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractTypeAlgorithm_Impl
		extends
		ConsumptionExtractTypeAlgorithm_Gen
{}
