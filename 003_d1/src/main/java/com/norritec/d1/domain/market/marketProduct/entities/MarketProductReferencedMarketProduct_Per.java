/*
 * Persistent entity for one parent-to-child market product link, keyed by
 * MarketProductReferencedMarketProduct_Id and holding an optional market award. The award is kept
 * both as its id and as the loaded object. getDTO copies out the key and the award id, while
 * setAbstractDTOValues applies an incoming DTO and returns the previous state. Reads pass through
 * verifyFreshState, and the parent product reached through the key decides which owning list holds
 * the link.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class MarketProductReferencedMarketProduct_Per extends MarketProductReferencedMarketProduct_Impl
      implements MarketProductReferencedMarketProduct, FrameworkBusinessEntity<MarketProductReferencedMarketProduct> {

   public MarketProductReferencedMarketProduct_Per() {
      // Runs at construction, before any getter can call verifyFreshState.
      storePersistentFreshnessInfo(this);
   }

   @Override
   public MarketProductReferencedMarketProduct_Id getId() {
      return (MarketProductReferencedMarketProduct_Id) getPrivateId();
   }

   public void setId(MarketProductReferencedMarketProduct_Id newId) {
      setPrivateId(newId);
   }

   private MarketAward_Id _id_marketAward;
   private MarketAward marketAward;

   @Override
   public MarketAward getMarketAward() {
      verifyFreshState();
      return marketAward;
   }

   /**
    * Keeps the award id in step with the object, and null clears both.
    */
   public void setMarketAward(MarketAward theValue) {
      this.marketAward = theValue;
      if (theValue == null) {
         this._id_marketAward = null;
      } else {
         this._id_marketAward = theValue.getId();
      }
   }

   /**
    * @see BusinessEntity#setDTO(DataTransferObject)
    */
   public void setDTO(DataTransferObject<MarketProductReferencedMarketProduct> dto) {
      setDTOEtc(dto);
   }

   /**
    * @see BusinessEntity#getDTO()
    */
   public MarketProductReferencedMarketProduct_DTO getDTO() {
      verifyFreshState();
      MarketProductReferencedMarketProduct_DTO dto = new MarketProductReferencedMarketProduct_DTO();
      dto.setId(getId());
      // The DTO carries only the award id, not the loaded award.
      dto.setMarketAwardId(_id_marketAward);
      return dto;
   }

   public String entityName() {
      return "marketProductReferencedMarketProduct";
   }

   @Override
   public MarketProduct fetchIdParentMarketProduct() {
      return getId().getParentMarketProduct();
   }

   @Override
   public MarketProduct fetchIdChildMarketProduct() {
      return getId().getChildMarketProduct();
   }

   /**
    * Finds every list containing this entity.
    */
   @Override
   public final List<SimpleEntityList<MarketProductReferencedMarketProduct>> getOwningLists() {
      List<SimpleEntityList<MarketProductReferencedMarketProduct>> owners =
            new ArrayList<SimpleEntityList<MarketProductReferencedMarketProduct>>();

      // The link belongs only to its parent's referenced-products list; with no parent the result
      // is an empty list.
      MarketProduct myMarketProduct = getId().getParentMarketProduct();
      if (myMarketProduct != null) {
         owners.add(myMarketProduct.getReferencedMarketProducts());
      }
      return owners;
   }

   public DataTransferObject<MarketProductReferencedMarketProduct> setAbstractDTOValues(
         DataTransferObject<MarketProductReferencedMarketProduct> newDto) {

      MarketProductReferencedMarketProduct_DTO dto = (MarketProductReferencedMarketProduct_DTO) newDto;

      Id id = getPrivateId();
      // A null key, or a key whose value is null, marks the entity as being added.
      boolean beingAdded = (id == null || id.isNull());
      verifyFreshState();

      MarketProductReferencedMarketProduct_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession) getSession();
      // The old state is captured before any field changes, and only for an existing entity while
      // change handling is on; otherwise null is returned.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = getDTO();
      }

      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
      privateSetAbstractDTOValuesMiddle(beingAdded, MarketProductReferencedMarketProduct_Id.NULL, dto,
            persistenceStrategy);

      Id proposedId = dto.getId();
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A null or null-valued proposed key is stored as null, so an empty key object is never
         // kept as the private id.
         id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
         setPrivateId(id);
         _id_marketAward = dto.getMarketAwardId();
         // The award id is checked for an existing target before the award object is fetched.
         this.validateForeignKeyExists(_id_marketAward);
         try {
            marketAward = dto.fetchMarketAward();
         }
         catch (EntityIsArchivedError error) {
            // For an archived award the id stays set but the object is null, so getMarketAward
            // returns null while getDTO still reports the id.
            marketAward = null;
         }
      }

      return oldDTO;
   }
}
