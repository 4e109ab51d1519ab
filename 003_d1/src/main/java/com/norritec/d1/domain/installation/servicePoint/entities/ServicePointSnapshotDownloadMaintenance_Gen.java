/*
 * Adapts the generic entity page maintenance to the service point snapshot download entity.
 * STRUCTURE lists each field of the multi-record section as a typed row-field constant named after
 * its column, and HEADER holds the single header field SP_SNAP_ID. Each framework callback is
 * final and only casts its untyped arguments to the snapshot entity, DTO or id type before calling
 * a typed overload of the same name. Subclasses therefore override the typed overloads instead of
 * the callbacks. Those overloads do nothing by default, except copyEntityRoot, which copies the
 * entity through privateCopyEntity.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.api.lookup.SpSourceStatusLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * The base page maintenance class for ServicePointSnapshotDownload, with typed exits for each root callback.
 */
abstract class ServicePointSnapshotDownloadMaintenance_Gen extends EntityPageMaintenance<ServicePointSnapshotDownload> {

	// The defaults interface defines the constants for the default parameters for the header.
	public static interface DEFAULTS {}

	//
	// The structure interface enumerates exactly once each field on the
	// page header and the multi-record section.
	//
	public static interface STRUCTURE {
		/**
		 * Each constant wraps its column name in a field class that fixes how the value is typed:
		 * string, BigDecimal, BigInteger, boolean, date, date-time or a specific lookup class.
		 */
		public static final StringRowField ADDRESS_ID = new StringRowField("ADDRESS_ID");
		public static final StringRowField CIS_EXT_ACCT_ID = new StringRowField("CIS_EXT_ACCT_ID");
		public static final StringRowField CIS_EXT_DSI = new StringRowField("CIS_EXT_DSI");
		public static final StringRowField CIS_EXT_PERSON_ID = new StringRowField("CIS_EXT_PERSON_ID");
		public static final StringRowField CIS_EXT_PREM_ID = new StringRowField("CIS_EXT_PREM_ID");
		public static final StringRowField CIS_EXT_SA_ID = new StringRowField("CIS_EXT_SA_ID");
		public static final StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");
		public static final StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");
		public static final StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");
		public static final StringRowField D1_UDDFK1 = new StringRowField("D1_UDDFK1");
		public static final StringRowField D1_UDDFK2 = new StringRowField("D1_UDDFK2");
		public static final StringRowField D1_UDDFK3 = new StringRowField("D1_UDDFK3");
		public static final StringRowField D1_UDDFK4 = new StringRowField("D1_UDDFK4");
		public static final StringRowField D1_UDDFK5 = new StringRowField("D1_UDDFK5");
		public static final StringRowField D1_UDDGEN1 = new StringRowField("D1_UDDGEN1");
		public static final StringRowField D1_UDDGEN2 = new StringRowField("D1_UDDGEN2");
		public static final StringRowField D1_UDDGEN3 = new StringRowField("D1_UDDGEN3");
		public static final StringRowField D1_UDDGEN4 = new StringRowField("D1_UDDGEN4");
		public static final StringRowField D1_UDDGEN5 = new StringRowField("D1_UDDGEN5");
		/**
		 * The constants are listed alphabetically by column name, which is why D1_UDM10 sits
		 * between D1_UDM1 and D1_UDM2.
		 */
		public static final BigDecimalRowField D1_UDM1 = new BigDecimalRowField("D1_UDM1");
		public static final BigDecimalRowField D1_UDM10 = new BigDecimalRowField("D1_UDM10");
		public static final BigDecimalRowField D1_UDM2 = new BigDecimalRowField("D1_UDM2");
		public static final BigDecimalRowField D1_UDM3 = new BigDecimalRowField("D1_UDM3");
		public static final BigDecimalRowField D1_UDM4 = new BigDecimalRowField("D1_UDM4");
		public static final BigDecimalRowField D1_UDM5 = new BigDecimalRowField("D1_UDM5");
		public static final BigDecimalRowField D1_UDM6 = new BigDecimalRowField("D1_UDM6");
		public static final BigDecimalRowField D1_UDM7 = new BigDecimalRowField("D1_UDM7");
		public static final BigDecimalRowField D1_UDM8 = new BigDecimalRowField("D1_UDM8");
		public static final BigDecimalRowField D1_UDM9 = new BigDecimalRowField("D1_UDM9");
		public static final StringRowField DAYS_LAST_MSRMT_BKT_CD = new StringRowField("DAYS_LAST_MSRMT_BKT_CD");
		/**
		 * DAYS_LAST_MSRMT_BKT_CD above is a string code, while this day count is typed as a
		 * BigInteger.
		 */
		public static final BigIntegerRowField DAYS_LAST_NORMAL_MSRMT = new BigIntegerRowField("DAYS_LAST_NORMAL_MSRMT");
		public static final StringRowField IE_BO_STATUS_CD = new StringRowField("IE_BO_STATUS_CD");
		public static final StringRowField IE_BO_STATUS_REASON_CD = new StringRowField("IE_BO_STATUS_REASON_CD");
		public static final StringRowField IE_BUS_OBJ_CD = new StringRowField("IE_BUS_OBJ_CD");
		/**
		 * A boolean switch and a date-only field; SNAPSHOT_DTTM below uses a date-time field and
		 * so also carries the time.
		 */
		public static final BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");
		public static final DateRowField ILM_DT = new DateRowField("ILM_DT");
		public static final BigIntegerRowField NEVER_RCVD_MSRMT_IND = new BigIntegerRowField("NEVER_RCVD_MSRMT_IND");
		public static final StringRowField ONOFF_HIST_DESCR = new StringRowField("ONOFF_HIST_DESCR");
		/**
		 * A lookup field takes its lookup class twice as type arguments; the same pattern is used
		 * for SnapshotTypeLookup and SpSourceStatusLookup below.
		 */
		public static final LookupRowField<OnOffStatusIndicatorLookup, OnOffStatusIndicatorLookup> ONOFF_HIST_FLG = new LookupRowField<OnOffStatusIndicatorLookup, OnOffStatusIndicatorLookup>(
				"ONOFF_HIST_FLG");
		public static final StringRowField PARENT_SP_ID = new StringRowField("PARENT_SP_ID");
		public static final DateTimeRowField SNAPSHOT_DTTM = new DateTimeRowField("SNAPSHOT_DTTM");
		public static final LookupRowField<SnapshotTypeLookup, SnapshotTypeLookup> SNAPSHOT_TYPE_FLG = new LookupRowField<SnapshotTypeLookup, SnapshotTypeLookup>("SNAPSHOT_TYPE_FLG");
		public static final StringRowField SPR1_CD = new StringRowField("SPR1_CD");
		public static final StringRowField SPR2_CD = new StringRowField("SPR2_CD");
		public static final StringRowField SP_BO_STATUS_CD = new StringRowField("SP_BO_STATUS_CD");
		public static final StringRowField SP_BO_STATUS_REASON_CD = new StringRowField("SP_BO_STATUS_REASON_CD");
		public static final StringRowField SP_BUS_OBJ_CD = new StringRowField("SP_BUS_OBJ_CD");
		public static final StringRowField SP_SNAP_ID = new StringRowField("SP_SNAP_ID");
		public static final StringRowField SP_SRC_STAT_DESCR = new StringRowField("SP_SRC_STAT_DESCR");
		public static final LookupRowField<SpSourceStatusLookup, SpSourceStatusLookup> SP_SRC_STAT_FLG = new LookupRowField<SpSourceStatusLookup, SpSourceStatusLookup>("SP_SRC_STAT_FLG");
		public static final StringRowField UDD1_CD = new StringRowField("UDD1_CD");
		public static final StringRowField UDD2_CD = new StringRowField("UDD2_CD");
		public static final StringRowField UDDGENLONG1 = new StringRowField("UDDGENLONG1");
		public static final StringRowField UDDGENLONG2 = new StringRowField("UDDGENLONG2");
		public static final StringRowField UDDGENLONG3 = new StringRowField("UDDGENLONG3");
		public static final StringRowField UDDGENLONG4 = new StringRowField("UDDGENLONG4");
		public static final StringRowField UDDGENLONG5 = new StringRowField("UDDGENLONG5");
		public static final StringRowField US1_ID = new StringRowField("US1_ID");
		public static final StringRowField US2_ID = new StringRowField("US2_ID");
		public static final StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");
		/**
		 * The version column is exposed as a BigInteger row field, like the other whole-number
		 * fields in this list.
		 */
		public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		//
		// The list of fields belonging to the page header.
		//
		static interface HEADER {
			/**
			 * The header carries only SP_SNAP_ID; the row field for the same column is declared
			 * separately in STRUCTURE as a StringRowField.
			 */
			public static final StringHeaderField SP_SNAP_ID = new StringHeaderField("SP_SNAP_ID");
		}
	}

	//
	// Framework callbacks, delegated to the typed exits below.
	//
	protected final void afterReadRoot(final DataElement targetElement, final BusinessEntity sourceEntity) {
		// Casts the entity and calls the typed afterReadRoot; an entity of another class would
		// throw ClassCastException here before any exit runs.
		afterReadRoot(targetElement, (ServicePointSnapshotDownload) sourceEntity);
	}

	protected final void beforeChangeRoot(final DataElement sourceElement, final DataTransferObject newDTO, final BusinessEntity originalEntity) {
		// Casts both the new DTO and the original entity, so beforeChangeRoot overrides can use
		// the snapshot DTO's typed getters.
		beforeChangeRoot(sourceElement, (ServicePointSnapshotDownload_DTO) newDTO, (ServicePointSnapshotDownload) originalEntity);
	}

	protected final void afterChangeRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
		// Same pattern for the changed entity, which reaches the typed afterChangeRoot.
		afterChangeRoot(sourceElement, (ServicePointSnapshotDownload) targetEntity);
	}

	protected final void beforeAddRoot(final DataElement sourceElement, final DataTransferObject newDTO) {
		// On an add there is no entity yet, so only the DTO is cast.
		beforeAddRoot(sourceElement, (ServicePointSnapshotDownload_DTO) newDTO);
	}

	protected final void afterAddRoot(final DataElement sourceElement, final BusinessEntity newEntity) {
		// After an add, the newly created entity is cast and passed on.
		afterAddRoot(sourceElement, (ServicePointSnapshotDownload) newEntity);
	}

	protected final void aboutToDeleteRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
		// The entity about to be deleted is cast and passed to the typed exit.
		aboutToDeleteRoot(sourceElement, (ServicePointSnapshotDownload) targetEntity);
	}

	@Override
	protected final ServicePointSnapshotDownload copyEntityRoot(final ServicePointSnapshotDownload original, final Map<String, Object> newIdFields,
			final EntityId<? super ServicePointSnapshotDownload> newId, final DataElementDefinition childDefinition) {
		// Narrows the generic id to ServicePointSnapshotDownload_Id before handing off to the
		// typed copyEntityRoot.
		return copyEntityRoot(original, newIdFields, (ServicePointSnapshotDownload_Id) newId, childDefinition);
	}

	/**
	 * Typed exits, empty by default, so a subclass overrides only the ones it needs;
	 * ServicePointSnapshotDownloadMaintenance overrides none of them and keeps these defaults.
	 */
	protected void afterReadRoot(final DataElement targetElement, final ServicePointSnapshotDownload sourceServicePointSnapshotDownload) {}

	/**
	 * Receives the incoming DTO together with the unchanged entity, so an override can compare the
	 * old and new values before the change is applied.
	 */
	protected void beforeChangeRoot(final DataElement sourceElement, final ServicePointSnapshotDownload_DTO newDTO,
			final ServicePointSnapshotDownload originalServicePointSnapshotDownload) {}

	/**
	 * Runs with the entity after the change has been applied.
	 */
	protected void afterChangeRoot(final DataElement sourceElement, final ServicePointSnapshotDownload targetServicePointSnapshotDownload) {}

	/**
	 * Only the DTO exists at this point, so an override can adjust the values before the entity is
	 * created.
	 */
	protected void beforeAddRoot(final DataElement sourceElement, final ServicePointSnapshotDownload_DTO newDTO) {}

	/**
	 * Runs with the entity that the add produced.
	 */
	protected void afterAddRoot(final DataElement sourceElement, final ServicePointSnapshotDownload newServicePointSnapshotDownload) {}

	/**
	 * Runs before removal, while the entity is still available.
	 */
	protected void aboutToDeleteRoot(final DataElement sourceElement, final ServicePointSnapshotDownload targetServicePointSnapshotDownload) {}

	protected ServicePointSnapshotDownload copyEntityRoot(final ServicePointSnapshotDownload originalServicePointSnapshotDownload,
			final Map<String, Object> newIdFields, final ServicePointSnapshotDownload_Id newId, final DataElementDefinition childDefinition) {
		// The default copy passes the new id fields, the narrowed id and the child definition to
		// privateCopyEntity, then casts the result back to the snapshot entity type.
		ServicePointSnapshotDownload sp = (ServicePointSnapshotDownload) privateCopyEntity(originalServicePointSnapshotDownload, newIdFields, newId, childDefinition);
		return sp;
	}
}
