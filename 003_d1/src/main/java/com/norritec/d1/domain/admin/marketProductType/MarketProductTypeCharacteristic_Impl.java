/*
 * Adds nothing to MarketProductTypeCharacteristic_Gen; MarketProductTypeCharacteristic_Per extends
 * it.
 */
package com.norritec.d1.domain.admin.marketProductType;

 public class MarketProductTypeCharacteristic_Impl
  extends MarketProductTypeCharacteristic_Gen
{}
