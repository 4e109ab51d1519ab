/*
 * Plain Hibernate-facing composite key pairing a parent and a child MarketProduct_POJO, each
 * stored alongside its id. Setting a product also copies its id, or clears the id for null, while
 * setting an id alone leaves the product untouched. The getters return stored values and never
 * load anything. The entity name and many-to-one property names match the entity key class, and
 * there are no simple properties.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class MarketProductReferencedMarketProduct_POJO_Id extends HibernatePOJOCompositeId {

   private MarketProduct_POJO _parentMarketProduct;
   private MarketProduct_POJO_Id _parentMarketProductId;

   public MarketProduct_POJO getParentMarketProduct() {
      return _parentMarketProduct;
   }

   /**
    * Protected, so only subclasses and same-package code can assign the parent part.
    */
   protected void setParentMarketProduct(MarketProduct_POJO aValue) {
      _parentMarketProduct = aValue;
      if (aValue == null) {
         _parentMarketProductId = null;
      } else {
         _parentMarketProductId = aValue.getId();
      }
   }

   protected void setParentMarketProductId(MarketProduct_POJO_Id anId) {
      _parentMarketProductId = anId;
   }

   public MarketProduct_POJO_Id getParentMarketProductId() {
      return _parentMarketProductId;
   }

   private MarketProduct_POJO _childMarketProduct;
   private MarketProduct_POJO_Id _childMarketProductId;

   public MarketProduct_POJO getChildMarketProduct() {
      return _childMarketProduct;
   }

   protected void setChildMarketProduct(MarketProduct_POJO aValue) {
      _childMarketProduct = aValue;
      if (aValue == null) {
         _childMarketProductId = null;
      } else {
         _childMarketProductId = aValue.getId();
      }
   }

   protected void setChildMarketProductId(MarketProduct_POJO_Id anId) {
      _childMarketProductId = anId;
   }

   public MarketProduct_POJO_Id getChildMarketProductId() {
      return _childMarketProductId;
   }

   public String getEntityName() {
      return "marketProductReferencedMarketProduct";
   }

   public String[] getManyToOneProperties() {
      return new String[] { "parentMarketProductId", "childMarketProductId" };
   }

   public String[] getSimpleProperties() {
      return new String[] {  };
   }
}
