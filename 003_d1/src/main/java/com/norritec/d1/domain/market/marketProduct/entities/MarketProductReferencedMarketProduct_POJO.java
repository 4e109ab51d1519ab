package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.d1.domain.market.marketAward.entities.MarketAward_POJO;

/**
 * The POJO is a standard Java Object with attributes and getters/setters corresponding to the
 * Entities attributes and relationships.
 */
public class MarketProductReferencedMarketProduct_POJO {

   /**
    * The id must be set before calling this; a null id throws NullPointerException.
    */
   public String toString() {
      return "Entity: " + id.toString();
   }

   private MarketProductReferencedMarketProduct_POJO_Id id;

   /**
    * The award is the only attribute outside the key. Parent and child live in the id.
    */
   private MarketAward_POJO marketAward;

   public MarketProductReferencedMarketProduct_POJO_Id getId() {
      return this.id;
   }

   public void setId(MarketProductReferencedMarketProduct_POJO_Id newId) {
      this.id = newId;
   }

   public MarketAward_POJO getMarketAward() {
      return this.marketAward;
   }

   public void setMarketAward(MarketAward_POJO theValue) {
      this.marketAward = theValue;
   }

}
