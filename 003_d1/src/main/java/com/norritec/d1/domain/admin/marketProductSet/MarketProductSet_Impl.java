/*
 * Empty layer between MarketProductSet_Gen and MarketProductSet_Per that adds no behavior.
 */
package com.norritec.d1.domain.admin.marketProductSet;

public class MarketProductSet_Impl extends MarketProductSet_Gen {



}
