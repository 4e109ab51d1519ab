package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

/**
 * The Multi Variable Factor Maintenance Object holds basic information about the maintained object.
 */
public class MultiVariableFactorMaintenance extends MultiVariableFactorMaintenance_Gen {
}
