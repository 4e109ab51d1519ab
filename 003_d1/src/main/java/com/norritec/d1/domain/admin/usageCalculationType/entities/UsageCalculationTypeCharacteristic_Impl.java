package com.norritec.d1.domain.admin.usageCalculationType.entities;

/**
 * Home of the persist business logic for the
 * generated UsageCalculationTypeCharacteristic entity. 
  */
public class UsageCalculationTypeCharacteristic_Impl extends UsageCalculationTypeCharacteristic_Gen {

 
}
