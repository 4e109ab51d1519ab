/*
 * Routes the framework's list callbacks for one page to per-list hook methods, and declares the
 * field and list constants those lists use. Each dispatcher below is final and compares the
 * incoming list name against the same eight string literals, in the same order. A match calls the
 * hook named after that list; no match hands the name to the inherited invalidList. Most hooks are
 * empty here, while the copy hooks forward to the inherited privateCopyList and privateCopyEntity,
 * so a subclass changes behaviour only by overriding hooks. The class keeps no instance fields,
 * and the STRUCTURE constants are static.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

/**
 * Abstract and package-private, so it is used only through a concrete subclass in this same
 * package. That subclass is where hook overrides go, since every dispatcher here is final.
 */
abstract class BuildSummarySQsService_Gen extends AbstractPageMaintenance {

	/**
	 * Declares nothing, so no default values are available through this interface.
	 */
	static public interface DEFAULTS {
	}

	/**
	 * Field constants for the page: one header field declared directly in this interface, and one
	 * nested interface per list. Interface fields are implicitly public static final, so each
	 * constant is built once when its interface is initialized and cannot be reassigned.
	 */
	static public interface STRUCTURE {

		/**
		 * Empty. The one header-level field, USG_SUB, is declared beside this interface rather
		 * than inside it, so code reaches it as STRUCTURE.USG_SUB and not through HEADER.
		 */
		static public interface HEADER {
		}

		/**
		 * Throughout STRUCTURE, the string passed to each field constructor equals the constant's
		 * own name, so a rename should change both together.
		 */
		static public StringField USG_SUB = new StringField("USG_SUB");

		/**
		 * Every list interface has the same shape: a ServiceListConstant called name, plus typed
		 * fields, with exactly one BigIntegerField ending in SEQNO. This list has the same field
		 * kinds as USAGE_PERIOD_SQS_LIST, minus the SP_ID string and the extract-interval flag.
		 */
		static public interface list_SUMMARY_USAGE_PERIOD_SQS_LIST {
			/**
			 * This text must equal the literal that the dispatchers compare listName against. They
			 * use their own string literals, not this constant, so renaming the list in only one
			 * place makes every callback for it fall through to invalidList.
			 */
			static public ServiceListConstant name = new ServiceListConstant("SUMMARY_USAGE_PERIOD_SQS_LIST");
			static public StringField SUMMARY_USAGE_PERIOD_SQS_TOU = new StringField("SUMMARY_USAGE_PERIOD_SQS_TOU");
			/**
			 * A TimeIntervalField, the same kind as USAGE_PERIOD_SQS_SPI in the matching
			 * non-summary list. SUMMARY_USAGE_PERIOD_SP_SQS_LIST has no field of this kind.
			 */
			static public TimeIntervalField SUMMARY_USAGE_PERIOD_SQS_SPI = new TimeIntervalField("SUMMARY_USAGE_PERIOD_SQS_SPI");
			static public StringField SUMMARY_USAGE_PERIOD_SQS_UOM = new StringField("SUMMARY_USAGE_PERIOD_SQS_UOM");
			static public StringField SUMMARY_USAGE_PERIOD_SQS_SQI = new StringField("SUMMARY_USAGE_PERIOD_SQS_SQI");
			/**
			 * Uses UsageServiceQuantityTypeLookup for both type parameters, the same pairing as
			 * USAGE_PERIOD_SQS_USAGE_TYPE. The two period lists use UsageTypeD2Lookup instead.
			 */
			static public LookupField<UsageServiceQuantityTypeLookup, UsageServiceQuantityTypeLookup> SUMMARY_USAGE_PERIOD_SQS_USAGE_TYPE_FLG = new LookupField<UsageServiceQuantityTypeLookup, UsageServiceQuantityTypeLookup>("SUMMARY_USAGE_PERIOD_SQS_USAGE_TYPE_FLG");
			static public BigDecimalField SUMMARY_USAGE_PERIOD_SQS_QUANTITY = new BigDecimalField("SUMMARY_USAGE_PERIOD_SQS_QUANTITY");
			static public BigIntegerField SUMMARY_USAGE_PERIOD_SQS_SEQNO = new BigIntegerField("SUMMARY_USAGE_PERIOD_SQS_SEQNO");
		}

		/**
		 * Same four field kinds as USAGE_PERIOD_SQS_INTERVAL_LIST, with names prefixed SUMMARY_: a
		 * DateTimeField, a BigDecimalField quantity, a StringField condition and a BigIntegerField
		 * sequence.
		 */
		static public interface list_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST {
			static public ServiceListConstant name = new ServiceListConstant("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST");
			static public DateTimeField SUMMARY_USAGE_PERIOD_SQS_INTERVAL_DTTM = new DateTimeField("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_DTTM");
			static public BigDecimalField SUMMARY_USAGE_PERIOD_SQS_INTERVAL_QUANTITY = new BigDecimalField("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_QUANTITY");
			static public StringField SUMMARY_USAGE_PERIOD_SQS_INTERVAL_CONDITION = new StringField("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_CONDITION");
			static public BigIntegerField SUMMARY_USAGE_PERIOD_SQS_INTERVAL_SEQNO = new BigIntegerField("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_SEQNO");
		}

		/**
		 * Nine fields, the most of any list here. It is also the only list with an
		 * ExtractIntervalDataLookup field.
		 */
		static public interface list_USAGE_PERIOD_SQS_LIST {
			static public ServiceListConstant name = new ServiceListConstant("USAGE_PERIOD_SQS_LIST");
			static public StringField USAGE_PERIOD_SQS_SQI = new StringField("USAGE_PERIOD_SQS_SQI");
			static public StringField USAGE_PERIOD_SQS_TOU = new StringField("USAGE_PERIOD_SQS_TOU");
			static public StringField USAGE_PERIOD_SQS_UOM = new StringField("USAGE_PERIOD_SQS_UOM");
			static public LookupField<UsageServiceQuantityTypeLookup, UsageServiceQuantityTypeLookup> USAGE_PERIOD_SQS_USAGE_TYPE = new LookupField<UsageServiceQuantityTypeLookup, UsageServiceQuantityTypeLookup>("USAGE_PERIOD_SQS_USAGE_TYPE");
			static public TimeIntervalField USAGE_PERIOD_SQS_SPI = new TimeIntervalField("USAGE_PERIOD_SQS_SPI");
			static public BigDecimalField USAGE_PERIOD_SQS_QUANTITY = new BigDecimalField("USAGE_PERIOD_SQS_QUANTITY");
			/**
			 * A plain StringField, as are the SP_ID fields in SCALAR_DETAILS_LIST and
			 * SUMMARY_USAGE_PERIOD_SP_SQS_LIST.
			 */
			static public StringField USAGE_PERIOD_SQS_SP_ID = new StringField("USAGE_PERIOD_SQS_SP_ID");
			/**
			 * The only field in STRUCTURE typed by ExtractIntervalDataLookup; both type parameters
			 * name that lookup.
			 */
			static public LookupField<ExtractIntervalDataLookup, ExtractIntervalDataLookup> USAGE_PERIOD_SQS_EXTRACT_INTRVL_DATA_FLG = new LookupField<ExtractIntervalDataLookup, ExtractIntervalDataLookup>("USAGE_PERIOD_SQS_EXTRACT_INTRVL_DATA_FLG");
			static public BigIntegerField USAGE_PERIOD_SQS_SEQNO = new BigIntegerField("USAGE_PERIOD_SQS_SEQNO");
		}

		/**
		 * Shares its four field kinds with the SUMMARY_ interval list above. It differs only in
		 * the name strings and the USAGE_PERIOD_SQS_INTERVAL_ prefix.
		 */
		static public interface list_USAGE_PERIOD_SQS_INTERVAL_LIST {
			static public ServiceListConstant name = new ServiceListConstant("USAGE_PERIOD_SQS_INTERVAL_LIST");
			static public DateTimeField USAGE_PERIOD_SQS_INTERVAL_DTTM = new DateTimeField("USAGE_PERIOD_SQS_INTERVAL_DTTM");
			static public BigDecimalField USAGE_PERIOD_SQS_INTERVAL_QUANTITY = new BigDecimalField("USAGE_PERIOD_SQS_INTERVAL_QUANTITY");
			static public StringField USAGE_PERIOD_SQS_INTERVAL_CONDITION = new StringField("USAGE_PERIOD_SQS_INTERVAL_CONDITION");
			static public BigIntegerField USAGE_PERIOD_SQS_INTERVAL_SEQNO = new BigIntegerField("USAGE_PERIOD_SQS_INTERVAL_SEQNO");
		}

		/**
		 * Start and end DateTimeFields plus a UsageTypeD2Lookup usage type.
		 * SUMMARY_USAGE_PERIODS_LIST holds the same three, plus a second STD_ set of start, end
		 * and usage type.
		 */
		static public interface list_USAGE_PERIODS_LIST {
			static public ServiceListConstant name = new ServiceListConstant("USAGE_PERIODS_LIST");
			static public DateTimeField USAGE_PERIOD_START_DTTM = new DateTimeField("USAGE_PERIOD_START_DTTM");
			static public LookupField<UsageTypeD2Lookup, UsageTypeD2Lookup> USAGE_PERIOD_USAGE_TYPE = new LookupField<UsageTypeD2Lookup, UsageTypeD2Lookup>("USAGE_PERIOD_USAGE_TYPE");
			static public DateTimeField USAGE_PERIOD_END_DTTM = new DateTimeField("USAGE_PERIOD_END_DTTM");
			static public BigIntegerField USAGE_PERIOD_SEQNO = new BigIntegerField("USAGE_PERIOD_SEQNO");
		}

		/**
		 * The smallest list: two StringFields, an external id and an SP id, plus its sequence
		 * field.
		 */
		static public interface list_SCALAR_DETAILS_LIST {
			static public ServiceListConstant name = new ServiceListConstant("SCALAR_DETAILS_LIST");
			static public StringField SCALAR_DETAILS_SP_EXTERNAL_ID = new StringField("SCALAR_DETAILS_SP_EXTERNAL_ID");
			static public StringField SCALAR_DETAILS_SP_ID = new StringField("SCALAR_DETAILS_SP_ID");
			static public BigIntegerField SCALAR_DETAILS_SEQNO = new BigIntegerField("SCALAR_DETAILS_SEQNO");
		}

		/**
		 * Six fields: two start/end pairs of DateTimeFields (plain and STD_) and one STD_ usage
		 * type typed by UsageTypeD2Lookup, plus the sequence field. There is no non-STD usage type
		 * here, unlike USAGE_PERIODS_LIST.
		 */
		static public interface list_SUMMARY_USAGE_PERIODS_LIST {
			static public ServiceListConstant name = new ServiceListConstant("SUMMARY_USAGE_PERIODS_LIST");
			static public DateTimeField SUMMARY_USAGE_PERIOD_STD_END_DTTM = new DateTimeField("SUMMARY_USAGE_PERIOD_STD_END_DTTM");
			static public DateTimeField SUMMARY_USAGE_PERIOD_STD_START_DTTM = new DateTimeField("SUMMARY_USAGE_PERIOD_STD_START_DTTM");
			static public LookupField<UsageTypeD2Lookup, UsageTypeD2Lookup> SUMMARY_USAGE_PERIOD_STD_USAGE_TYPE = new LookupField<UsageTypeD2Lookup, UsageTypeD2Lookup>("SUMMARY_USAGE_PERIOD_STD_USAGE_TYPE");
			static public BigIntegerField SUMMARY_USAGE_PERIOD_SEQNO = new BigIntegerField("SUMMARY_USAGE_PERIOD_SEQNO");
			static public DateTimeField SUMMARY_USAGE_PERIOD_START_DTTM = new DateTimeField("SUMMARY_USAGE_PERIOD_START_DTTM");
			static public DateTimeField SUMMARY_USAGE_PERIOD_END_DTTM = new DateTimeField("SUMMARY_USAGE_PERIOD_END_DTTM");
		}

		/**
		 * Like SUMMARY_USAGE_PERIOD_SQS_LIST, but with SP_-prefixed string and quantity fields and
		 * an added SP_ID. It has neither the SPI interval field nor a usage-type lookup.
		 */
		static public interface list_SUMMARY_USAGE_PERIOD_SP_SQS_LIST {
			static public ServiceListConstant name = new ServiceListConstant("SUMMARY_USAGE_PERIOD_SP_SQS_LIST");
			static public StringField SUMMARY_USAGE_PERIOD_SP_SQS_SP_TOU = new StringField("SUMMARY_USAGE_PERIOD_SP_SQS_SP_TOU");
			static public StringField SUMMARY_USAGE_PERIOD_SP_SQS_SP_UOM = new StringField("SUMMARY_USAGE_PERIOD_SP_SQS_SP_UOM");
			static public StringField SUMMARY_USAGE_PERIOD_SP_SQS_SP_SQI = new StringField("SUMMARY_USAGE_PERIOD_SP_SQS_SP_SQI");
			static public BigIntegerField SUMMARY_USAGE_PERIOD_SP_SQS_SEQNO = new BigIntegerField("SUMMARY_USAGE_PERIOD_SP_SQS_SEQNO");
			static public StringField SUMMARY_USAGE_PERIOD_SP_SQS_SP_ID = new StringField("SUMMARY_USAGE_PERIOD_SP_SQS_SP_ID");
			static public BigDecimalField SUMMARY_USAGE_PERIOD_SP_SQS_SP_QUANTITY = new BigDecimalField("SUMMARY_USAGE_PERIOD_SP_SQS_SP_QUANTITY");
		}
	}

	/**
	 * Matching uses exact, case-sensitive String.equals with the literal on the left. A null
	 * listName therefore matches nothing and reaches invalidList instead of throwing, and a
	 * lower-case "usage_periods_list" falls through the same way. The first match wins, so at most
	 * one hook runs per call.
	 */
	protected final void afterPopulateElement(DataElement element, String listName, BusinessEntity listEntity) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			afterPopulateElement_SUMMARY_USAGE_PERIOD_SQS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			afterPopulateElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(element, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			afterPopulateElement_USAGE_PERIOD_SQS_LIST(element, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			afterPopulateElement_USAGE_PERIOD_SQS_INTERVAL_LIST(element, listEntity);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			afterPopulateElement_USAGE_PERIODS_LIST(element, listEntity);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			afterPopulateElement_SCALAR_DETAILS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			afterPopulateElement_SUMMARY_USAGE_PERIODS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			afterPopulateElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(element, listEntity);
		}
		else {
			// Reached for any name outside the eight lists; what happens then is decided by the
			// inherited invalidList. A new list needs a branch here and in each sibling
			// dispatcher, or its callbacks all end up at this line.
			invalidList(listName);
		}
	}

	/**
	 * Empty by default, so the dispatcher's call leaves element and listEntity as they were.
	 * Because afterPopulateElement is final, overriding this hook is the only way to act on an
	 * element of this list at that point.
	 */
	protected void afterPopulateElement_SUMMARY_USAGE_PERIOD_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterPopulateElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, BusinessEntity listEntity) {
	}

	/**
	 * The USAGE_PERIOD_SQS_LIST counterpart of the hook above. It receives the entity as
	 * listEntity, not an id, so an override can read its values directly.
	 */
	protected void afterPopulateElement_USAGE_PERIOD_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterPopulateElement_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterPopulateElement_USAGE_PERIODS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterPopulateElement_SCALAR_DETAILS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	/**
	 * Empty default for SUMMARY_USAGE_PERIODS_LIST; the other seven afterPopulateElement hooks are
	 * empty as well.
	 */
	protected void afterPopulateElement_SUMMARY_USAGE_PERIODS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterPopulateElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	/**
	 * Takes a DataTransferObject besides the element and entity and forwards all three. listName
	 * is dropped because each hook already belongs to a single list.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			beforeChangeElement_SUMMARY_USAGE_PERIOD_SQS_LIST(element, dto, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			beforeChangeElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(element, dto, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			beforeChangeElement_USAGE_PERIOD_SQS_LIST(element, dto, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			beforeChangeElement_USAGE_PERIOD_SQS_INTERVAL_LIST(element, dto, listEntity);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			beforeChangeElement_USAGE_PERIODS_LIST(element, dto, listEntity);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			beforeChangeElement_SCALAR_DETAILS_LIST(element, dto, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			beforeChangeElement_SUMMARY_USAGE_PERIODS_LIST(element, dto, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			beforeChangeElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(element, dto, listEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Empty default. The afterChangeElement hooks receive no dto, so any per-list logic that needs
	 * the dto's values has to be placed in this hook.
	 */
	protected void beforeChangeElement_SUMMARY_USAGE_PERIOD_SQS_LIST(DataElement element, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
	}

	protected void beforeChangeElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
	}

	protected void beforeChangeElement_USAGE_PERIOD_SQS_LIST(DataElement element, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
	}

	protected void beforeChangeElement_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
	}

	/**
	 * USAGE_PERIODS_LIST variant; same three inputs and the same empty body as its siblings.
	 */
	protected void beforeChangeElement_USAGE_PERIODS_LIST(DataElement element, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
	}

	protected void beforeChangeElement_SCALAR_DETAILS_LIST(DataElement element, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
	}

	protected void beforeChangeElement_SUMMARY_USAGE_PERIODS_LIST(DataElement element, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
	}

	protected void beforeChangeElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(DataElement element, com.norritec.base.api.DataTransferObject dto, BusinessEntity listEntity) {
	}

	/**
	 * Unlike the other element callbacks, this one passes no BusinessEntity, only the element and
	 * the DataTransferObject. The matching afterAddElement dispatcher is the one that supplies an
	 * entity.
	 */
	protected final void beforeAddElement(DataElement dataElement, String listName, DataTransferObject dataTransferObject) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			beforeAddElement_SUMMARY_USAGE_PERIOD_SQS_LIST(dataElement, dataTransferObject);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			beforeAddElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(dataElement, dataTransferObject);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			beforeAddElement_USAGE_PERIOD_SQS_LIST(dataElement, dataTransferObject);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			beforeAddElement_USAGE_PERIOD_SQS_INTERVAL_LIST(dataElement, dataTransferObject);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			beforeAddElement_USAGE_PERIODS_LIST(dataElement, dataTransferObject);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			beforeAddElement_SCALAR_DETAILS_LIST(dataElement, dataTransferObject);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			beforeAddElement_SUMMARY_USAGE_PERIODS_LIST(dataElement, dataTransferObject);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			beforeAddElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(dataElement, dataTransferObject);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Empty default. With no entity argument, an override here can work only from dataElement and
	 * dataTransferObject.
	 */
	protected void beforeAddElement_SUMMARY_USAGE_PERIOD_SQS_LIST(DataElement dataElement, DataTransferObject dataTransferObject) {
	}

	protected void beforeAddElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement dataElement, DataTransferObject dataTransferObject) {
	}

	protected void beforeAddElement_USAGE_PERIOD_SQS_LIST(DataElement dataElement, DataTransferObject dataTransferObject) {
	}

	protected void beforeAddElement_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement dataElement, DataTransferObject dataTransferObject) {
	}

	/**
	 * USAGE_PERIODS_LIST variant. Any per-list field defaulting before an add would go here, using
	 * the STRUCTURE.list_USAGE_PERIODS_LIST constants.
	 */
	protected void beforeAddElement_USAGE_PERIODS_LIST(DataElement dataElement, DataTransferObject dataTransferObject) {
	}

	protected void beforeAddElement_SCALAR_DETAILS_LIST(DataElement dataElement, DataTransferObject dataTransferObject) {
	}

	protected void beforeAddElement_SUMMARY_USAGE_PERIODS_LIST(DataElement dataElement, DataTransferObject dataTransferObject) {
	}

	protected void beforeAddElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(DataElement dataElement, DataTransferObject dataTransferObject) {
	}

	/**
	 * Forwards element and listEntity without a dto; compare beforeChangeElement, which also hands
	 * on the DataTransferObject.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity listEntity) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			afterChangeElement_SUMMARY_USAGE_PERIOD_SQS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			afterChangeElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(element, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			afterChangeElement_USAGE_PERIOD_SQS_LIST(element, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			afterChangeElement_USAGE_PERIOD_SQS_INTERVAL_LIST(element, listEntity);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			afterChangeElement_USAGE_PERIODS_LIST(element, listEntity);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			afterChangeElement_SCALAR_DETAILS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			afterChangeElement_SUMMARY_USAGE_PERIODS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			afterChangeElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(element, listEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Empty default for the summary SQS list. Overriding this does not affect the other seven
	 * afterChangeElement hooks.
	 */
	protected void afterChangeElement_SUMMARY_USAGE_PERIOD_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterChangeElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterChangeElement_USAGE_PERIOD_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterChangeElement_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterChangeElement_USAGE_PERIODS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterChangeElement_SCALAR_DETAILS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterChangeElement_SUMMARY_USAGE_PERIODS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterChangeElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	/**
	 * Same routing as afterChangeElement, with the same two arguments, for the add callback.
	 */
	protected final void afterAddElement(DataElement element, String listName, BusinessEntity listEntity) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			afterAddElement_SUMMARY_USAGE_PERIOD_SQS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			afterAddElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(element, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			afterAddElement_USAGE_PERIOD_SQS_LIST(element, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			afterAddElement_USAGE_PERIOD_SQS_INTERVAL_LIST(element, listEntity);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			afterAddElement_USAGE_PERIODS_LIST(element, listEntity);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			afterAddElement_SCALAR_DETAILS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			afterAddElement_SUMMARY_USAGE_PERIODS_LIST(element, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			afterAddElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(element, listEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Empty default. This is the add-time hook that receives a BusinessEntity, which
	 * beforeAddElement does not.
	 */
	protected void afterAddElement_SUMMARY_USAGE_PERIOD_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterAddElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterAddElement_USAGE_PERIOD_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterAddElement_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterAddElement_USAGE_PERIODS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterAddElement_SCALAR_DETAILS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterAddElement_SUMMARY_USAGE_PERIODS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	protected void afterAddElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(DataElement element, BusinessEntity listEntity) {
	}

	/**
	 * The only element dispatcher that passes an EntityId rather than a BusinessEntity. A hook
	 * that needs the entity's fields has only the id here.
	 */
	protected final void aboutToDeleteElement(DataElement element, String listName, EntityId listEntityId) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			aboutToDeleteElement_SUMMARY_USAGE_PERIOD_SQS_LIST(element, listEntityId);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			aboutToDeleteElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(element, listEntityId);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			aboutToDeleteElement_USAGE_PERIOD_SQS_LIST(element, listEntityId);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			aboutToDeleteElement_USAGE_PERIOD_SQS_INTERVAL_LIST(element, listEntityId);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			aboutToDeleteElement_USAGE_PERIODS_LIST(element, listEntityId);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			aboutToDeleteElement_SCALAR_DETAILS_LIST(element, listEntityId);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			aboutToDeleteElement_SUMMARY_USAGE_PERIODS_LIST(element, listEntityId);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			aboutToDeleteElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(element, listEntityId);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Empty default; the hook gets the element and the id of the list entity.
	 */
	protected void aboutToDeleteElement_SUMMARY_USAGE_PERIOD_SQS_LIST(DataElement element, EntityId listEntityId) {
	}

	protected void aboutToDeleteElement_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, EntityId listEntityId) {
	}

	protected void aboutToDeleteElement_USAGE_PERIOD_SQS_LIST(DataElement element, EntityId listEntityId) {
	}

	protected void aboutToDeleteElement_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, EntityId listEntityId) {
	}

	/**
	 * USAGE_PERIODS_LIST variant with the same element-and-id inputs.
	 */
	protected void aboutToDeleteElement_USAGE_PERIODS_LIST(DataElement element, EntityId listEntityId) {
	}

	protected void aboutToDeleteElement_SCALAR_DETAILS_LIST(DataElement element, EntityId listEntityId) {
	}

	protected void aboutToDeleteElement_SUMMARY_USAGE_PERIODS_LIST(DataElement element, EntityId listEntityId) {
	}

	protected void aboutToDeleteElement_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(DataElement element, EntityId listEntityId) {
	}

	/**
	 * Passes the target ItemList of DataElements, the source SimpleEntityList and the owning
	 * entity, so a hook sees both sides of the list at once.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			afterPopulateList_SUMMARY_USAGE_PERIOD_SQS_LIST(targetList, sourceList, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			afterPopulateList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(targetList, sourceList, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			afterPopulateList_USAGE_PERIOD_SQS_LIST(targetList, sourceList, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			afterPopulateList_USAGE_PERIOD_SQS_INTERVAL_LIST(targetList, sourceList, listEntity);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			afterPopulateList_USAGE_PERIODS_LIST(targetList, sourceList, listEntity);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			afterPopulateList_SCALAR_DETAILS_LIST(targetList, sourceList, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			afterPopulateList_SUMMARY_USAGE_PERIODS_LIST(targetList, sourceList, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			afterPopulateList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(targetList, sourceList, listEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Empty default, so both lists are left as the caller passed them unless a subclass overrides
	 * this.
	 */
	protected void afterPopulateList_SUMMARY_USAGE_PERIOD_SQS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
	}

	protected void afterPopulateList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
	}

	protected void afterPopulateList_USAGE_PERIOD_SQS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
	}

	protected void afterPopulateList_USAGE_PERIOD_SQS_INTERVAL_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
	}

	protected void afterPopulateList_USAGE_PERIODS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
	}

	protected void afterPopulateList_SCALAR_DETAILS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
	}

	/**
	 * SUMMARY_USAGE_PERIODS_LIST variant; the argument order is the same as in its siblings.
	 */
	protected void afterPopulateList_SUMMARY_USAGE_PERIODS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
	}

	protected void afterPopulateList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity listEntity) {
	}

	/**
	 * Lets each list bind values on its BindableQuery. All eight hooks are empty here, so unless a
	 * subclass overrides one, the query is left exactly as it was passed in.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity listEntity) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			bindListQuery_SUMMARY_USAGE_PERIOD_SQS_LIST(query, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			bindListQuery_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(query, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			bindListQuery_USAGE_PERIOD_SQS_LIST(query, listEntity);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			bindListQuery_USAGE_PERIOD_SQS_INTERVAL_LIST(query, listEntity);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			bindListQuery_USAGE_PERIODS_LIST(query, listEntity);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			bindListQuery_SCALAR_DETAILS_LIST(query, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			bindListQuery_SUMMARY_USAGE_PERIODS_LIST(query, listEntity);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			bindListQuery_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(query, listEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Empty default; an override binds this list's query values, and listEntity is available as
	 * their source.
	 */
	protected void bindListQuery_SUMMARY_USAGE_PERIOD_SQS_LIST(BindableQuery query, BusinessEntity listEntity) {
	}

	protected void bindListQuery_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(BindableQuery query, BusinessEntity listEntity) {
	}

	protected void bindListQuery_USAGE_PERIOD_SQS_LIST(BindableQuery query, BusinessEntity listEntity) {
	}

	protected void bindListQuery_USAGE_PERIOD_SQS_INTERVAL_LIST(BindableQuery query, BusinessEntity listEntity) {
	}

	/**
	 * USAGE_PERIODS_LIST variant; the same query and entity pair as its siblings.
	 */
	protected void bindListQuery_USAGE_PERIODS_LIST(BindableQuery query, BusinessEntity listEntity) {
	}

	protected void bindListQuery_SCALAR_DETAILS_LIST(BindableQuery query, BusinessEntity listEntity) {
	}

	protected void bindListQuery_SUMMARY_USAGE_PERIODS_LIST(BindableQuery query, BusinessEntity listEntity) {
	}

	protected void bindListQuery_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(BindableQuery query, BusinessEntity listEntity) {
	}

	/**
	 * Routes on the listMetaDataName string, not on the ListDefinition, so the string alone picks
	 * the hook. The ListDefinition is forwarded unchanged for the hook to use.
	 */
	protected final void copyList(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData, String listMetaDataName) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listMetaDataName)) {
			copyList_SUMMARY_USAGE_PERIOD_SQS_LIST(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listMetaDataName)) {
			copyList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listMetaDataName)) {
			copyList_USAGE_PERIOD_SQS_LIST(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listMetaDataName)) {
			copyList_USAGE_PERIOD_SQS_INTERVAL_LIST(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
		}
		else if ("USAGE_PERIODS_LIST".equals(listMetaDataName)) {
			copyList_USAGE_PERIODS_LIST(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listMetaDataName)) {
			copyList_SCALAR_DETAILS_LIST(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listMetaDataName)) {
			copyList_SUMMARY_USAGE_PERIODS_LIST(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listMetaDataName)) {
			copyList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
		}
		else {
			// Unknown names end here, the same as in the other dispatchers; no copy happens for
			// them in this method.
			invalidList(listMetaDataName);
		}
	}

	/**
	 * Unlike the other hook families, the default here does something: it forwards all four
	 * arguments unchanged to the inherited privateCopyList. An override whose body does not call
	 * privateCopyList skips that copy for this list.
	 */
	protected void copyList_SUMMARY_USAGE_PERIOD_SQS_LIST(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData) {
		privateCopyList(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
	}

	protected void copyList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData) {
		privateCopyList(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
	}

	protected void copyList_USAGE_PERIOD_SQS_LIST(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData) {
		privateCopyList(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
	}

	protected void copyList_USAGE_PERIOD_SQS_INTERVAL_LIST(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData) {
		privateCopyList(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
	}

	/**
	 * Same forwarding as its siblings; newOwnerBusinessName is a BusinessEntity and is passed on
	 * as it is.
	 */
	protected void copyList_USAGE_PERIODS_LIST(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData) {
		privateCopyList(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
	}

	protected void copyList_SCALAR_DETAILS_LIST(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData) {
		privateCopyList(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
	}

	protected void copyList_SUMMARY_USAGE_PERIODS_LIST(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData) {
		privateCopyList(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
	}

	protected void copyList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(BusinessEntity originalOwnerEntityDef, BusinessEntity newOwnerBusinessName, java.util.Map<String,Object> parentFieldsToOverride, ListDefinition listMetaData) {
		privateCopyList(originalOwnerEntityDef, newOwnerBusinessName, parentFieldsToOverride, listMetaData);
	}

	/**
	 * Generic in E, so the copy comes back with the original entity's static type. The method
	 * returns whatever the matching hook returns.
	 */
	protected final < E extends BusinessEntity > E copyEntity(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition, String listMetaDataName) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listMetaDataName)) {
			return copyEntity_SUMMARY_USAGE_PERIOD_SQS_LIST(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listMetaDataName)) {
			return copyEntity_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listMetaDataName)) {
			return copyEntity_USAGE_PERIOD_SQS_LIST(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listMetaDataName)) {
			return copyEntity_USAGE_PERIOD_SQS_INTERVAL_LIST(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
		}
		else if ("USAGE_PERIODS_LIST".equals(listMetaDataName)) {
			return copyEntity_USAGE_PERIODS_LIST(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listMetaDataName)) {
			return copyEntity_SCALAR_DETAILS_LIST(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listMetaDataName)) {
			return copyEntity_SUMMARY_USAGE_PERIODS_LIST(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listMetaDataName)) {
			return copyEntity_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
		}
		else {
			// When the name matches none of the lists, invalidList is called first.
			invalidList(listMetaDataName);
			// If invalidList returns normally, the caller receives null instead of a copied
			// entity.
			return null;
		}
	}

	/**
	 * The result of privateCopyEntity is cast to E. Because E is erased at run time the cast is
	 * unchecked, so a result of another type would surface only where the caller uses it.
	 */
	protected < E extends BusinessEntity > E copyEntity_SUMMARY_USAGE_PERIOD_SQS_LIST(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition) {
		return (E) privateCopyEntity(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
	}

	protected < E extends BusinessEntity > E copyEntity_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition) {
		return (E) privateCopyEntity(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
	}

	protected < E extends BusinessEntity > E copyEntity_USAGE_PERIOD_SQS_LIST(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition) {
		return (E) privateCopyEntity(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
	}

	protected < E extends BusinessEntity > E copyEntity_USAGE_PERIOD_SQS_INTERVAL_LIST(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition) {
		return (E) privateCopyEntity(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
	}

	/**
	 * USAGE_PERIODS_LIST variant, forwarding the same four arguments to privateCopyEntity.
	 */
	protected < E extends BusinessEntity > E copyEntity_USAGE_PERIODS_LIST(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition) {
		return (E) privateCopyEntity(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
	}

	protected < E extends BusinessEntity > E copyEntity_SCALAR_DETAILS_LIST(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition) {
		return (E) privateCopyEntity(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
	}

	protected < E extends BusinessEntity > E copyEntity_SUMMARY_USAGE_PERIODS_LIST(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition) {
		return (E) privateCopyEntity(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
	}

	protected < E extends BusinessEntity > E copyEntity_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(E originalEntity, java.util.Map<String,Object> parentFieldsToOverride, EntityId<E> parentId, DataElementDefinition dataElementDefinition) {
		return (E) privateCopyEntity(originalEntity, parentFieldsToOverride, parentId, dataElementDefinition);
	}

	/**
	 * The only dispatcher without a list-name parameter: it reads the name from
	 * targetList.getName(), so targetList must not be null. listLastInfo is passed on only to the
	 * five-argument hooks.
	 */
	protected final void createList(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
		String listName = targetList.getName();
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			createList_SUMMARY_USAGE_PERIOD_SQS_LIST(targetList, targetElement, sourceParentEntity, listDefinition, listLastInfo);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			createList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(targetList, targetElement, sourceParentEntity, listDefinition, listLastInfo);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			createList_USAGE_PERIOD_SQS_LIST(targetList, targetElement, sourceParentEntity, listDefinition, listLastInfo);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			createList_USAGE_PERIOD_SQS_INTERVAL_LIST(targetList, targetElement, sourceParentEntity, listDefinition, listLastInfo);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			createList_USAGE_PERIODS_LIST(targetList, targetElement, sourceParentEntity, listDefinition, listLastInfo);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			createList_SCALAR_DETAILS_LIST(targetList, targetElement, sourceParentEntity, listDefinition, listLastInfo);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			createList_SUMMARY_USAGE_PERIODS_LIST(targetList, targetElement, sourceParentEntity, listDefinition, listLastInfo);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			createList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(targetList, targetElement, sourceParentEntity, listDefinition, listLastInfo);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * The five-argument form is the one createList calls; its default body is empty.
	 */
	protected void createList_SUMMARY_USAGE_PERIOD_SQS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
	}

	protected void createList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
	}

	protected void createList_USAGE_PERIOD_SQS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
	}

	protected void createList_USAGE_PERIOD_SQS_INTERVAL_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
	}

	protected void createList_USAGE_PERIODS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
	}

	/**
	 * This four-argument overload is final and empty, so a subclass cannot override it. Custom
	 * creation for this list goes in the five-argument overload, which createList does call.
	 */
	@Deprecated
	protected final void createList_SUMMARY_USAGE_PERIOD_SQS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition) {
	}

	@Deprecated
	protected final void createList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition) {
	}

	@Deprecated
	protected final void createList_USAGE_PERIOD_SQS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition) {
	}

	@Deprecated
	protected final void createList_USAGE_PERIOD_SQS_INTERVAL_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition) {
	}

	@Deprecated
	protected final void createList_USAGE_PERIODS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition) {
	}

	/**
	 * Five-argument SCALAR_DETAILS_LIST hook, reached from createList and empty by default.
	 */
	protected void createList_SCALAR_DETAILS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
	}

	protected void createList_SUMMARY_USAGE_PERIODS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
	}

	protected void createList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
	}

	/**
	 * Final and empty like the other four-argument overloads; override the ListLastInfo form above
	 * instead.
	 */
	@Deprecated
	protected final void createList_SCALAR_DETAILS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition) {
	}

	@Deprecated
	protected final void createList_SUMMARY_USAGE_PERIODS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition) {
	}

	@Deprecated
	protected final void createList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(ItemList<DataElement> targetList, DataElement targetElement, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition) {
	}

	/**
	 * Argument order differs from the hooks: listName comes first and targetList last. The hooks
	 * keep element, sourceParentEntity, listDefinition and targetList in that order.
	 */
	protected final void saveList(String listName, DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
		if ("SUMMARY_USAGE_PERIOD_SQS_LIST".equals(listName)) {
			saveList_SUMMARY_USAGE_PERIOD_SQS_LIST(element, sourceParentEntity, listDefinition, targetList);
		}
		else if ("SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			saveList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(element, sourceParentEntity, listDefinition, targetList);
		}
		else if ("USAGE_PERIOD_SQS_LIST".equals(listName)) {
			saveList_USAGE_PERIOD_SQS_LIST(element, sourceParentEntity, listDefinition, targetList);
		}
		else if ("USAGE_PERIOD_SQS_INTERVAL_LIST".equals(listName)) {
			saveList_USAGE_PERIOD_SQS_INTERVAL_LIST(element, sourceParentEntity, listDefinition, targetList);
		}
		else if ("USAGE_PERIODS_LIST".equals(listName)) {
			saveList_USAGE_PERIODS_LIST(element, sourceParentEntity, listDefinition, targetList);
		}
		else if ("SCALAR_DETAILS_LIST".equals(listName)) {
			saveList_SCALAR_DETAILS_LIST(element, sourceParentEntity, listDefinition, targetList);
		}
		else if ("SUMMARY_USAGE_PERIODS_LIST".equals(listName)) {
			saveList_SUMMARY_USAGE_PERIODS_LIST(element, sourceParentEntity, listDefinition, targetList);
		}
		else if ("SUMMARY_USAGE_PERIOD_SP_SQS_LIST".equals(listName)) {
			saveList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(element, sourceParentEntity, listDefinition, targetList);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Empty default; an override gets the element, its parent entity, the list definition and the
	 * target list.
	 */
	protected void saveList_SUMMARY_USAGE_PERIOD_SQS_LIST(DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
	}

	protected void saveList_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
	}

	protected void saveList_USAGE_PERIOD_SQS_LIST(DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
	}

	protected void saveList_USAGE_PERIOD_SQS_INTERVAL_LIST(DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
	}

	/**
	 * USAGE_PERIODS_LIST variant with the same four inputs.
	 */
	protected void saveList_USAGE_PERIODS_LIST(DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
	}

	protected void saveList_SCALAR_DETAILS_LIST(DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
	}

	protected void saveList_SUMMARY_USAGE_PERIODS_LIST(DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
	}

	protected void saveList_SUMMARY_USAGE_PERIOD_SP_SQS_LIST(DataElement element, BusinessEntity sourceParentEntity, DataElementDefinition listDefinition, ItemList<DataElement> targetList) {
	}

	/**
	 * Unlike the other dispatchers, this one has no per-list branches: every call, whatever
	 * listName is, goes to invalidList. Because the method is final, a subclass cannot add
	 * per-list handling for it.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList targetList, BusinessEntity sourceParentEntity) {
		invalidList(listName);
	}
}
