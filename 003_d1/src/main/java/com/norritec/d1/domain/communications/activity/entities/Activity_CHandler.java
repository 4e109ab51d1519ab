/*
 * Change handler for Activity entities of maintenance object D1-ACTIVITY: the add, change and
 * validation hooks pass through to a shared BOBasedMaintenanceObjectCHandlerHelper, and adding
 * also fills in lifecycle fields. On add, prepareToAdd runs the helper first. setILMDefaults then
 * picks a retention period from a chain of sources: a category entry in the D1-ILMMSConfig
 * business object, then the maintenance object's retention period option, then the installation
 * default in F1-ILMMSConfig, then 99999. It also stamps the ILM date and sets archiving
 * eligibility to FALSE. Validation adds one custom rule that rejects an end date time earlier than
 * the start date time.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

public class Activity_CHandler extends AbstractChangeHandler<Activity> {
    /**
     * Code of the maintenance object whose options this handler reads; it is used both for the
     * helper and for the retention period option lookup.
     */
    private static final String MAINTENANCE_OBJECT_ID = "D1-ACTIVITY";
    private static final String BO = "bo";
    /**
     * Business object codes read through BusinessObjectDispatcher: the D1 one holds per-category
     * retention periods and the F1 one holds the installation default.
     */
    private static final String ILM_MASTER_CONFIG_BO = "D1-ILMMSConfig";
    private static final String FW_ILM_MASTER_CONFIG_BO = "F1-ILMMSConfig";
    /**
     * Element names for the path activityRetentionPeriod / activityTypeCategoryRetentionPeriods /
     * entries, where each entry has activityTypeCategory and retentionPeriod children.
     */
    private static final String RET_PERIOD = "retentionPeriod";
    private static final String ACT_RET_PERIOD_GRP = "activityRetentionPeriod";
    private static final String ACT_TYPE_CAT_RET_PERIOD_GRP = "activityTypeCategoryRetentionPeriods";
    private static final String ACT_TYPE_CAT = "activityTypeCategory";
    /**
     * The installation default sits at generalMasterConfiguration/defaultRetentionPeriod in the F1
     * configuration.
     */
    private static final String GENERAL_MASTER_CONFIGURATION = "generalMasterConfiguration";
    private static final String INSTALLATION_DEFAULT_RETENTION_PERIOD = "defaultRetentionPeriod";
    private static final MaintenanceObjectOptionTypeLookup
    RETENTION_PERIOD_TYPE_LOOKUP_VALUE =
            MaintenanceObjectOptionTypeLookup.constants.RETENTION_PERIOD;

    /**
     * A separate id instance for the same code, used for the MaintenanceObjectInfoCache lookup in
     * setILMDefaults.
     */
    private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID);
    private final BOBasedMaintenanceObjectCHandlerHelper helper;

    {
        // The instance initializer gives each handler instance its own helper, bound to the
        // Activity properties and to those returned by lookOnBusinessObject.
        helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
                Activity.properties,
                Activity.properties.lookOnBusinessObject());
    }

    /**
     * This method is executed by the framework prior to adding the new entity.
     */
    public void prepareToAdd(DataTransferObject<Activity> newDTO) {
        // The helper runs first, so the retention period, ILM date and archiving flag that
        // setILMDefaults writes afterwards are the values left in the DTO.
        this.helper.prepareToAdd(newDTO);
        setILMDefaults(newDTO);
    }

    /**
     * Sources are tried in order, and the first one that yields a value sets the retention period;
     * subRetentionPeriodFound records this so later fallbacks are skipped. Example: category "A"
     * with master entries A=30 and B=60 gives 30; category "C" with option "365" gives 365; no
     * match, no option and no installation default gives 99999.
     */
    private void setILMDefaults(DataTransferObject<Activity> newDTO) {
        // Captured up front and written at the end as the ILM date.
        final DateTime curDate = DateTime.getSystemDateTime();
        String actTypeCategory = "";
        String moRetentionPeriodStr = null;
        Boolean subRetentionPeriodFound = false;

        // The cast is needed to reach the typed activity type id and the retention and ILM
        // setters.
        final Activity_DTO dto = (Activity_DTO) newDTO;

        // The category ends up empty when the type entity or its category is missing; an empty
        // category can never match an entry in the loop below, which checks notBlank first.
        ActivityType_Id activityTypeId = dto.getActivityTypeId();
        final ActivityType actTypeEntity = (ActivityType) activityTypeId.getEntity();

        // Getting Category for the Activity Type selected
        actTypeCategory =
                !isNull(actTypeEntity) && !isNull(actTypeEntity.getActivityTypeCategory()) ?
                actTypeEntity.getActivityTypeCategory().toString() :
                "";
        // The retention period option comes back as text, and the code treats a null result as no
        // option.
        MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(this.maintenanceObjectId);
        moRetentionPeriodStr = moinfo.getOption(RETENTION_PERIOD_TYPE_LOOKUP_VALUE);

        if (notNull(actTypeCategory)) {

            BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(ILM_MASTER_CONFIG_BO);
            masterConfigInstance.set(BO, ILM_MASTER_CONFIG_BO);
            // A null result means no D1 master configuration, and only then is the category lookup
            // skipped entirely.
            masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);

            if (isNull(masterConfigInstance)) {
                // Without master configuration, a missing option leads to the installation default
                // or 99999, and a present option is used directly; the two ifs exclude each other,
                // so exactly one of them assigns.
                if (isNull(moRetentionPeriodStr)) {
                    String installationDefaultRetentionPeriod = getInstallationDefaultRetentionDays();
                    if (notNull(installationDefaultRetentionPeriod)) {
                        // Configured values must be decimal integer text, because BigInteger
                        // parsing throws NumberFormatException otherwise.
                        dto.setRetentionPeriod(new BigInteger(installationDefaultRetentionPeriod));
                        subRetentionPeriodFound = true;
                    } else {
                        dto.setRetentionPeriod(new BigInteger("99999"));
                        subRetentionPeriodFound = true;
                    }
                }
                if (notNull(moRetentionPeriodStr)) {
                    dto.setRetentionPeriod(new BigInteger(moRetentionPeriodStr));
                    subRetentionPeriodFound = true;

                }
            }

            else {
                // With master configuration present, a missing group, a missing category list or
                // an empty list leaves the flag false so the later fallbacks apply.
                Element activityRetentionPeriodGroup =
                        masterConfigInstance.getElement().element(ACT_RET_PERIOD_GRP);
                if (notNull(activityRetentionPeriodGroup)) {
                    Element activityTypeCategoryRetentionPeriodGroup =
                            activityRetentionPeriodGroup.element(ACT_TYPE_CAT_RET_PERIOD_GRP);
                    if (notNull(activityTypeCategoryRetentionPeriodGroup)) {
                        List<Element> activityTypeCategoryRetentionPeriodList =
                                activityTypeCategoryRetentionPeriodGroup.elements();
                        if (notNull(activityTypeCategoryRetentionPeriodList) &&
                            !activityTypeCategoryRetentionPeriodList.isEmpty()) {
                            // The loop does not stop at a match, so if several entries share the
                            // category, the last entry's retention period wins.
                            for (Element activityTypeElement : activityTypeCategoryRetentionPeriodList) {
                                if (notBlank(actTypeCategory) &&
                                    actTypeCategory.equals(activityTypeElement.elementText(ACT_TYPE_CAT))) {
                                    dto.setRetentionPeriod(new BigInteger(activityTypeElement.elementText(RET_PERIOD)));
                                    subRetentionPeriodFound = true;
                                }

                            }
                        }
                    }
                }
                // The category lookup found nothing, so the maintenance object option is tried
                // next.
                if (!subRetentionPeriodFound) {
                    if (notNull(moRetentionPeriodStr)) {
                        dto.setRetentionPeriod(new BigInteger(moRetentionPeriodStr));
                        subRetentionPeriodFound = true;
                    }
                }

            }
        }

        //If no retention period found then fetch the installation default retention period,
        //if installation default not found then default retention period as 99999
        if (!subRetentionPeriodFound) {
            // Reached when no earlier source assigned a value, including when master configuration
            // existed but neither a category entry nor the option applied.
            String installationDefaultRetentionPeriod = getInstallationDefaultRetentionDays();
            if (notNull(installationDefaultRetentionPeriod)) {
                dto.setRetentionPeriod(new BigInteger(installationDefaultRetentionPeriod));
                subRetentionPeriodFound = true;
            } else {
                dto.setRetentionPeriod(new BigInteger("99999"));
            }
        }
        // Set the ILM Date as current Date
        dto.setIlmDate(curDate.toDate());
        // Every new activity starts not eligible for archiving, whichever retention source was
        // used.
        dto.setIsEligibleForArchiving(Bool.FALSE);

        // Called only after all three ILM fields above are set on the DTO.
        saveChanges();
    }

    /**
     * Reads the F1-ILMMSConfig business object on each call and returns the defaultRetentionPeriod
     * text, or null when the object, the group or the element is missing; callers fall back to
     * 99999 on null.
     */
    public String getInstallationDefaultRetentionDays() {
        //Fetch Master Configuration

        BusinessObjectInstance fwMasterConfigInstance = BusinessObjectInstance.create(FW_ILM_MASTER_CONFIG_BO);
        fwMasterConfigInstance.set(BO, FW_ILM_MASTER_CONFIG_BO);
        fwMasterConfigInstance = BusinessObjectDispatcher.read(fwMasterConfigInstance, true);

        if (notNull(fwMasterConfigInstance)) {
            Element fwGeneralMasterConfigurationGroup =
                    fwMasterConfigInstance.getElement().element(GENERAL_MASTER_CONFIGURATION);
            if (notNull(fwGeneralMasterConfigurationGroup)) {
                String installationDefaultRetentionPeriod =
                        fwGeneralMasterConfigurationGroup.elementText(INSTALLATION_DEFAULT_RETENTION_PERIOD);
                if (notNull(installationDefaultRetentionPeriod)) {
                    return installationDefaultRetentionPeriod;
                }
            }
        }
        return null;
    }


    @Override
    public void handleAddOrChange(Activity unchangedActivity,
                                  DataTransferObject<Activity> oldDTO) {
        // The add-or-change and change hooks hand all work to the helper.
        this.helper.handleAddOrChange(unchangedActivity, oldDTO);
    }

    @Override
    public void prepareToChange(Activity unchangedEntity,
                                DataTransferObject<Activity> newDTO) {
        this.helper.prepareToChange(unchangedEntity, newDTO);
    }

    @Override
    public ValidationRule[] getValidationRules() {
        // The end/start rule is passed to the helper, which returns the rule array that is finally
        // reported.
        return this.helper.getValidationRules(new ValidationRule[]{endDttmMustBeOnOrLaterThanStartDttm()});
    }

    public static ValidationRule endDttmMustBeOnOrLaterThanStartDttm() {
        // The same text is passed for both string arguments; the error raised at validation time
        // comes from MessageRepository.
        return new CustomRule("End Date Time must be on or later than Start Date Time",
                "End Date Time must be on or later than Start Date Time",
                EndDttmMustBeOnOrLaterThanStartDttm.class);
    }

    /**
     * If endDateTime is before StartDateTime then prevent save.
     */
    public static class EndDttmMustBeOnOrLaterThanStartDttm
            extends AbstractCustomValidation {

        public Property[] getValidatedProperties() {
            // Errors are reported against endDateTime, the only property this validation declares.
            return new Property[]{Activity.properties.endDateTime};
        }

        public void validateAddOrChange(BusinessEntity changedBusinessEntity,
                                        DataTransferObject oldDTO) {

            // get the current activity being changed
            Activity activity = (Activity) changedBusinessEntity;

            // A missing end date passes, and equal start and end times also pass, because only
            // isBefore raises the error.
            DateTime endDateTime = activity.getEndDateTime();

            // check if end date of activity is set
            if (endDateTime == null) {
                // end date is not set, return without throwing validation error
                return;
            }
            // check if end date is before start date
            if (endDateTime.isBefore(activity.getStartDateTime())) {
                // End Date Time cannot be before Start Date Time
                addValidationError(MessageRepository.endDateCannotBeBeforeStartDate(),
                        Activity.properties.endDateTime);
            }

        }
    }

}
