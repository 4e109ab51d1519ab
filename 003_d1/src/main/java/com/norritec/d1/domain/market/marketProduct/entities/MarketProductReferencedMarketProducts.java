package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.SimpleEntityList;

/**
 * References owned by one market product. The owner is the parent part of every member's key.
 */
public interface MarketProductReferencedMarketProducts extends SimpleEntityList<MarketProductReferencedMarketProduct> {

   /**
    * The product that is the parent part of every member's key.
    */
   MarketProduct getOwner();

   /**
    * Creates a new DTO for use in a call to the add() method.
    */
   MarketProductReferencedMarketProduct_DTO newChildDTO();

   /**
    * Create a new MarketProductReferencedMarketProduct from the given MarketProductReferencedMarketProduct_DTO and add it to this
    * list.
    * 
    * @return the newly created MarketProductReferencedMarketProduct
    */
   MarketProductReferencedMarketProduct add(MarketProductReferencedMarketProduct_DTO childDTO, MarketProduct_Id childMarketProductId);

   /**
    * Adds an existing MarketProductReferencedMarketProduct to this list.
    * 
    * @param child
    *           the MarketProductReferencedMarketProduct to add.
    * @return true if the list was modified.
    */
   boolean add(MarketProductReferencedMarketProduct child);

   /**
    * Removes a MarketProductReferencedMarketProduct from this list.
    * 
    * @param child
    *           is the MarketProductReferencedMarketProduct to remove.
    * @return true if the list was modified. A false return indicates that it was not found and thus not modified.
    */
   boolean remove(MarketProductReferencedMarketProduct child);

   /**
    * Removes a MarketProductReferencedMarketProduct from this list.
    * 
    * @param childId
    *           identifies the MarketProductReferencedMarketProduct to remove.
    * @return true if the list was modified. A false return indicates that it was not found and thus not modified.
    */
   boolean remove(MarketProductReferencedMarketProduct_Id childId);

}
