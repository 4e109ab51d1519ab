/*
 * Holds the reference links owned by one market product, backed by the set given at construction.
 * Adding from a DTO rebuilds the key from the owner's id and the chosen child product id, creates
 * the entity from the DTO, and adds it through safeAdd. Removal, by object or by id, goes through
 * safeRemove. New DTOs for adding come from the session SessionHolder returns.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

@SuppressWarnings("serial")
public class MarketProductReferencedMarketProducts_Gen extends AbstractEntityList<MarketProductReferencedMarketProduct>
      implements MarketProductReferencedMarketProducts {

   public MarketProductReferencedMarketProducts_Gen(BusinessEntity owner,
         Set<MarketProductReferencedMarketProduct> theSet) {
      super(owner, theSet);
   }

   public MarketProduct getOwner() {
      return (MarketProduct) getAbstractOwner();
   }

   /**
    * Creates a child from the given DTO, keyed by this list's owner and the given child product, and adds it.
    */
   public MarketProductReferencedMarketProduct add(MarketProductReferencedMarketProduct_DTO childDTO, MarketProduct_Id childMarketProductId) {
      // Any key already on the DTO is replaced, so the parent is always this list's owner; e.g.
      // owner P1 with child C7 gives the key (P1, C7).
      MarketProductReferencedMarketProduct_Id childId = new MarketProductReferencedMarketProduct_Id(getOwner().getId(),
            childMarketProductId);
      childDTO.setId(childId);
      MarketProductReferencedMarketProduct child = (MarketProductReferencedMarketProduct) childDTO.newEntity();
      add(child);
      return child;
   }

   /**
    * Creates a new MarketProductReferencedMarketProduct and adds it to this list.
    */
   @Override
   public MarketProductReferencedMarketProduct add(DataTransferObject dto) {
      MarketProductReferencedMarketProduct_DTO childDTO = (MarketProductReferencedMarketProduct_DTO) dto;
      MarketProductReferencedMarketProduct_Id passedChildId = childDTO.getId();
      // Only the child part of the DTO's key is kept and its parent part is replaced by the owner;
      // a DTO without a key passes a null child id.
      return add(childDTO, (passedChildId == null) ? null : passedChildId.getChildMarketProductId());
   }

   public boolean add(MarketProductReferencedMarketProduct child) {
      return safeAdd(child);
   }

   public boolean remove(MarketProductReferencedMarketProduct child) {
      return safeRemove(child);
   }

   public boolean remove(MarketProductReferencedMarketProduct_Id childId) {
      // Resolves the id to its entity first, then removes that entity through the object overload.
      return remove((MarketProductReferencedMarketProduct) childId.getEntity());
   }

   public boolean remove(EntityId anId) {
      return remove((MarketProductReferencedMarketProduct) anId.getEntity());
   }

   public MarketProductReferencedMarketProduct_DTO newChildDTO() {
      return (MarketProductReferencedMarketProduct_DTO) SessionHolder.getSession()
            .createDTO(MarketProductReferencedMarketProduct.class);
   }
}
