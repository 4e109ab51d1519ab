/*
 * Holds the composite key of a bill cycle schedule: a bill cycle id plus a window start date. The
 * key can be built from a bill cycle entity, from its id, or from a column-name map, and toMap
 * writes the same two columns back in key order. The bill cycle entity itself is cached lazily in
 * a transient field.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillCycleScheduleD1_Id extends EntityCompositeId<BillCycleScheduleD1> {
   /**
    * Shared null key, made of the bill cycle's null id and a null date.
    */
   public static final BillCycleScheduleD1_Id NULL = new BillCycleScheduleD1_Id((BillCycleD1_Id)BillCycleD1_Id.NULL, (Date)null);
   /**
    * Column names of the key, filled by the static block below in the order toMap writes them.
    */
   private static Collection<String> constructorFields = new ArrayList();
   private transient BillCycleD1 _billCycle;
   private BillCycleD1_Id _billCycleId;
   private Date _windowStartDate;

   public BillCycleScheduleD1_Id(BillCycleD1 billCycle, Date windowStartDate) {
      this.setBillCycle(billCycle);
      this.setWindowStartDate(windowStartDate);
   }

   public BillCycleScheduleD1_Id(BillCycleD1_Id billCycleId, Date windowStartDate) {
      this.setBillCycleId(billCycleId);
      this.setWindowStartDate(windowStartDate);
   }

   /**
    * Passes the bill cycle's column to BillCycleD1_Id in a map of its own, so that id sees only
    * its key column and not WINDOW_START_DT.
    */
   public BillCycleScheduleD1_Id(Map<String, Object> valuePairs) {
      super(valuePairs);
      Map<String, Object> subMap = new HashMap();
      subMap.put("D1_BILL_CYC_CD", valuePairs.get("D1_BILL_CYC_CD"));
      this.setBillCycleId(new BillCycleD1_Id(subMap));
      this.setWindowStartDate((Date)valuePairs.get("WINDOW_START_DT"));
   }

   private BillCycleScheduleD1_Id() {
   }

   public Map<String, Object> toMap() {
      Map<String, Object> map = new LinkedHashMap();
      Map<String, Object> subMap;
      // With no bill cycle id, the NULL id's map supplies the value, so the column is still
      // written.
      if (this._billCycleId != null) {
         subMap = this._billCycleId.toMap();
      } else {
         subMap = BillCycleD1_Id.NULL.toMap();
      }

      map.put("D1_BILL_CYC_CD", subMap.get("D1_BILL_CYC_CD"));
      map.put("WINDOW_START_DT", this._windowStartDate);
      return map;
   }

   public BillCycleD1 getBillCycle() {
      // Loads the entity through _billCycleId on first call and caches it.
      if (this._billCycle == null) {
         this._billCycle = (BillCycleD1)this._billCycleId.getEntity();
      }

      return this._billCycle;
   }

   private void setBillCycle(BillCycleD1 aValue) {
      this._billCycle = aValue;
      // Keeps the id in step with the entity, clearing it when the entity is null.
      if (aValue == null) {
         this._billCycleId = null;
      } else {
         this._billCycleId = (BillCycleD1_Id)aValue.getId();
      }
   }

   private void setBillCycleId(BillCycleD1_Id anId) {
      this._billCycleId = anId;
   }

   public BillCycleD1_Id getBillCycleId() {
      return this._billCycleId;
   }

   public Date getWindowStartDate() {
      return this._windowStartDate;
   }

   private void setWindowStartDate(Date value) {
      this._windowStartDate = value;
   }

   public String getEntityName() {
      return "billCycleScheduleD1";
   }

   public String[] getManyToOneProperties() {
      return new String[]{ "billCycleId" };
   }

   public String[] getSimpleProperties() {
      return new String[]{ "windowStartDate" };
   }

   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }

   public List<String> getAllowedNullProperties() {
      // Returns a new empty list on every call, so no key property is listed.
      List<String> props = new ArrayList();
      return props;
   }

   public Class<BillCycleScheduleD1> getEntityInterface() {
      return BillCycleScheduleD1.class;
   }

   static {
      constructorFields.add("D1_BILL_CYC_CD");
      constructorFields.add("WINDOW_START_DT");
   }
}
