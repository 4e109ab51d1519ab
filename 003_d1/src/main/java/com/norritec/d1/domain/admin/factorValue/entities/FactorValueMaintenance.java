/*
 * Adds no members, so all behavior is inherited from FactorValueMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

public class FactorValueMaintenance extends FactorValueMaintenance_Gen {

}
