package com.norritec.d1.domain.admin.factorValue.entities;

/**
 * Factor Value
 */

public class FactorValue_Impl extends FactorValue_Gen {

}
