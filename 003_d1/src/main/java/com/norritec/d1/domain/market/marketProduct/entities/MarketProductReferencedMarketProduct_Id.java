/*
 * Holds the composite key that links a parent market product to a child market product, stored as
 * two MarketProduct_Id values. It can be built from two loaded products, from two ids, or from a
 * flat column map. In the map form, the PARENT_MKT_PRODUCT_ID and CHILD_MKT_PRODUCT_ID entries are
 * each rewrapped as a one-entry MKT_PRODUCT_ID map for MarketProduct_Id, and toMap reverses that.
 * The product objects are transient caches filled lazily from the ids, so only the ids are
 * serialized or written out.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketProductReferencedMarketProduct_Id extends EntityCompositeId<MarketProductReferencedMarketProduct> {

   /**
    * Shared empty key whose two parts are both MarketProduct_Id.NULL; the persistent entity passes
    * it to privateSetAbstractDTOValuesMiddle when applying a DTO.
    */
   public static final MarketProductReferencedMarketProduct_Id NULL =
         new MarketProductReferencedMarketProduct_Id(MarketProduct_Id.NULL, MarketProduct_Id.NULL);

   /**
    * Column names, parent first, returned by getConstructorFields; they are the same keys the map
    * constructor reads and toMap writes.
    */
   private static Collection<String> constructorFields;
   static {
      constructorFields = new ArrayList<String>();
      constructorFields.add("PARENT_MKT_PRODUCT_ID");
      constructorFields.add("CHILD_MKT_PRODUCT_ID");
   }

   public MarketProductReferencedMarketProduct_Id(MarketProduct parentMarketProduct, MarketProduct childMarketProduct) {
      setParentMarketProduct(parentMarketProduct);
      setChildMarketProduct(childMarketProduct);
   }

   public MarketProductReferencedMarketProduct_Id(MarketProduct_Id parentMarketProductId, MarketProduct_Id childMarketProductId) {
      setParentMarketProductId(parentMarketProductId);
      setChildMarketProductId(childMarketProductId);
   }

   /**
    * A key absent from valuePairs gives a null MKT_PRODUCT_ID value in the sub-map, which is
    * passed to MarketProduct_Id as it is.
    */
   public MarketProductReferencedMarketProduct_Id(Map<String, Object> valuePairs) {
      super(valuePairs);

      Map<String, Object> subMap = new HashMap<String, Object>();
      subMap.put("MKT_PRODUCT_ID", valuePairs.get("PARENT_MKT_PRODUCT_ID"));
      setParentMarketProductId(new MarketProduct_Id(subMap));
      subMap = new HashMap<String, Object>();
      subMap.put("MKT_PRODUCT_ID", valuePairs.get("CHILD_MKT_PRODUCT_ID"));
      setChildMarketProductId(new MarketProduct_Id(subMap));

   }

   private MarketProductReferencedMarketProduct_Id() {
   }

   /**
    * The LinkedHashMap keeps parent before child; e.g. parent and child ids whose own maps hold
    * MKT_PRODUCT_ID=P1 and MKT_PRODUCT_ID=C7 give {PARENT_MKT_PRODUCT_ID=P1,
    * CHILD_MKT_PRODUCT_ID=C7}.
    */
   public Map<String, Object> toMap() {
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      Map<String, Object> subMap;
      if (_parentMarketProductId != null) {
         subMap = _parentMarketProductId.toMap();
      } else {
         subMap = MarketProduct_Id.NULL.toMap();
      }
      map.put("PARENT_MKT_PRODUCT_ID", subMap.get("MKT_PRODUCT_ID"));
      if (_childMarketProductId != null) {
         subMap = _childMarketProductId.toMap();
      } else {
         subMap = MarketProduct_Id.NULL.toMap();
      }
      map.put("CHILD_MKT_PRODUCT_ID", subMap.get("MKT_PRODUCT_ID"));
      return map;
   }

   /**
    * Transient, so only the id below is serialized; after deserialization the getter refills this
    * field from the id.
    */
   private transient MarketProduct _parentMarketProduct;
   private MarketProduct_Id _parentMarketProductId;

   public MarketProduct getParentMarketProduct() {
      // Loads the parent through its id on the first call and caches it, so later calls return the
      // same object.
      if (_parentMarketProduct == null) {
         _parentMarketProduct = (MarketProduct) _parentMarketProductId.getEntity();
      }
      return _parentMarketProduct;
   }

   private void setParentMarketProduct(MarketProduct aValue) {
      _parentMarketProduct = aValue;
      if (aValue == null) {
         _parentMarketProductId = null;
      } else {
         _parentMarketProductId = aValue.getId();
      }
   }

   /**
    * Sets only the id and leaves any cached parent product as it was.
    */
   private void setParentMarketProductId(MarketProduct_Id anId) {
      _parentMarketProductId = anId;
   }

   public MarketProduct_Id getParentMarketProductId() {
      return _parentMarketProductId;
   }

   private transient MarketProduct _childMarketProduct;
   private MarketProduct_Id _childMarketProductId;

   public MarketProduct getChildMarketProduct() {
      if (_childMarketProduct == null) {
         _childMarketProduct = (MarketProduct) _childMarketProductId.getEntity();
      }
      return _childMarketProduct;
   }

   private void setChildMarketProduct(MarketProduct aValue) {
      _childMarketProduct = aValue;
      if (aValue == null) {
         _childMarketProductId = null;
      } else {
         _childMarketProductId = aValue.getId();
      }
   }

   private void setChildMarketProductId(MarketProduct_Id anId) {
      _childMarketProductId = anId;
   }

   public MarketProduct_Id getChildMarketProductId() {
      return _childMarketProductId;
   }

   public Class<MarketProductReferencedMarketProduct> getEntityInterface() {
      return MarketProductReferencedMarketProduct.class;
   }

   public String getEntityName() {
      return "marketProductReferencedMarketProduct";
   }

   /**
    * Both key parts are many-to-one references to MarketProduct, and the key has no simple
    * columns.
    */
   public String[] getManyToOneProperties() {
      return new String[] { "parentMarketProductId", "childMarketProductId" };
   }

   public String[] getSimpleProperties() {
      return new String[] {  };
   }

   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }
   /**
    * The list is empty, so neither key part is declared as allowed to be null.
    */
   public List<String> getAllowedNullProperties(){
      List<String> props = new ArrayList<String>();

      return props;
   }
}
