/*
 * Concrete entity class; it adds nothing to the inherited behaviour.
 */
package com.norritec.d1.domain.admin.market.entities;

public class MarketFallbackServiceProvider_Impl extends MarketFallbackServiceProvider_Gen {
}
