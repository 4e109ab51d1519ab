/*
 * Concrete maintenance class; inherits everything from MarketProductTypeMaintenance_Gen and adds
 * no members.
 */
package com.norritec.d1.domain.admin.marketProductType;

public class MarketProductTypeMaintenance extends MarketProductTypeMaintenance_Gen {}
